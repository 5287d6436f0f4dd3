package app.wholesale.prices

import com.ecwid.android.ui.product.pricing.wholesaleprices.priceslist.view.WholesalePricesFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Adapter implemented using FunctionReference
class BackPressedReference(receiver : Any?) : FunctionReferenceImpl(0, receiver, WholesalePricesFragment::class.java, "onBackPressed", "onBackPressed()V", 0), () -> Unit {
    /**
     * The receiver must be a WholesalePricesFragment, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (receiver as WholesalePricesFragment).onBackPressed()
    }
}
