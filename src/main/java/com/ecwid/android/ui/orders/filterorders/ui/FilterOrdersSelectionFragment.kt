/*
 * Lets the user pick shipping methods, payment methods or carriers for an order filter. Koin
 * builds the view model from the selection type and the preselected items read from the fragment
 * arguments. bindViews caches views from the binding into lateinit fields, setupViews fills the
 * empty-list text, title and adapter, and setupListeners wires the search toolbar and buttons to
 * action objects. Each state is drawn by renderState, and item clicks go back to the view model.
 */
package com.ecwid.android.ui.orders.filterorders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import arguments.ArgumentPropertyDelegate
import arguments.ArgDelegate as FragmentArgumentDelegate
import app.categorydetails.ActionClickListener
import app.categorydetails.DialogClickListener
import com.ecwid.android.mvvm.BaseMvvmFragment
import app.orderfilter.FilterSelectionType
import app.orderfilter.FilterTextChipItem
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import app.navigation4.NavigationHelper
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import app.databinding.FilterOrderSelectionBinding
import app.events.EventRegistrar
import insets.InsetsUtils
import app.account2.ResourceStrings
import app.orders.filter.ResetSelectionAction
import app.orders.filter.FilterOrdersSelectionState
import app.orders.filter.FilterOrdersSelectionViewModel
import app.orders.filter.SelectionClickAction
import app.orders.filter.ClearSelectionAction
import app.orders.filter.ReloadFilterAction
import app.orders.filter.SetSearchQuery
import app.orders.filter.SelectionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import views.ViewUtils
import app.dialog2.VoiceSearchLauncher

class FilterOrdersSelectionFragment : BaseMvvmFragment<FilterOrdersSelectionState, Nothing, FilterOrdersSelectionViewModel, FilterOrderSelectionBinding>() {

    /**
     * Resolved lazily, so the argument delegates are read only on first access; arguments must be
     * set before the view model is first touched.
     */
    val viewModelLazy = viewModel<FilterOrdersSelectionViewModel> {
        parametersOf(selectionType, selectionData)
    }

    companion object {
        const val EXTRA_SELECTION_TYPE = "extra_filter_orders_selection_type"
        const val EXTRA_SELECTION_DATA = "extra_filter_orders_selection_data"
    }

    lateinit var progressBar: ProgressBar
    lateinit var emptyPlaceholder: ListPlaceholder
    lateinit var errorPlaceholder: ListPlaceholder
    lateinit var container: FrameLayout
    lateinit var recyclerView: RecyclerView
    lateinit var cardListWidget: CardListWidget
    lateinit var selectionToggle: TextView
    /**
     * Falls back to SHIPPING_METHOD when the argument is absent; a stored name is parsed with
     * FilterSelectionType::valueOf, which throws for a name that is not a constant.
     */
    var selectionType: FilterSelectionType by ArgumentPropertyDelegate(
        EXTRA_SELECTION_TYPE,
        FilterSelectionType.SHIPPING_METHOD,
        FilterSelectionType::valueOf
    )
    /**
     * Null means no preselected items, and setupViews then titles the screen with a count of zero.
     */
    var selectionData: List<FilterOrdersSelectionItem>? by FragmentArgumentDelegate(EXTRA_SELECTION_DATA)
    val voiceSearchLauncher = VoiceSearchLauncher(this) { searchText: String ->
        cardListWidget.setSearchText(searchText, true)
    }
    /**
     * Toggles first and then calls showItems, so the changed selection is part of the list that is
     * shown next.
     */
    val adapter = SelectionAdapter(onItemClick = { item: FilterTextChipItem ->
        viewModel.apply {
            toggleItem(item)
            showItems()
        }
    })

    override fun onBackPressed() {
        NavigationHelper.navigateBack()
    }

    fun registerEvents() {
        EventRegistrar.register(this)
    }

    override val viewModel: FilterOrdersSelectionViewModel
        get() = viewModelLazy.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FilterOrderSelectionBinding {
        return FilterOrderSelectionBinding.inflate(inflater, container)
    }

    override fun setupListeners(binding: FilterOrderSelectionBinding) {
        // Every listener here goes on cardListWidget or selectionToggle, which bindViews assigns;
        // running this earlier throws UninitializedPropertyAccessException.
        val widget = cardListWidget
        widget.setOnSearchClickListener(SelectionClickAction(this, widget))
        widget.setOnBackClickListener(ResetSelectionAction(this))
        widget.setSearchToolbarVoiceInputListener { voiceSearchLauncher.launch() }
        widget.setSearchToolbarCloseListener(ClearSelectionAction(this, widget))
        widget.setSearchToolbarOnDoneClickAction(ReloadFilterAction(this))
        widget.setSearchToolbarTextListener(SetSearchQuery(this))
        binding.fragmentFilterOrderSelectionApply.setOnClickListener(DialogClickListener(this, 5))
        selectionToggle.setOnClickListener(ActionClickListener(this, 7))
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: FilterOrderSelectionBinding) {
        // The when is exhaustive over the three selection types, so adding a constant needs a
        // branch here and another in buildTitle.
        emptyPlaceholder.setDescriptionText(
            ResourceStrings.getStringRes(
                when (selectionType) {
                    FilterSelectionType.SHIPPING_METHOD -> com.myeshop.android.R.string.OrderList_FilterOrders_PopOver_NoShippingMethods
                    FilterSelectionType.PAYMENT_METHOD -> com.myeshop.android.R.string.OrderList_FilterOrders_PopOver_NoPaymentMethods
                    FilterSelectionType.CARRIER_FIELD -> com.myeshop.android.R.string.OrderList_FilterOrders_PopOver_NoCarriers
                }
            )
        )

        cardListWidget.apply {
            // Starts from the size of the argument list, not the selected count: three items
            // passed in give a counter title for 3 until the first renderState retitles with
            // selectedCount.
            setTitle(buildTitle(selectionData?.size ?: 0))
            showSearchIcon()
        }

        InsetsUtils.applyInsets(cardListWidget)

        binding.fragmentFilterOrderSelectionList.adapter = adapter
    }

    override fun renderState(state: FilterOrdersSelectionState) {
        val viewState = state

        // Replaces the whole list and rebinds every row on each state, with no item diffing.
        adapter.items.clear()
        adapter.items.addAll(viewState.formatters)
        adapter.notifyDataSetChanged()

        cardListWidget.setTitle(buildTitle(viewState.selectedCount))

        // With nothing selected the toggle offers select-all; with one or more selected it offers
        // clear-selection.
        val buttonLabelRes = if (viewState.selectedCount == 0) {
            com.myeshop.android.R.string.CommonLabels_SelectAll_Action
        } else {
            com.myeshop.android.R.string.CommonLabels_ClearSelection_Action
        }
        selectionToggle.text = ResourceStrings.getStringRes(buttonLabelRes)

        val isLoading = viewState.isDataLoading
        // Without a search query an empty list means there is nothing to choose from,
        // with a query it means nothing matched.
        val isEmptyList = !isLoading && !viewState.isSearch && viewState.formatters.isEmpty()
        // Example: not loading, search active, no formatters gives only errorPlaceholder; the same
        // without search gives only emptyPlaceholder.
        val isSearchEmptyList = !isLoading && viewState.isSearch && viewState.formatters.isEmpty()
        // While loading, only progressBar shows, whatever the list holds; the four flags never
        // overlap.
        val isContent = !isLoading && viewState.formatters.isNotEmpty()

        ViewUtils.setVisible(emptyPlaceholder, isEmptyList)
        ViewUtils.setVisible(errorPlaceholder, isSearchEmptyList)
        ViewUtils.setVisible(progressBar, isLoading)
        ViewUtils.setVisible(recyclerView, isContent)
        ViewUtils.setVisible(container, isContent)
    }

    /**
     * A nonzero count gives the plural counter string, for example 2 selected gives the counter
     * for 2; zero gives the title for the current selection type.
     */
    fun buildTitle(selectedCount: Int): String {
        return if (selectedCount != 0) {
            ResourceStrings.getPluralString(
                com.myeshop.android.R.plurals.common_labels_selectionCounter,
                selectedCount,
                "count"
            )
        } else {
            ResourceStrings.getStringRes(
                when (selectionType) {
                    FilterSelectionType.SHIPPING_METHOD -> com.myeshop.android.R.string.OrderList_FilterOrders_PopOver_Shipping_Title
                    FilterSelectionType.PAYMENT_METHOD -> com.myeshop.android.R.string.OrderList_FilterOrders_PopOver_Payment_Title
                    FilterSelectionType.CARRIER_FIELD -> com.myeshop.android.R.string.OrderList_FilterOrders_PopOver_Carriers_Title
                }
            )
        }
    }

    /**
     * Fills the lateinit view fields; it must run before setupViews, setupListeners and
     * renderState, which all read them.
     */
    override fun bindViews(binding: FilterOrderSelectionBinding) {
        recyclerView = binding.fragmentFilterOrderSelectionList
        progressBar = binding.fragmentFilterOrderSelectionLoadingProgressbar
        emptyPlaceholder = binding.fragmentFilterOrderSelectionEmptyPlaceholder
        errorPlaceholder = binding.fragmentFilterOrderSelectionSearchPlaceholder
        cardListWidget = binding.cardListWidget
        container = binding.fragmentFilterOrderSelectionPanel
        selectionToggle = binding.fragmentFilterOrderSelectionSelectOrClearAll
    }

}
