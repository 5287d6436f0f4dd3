package insets

/** Which edges of a view take the system bar insets (see [InsetsUtils]). */
enum class InsetsMode {
    /** The edges of the window the view touches when the insets arrive. */
    EDGES,
    /** All four edges. */
    SYSTEM_BARS,
    /** All edges but the top one. */
    SKIP_TOP,
    TOP,
    BOTTOM,
    /** Top and bottom. */
    VERTICAL,
}
