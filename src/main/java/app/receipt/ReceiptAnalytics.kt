/*
 * Reports receipt-sharing actions as a global "shared" analytics event, tagged with the order
 * details screen and the chosen action's name.
 */
package app.receipt

import app.analytics4.Analytics

class ReceiptAnalytics @JvmOverloads constructor(private val analytics: Analytics = Analytics) {

    fun trackShare(action: ReceiptShareAction) {
        analytics.logGlobalEvent(
            "shared",
            "screen_name" to "order_details",
            "action" to action.analyticsName)
    }

    /**
     * Each analyticsName is the value sent as the "action" parameter.
     */
    enum class ReceiptShareAction(val analyticsName: String) {
        SEND_MAIL("send_mail"),
        SHARE_LINK("share_download_link"),
        COPY_LINK("copy_link")
    }
}
