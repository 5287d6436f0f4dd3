/*
 * Starts an email through CustomerEmailSender from the presenter state: its note is passed as the
 * address and its orderLabel as the customer name, and the store name comes from the session. The
 * send_email_tapped event is logged after the send call.
 */
package app.gardalin

import app.analytics.ScreenAnalytics
import app.analytics4.Analytics
import app.customers.CustomerEmailSender
import app.store4.StoreSession

internal class EmailClickFunction(private val receiver: GardaLinPresenter) :
    () -> Unit {
    override operator fun invoke() {
        val customer = receiver.state

        CustomerEmailSender.sendEmail(
            email = customer.note,
            customerName = customer.orderLabel,
            storeName = StoreSession.storeNameHolder.getStoreName()
        )
        Analytics.logGlobalEvent("send_email_tapped", Pair("screen_name", ScreenAnalytics.AnalyticsScreen.CUSTOMER_PREVIEW.analyticsName))
    }
}
