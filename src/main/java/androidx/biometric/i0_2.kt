package androidx.biometric

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.widget.Toolbar

/**
 * App helpers that the shrinker merged into this library package, written from their callers:
 * state checks, linear interpolation, the error text of an order event, the network checks and
 * hiding a toolbar menu item.
 */
class i0_2 {
    companion object {
        /** Throws IllegalStateException with [message] when [condition] does not hold. */
        @JvmStatic
        fun i(message: String?, condition: Boolean) {
            if (!condition) throw IllegalStateException(message)
        }

        /** Linear interpolation from [start] to [stop] by [fraction]. */
        @JvmStatic
        fun s(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

        /** The message of the event's error, or an empty text when it carries none. */
        @JvmStatic
        fun m(event: app.order.events.OrderErrorEvent): String = event.error?.message.orEmpty()

        @JvmStatic
        fun j(context: Context): ConnectivityManager? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        /** True when the device has a connected network. */
        @JvmStatic
        fun p(context: Context): Boolean = j(context)?.activeNetworkInfo?.isConnected == true

        /** True when a context is given and the device has a connected or connecting network. */
        @JvmStatic
        fun q(context: Context?): Boolean =
            context != null && j(context)?.activeNetworkInfo?.isConnectedOrConnecting == true

        /** Hides the toolbar's menu item [itemId], when the menu has it. */
        @JvmStatic
        fun t(toolbar: Toolbar, itemId: Int) {
            toolbar.menu.findItem(itemId)?.isVisible = false
        }
    }
}
