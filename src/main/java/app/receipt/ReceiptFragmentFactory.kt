/*
 * Navigation destination for one order. Kind 0 opens the receipt sharing bottom sheet with the
 * order id set as its argument, and every other kind opens the order details pager for that order.
 * Preparation does nothing.
 */
package app.receipt

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.order.receipt.impl.ui.ReceiptSharingBottomSheetFragment
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.order.pager.OrderDetailsPagerFragment
import ui.navigation.FragmentDestination

class ReceiptFragmentFactory(private val orderId: String, private val kind: Int) : FragmentDestination {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return when (kind) {
            0 -> {
                ReceiptSharingBottomSheetFragment().apply {
                    this.argOrderId = orderId
                }
            }
            else -> PagerFragment.newInstance(orderId, ::OrderDetailsPagerFragment)
        }
    }

    override fun getFactoryName(): String {
        // Uses the runtime class, so a subclass reports its own name.
        return this::class.java.name
    }

    override fun onPrepared() {
    }
}
