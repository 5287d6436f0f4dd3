/*
 * A bottom sheet shows order sort options, marks the one passed in its arguments as selected, and
 * on each tap reverses that option's direction. A tap also posts the new settings and logs an
 * analytics event. The presenter is built from the screen-source argument and exposes a state
 * flow. Both the initial argument in bindViews and later taps go through markSelectedOption and
 * updateState. The list is redrawn only from the collected state, never directly by the click
 * handler.
 */
package com.ecwid.android.ui.orders.sort.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty
import arguments.ArgDelegate
import arguments.ArgumentPropertyDelegate as ParsedArgumentDelegate
import app.order4.SortBy
import app.order4.SortOrdersSettings
import app.order4.SortType
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import sort.orders.SortSource
import com.myeshop.android.databinding.FragmentOrdersSortBottomDialogBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sortorders.SortOrderEventPoster
import sortorders.SortOrdersAdapter
import sortorders.SortOrdersPresenter
import sortorders.SortOrdersStateCreator
import sortorders.SortOrdersStateFactory

class SortOrdersBottomSheetDialog : BottomSheetViewBindingFragment<FragmentOrdersSortBottomDialogBinding>(false) {

    /**
     * When null, bindViews pushes no initial state, so the list shows whatever the presenter's
     * state already holds.
     */
    var sortItemArg: SortOrdersSettings? by ArgDelegate(EXTRA_SORT_ITEM)

    /**
     * A missing argument defaults to FILTERED; a stored name is parsed with valueOf, which throws
     * on a name that is not a SortSource constant.
     */
    var screenSortArg: SortSource by ParsedArgumentDelegate(
        EXTRA_SORT_SCREEN,
        SortSource.FILTERED,
        SortSource::valueOf,
    )

    /**
     * Resolved lazily by Koin with screenSortArg, so the arguments must be in place before first
     * access.
     */
    private val viewModel: SortOrdersPresenter by viewModel {
        parametersOf(screenSortArg)
    }

    private val adapter = SortOrdersAdapter {
        // Tapping an option flips its sort direction.
        val settings = it.settings
        val sortBy = settings.sortBy
        // Only ASCENDING becomes DESCENDING; any other type becomes ASCENDING, e.g.
        // DATE/DESCENDING tapped yields DATE/ASCENDING.
        val sortType = if (settings.sortType == SortType.ASCENDING) SortType.DESCENDING else SortType.ASCENDING
        val newSettings = SortOrdersSettings(sortBy, sortType)

        val orderSettings = viewModel.markSelectedOption(newSettings)
        // Launched in the presenter's scope rather than the view's, so posting is not cancelled
        // when the sheet's view is destroyed.
        viewModel.viewModelScope.launch {
            SortOrderEventPoster(newSettings).post()
        }
        // The new state is built from the selection returned by markSelectedOption, not from
        // newSettings directly.
        viewModel.updateState(
            SortOrdersStateFactory(orderSettings),
        )

        val params = buildList<Pair<String, String>> {
            val screenDesc = when (viewModel.dataSource) {
                SortSource.FILTERED -> "orders_list_filtred"
                SortSource.PRESET -> "orders_filter_preset"
            }
            add(EventProperty.SCREEN_NAME.propertyName to screenDesc)
            // Maps the new field and direction to an event label, e.g. TOTAL with DESCENDING gives
            // "order_total_decrease"; DATE with ASCENDING, and any unlisted pair, fall to
            // "date_increase".
            val sortDesc = when {
                (sortBy == SortBy.TOTAL) && (sortType == SortType.ASCENDING) -> {
                    "order_total_increase"
                }

                (sortBy == SortBy.TOTAL) && (sortType == SortType.DESCENDING) -> {
                    "order_total_decrease"
                }

                (sortBy == SortBy.DELIVERY_DATE) && (sortType == SortType.DESCENDING) -> {
                    "delivery_pickup_date_decrease"
                }

                (sortBy == SortBy.DELIVERY_DATE) && (sortType == SortType.ASCENDING) -> {
                    "delivery_pickup_date_increase"
                }

                (sortBy == SortBy.DATE) && (sortType == SortType.DESCENDING) -> {
                    "date_decrease"
                }

                else -> "date_increase"
            }
            add(EventProperty.SORT_TYPE.propertyName to sortDesc)
        }.toTypedArray()

        // The pairs are spread into the vararg, giving one event with screen name and sort label.
        Analytics.logGlobalEvent(
            eventName = AnalyticsEvent.ORDERS_LIST_SORT_CHANGED.eventName,
            extraInfo = *params,
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrdersSortBottomDialogBinding {
        return FragmentOrdersSortBottomDialogBinding.inflate(inflater, container, false)
    }

    override fun bindViews(savedInstanceState: Bundle?, binding: FragmentOrdersSortBottomDialogBinding) {
        binding.sortList.adapter = adapter

        sortItemArg?.let {
            val orderFormatters = viewModel.markSelectedOption(it)
            viewModel.updateState(SortOrdersStateCreator(orderFormatters))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses while the view is below STARTED; states with null formatters are
        // skipped, so the adapter keeps its previous items.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.collect { state ->
                state.formatters?.let {
                    adapter.setItems(it)
                }
            }
        }
    }

    /**
     * Left empty, so the binding is not cleared by this subclass.
     */
    override fun clearBinding(binding: FragmentOrdersSortBottomDialogBinding) {
        // do nothing
    }

    override fun releaseBinding(binding: FragmentOrdersSortBottomDialogBinding) {
        // do nothing
    }

    companion object {
        private const val EXTRA_SORT_ITEM = "extra_sort_item"
        private const val EXTRA_SORT_SCREEN = "extra_sort_screen"
    }
}
