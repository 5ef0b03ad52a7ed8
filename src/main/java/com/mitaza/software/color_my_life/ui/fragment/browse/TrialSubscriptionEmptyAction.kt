package com.mitaza.software.color_my_life.ui.fragment.browse

/**
 * An empty action used by the trial subscription dialogue.
 */
internal object TrialSubscriptionEmptyAction : () -> Unit {
    /**
     * Singleton no-op for when the dialogue needs a callback but no follow-up.
     */
    override fun invoke() {
        // do nothing
    }
}
