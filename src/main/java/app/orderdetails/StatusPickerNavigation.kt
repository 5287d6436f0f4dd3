package app.orderdetails

import app.navigation4.NavigationHelper

/**
 * What a status list screen does once every status change it sent has been applied: it closes
 * and returns to the order.
 */
class StatusPickerNavigation {
    fun onPaymentStatusesUpdated() {
        NavigationHelper.instance.navigateBack()
    }

    fun fulfillmentStatusUpdated() {
        NavigationHelper.instance.navigateBack()
    }
}
