/*
 * Wraps the platform DatePickerDialog in a DialogFragment that takes its initial date and its min
 * and max bounds from the arguments, and reports the picked year, month and day to
 * dateSetListener.
 */
package com.ecwid.android.ui.dashboard.storestatistics.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import views.ViewUtils
import zendesk.chat.R

class DatePickerDialogFragment : DialogFragment() {

    fun interface DateSetListener {
        fun onDateSet(year: Int, month: Int, dayOfMonth: Int)
    }

    /**
     * Not saved with the fragment, so after recreation the owner must set it again.
     */
    var dateSetListener: DateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val time = requireArguments().getLong("date", System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time

        val dialog = DatePickerDialog(
            requireContext(),
            R.style.Theme_AppCompat_Light_Dialog,
            onDateSetListener(),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // -1 marks a bound that was not supplied; any other value is applied as epoch
        // milliseconds.
        val minDate = requireArguments().getLong("min_date", -1L)
        val maxDate = requireArguments().getLong("max_date", -1L)
        if (minDate != -1L) {
            dialog.datePicker.minDate = minDate
        }
        if (maxDate != -1L) {
            dialog.datePicker.maxDate = maxDate
        }
        return dialog
    }

    /**
     * The dialog's buttons exist only once it is shown, so the neutral button is set up here. It
     * appears only when "neutral_text_id" is given, and it just dismisses.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog as? DatePickerDialog ?: return
        val arguments = requireArguments()

        val neutralStringId = arguments.getInt("neutral_text_id", -1)
        val neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)

        if (neutralStringId != -1 && neutralButton != null) {
            neutralButton.setText(neutralStringId)

            ViewUtils.setVisibility(View.VISIBLE, neutralButton)
            neutralButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Reads dateSetListener when a date is set, so a listener assigned after creation still gets
     * the result. The month is zero-based, as in Calendar.
     */
    private fun onDateSetListener() = DatePickerDialog.OnDateSetListener {
            _, year: Int, month: Int, dayOfMonth: Int ->
        dateSetListener?.onDateSet(year, month, dayOfMonth)
    }
}
