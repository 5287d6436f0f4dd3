/*
 * Adapts an OrderFulfillmentType to FilterChipItem: value is the type id as a string, and title
 * comes from the string resource given with it.
 */
package app.orderfilter

import androidx.annotation.StringRes
import app.account2.ResourceStrings
import com.ecwid.android.ui.order.items.OrderFulfillmentType

data class FulfillmentTypeFilterChipItem(
    val fulfillmentType: OrderFulfillmentType,
    @StringRes val titleResId: Int
) : FilterChipItem {

    override val value: String
        get() = fulfillmentType.id.toString()

    override val title: String
        get() = ResourceStrings.getStringRes(titleResId)

    override fun toString(): String {
        return "FulfillmentTypeFilterChipItem(fulfillmentType=$fulfillmentType, titleResId=$titleResId)"
    }
}
