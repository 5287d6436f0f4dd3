/*
 * Lets a no-argument callback forward each call to the fragment's onBackPressed.
 */
package app.gardalin

import com.ecwid.android.ui.order.gardalin.OrderGardaLinFragment

internal class BackPressedFunction(private val receiver: OrderGardaLinFragment) :
    () -> Unit {
    override operator fun invoke() {
        receiver.onBackPressed()
    }
}
