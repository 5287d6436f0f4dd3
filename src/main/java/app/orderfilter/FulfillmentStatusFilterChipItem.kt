/*
 * Adapts a FulfillmentStatus to FilterChipItem: value is the status's realmName and title is its
 * text from OrderFormatter, both recomputed on every read.
 */
package app.orderfilter

import app.analytics.OrderFormatter
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

data class FulfillmentStatusFilterChipItem(
    val fulfillmentStatus: FulfillmentStatus
) : FilterChipItem {

    override val value: String
        get() = fulfillmentStatus.realmName()

    override val title: String
        get() = OrderFormatter.getFulfillmentStatusText(fulfillmentStatus) ?: ""

    override fun toString(): String {
        return "FulfillmentStatusFilterChipItem(fulfillmentStatus=$fulfillmentStatus)"
    }

}
