package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It hands every layout on to the app's own
 * mapper; MergedDataBinderMapper also adds that mapper's dependencies (the adapters library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mitaza.software.color_my_life.DataBinderMapperImpl());
  }
}
