/*
 * Lets the user choose a start day and an end day in a bottom sheet, then hands the pair to a
 * parent fragment that implements DateRangeListener. Each date row opens a
 * DatePickerDialogFragment limited by minDateLazy and maxDate. The chosen day comes back through
 * setStartDate or setEndDate, which snap it to the start or end of the day and keep the start no
 * later than the end. Dates are read from the arguments on first creation and from saved state
 * after recreation, under the same keys that are used as dialog tags.
 */
package com.ecwid.android.ui.dashboard.storestatistics.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.google.android.material.button.MaterialButton
import databinding.FragmentCustomTimeRangePickerBinding
import app.date.DateUtils2 as DateUtils
import app.ui.datepicker.DateSelectedListener
import app.orderformat.AppFormatters
import app.async.FragmentUtils
import app.util2.DateUtils2
import java.util.Date

class CustomTimeRangePickerFragment :
    BottomSheetViewBindingFragment<FragmentCustomTimeRangePickerBinding>(true) {

    interface DateRangeListener {
        fun onDateRangeSelected(startDate: Date, endDate: Date)
    }

    companion object {

        @JvmStatic
        fun bindDate(view: OneLineView, date: Date) {
            val formatter = AppFormatters.dateFormatter
            // Fall back to the plain date format when no smart text is available
            val title = formatter.formatter.describeDaysSince(date).formattedValue ?: formatter.formatDate(date)
            view.updateTitle(title, null)
        }
    }

    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set

    lateinit var startDateView: OneLineView
        private set
    lateinit var endDateView: OneLineView
        private set
    lateinit var applyButton: MaterialButton
        private set

    private val dateHelper: DateUtils = DateUtils()
    /**
     * Computed once, when the first dialog opens. NONE skips locking, so it must be read only from
     * the main thread. A null result gives the dialog no lower bound.
     */
    val minDateLazy = lazy(LazyThreadSafetyMode.NONE) { DateUtils.getLatestCreateDate() }
    /**
     * Fixed when the fragment is constructed, so the picker's upper limit stays the end of that
     * day even if the sheet is open past midnight.
     */
    val maxDate = DateUtils2.endOfDay(Date())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCustomTimeRangePickerBinding {
        return FragmentCustomTimeRangePickerBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: FragmentCustomTimeRangePickerBinding) {
        startDateView = binding.fragmentTimeRangeFromDateBlock
        endDateView = binding.fragmentTimeRangeToDateBlock
        applyButton = binding.fragmentTimeRangeSelectionButtonApply
    }

    /**
     * Restored picker dialogs come back without a listener, because dateSetListener is a plain
     * field that is not saved. Without the lookups at the end, a date picked in such a dialog
     * would be dropped.
     */
    override fun onBindingReady(binding: FragmentCustomTimeRangePickerBinding) {
        // Set click listeners
        startDateView.setOnClickListener {
            val dialog = newDatePickerDialog(startDate)
            dialog.dateSetListener = DateSelectedListener(::setStartDate)
            dialog.show(childFragmentManager, "start_date_picker")
        }
        endDateView.setOnClickListener {
            val dialog = newDatePickerDialog(endDate)
            dialog.dateSetListener = DateSelectedListener(::setEndDate)
            dialog.show(childFragmentManager, "end_date_picker")
        }
        // Does nothing unless the parent fragment implements DateRangeListener. The sheet is
        // dismissed only after the range has been delivered.
        applyButton.setOnClickListener {
            parentFragment?.let { parent ->
                (parent as? DateRangeListener)?.let { listener ->
                    listener.onDateRangeSelected(startDate!!, endDate!!)
                    dismiss()
                }
            }
        }

        // Reconnect date picker dialogs that already exist in the child fragment manager
        val startDateCallback = ::setStartDate
        (FragmentUtils.findFragment(childFragmentManager, "start_date_picker") as DatePickerDialogFragment?)
            ?.dateSetListener = DateSelectedListener(startDateCallback)
        val endDateCallback = ::setEndDate
        (FragmentUtils.findFragment(childFragmentManager, "end_date_picker") as DatePickerDialogFragment?)
            ?.dateSetListener = DateSelectedListener(endDateCallback)
    }

    override fun onBindingCreated(savedInstanceState: Bundle?, binding: FragmentCustomTimeRangePickerBinding) {
        if (savedInstanceState == null) {
            arguments?.let { args ->
                val fromTime = args.getLong("start_date_picker")
                // A missing argument reads as 0L, which gives the epoch as the date.
                val fromDate = Date(fromTime)
                val toTime = args.getLong("end_date_picker")
                val toDate = Date(toTime)
                startDate = fromDate
                endDate = toDate

                // Bind date views
                bindDate(startDateView, fromDate)
                bindDate(endDateView, toDate)
            }
        } else {
            // Each key exists only if that date was non-null when onSaveInstanceState ran, so a
            // date that was never set stays null.
            if (savedInstanceState.containsKey("start_date_picker")) {
                val savedStart = Date(savedInstanceState.getLong("start_date_picker"))
                startDate = savedStart
                bindDate(startDateView, savedStart)
            }
            if (savedInstanceState.containsKey("end_date_picker")) {
                val savedEnd = Date(savedInstanceState.getLong("end_date_picker"))
                endDate = savedEnd
                bindDate(endDateView, savedEnd)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        startDate?.let { outState.putLong("start_date_picker", it.time) }
        endDate?.let { outState.putLong("end_date_picker", it.time) }
    }

    /**
     * Passes the bounds as epoch milliseconds under the keys DatePickerDialogFragment reads. If
     * "date" or "min_date" is absent, the dialog falls back to the current time or to no lower
     * limit.
     */
    fun newDatePickerDialog(initialDate: Date?): DatePickerDialogFragment {
        val minDate = minDateLazy.value
        val bundle = Bundle()

        initialDate?.let { bundle.putLong("date", it.time) }
        minDate?.let { bundle.putLong("min_date", it.time) }
        bundle.putLong("max_date", maxDate.time)

        val fragment = DatePickerDialogFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Stores the start of the chosen day but shows the raw date. An earlier end is moved to the
     * same day: picking the 10th while the end is the end of the 5th calls setEndDate with the
     * start of the 10th, so the end becomes the end of the 10th.
     */
    fun setStartDate(date: Date) {
        val startOfDay = DateUtils2.startOfDay(date)
        startDate = startOfDay
        bindDate(startDateView, date)

        endDate?.let { endDate ->
            if (endDate.before(startOfDay)) {
                setEndDate(startOfDay)
            }
        }
    }

    /**
     * Mirrors setStartDate. The calls between the two stop after one step, because the start of a
     * day is never after the end of that same day.
     */
    fun setEndDate(date: Date) {
        val endOfDay = DateUtils2.endOfDay(date)
        endDate = endOfDay
        bindDate(endDateView, date)

        startDate?.let { startDate ->
            if (startDate.after(endOfDay)) {
                setStartDate(endOfDay)
            }
        }
    }
}
