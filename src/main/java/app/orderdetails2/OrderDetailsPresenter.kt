package app.orderdetails2

import accountsettings.AccountSettingsUpdated
import app.analytics4.Analytics
import com.myeshop.android.R
import app.customitem.CustomItemView
import app.orders2.CustomItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.order.events.CustomItemCreationResult
import app.logging3.AppLog
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import app.account2.ResourceStrings
import logging.Logger2

class OrderDetailsPresenter : ViewContract<CustomItemView> {
    var view: CustomItemView? = null
    var state = CustomItem()
    var pendingEvent: CustomItemCreationResult? = null
    val analytics = Analytics

    init {
        AppLog
    }

    val screenTracker = Logger2("Order Details / Custom Item Details")

    override fun reset() {
        // The saved item is handed on as a sticky event when the screen closes, for the screen
        // that asked for it (as the product selection hands on its pending result).
        pendingEvent?.let { EventBus.getDefault().postSticky(it) }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the tax-inclusive price notice when the account uses tax-inclusive prices.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProfileUpdated(event: AccountSettingsUpdated) {
        // Null is passed when prices are not tax-inclusive.
        val errorMessage = if (event.accountSettings.taxSettings.pricesIncludeTax) ResourceStrings.getStringRes(R.string.orderEditorV2_taxInclusivePrice_notice) else null
        view?.showError(errorMessage)
    }
}
