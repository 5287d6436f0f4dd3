package app.insets

/** How a view placed against a window edge takes the system bar insets (see insets.InsetsUtils). */
enum class ViewVisibilityMode {
    /** A toolbar at the top: it takes the status bar height. */
    TOOLBAR,
    /** Content at the bottom: it takes the navigation bar height. */
    CONTENT,
}
