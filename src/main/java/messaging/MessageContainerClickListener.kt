package messaging

import android.view.View
import app.navigation.ScreenChangeListener
import app.navigation.ScreenType
import com.ecwid.android.customers.details.view.CustomerDetailsFragment
import koin.ServiceLocator

/**
 * A click group the shrinker merged (one class, a case per caller). Only the customer details'
 * case (1) is written: like the message row of the customer preview, a tap offers the messengers
 * for the customer's first valid phone; without a customer or phone it does nothing.
 */
class MessageContainerClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as CustomerDetailsFragment).viewModel.getCustomer()?.firstValidPhone()?.let {
                ServiceLocator.get(ScreenChangeListener::class.java).onScreenChanged(it, ScreenType.CUSTOMER_DETAILS)
            }
        }
    }
}
