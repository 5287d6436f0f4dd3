package app.listener2

/**
 * Provides the [ActivityListener] and [FragmentActivityListener] in use.
 */
interface ListenerProvider {

    fun getActivityListener(): ActivityListener

    val fragmentListener: FragmentActivityListener

    // Holds the provider currently in use; it can be replaced at runtime.
    companion object ListenerProviderHolder {
        /**
         * Starts with the no-op default; assigning another provider changes what every later
         * lookup returns.
         */
        var provider: ListenerProvider = DefaultListenerProvider
    }

    /**
     * Fallback whose listeners ignore every callback, so lookups never yield null.
     */
    object DefaultListenerProvider : ListenerProvider {
        override fun getActivityListener(): ActivityListener =
            ActivityListener.NoOpActivityListener

        override val fragmentListener: FragmentActivityListener
            get() = FragmentActivityListener.NoOpFragmentActivityListener

    }
}
