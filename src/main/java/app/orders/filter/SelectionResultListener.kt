package app.orders.filter

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.orderfilter.FilterSelectionType
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment

/**
 * Takes the items picked on the filter selection screen back into the filter: shipping methods,
 * payment methods or carrier fields, by the selection type the result carries. A missing list
 * counts as empty; other selection types change nothing.
 */
class SelectionResultListener(private val fragment: FilterOrdersFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val selectionType = bundle.get("filter_orders_selection_extra_type") as FilterSelectionType
        val selectionData = bundle.getParcelableArrayList<FilterOrdersSelectionItem>("filter_orders_selection_extra_data")
            ?.toList().orEmpty()
        when (selectionType) {
            FilterSelectionType.SHIPPING_METHOD -> fragment.viewModel.setShippingMethods(selectionData)
            FilterSelectionType.PAYMENT_METHOD -> fragment.viewModel.setPaymentMethods(selectionData)
            FilterSelectionType.CARRIER_FIELD -> fragment.viewModel.setCarrierFields(selectionData)
            else -> Unit
        }
    }
}
