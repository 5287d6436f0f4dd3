/*
 * Shows a bottom sheet of report period buttons and reports the chosen period to the fragment that
 * opened it. onAttach takes the target fragment as the listener when it implements
 * PeriodSelectionListener. onCreateView inflates the layout and wraps the eight button widgets in
 * a binding, and onViewCreated copies them into fields and attaches a click listener object to
 * each. onPeriodButtonClick maps a clicked view's id to a DateRangeType, hands it to the listener
 * and dismisses the sheet. onCreateView must run before onViewCreated, because the button fields
 * are filled only from the binding.
 */
package com.ecwid.android.reports.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import app.binding.ReportPeriodDialogBinding
import app.categorydetails.ActionClickListener
import app.categorydetails.DialogClickListener
import app.categorydetails.FragmentActionClickListener
import app.categorydetails.FragmentClickListener
import app.categorydetails.ItemActionClickListener
import app.categorydetails.MainActionClickListener
import app.clicks2.ClickActionListener
import app.coupon.overview.WizardActionListener
import app.livedata.applyNavigationBarTheme
import app.livedata.LayoutIds
import app.livedata.ViewIds
import app.period.DateRangeType
import app.resources2.Style
import views.ViewUtils as ViewLookup
import app.widgets.ReportPeriodDialogShowListener
import com.ecwid.android.general.base.views.TextWidget
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportPeriodDialog : BottomSheetDialogFragment() {
    /**
     * Callback contract for the opener; within this file only onPeriodSelected is called, from
     * onPeriodButtonClick.
     */
    interface PeriodSelectionListener {
        fun onPeriodSelected(period: DateRangeType)
        fun onCustomPeriodRequested()
    }

    /**
     * Null when there is no target fragment or it does not implement the interface; a click then
     * only dismisses the dialog.
     */
    var listener: PeriodSelectionListener? = null
    /**
     * Set at the end of onCreateView; it stays null if inflation or a view lookup throws first.
     */
    var binding: ReportPeriodDialogBinding? = null
    /**
     * These fields are filled in onViewCreated from binding; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lifetimeButton: TextWidget
    lateinit var thisYearButton: TextWidget
    lateinit var thisMonthButton: TextWidget
    lateinit var thisWeekButton: TextWidget
    lateinit var last30DaysButton: TextWidget
    lateinit var lastWeekButton: TextWidget
    lateinit var dayButton: TextWidget
    lateinit var customButton: TextWidget

    override fun getTheme(): Int = Style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the target fragment is missing or of
        // another type.
        listener = targetFragment as? PeriodSelectionListener
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)

        // The listener is registered before the dialog is returned, so it is in place before the
        // dialog first shows.
        dialog.setOnShowListener(ReportPeriodDialogShowListener())

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.dialog_report_period, container, false)

        // Looks up a child by id and fails at creation with the resource name in the message. For
        // example, a layout without periodDayButton throws a NullPointerException that names that
        // id, rather than failing later on a click.
        fun requireButton(id: Int): TextWidget =
            ViewLookup.findChildViewById(id, view) as TextWidget?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val customWidget = requireButton(ViewIds.periodCustomButton)
        val dayWidget = requireButton(ViewIds.periodDayButton)
        val last30DaysWidget = requireButton(ViewIds.periodLastThirtyDaysButton)
        val lastWeekWidget = requireButton(ViewIds.periodLastWeekButton)
        val lifetimeWidget = requireButton(ViewIds.periodLifetimeButton)
        val thisMonthWidget = requireButton(ViewIds.periodThisMonthButton)
        val thisWeekWidget = requireButton(ViewIds.periodThisWeekButton)
        val thisYearWidget = requireButton(ViewIds.periodThisYearButton)

        // The root is cast to ScrollView, so the layout's root must be one; the widgets are passed
        // in the binding constructor's order, custom first and this-year last.
        binding = ReportPeriodDialogBinding(view as ScrollView, customWidget, dayWidget, last30DaysWidget, lastWeekWidget, lifetimeWidget, thisMonthWidget, thisWeekWidget, thisYearWidget)
        return view
    }

    override fun onStart() {
        super.onStart()

        applyNavigationBarTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null this block is skipped, and the setOnClickListener calls below then
        // throw on the unset lateinit fields.
        binding?.let {
            lifetimeButton = it.lifetimeButton
            thisYearButton = it.thisYearButton
            thisMonthButton = it.thisMonthButton
            thisWeekButton = it.thisWeekButton
            last30DaysButton = it.last30DaysButton
            lastWeekButton = it.lastWeekButton
            dayButton = it.dayButton
            customButton = it.customButton
        }

        lifetimeButton.setOnClickListener(WizardActionListener(this, 3))
        thisYearButton.setOnClickListener(MainActionClickListener(this, 5))
        thisMonthButton.setOnClickListener(ItemActionClickListener(this, 5))
        thisWeekButton.setOnClickListener(FragmentActionClickListener(this, 3))
        last30DaysButton.setOnClickListener(FragmentClickListener(this, 3))
        lastWeekButton.setOnClickListener(DialogClickListener(this, 2))
        dayButton.setOnClickListener(ActionClickListener(this, 4))
        customButton.setOnClickListener(ClickActionListener(this, 4))
    }

    companion object {
        // Passes the period of the clicked button to the listener, then closes the dialog
        @JvmStatic
        fun onPeriodButtonClick(dialog: ReportPeriodDialog, view: View) {
            val listener = dialog.listener
            if (listener != null) {
                // The branch is chosen by the view id, not by the field name: the lastWeekButton
                // id yields LAST_SEVEN_DAYS and the day button yields TODAY. Any other id throws
                // IllegalStateException before the listener is called.
                val period = when (view.id) {
                    ViewIds.periodLifetimeButton -> DateRangeType.LIFETIME
                    ViewIds.periodThisYearButton -> DateRangeType.THIS_YEAR
                    ViewIds.periodThisMonthButton -> DateRangeType.THIS_MONTH
                    ViewIds.periodLastThirtyDaysButton -> DateRangeType.LAST_THIRTY_DAYS
                    ViewIds.periodThisWeekButton -> DateRangeType.THIS_WEEK
                    ViewIds.periodLastWeekButton -> DateRangeType.LAST_SEVEN_DAYS
                    ViewIds.periodDayButton -> DateRangeType.TODAY
                    else -> throw IllegalStateException("Unexpected button")
                }
                listener.onPeriodSelected(period)
            }
            // This runs whether or not a listener exists, so the sheet closes on every click that
            // gets this far; nothing is dismissed if the fragment holds no dialog.
            dialog.dialog?.dismiss()
        }
    }
}
