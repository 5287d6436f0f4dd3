package app.logging

import android.util.Log

/**
 * The transport backend's log helper, written from its callers: every tag is put under the
 * "TransportRuntime." prefix, and lines are written only when that tag is loggable at their level.
 */
object Logger {
    @JvmStatic
    fun tag(name: String): String = "TransportRuntime.$name"

    /** Writes [format] filled with [arg] at debug level. */
    @JvmStatic
    fun debug(arg: Any?, name: String, format: String) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
    }

    @JvmStatic
    fun error(name: String, message: String, error: Throwable?) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, error)
    }
}
