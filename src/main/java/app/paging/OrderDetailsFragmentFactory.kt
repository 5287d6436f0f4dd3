/*
 * Builds an order details fragment for an order and passes its order number as the order id
 * argument. The editable flag is stored into argIsFromFilter.
 */
package app.paging

import androidx.fragment.app.Fragment
import app.entity2.EntityFragmentSpec
import app.order4.Order
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment

class OrderDetailsFragmentFactory(
    val editable: Boolean
) : EntityFragmentSpec.FragmentFactory<Order> {
    override fun createFragment(entity: Order): Fragment? {
        return OrderDetailsFragment().apply {
            argOrderId = entity.orderNumber
            argIsFromFilter = editable
        }
    }
}
