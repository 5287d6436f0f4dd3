package app.content

/**
 * Represents the current launch status of the online store.
 */
enum class LaunchState {

    LAUNCHED_INSTANT,
    LAUNCHED_CUSTOM,
    NOT_LAUNCHED_KNOWN,
    NOT_LAUNCHED_UNKNOWN;

    /**
     * Only the two LAUNCHED_ values count as launched; both NOT_LAUNCHED states give false.
     */
    val isLaunched: Boolean
        get() = this == LAUNCHED_INSTANT || this == LAUNCHED_CUSTOM
}
