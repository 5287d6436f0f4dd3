/*
 * On each call, passes the presenter state's customerName to PhoneDialer.dial when it is not null,
 * then always logs call_to_customer_tapped for the customer preview screen.
 */
package app.gardalin

import app.analytics.ScreenAnalytics
import app.analytics4.Analytics
import phone.PhoneDialer

internal class CallClickFunction(private val receiver: GardaLinPresenter) :
    () -> Unit {
    override operator fun invoke() {
        receiver.state.customerName?.let { PhoneDialer.dial(it) }
        Analytics.logGlobalEvent("call_to_customer_tapped", Pair("screen_name", ScreenAnalytics.AnalyticsScreen.CUSTOMER_PREVIEW.analyticsName))
    }
}
