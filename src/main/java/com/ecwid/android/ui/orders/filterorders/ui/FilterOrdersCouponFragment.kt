/*
 * Coupon picker for the order filter. It lists discount coupons from the view model's paged
 * couponsSearch, lets the user toggle them, and shows the selection count in the toolbar title.
 * Coupons already chosen arrive as a fragment argument and are passed to the view model when it is
 * created. Tapping a row updates viewModel.selectedCoupons, reloads the search and pushes a count
 * update. renderState then redraws the title, summary action and visibility, while the search
 * listener and handleCommand push the selected set into the adapter. Toolbar, apply and summary
 * clicks go to listener objects that receive this fragment.
 */
package com.ecwid.android.ui.orders.filterorders.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.account2.ResourceStrings
import app.click2.ViewClickHandler
import app.databinding.FilterOrderSelectionBinding
import app.dialog2.VoiceSearchLauncher
import views.ViewUtils
import app.orders.filter.ClearCouponsAction
import app.orders.filter.ClearCouponsLambda
import app.orders.filter.CouponCodeLambda
import app.orders.filter.CouponCountLambda
import app.orders.filter.CouponDismissLambda
import app.orders.filter.CouponFilterAdapter
import app.orders.filter.CouponResetLambda
import app.orders.filter.CouponsUpdatedEvent
import app.orders.filter.FilterOrdersCouponState
import app.orders.filter.FilterOrdersCouponsViewModel
import app.orders.filter.ResetCardListAction
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import app.events.EventRegistrar
import app.search.paging.SearchListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import category.EditRelatedCategoryListener
import arguments.ArgDelegate as FragmentArgumentDelegate
class FilterOrdersCouponFragment : BaseMvvmFragment<FilterOrdersCouponState, CouponsUpdatedEvent, FilterOrdersCouponsViewModel, FilterOrderSelectionBinding>() {

    /**
     * The view fields are filled in bindViews; reading any of them earlier throws an
     * uninitialised-property error.
     */
    lateinit var progressBar: ProgressBar
    lateinit var placeholder: ListPlaceholder
    lateinit var emptyPlaceholder: ListPlaceholder
    lateinit var frameLayout: FrameLayout
    lateinit var recyclerView: RecyclerView
    lateinit var cardListWidget: CardListWidget
    lateinit var summaryText: TextView
    /**
     * Lives on the fragment instance, not the view, so it survives view recreation. This keeps
     * onViewCreated from adding a second search listener and reloading again.
     */
    private var couponsListenerAdded = false

    /**
     * Backed by the fragment arguments under EXTRA_FILTER_ORDERS_COUPONS. A null value is treated
     * as an empty selection in setupViews.
     */
    var selectionData: List<FilterOrdersCouponItem>? by FragmentArgumentDelegate(EXTRA_FILTER_ORDERS_COUPONS)
    /**
     * Row tap handler. A coupon counts as selected if any selected entry has the same code; the
     * tap then removes it, otherwise it is added. The search is refreshed so rows redraw, and the
     * state is updated with a new count.
     */
    private val adapter = CouponFilterAdapter { item: FilterOrdersCouponItem ->
        with(viewModel) {
            val selected = selectedCoupons.any { it.code == item.code }
            if (selected) {
                selectedCoupons.remove(item)
            } else {
                selectedCoupons.add(item)
            }
            couponsSearch.refresh()
            updateState(CouponCountLambda(this))
        }
    }
    val searchHandler = VoiceSearchLauncher(this) { query: String -> cardListWidget.setSearchText(query, true) }
    /**
     * Created lazily with the argument list as its parameter, so selectionData must be set before
     * viewModel is first read.
     */
    override val viewModel: FilterOrdersCouponsViewModel by viewModel<FilterOrdersCouponsViewModel> { parametersOf(selectionData) }

    /**
     * Copies the coupon set carried by the event into the adapter and redraws every row.
     */
    override fun handleCommand(event: CouponsUpdatedEvent) {
        (event as CouponsUpdatedEvent?).let {
            if (it is CouponsUpdatedEvent) {
                adapter.setSelectedCoupons(it.coupons)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Example: selectedCount 0 gives the plain coupons title and the select-all action;
     * selectedCount 3 gives the plural counter for 3 and the clear-selection action.
     */
    override fun renderState(state: FilterOrdersCouponState) {
        state.let { couponState ->
            val selectedCount = couponState.selectedCount
            cardListWidget.setTitle(if (selectedCount == 0) {
                ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_DiscountCoupons_Title)
            } else {
                ResourceStrings.formatQuantity(R.plurals.common_labels_selectionCounter, selectedCount, "count")
            })
            summaryText.text = ResourceStrings.getStringRes(if (selectedCount == 0) R.string.CommonLabels_SelectAll_Action else R.string.CommonLabels_ClearSelection_Action)
            // While loading only the progress bar shows. Otherwise an empty result shows the
            // no-coupons placeholder outside search, or the search placeholder during search. A
            // non-empty result shows the list and the bottom panel.
            val isLoading = couponState.isDataLoading
            val isSearch = couponState.isSearch
            val isEmpty = couponState.isEmpty
            ViewUtils.setVisible(placeholder, !isLoading && isEmpty && !isSearch)
            ViewUtils.setVisible(emptyPlaceholder, !isLoading && isEmpty && isSearch)
            ViewUtils.setVisible(progressBar, isLoading)
            ViewUtils.setVisible(recyclerView, !isLoading && !isEmpty)
            ViewUtils.setVisible(frameLayout, !isLoading && !isEmpty)
        }
    }

    override fun initViews() {
        viewModel.router.exit()
    }

    override fun onBecomeHidden() {
        EventRegistrar.unregister(this)
    }

    /**
     * The this@ qualifier is needed because inside with(binding) a bare name can resolve to a
     * binding property of the same name, as cardListWidget on the right-hand side does.
     */
    override fun bindViews(binding: FilterOrderSelectionBinding) = with(binding) {
        this@FilterOrdersCouponFragment.recyclerView = fragmentFilterOrderSelectionList
        progressBar = fragmentFilterOrderSelectionLoadingProgressbar
        placeholder = fragmentFilterOrderSelectionEmptyPlaceholder
        this@FilterOrdersCouponFragment.emptyPlaceholder = fragmentFilterOrderSelectionSearchPlaceholder
        this@FilterOrdersCouponFragment.cardListWidget = cardListWidget
        frameLayout = fragmentFilterOrderSelectionPanel
        summaryText = fragmentFilterOrderSelectionSelectOrClearAll
    }

    override fun setupListeners(binding: FilterOrderSelectionBinding) = with(binding) {
        this@FilterOrdersCouponFragment.cardListWidget.apply {
            setOnSearchClickListener(ResetCardListAction(this))
            setOnBackClickListener(ClearCouponsAction(this@FilterOrdersCouponFragment))
            setSearchToolbarVoiceInputListener(CouponResetLambda(this@FilterOrdersCouponFragment))
            setSearchToolbarCloseListener(ClearCouponsLambda(this@FilterOrdersCouponFragment, this@apply))
            setSearchToolbarOnDoneClickAction(CouponDismissLambda(this@FilterOrdersCouponFragment))
            setSearchToolbarTextListener(CouponCodeLambda(this@FilterOrdersCouponFragment))
        }
        // The numbers passed to ViewClickHandler and EditRelatedCategoryListener select which
        // action each handler performs for this fragment.
        fragmentFilterOrderSelectionApply.setOnClickListener(ViewClickHandler(this@FilterOrdersCouponFragment, 8))
        summaryText.setOnClickListener(EditRelatedCategoryListener(this@FilterOrdersCouponFragment, 9))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FilterOrderSelectionBinding =
        FilterOrderSelectionBinding.inflate(inflater, container)

    /**
     * The title comes from the argument list so it is correct before the view model's first state
     * arrives. Null or empty gives the plain title; for example, two items give the plural counter
     * for 2.
     */
    override fun setupViews(bundle: Bundle?, viewBinding: FilterOrderSelectionBinding) = with(viewBinding) {
        placeholder.setDescriptionText(ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_NoCoupons))
        this@FilterOrdersCouponFragment.cardListWidget.apply {
            val selectedItems = selectionData
            val emptySelection = selectedItems?.isEmpty() ?: true
            setTitle(if (emptySelection) {
                ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_DiscountCoupons_Title)
            } else {
                val itemSize = selectedItems?.size ?: 0
                ResourceStrings.formatQuantity(R.plurals.common_labels_selectionCounter, itemSize, "count")
            })
            showSearchIcon()
            ViewUtils.applyInsets(this)
        }
        this@FilterOrdersCouponFragment.recyclerView.adapter = adapter
    }

    /**
     * The listener reads recyclerView and adapter through the fragment fields, so after view
     * recreation it acts on the current list view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!couponsListenerAdded) {
            couponsListenerAdded = true
            viewModel.couponsSearch.addListener(object : SearchListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onEnd() {
                    adapter.setSelectedCoupons(viewModel.selectedCoupons)
                    adapter.notifyDataSetChanged()
                }

                // A new search scrolls to the top, then redraws with the current selection, as at
                // the end of a page.
                override fun onStart() {
                    recyclerView.scrollToPosition(0)
                    onEnd()
                }
            })
            // Nothing else asks for the first page, so the list loads it here.
            viewModel.couponsSearch.refresh()
        }
        // Assigned on every view creation so the adapter always reads the view model's search,
        // even when the listener setup above is skipped.
        adapter.dataSource = viewModel.couponsSearch
    }

    companion object {
        private const val EXTRA_FILTER_ORDERS_COUPONS: String = "extra_filter_orders_coupons"
    }
}
