/*
 * Navigation destination that opens the order editor fragment for an optional order id.
 */
package app.order.editor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import ui.navigation.FragmentDestination

data class OrderEditorScreen(
    val orderId: String? = null
) : FragmentDestination {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment =
        OrderEditorFragment().apply {
            // Inside apply, plain this is the fragment, so the qualified this is needed to read
            // the screen's orderId. A null id is passed through as is.
            argumentOrderId = this@OrderEditorScreen.orderId
        }

    override fun onPrepared() {

    }
}
