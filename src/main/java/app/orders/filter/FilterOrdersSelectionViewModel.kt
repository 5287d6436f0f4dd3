/*
 * Drives the chip list for choosing shipping methods, payment methods or carriers to filter orders
 * by. Construction selects every item passed in, sets the nameless flag if one of them has the
 * localized nameless label, and launches loadOptions. showItems builds chips from searchTerms:
 * terms found among the items come first, the others follow, and a nameless chip goes at the front
 * when a blank term appears. It then publishes them through UpdateItemsState. toggleItem flips one
 * chip's membership in selectedItems.
 */
package app.orders.filter

import app.base.BaseViewModel
import app.orderfilter.FilterSelectionType
import app.orderfilter.FilterTextChipItem
import app.filterorders.di.OrdersRepositoryHolder
import app.filterorders.di.SelectionRepository
import app.account2.ResourceStrings
import androidx.lifecycle.viewModelScope
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.myeshop.android.R
import kotlinx.coroutines.launch

class FilterOrdersSelectionViewModel(
    val type: FilterSelectionType,
    val allItems: List<FilterOrdersSelectionItem>,
    val repository: SelectionRepository,
    val resultSink: OrdersRepositoryHolder
) : BaseViewModel<FilterOrdersSelectionState, Nothing>() {

    /**
     * Set by SetSearchQuery and cleared by ClearSelectionAction, and each of them launches
     * reload() afterwards.
     */
    var query: String? = null

    val selectedItems: MutableList<FilterOrdersSelectionItem> = mutableListOf()

    /**
     * Read by showItems; nothing in this class adds to it.
     */
    val searchTerms = mutableListOf<String>()
    var namelessSelected: Boolean = false

    init {
        selectedItems.addAll(allItems)
        // The nameless flag starts true only if the initial items already include the nameless
        // label.
        if (allItems.any { it.text == namelessLabel() }) namelessSelected = true
        reload()
    }

    /**
     * The label depends on the selection type, and the when must cover every type, so adding a
     * type needs a new branch here.
     */
    fun namelessLabel(): String = when (type) {
        FilterSelectionType.SHIPPING_METHOD -> ResourceStrings.getStringRes(
            R.string.OrderList_FilterOrders_PopOver_NamelessShippingMethod
        )
        FilterSelectionType.PAYMENT_METHOD -> ResourceStrings.getStringRes(
            R.string.OrderList_FilterOrders_PopOver_NamelessPaymentMethod
        )
        FilterSelectionType.CARRIER_FIELD -> ResourceStrings.getStringRes(
            R.string.OrderList_FilterOrders_PopOver_NamelessCarrier
        )
    }

    /**
     * Starts out loading, with no chips and zero selected, until showItems publishes a result.
     */
    override fun createInitialState(): FilterOrdersSelectionState = FilterOrdersSelectionState(true, false, emptyList(), 0)

    fun toggleItem(item: FilterTextChipItem) {
        val isNameless = item.text == namelessLabel()
        // isChecked is the chip's state before the tap: a checked chip is removed and an unchecked
        // one is added. remove builds a new item, so it finds the stored entry only if items
        // compare by value.
        if (item.isChecked) {
            selectedItems.remove(FilterOrdersSelectionItem(item.text, isNameless))
        } else {
            selectedItems.add(FilterOrdersSelectionItem(item.text, isNameless))
        }
        // The flag is flipped rather than read from isChecked, so for the nameless chip it follows
        // the membership change above.
        if (item.text == namelessLabel()) namelessSelected = !namelessSelected
    }

    fun reload() {
        val scope = viewModelScope
        // The load runs on viewModelScope and ends when the view model is cleared; each call
        // starts another load without cancelling an earlier one.
        scope.launch { loadOptions(this@FilterOrdersSelectionViewModel) }
    }

    fun showItems() {
        val checkedItems = mutableListOf<FilterTextChipItem>()
        val notCheckedItems = mutableListOf<FilterTextChipItem>()
        val allItemsFormatter = mutableListOf<FilterTextChipItem>()
        var containsNameless = false
        for (it in searchTerms) {
            // A term counts as named only if it has a non-space character, so "  " goes to the
            // nameless branch.
            if (!it.isNullOrEmpty() && !it.isBlank()) {
                // The chip is checked when any selected item has exactly this text.
                val checkedItem = FilterTextChipItem(it, selectedItems.any { t -> t.text == it })
                // Terms found in allItems go first: terms [b, a, c] with allItems [a] give chips
                // in the order a, b, c.
                if (allItems.any { t -> t.text == it }) {
                    checkedItems.add(checkedItem)
                } else {
                    notCheckedItems.add(checkedItem)
                }
            } else {
                // A blank term stands for the nameless entry
                containsNameless = true
            }
        }
        allItemsFormatter.addAll(checkedItems + notCheckedItems)
        if (containsNameless) {
            // Only one nameless chip is added at index 0, however many blank terms there are, and
            // its check comes from namelessSelected.
            allItemsFormatter.add(0, FilterTextChipItem(namelessLabel(), namelessSelected))
        }
        updateState(UpdateItemsState(allItemsFormatter, this))
    }

    // (FilterOrdersSelectionState) -> FilterOrdersSelectionState
    class UpdateItemsState(
        private val items: List<FilterTextChipItem>,
        private val viewModel: FilterOrdersSelectionViewModel
    ) : (FilterOrdersSelectionState) -> FilterOrdersSelectionState {
        /**
         * selectedCount is read when the lambda runs, not when it is created; isSearch is kept
         * from the previous state.
         */
        override fun invoke(state: FilterOrdersSelectionState) = state.copy(
            isDataLoading = false,
            formatters = items,
            selectedCount = viewModel.selectedItems.size
        )
    }
}
