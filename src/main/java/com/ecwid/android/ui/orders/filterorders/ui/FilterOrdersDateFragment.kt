/*
 * Shows a card where the user picks a from/to date range for filtering orders, either by order
 * date or by pickup/delivery date. The date type and the starting range come from the fragment
 * arguments and are handed to the view model when it is created. The view model sends back state,
 * which fills two text views, and commands, each of which opens a DateDialog. The binding is built
 * by hand from the inflated layout, and the text views are cached in initViews, so that must run
 * before renderState. Cancel and back navigate back, and Done goes to ConfirmDateAction.
 */
package com.ecwid.android.ui.orders.filterorders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import arguments.ArgumentPropertyDelegate
import arguments.LongArgumentDelegate

import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.ui.component.DateDialog

import com.myeshop.android.R

import databinding.FilterOrdersDateBinding

import app.orders.filter.ConfirmDateAction
import app.orders.filter.DateFilterEntry
import app.orders.filter.DateRangePickerListener
import app.orders.filter.FilterOrderDateType
import app.orders.filter.FilterOrdersDateState
import app.orders.filter.FilterOrdersDateViewModel

import app.orderformat.AppFormatters

import java.util.Calendar
import java.util.Date

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import views.ViewFinder
import app.navigation4.NavigationHelper
import app.systemui.CalendarBound

class FilterOrdersDateFragment : BaseMvvmFragment<FilterOrdersDateState, DateFilterEntry, FilterOrdersDateViewModel, FilterOrdersDateBinding> {

    companion object {
        const val KEY_FILTER_DATE_TYPE = "extra_filter_date_type"
        const val KEY_DATE_FROM = "extra_date_from_time"
        const val KEY_DATE_TO = "extra_date_to_time"
    }

    /**
     * Kept in the fragment arguments under KEY_FILTER_DATE_TYPE, stored by name and read back
     * through valueOf; without an argument it is CREATE.
     */
    var filterDateType by ArgumentPropertyDelegate(
        KEY_FILTER_DATE_TYPE,
        FilterOrderDateType.CREATE,
        FilterOrderDateType::valueOf
    )

    /**
     * Both bounds default to 0L, so missing arguments give the view model Date(0), the epoch,
     * rather than no date.
     */
    var fromTime by LongArgumentDelegate(KEY_DATE_FROM, 0L)
    var toTime by LongArgumentDelegate(KEY_DATE_TO, 0L)

    /**
     * Assigned in initViews; reading them in renderState before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateFromView: TextView
    private lateinit var dateToView: TextView

    // The view model is created with the date type and the initial date range from the arguments
    override val viewModel: FilterOrdersDateViewModel by viewModel {
        parametersOf(filterDateType, Date(fromTime), Date(toTime))
    }

    constructor() : super()

    override fun onBackPressed() {
        NavigationHelper.navigateBack()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FilterOrdersDateBinding {
        val rootView = inflater.inflate(R.layout.fragment_filter_orders_date, parent, false)
        val card = rootView as CardWidget
        // missingId always holds the ID of the lookup in progress, so the error names the first
        // view that was not found; for example, if dateTo is absent, the chain falls through with
        // missingId equal to R.id.dateTo.
        var missingId = R.id.dateFrom
        val dateFrom = ViewFinder.findChildViewById(R.id.dateFrom, rootView) as TextView?
        if (dateFrom != null) {
            missingId = R.id.dateFromContainer
            val dateFromContainer = ViewFinder.findChildViewById(R.id.dateFromContainer, rootView) as LinearLayout?
            if (dateFromContainer != null) {
                missingId = R.id.dateTo
                val dateTo = ViewFinder.findChildViewById(R.id.dateTo, rootView) as TextView?
                if (dateTo != null) {
                    missingId = R.id.dateToContainer
                    val dateToContainer = ViewFinder.findChildViewById(R.id.dateToContainer, rootView) as LinearLayout?
                    if (dateToContainer != null) {
                        // The root CardWidget is passed for both of the first two parameters.
                        return FilterOrdersDateBinding(
                            card,
                            card,
                            dateFrom,
                            dateFromContainer,
                            dateTo,
                            dateToContainer
                        )
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupData(savedInstanceState: Bundle?, binding: FilterOrdersDateBinding) {
        // The title follows the date type: CREATE shows the order-date title and DELIVERY shows
        // the pickup/delivery title.
        val title = when (filterDateType) {
            FilterOrderDateType.CREATE -> R.string.OrderList_FilterOrders_OrderDate_Title
            FilterOrderDateType.DELIVERY -> R.string.OrderList_FilterOrders_PickupDeliveryDate_Title
        }

        binding.card.showEditorToolbar()
        binding.card.setTitle(title)
    }

    override fun setupListeners(binding: FilterOrdersDateBinding): Unit = with(binding) {
        card.setOnEditorCancelClickListener {
            NavigationHelper.navigateBack()
        }

        // The Done action gets both the binding and this fragment.
        card.setOnEditorDoneClickListener(ConfirmDateAction(this, this@FilterOrdersDateFragment))
        // Taps only report which bound was chosen; the view model decides what follows, and any
        // dialog comes back through handleCommand.
        dateFromContainer.setOnClickListener { viewModel.onDateTypeClicked(CalendarBound.FROM) }
        dateToContainer.setOnClickListener { viewModel.onDateTypeClicked(CalendarBound.TO) }
    }

    override fun initViews(binding: FilterOrdersDateBinding): Unit = with(binding) {
        dateFromView = dateFrom
        dateToView = dateTo
    }

    override fun renderState(state: FilterOrdersDateState): Unit = with(state) {
        // A null date clears the field instead of leaving the old text.
        dateFromView.text = fromDate?.let { AppFormatters.dateFormatter.format(it) }
        dateToView.text = toDate?.let { AppFormatters.dateFormatter.format(it) }
    }

    override fun handleCommand(command: DateFilterEntry): Unit = with(command) {
        val calendar = Calendar.getInstance()
        // With no date in the command, the dialog opens on the current time.
        calendar.time = date ?: Date()

        DateDialog().apply {
            arguments = Bundle().apply {
                putSerializable("calendar", calendar)
                putString("type", filter.name)
            }
            // The listener holds this fragment, and the dialog is added to the child fragment
            // manager under the "date_dialog" tag.
            calendarMode = DateRangePickerListener(this@FilterOrdersDateFragment)
        }.show(childFragmentManager, "date_dialog")
    }
}
