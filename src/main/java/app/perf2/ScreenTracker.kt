/*
 * Holds two shared, mutable trace holders and the current screen, and stops their traces only for
 * the screen that is current. stopScreenTraces tags each running trace with a lowercase screen
 * label before stopping it, then drops its reference so a repeat call stops nothing twice. The
 * extension function gives that label for each enum value.
 */
package app.perf2

import app.startup.ColdStartTracker
import app.startup.HotStartTracker

internal object ScreenTracker {

    internal var screenTraceHolder: ColdStartTracker? = null

    internal var fragmentTraceHolder: HotStartTracker? = null

    internal var currentScreen = ScreenName.UNKNOWN

    @JvmStatic
    @JvmName("stopScreenTraces")
    internal fun stopScreenTraces(screen: ScreenName) {
        // Calls for any screen other than currentScreen do nothing, and both holders stay set.
        if (currentScreen == screen) {
            screenTraceHolder?.let { holder ->
                val name = screen.screenName()
                // The load trace is stopped only when preCreated is true; the holder is cleared
                // below either way.
                if (holder.preCreateTracker.preCreated) {
                    holder.loadTrace.trace.apply {
                        putAttribute("ScreenName", name)
                        stop()
                    }
                }
            }
            // Cleared even when preCreated was false, so that trace is not stopped by any later
            // call here.
            screenTraceHolder = null

            fragmentTraceHolder?.let { holder ->
                val name = screen.screenName()
                holder.currentTrace?.trace?.apply {
                    putAttribute("ScreenName", name)
                    stop()
                }
                // Only the current trace is cleared; the holder itself stays set for later traces.
                holder.currentTrace = null
            }
        }
    }

    internal fun ScreenName.screenName(): String {
        return when (this) {
            ScreenName.UNKNOWN -> "unknown"
            ScreenName.LOGIN -> "login"
            ScreenName.TODAY -> "today"
            ScreenName.ORDERS -> "orders"
            ScreenName.PRODUCTS -> "products"
            ScreenName.DISCOUNTS -> "discounts"
            ScreenName.STORE -> "store"
        }
    }

    internal enum class ScreenName {
        UNKNOWN,
        LOGIN,
        TODAY,
        ORDERS,
        PRODUCTS,
        DISCOUNTS,
        STORE,
    }
}
