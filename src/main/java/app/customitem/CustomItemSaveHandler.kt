/*
 * Handles the done action for a custom item: tracks it, logs an add-product analytics event, and
 * validates the presenter state. When the state is valid, it stores the item as a pending creation
 * result and navigates back.
 */
package app.customitem

import app.account2.ResourceStrings
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.navigation4.NavigationHelper
import app.orderdetails2.OrderDetailsPresenter
import app.order.events.CustomItemCreationResult
import product.wizard.MoneyUtils
import com.myeshop.android.R

internal class CustomItemSaveHandler(
    private val presenter: OrderDetailsPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.screenTracker.trackAction("done")

        Analytics.logGlobalEvent(
            AnalyticsEvent.ADD_PRODUCT.eventName,
            EventProperty.SCREEN_NAME.propertyName to AnalyticsScreen.ORDERS.screenName
        )

        val state = presenter.state

        // A null or blank name falls back to the localized custom item label, so the name check
        // below fails only if that label itself is blank.
        var item = state.copy(
            name = state.name?.takeIf { it.isNotBlank() }
                ?: ResourceStrings.getStringRes(R.string.custom_item)
        )

        var isValid = true

        // Validate name
        if (item.name.isNullOrBlank()) {
            presenter.view?.showNameError()
            isValid = false
        }

        // Validate quantity
        val quantity = MoneyUtils.countOf(item.quantity)
        // Quantity goes through MoneyUtils.countOf, and any result below 1, such as 0, shows the
        // quantity error; both errors can show together.
        if (quantity < 1) {
            presenter.view?.showQuantityError()
            isValid = false
        }

        // If valid, proceed
        if (isValid) {
            presenter.view?.showProgress()
            presenter.view?.close()

            val sourceId = presenter.view?.getSourceId()
            // The result is left on the presenter rather than delivered here, and only a state
            // that passes both checks reaches this point.
            presenter.pendingEvent = CustomItemCreationResult(item, sourceId)

            NavigationHelper.back()
        }
    }
}
