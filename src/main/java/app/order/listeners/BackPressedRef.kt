package app.order.listeners

import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is typed Any but must be an OrderPaymentInfoFragment, or invoke throws
 * ClassCastException.
 */
class BackPressedRef(fragment: Any) : FunctionReferenceImpl(0, fragment, OrderPaymentInfoFragment::class.java, "onBackPressed", "onBackPressed()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as OrderPaymentInfoFragment).onBackPressed()
    }
}
