package androidx.databinding;

/**
 * The component type bindings are created with. No binding adapter of the app is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
