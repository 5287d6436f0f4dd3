package app.logging.api

import com.ecwid.android.utils.WorkingWithRealmInMainThreadException

/**
 * The logger interface of the tree's own copy of the SLF4J front end (see app.logging), written
 * from its implementations: one named logger taking messages at several levels.
 */
interface Logger2 {
    fun getName(): String?

    fun trace(message: String)

    fun trace(format: String, vararg args: Any?)

    fun debug(message: String)

    fun debug(format: String, arg: String)

    fun info(message: String)

    fun info(message: String, error: Throwable)

    fun info(first: Any?, second: Any?, format: String)

    fun warn(message: String)

    fun warn(message: String, error: Throwable)

    fun warn(arg: Any?, format: String)

    fun error(message: Any?)

    fun realmError(error: WorkingWithRealmInMainThreadException)
}
