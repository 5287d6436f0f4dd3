/*
 * Collects the checked fulfillment-type chips, looks each one up as an OrderFulfillmentType and
 * stores the list in the settings, replacing the previous selection.
 */
package app.orders.filter

import com.ecwid.android.ui.order.items.OrderFulfillmentType
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import kotlin.jvm.internal.Lambda

internal class StatusFilterLambda(
    private val fragment: FilterOrdersFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Throws if the chip group is not set.
        val fulfillmentTypeChips = fragment.fulfillmentTypeChips!!

        val checkedItems = fulfillmentTypeChips.checkedItems
        val fulfillmentTypes = ArrayList<OrderFulfillmentType>()

        for (item in checkedItems) {
            // The chip value is converted to an int and resolved by id.
            val checkedStatus = OrderFulfillmentType.fromId(item.value.toInt())
            fulfillmentTypes.add(checkedStatus)
        }

        // If no chips are checked, an empty list is stored.
        fragment.viewModel.updateSettings(fulfillmentTypes = fulfillmentTypes)
    }
}
