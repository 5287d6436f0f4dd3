package app.today

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.converters.ConfigLogger
import app.converters.ConfigProvider

// Library code the shrinker merged into DebugLogGate that nothing in the app calls, moved here
// unchanged so the app's dashboard navigator can compile: a library's debug-logging check on its
// own config and logger. Internal API of that library with no public equivalent, so this file
// stays out of the build (build-excludes.txt).
class DebugLogGateLibraryPart(private val source: Any) {

    constructor(context: Context) : this(context as Any)
    constructor(config: ConfigProvider) : this(config as Any)

    /**
     * True only when the config tag is empty and the logger tag is loggable at DEBUG; a source
     * that is not a ConfigProvider makes the cast throw.
     */
    fun isDebugLoggable(): Boolean {
        val config = this.source as ConfigProvider
        if (TextUtils.isEmpty(config.tag)) {
            val logger: ConfigLogger = config.logger
            ConfigProvider.checkInitialized(logger)
            if (Log.isLoggable(logger.logTag(), Log.DEBUG)) {
                return true
            }
        }
        return false
    }
}
