package logging

import android.util.Log
import org.slf4j.helpers.MessageFormatter

/**
 * The app's named logger, written from its callers. One name serves two uses in the code: a class
 * logger made by [LoggerFactory] ("OrdersNetworkApi"), whose messages use `{}` placeholders, and
 * a screen logger made with the screen's path ("Order Details / Address"), which records the taps
 * and back presses made on that screen. Both write to the log under [name].
 */
open class Logger2(val name: String) {

    // ---- messages ----
    // Callers give the `{}` pattern first and the values after it, or (as the shrinker's helpers
    // passed them) the values first and the pattern last; a trailing Throwable is written with its
    // stack trace.

    fun trace(vararg parts: Any?) = write(Log.VERBOSE, parts)

    fun verbose(vararg parts: Any?) = write(Log.VERBOSE, parts)

    fun debug(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun d(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun info(vararg parts: Any?) = write(Log.INFO, parts)

    fun i(vararg parts: Any?) = write(Log.INFO, parts)

    fun warn(vararg parts: Any?) = write(Log.WARN, parts)

    fun error(vararg parts: Any?) = write(Log.ERROR, parts)

    fun log(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun logMany(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun logOneArg(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun logValue(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun logTwoArgs(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun logTwo(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun logValues(vararg parts: Any?) = write(Log.DEBUG, parts)

    fun logFormat(vararg parts: Any?) = write(Log.DEBUG, parts)

    // ---- screen events ----

    /** Records a tap on the control labelled with the string resource [labelId]. */
    fun logClick(labelId: Int) = event("click", labelId)

    fun track(labelId: Int) = event("click", labelId)

    fun log(labelId: Int) = event("click", labelId)

    fun logStringRes(labelId: Int) = event("click", labelId)

    fun logEvent(labelId: Int) = event("click", labelId)

    fun logAction(labelId: Int) = event("click", labelId)

    /** Records a change of the setting labelled with the string resource [labelId]. */
    fun onSettingChanged(labelId: Int) = event("setting", labelId)

    /** Records an action on the screen named by [action]. */
    fun trackAction(action: String) = event("action", action)

    /** Records an action labelled with the string resource [labelId]. */
    fun trackAction(labelId: Int) = event("action", labelId)

    /** Records a share from the screen part named by [target]. */
    fun trackShare(target: String) = event("share", target)

    /** Records a tap on the button named by [button]. */
    fun logButtonClick(button: String) = event("click", button)

    /** Records leaving the screen by the back button. */
    fun trackBack() = event("back", null)

    fun logBackClick() = event("back", null)

    fun logBack() = event("back", null)

    /** Records leaving the screen. */
    fun trackExit() = event("exit", null)

    fun trackClose() = event("close", null)

    private fun event(kind: String, target: Any?) {
        val what = if (target is Int) "0x" + Integer.toHexString(target) else target
        Log.i(name, if (what == null) "event=$kind" else "event=$kind; target=$what")
    }

    private fun write(priority: Int, parts: Array<out Any?>) {
        if (parts.isEmpty()) return
        val first = parts.first()
        val last = parts.last()
        val patternLast = parts.size > 1 && last is String && last.contains("{}") &&
            !(first is String && first.contains("{}"))
        val result = when {
            patternLast -> MessageFormatter.arrayFormat(last as String, parts.copyOfRange(0, parts.size - 1))
            else -> MessageFormatter.arrayFormat(first?.toString(), parts.copyOfRange(1, parts.size))
        }
        val error = result.throwable ?: (if (parts.size > 1) last as? Throwable else null)
        print(priority, result.message, error)
    }

    private fun print(priority: Int, message: String?, error: Throwable?) {
        val text = if (error == null) message.toString() else message + "\n" + Log.getStackTraceString(error)
        Log.println(priority, name, text)
    }

    override fun toString(): String = "Logger2($name)"
}
