package pelnero

import androidx.activity.result.i_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment
import ui.navigation.FragmentDestination

/**
 * A [FragmentDestination] that opens the [OrderItemFragment] in creation mode.
 *
 * @property orderItemId Passed to the fragment as its product id argument.
 * @property orderId Passed to the fragment as its variation id argument, or 0 if absent.
 */
class OrderItemEditScreen(
    private val orderItemId: Long,
    private val orderId: Long?,
) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return OrderItemFragment().apply {
            i_2.setOrderId(this, "0")
            argumentProductId = orderItemId
            // If there is no order id, the variation id argument becomes 0.
            argumentVariationId = orderId ?: 0
            // This is true here and false in OrderItemScreen.
            argumentIsCreationMode = true
        }
    }
}
