/*
 * When the coupon screen is dismissed, unregisters its fragment from EventRegistrar; takes no
 * arguments.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment
import app.events.EventRegistrar
import kotlin.jvm.internal.Lambda

internal class CouponDismissLambda(
    private val fragment: FilterOrdersCouponFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        EventRegistrar.unregister(fragment)
    }
}
