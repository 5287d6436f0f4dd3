package shipping.method

import accountsettings.AccountSettingsUpdated
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

/**
 * MVP presenter for validating USPS shipping method names.
 */
class UspsShippingMethodNamePresenter : ViewContract<Any> {

    /** View to update after name check. */
    var view: ShippingNameCallback? = null

    /** Existing shipping method titles. */
    var existingShippingNames: List<String> = emptyList()

    override fun bindView(view: Any?) {
        // Throws ClassCastException unless the view implements ShippingNameCallback; the view is
        // set before registration.
        this.view = view as ShippingNameCallback
        // Registering replays the sticky AccountSettingsUpdated at once, filling the names. Call
        // reset before binding again, since EventBus rejects a second registration.
        EventBus.getDefault().register(this)
    }

    override fun reset() {
        // Unregistered first, so no event arrives after the view is cleared.
        EventBus.getDefault().unregister(this)
        this.view = null
    }

    /**
     * Checks that [name] is not equal to one of existing names.
     */
    fun checkName(name: String) {
        // Exact, case-sensitive match. Until the first event arrives the list is empty and every
        // name is accepted.
        if (name in existingShippingNames) {
            view?.showNameError(R.string.shipping_wizard_manage_usps_shipping_method_name_already_exists)
        } else {
            view?.onNameAccepted()
        }
    }

    /**
     * Retrieves existing shipping method names from account settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onProfileLoaded(event: AccountSettingsUpdated) {
        // Replaces the whole list with the titles from the latest settings.
        existingShippingNames = event.accountSettings.shippingOptions.map { it.title }
    }

    /**
     * Contains the result of name validation.
     */
    class UspsEditShippingMethodNameResult(val name: String) {
        override fun toString() = "UspsEditShippingMethodNameResult(name=$name)"
        /**
         * Equality and hashCode depend only on name.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is UspsEditShippingMethodNameResult -> false
            name != other.name -> false
            else -> true
        }

        override fun hashCode() = name.hashCode()
    }
}
