package images

/**
 * The app's image views' shared switch for keeping decoded images in memory.
 */
object FastImageView {
    @Volatile
    @JvmStatic
    var cachingEnabled: Boolean = true
        private set

    @JvmStatic
    fun setCachingEnabled(enabled: Boolean) {
        cachingEnabled = enabled
    }
}
