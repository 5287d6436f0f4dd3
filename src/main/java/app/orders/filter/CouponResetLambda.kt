/*
 * Launches the fragment's search handler first, then unregisters the fragment from EventRegistrar,
 * so the launch happens while it is still registered.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment
import app.dialog2.VoiceSearchLauncher
import app.events.EventRegistrar
import kotlin.jvm.internal.Lambda

internal class CouponResetLambda(
    private val fragment: FilterOrdersCouponFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.searchHandler.launch()

        EventRegistrar.unregister(fragment)
    }
}
