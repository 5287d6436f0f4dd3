package pelnero

import androidx.activity.result.i_2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.order5.OrderItem
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment
import com.ecwid.android.ui.main.common.PushNavigationFragment
import ui.navigation.FragmentDestination

/**
 * OrderItemScreen is a [FragmentDestination] implementation for showing [OrderItemFragment]
 * in editing mode for an existing order item.
 *
 * @property orderItem The [OrderItem] to be displayed in the screen.
 */
internal class OrderItemScreen(
    private val orderItem: OrderItem
) : FragmentDestination {

    /**
     * Every instance shares this name, whichever item it shows.
     */
    override fun getScreenName(): String =
        OrderItemScreen::class.java.name

    override fun createFragment(factory: FragmentFactory): Fragment {
        return OrderItemFragment().apply {
            i_2.setOrderId(this, "0")
            // An item without an id is passed as 0.
            argumentOrderItemId = orderItem.id ?: 0
            // The this@apply qualifier makes the assignment target the fragment's property.
            this@apply.item = orderItem
            argumentIsCreationMode = false
        }
    }

}

/**
 * A [FragmentDestination] that opens [PushNavigationFragment] with the given name as its "name" argument.
 */
internal class PushNavigationScreen(
    private val navigationName: String
) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment: Fragment = PushNavigationFragment()
        // A new fragment is created on every call, with the given name stored under the "name"
        // key.
        fragment.arguments = bundleOf("name" to navigationName)
        return fragment
    }
}
