/*
 * A dialog fragment that shows the platform DatePickerDialog, taking its initial date and optional
 * min and max bounds from fragment arguments under the EXTRA keys. In every lookup, -1 means the
 * value was not supplied. Picked dates go to ReportsDateSetListener. The activity-scoped
 * ReportDatesViewModel's dateLiveData is observed for the dialog's lifetime. In onStart an
 * optional neutral button gets its label from an arguments string id and a click listener.
 * Arguments must be set before the dialog is created, because requireArguments throws otherwise.
 */
package com.ecwid.android.general.dates

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import clicklisteners.ViewActionClickListener
import app.ui.menu.ActionCallback
import app.time.CallbackObserver
import app.time.ReportDatePickerCallback
import app.time.ReportDatesViewModel
import app.time.ReportsDateSetListener
import java.util.Calendar
import java.util.Date

class ReportsDatePickerDialogFragment : DialogFragment() {

    /**
     * Created from the host activity, so fragments in the same activity share the instance. It is
     * null if the fragment has no activity at first access.
     */
    val viewModel by lazy {
        activity?.run { ViewModelProvider(this, app.time.ReportDatesViewModelFactory(app.time.DateProviderAdapter(helpers.DefaultDateMaker()))).get(ReportDatesViewModel::class.java) }
    }

    @JvmField
    var dateSelectedHandler: ActionCallback? = null
    @JvmField
    var listener: DateSelectionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel?.also {
            it.dateLiveData?.observe(this, CallbackObserver(0, ReportDatePickerCallback(this)))
        }
        // With no EXTRA_DATE argument, the picker opens on the current time.
        val defaultValue = requireArguments().getLong(EXTRA_DATE, System.currentTimeMillis())

        val calendar = Calendar.getInstance().apply {
            timeInMillis = defaultValue
        }

        // Calendar.MONTH is zero-based, which matches the month parameter DatePickerDialog
        // expects.
        val dialog = DatePickerDialog(
            requireContext(),
            ReportsDateSetListener(this),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        )

        val minDate = requireArguments().getLong(EXTRA_MIN_DATE, DEFAULT_VALUE.toLong())
        val maxDate = requireArguments().getLong(EXTRA_MAX_DATE, DEFAULT_VALUE.toLong())

        // An absent bound reads back as -1 and leaves the picker unrestricted. Any other
        // millisecond value becomes the bound.
        if (minDate != DEFAULT_VALUE.toLong()) {
            dialog.datePicker.minDate = minDate
        }

        if (maxDate != DEFAULT_VALUE.toLong()) {
            dialog.datePicker.maxDate = maxDate
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Buttons are looked up only after super.onStart has shown the dialog. The nullable cast
        // returns early when there is no dialog.
        val dialog = dialog as DatePickerDialog? ?: return

        val neutralTextId = requireArguments().getInt(EXTRA_NEUTRAL_TEXT_ID, DEFAULT_VALUE)
        val disableButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)

        // The button is changed only when a label id was passed and the dialog has a neutral
        // button.
        if (neutralTextId != DEFAULT_VALUE && disableButton != null) {
            disableButton.setText(neutralTextId)
            disableButton.visibility = View.VISIBLE
            disableButton.setOnClickListener(ViewActionClickListener(this, 2))
        }
    }

    interface DateSelectionListener {
        fun onDateSelected(selectedDate: Date)
    }

    companion object {
        /**
         * The shared sentinel for Int and Long argument lookups.
         */
        const val DEFAULT_VALUE: Int = -1
        const val EXTRA_DATE = "date"
        const val EXTRA_MIN_DATE = "min_date"
        const val EXTRA_MAX_DATE = "max_date"
        const val EXTRA_NEUTRAL_TEXT_ID = "neutral_text_id"
    }
}
