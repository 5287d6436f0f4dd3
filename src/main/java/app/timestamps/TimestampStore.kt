package app.timestamps

/**
 * When something was last refreshed, in milliseconds since the epoch; 0 until the first update and
 * after a clear.
 */
class TimestampStore {
    @Volatile
    var timestamp: Long = 0L
        private set

    /** Records the current time. */
    fun update() {
        timestamp = System.currentTimeMillis()
    }

    fun clear() {
        timestamp = 0L
    }
}
