/*
 * Shows a bottom sheet for picking a custom report date range, backed by a DateRangeViewModel that
 * is shared at activity scope. onViewCreated binds the from/to blocks and the apply button,
 * reconnects any date pickers still held by the child fragment manager, seeds the ViewModel's
 * current range from the fragment arguments and starts observing its label and range LiveData.
 * onDestroy clears that LiveData, so the activity-scoped ViewModel does not keep this instance's
 * values. newDatePickerDialog builds the picker fragments and passes their dates as epoch
 * milliseconds.
 */
package com.ecwid.android.reports.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.catalog.click.ActionClickListener
import app.catalog.click.MultiActionClickListener
import app.camera.LimitTypeListenerHolder
import app.camera.ReloadCallback
import app.clicks.ActionClickListener as ClicksActionClickListener
import app.listeners.ProductOptionResultHandler
import app.listeners.ViewUpdateListener
import app.livedata.applyNavigationBarTheme
import app.livedata.parseReportArgs
import app.livedata.LayoutIds
import app.livedata.ViewIds
import app.period.DateRange
import app.resources.StringIds
import app.resources2.Style
import app.viewmodel.DateRangeViewModel
import app.widgets.DatePickedListener
import app.widgets.EndDateLambda
import app.widgets.StartDateLambda
import app.widgets.TimeRangeSelectionShowListener
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date
import app.async.FragmentUtils

class TimeRangeSelectionFragment : BottomSheetDialogFragment() {

    lateinit var fromDateBlock: OneLineView
    lateinit var toDateBlock: OneLineView
    lateinit var applyButton: Button

    /**
     * Computed on first access and then cached, including a null result when no activity is
     * attached at that moment. The provider is keyed to the activity, so the factory builds a new
     * ViewModel only when the activity has none yet. pendingRange is still overwritten from the
     * arguments in either case.
     */
    val viewModel: DateRangeViewModel? by lazy {
        val fragmentActivity: FragmentActivity? = activity
        if (fragmentActivity != null) {
            // Time zone and locale are read once here and passed both to the range provider and to
            // the factory.
            val settings = app.period.DateEssential(app.config.TimeZoneProvider.current.getTimeZone(), java.util.Locale.getDefault())
            val factory = app.viewmodel.DateRangeViewModelFactory(
                app.formatting.DateRangeProvider(app.settings.timerange.TimeRangeStore(), settings),
                viewmodel.ViewModelDelegate.obtainViewModel(this), app.formatting.RelativeDateFormatter(), settings
            )
            val viewModel = ViewModelProvider(fragmentActivity, factory).get(DateRangeViewModel::class.java)

            arguments?.let {
                viewModel.pendingRange = parseReportArgs(it)
            }
            return@lazy viewModel
        } else {
            return@lazy null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(TimeRangeSelectionShowListener())

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, save: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.fragment_time_range_selection, container, false)
        return view
    }

    override fun getTheme(): Int = Style.AppBottomSheetDialogTheme

    override fun onStart() {
        super.onStart()

        applyNavigationBarTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the fragment's view property, which at this point is the view passed in.
        this.view?.let {
            fromDateBlock = it.findViewById(ViewIds.fragment_time_range_from_date_block)
            toDateBlock = it.findViewById(ViewIds.fragment_time_range_to_date_block)
            applyButton = it.findViewById(ViewIds.fragment_time_range_selection_button_apply)

            fromDateBlock.setTitle(StringIds.order_filter_from_date)
            toDateBlock.setTitle(StringIds.order_filter_to_date)
        }

        fromDateBlock.setOnClickListener(ActionClickListener(this, 5))
        toDateBlock.setOnClickListener(MultiActionClickListener(this, 4))
        applyButton.setOnClickListener(ClicksActionClickListener(this, 3))

        // A picker still held under its tag in the child fragment manager gets a new listener
        // bound to this instance; when none is found, nothing is attached.
        val fromDateFragment = FragmentUtils.findFragment(childFragmentManager, "from_date_picker") as ReportsDatePickerDialogFragment?
        val lambda: StartDateLambda = StartDateLambda(this)
        if (fromDateFragment != null) {
            fromDateFragment.listener = DatePickedListener(lambda)
        }

        val toDateFragment = FragmentUtils.findFragment(childFragmentManager, "to_date_picker") as ReportsDatePickerDialogFragment?
        val lambdaTo = EndDateLambda(this)

        if (toDateFragment != null) {
            toDateFragment.listener = DatePickedListener(lambdaTo)
        }

        // The range is read from the arguments. requireArguments throws if they do not exist.
        val args = parseReportArgs(requireArguments())
        val viewModel = viewModel
        if (viewModel != null) {
            val start = args.startDate
            val startOfEnd = args.endDate

            // The type comes from pendingRange and the dates come from the arguments; the !!
            // throws NullPointerException if pendingRange was never set.
            viewModel.currentRange = DateRange(viewModel.pendingRange!!.type, start, startOfEnd)

            // The start is clamped first, and then the end is set from the argument's end date.
            viewModel.clampStart(start)
            viewModel.setEnd(startOfEnd)
        }

        // The observers are tied to this fragment's own lifecycle; nothing is observed when
        // viewModel is null.
        viewModel?.startLabel?.observe(this, ViewUpdateListener(this, 3))
        viewModel?.endLabel?.observe(this, ReloadCallback(this, 3))
        viewModel?.startRangeData?.observe(this, ProductOptionResultHandler(this))
        viewModel?.endRangeData?.observe(this, LimitTypeListenerHolder(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()

        // postValue delivers these nulls later on the main thread rather than immediately.
        viewModel?.let {
            it.startRangeData.postValue(null)
            it.endRangeData.postValue(null)
            it.startLabel.postValue(null)
            it.endLabel.postValue(null)
        }
    }

    companion object {
        @JvmStatic
        fun newDatePickerDialog(date: Date?, minDate: Date?, maxDate: Date?): ReportsDatePickerDialogFragment {
            val bundle = Bundle()
            // Each date is stored as epoch milliseconds and a null date leaves its key out; for
            // example, newDatePickerDialog(d, null, null) yields a bundle holding only "date".
            date?.let { bundle.putLong("date", it.time) }

            minDate?.let { bundle.putLong("min_date", it.time) }

            maxDate?.let { bundle.putLong("max_date", it.time) }

            return ReportsDatePickerDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
