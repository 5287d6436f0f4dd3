/*
 * Shows the reminder dialog for one order and forwards every user choice to
 * OrderDetailsReminderViewModel. Koin builds that view model from the order id and inner id held
 * in the fragment arguments. Clicks on the preset rows, the custom row and the custom date and
 * time fields only call view-model methods. The view model answers through renderState, which
 * switches between the preset list and the custom panel, and through handleCommand, which opens
 * the date or time picker or closes the dialog once a reminder is saved. Picker results flow back
 * through setDate and setTime.
 */
package com.ecwid.android.ui.order.reminder.ui

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ecwid.android.mvvm.BaseMvvmDialogFragment
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.DatePickerDialogFragment
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import databinding.FragmentOrderDetailsReminderBinding
import app.format2.DateFormatting
import app.orderformat.AppFormatters
import arguments.LongArgumentDelegate
import arguments.StringArgumentDelegate
import app.dialog2.HapticType
import app.dialog2.Haptics
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.lorrovo.OrderDetailsReminderDatePicker as OpenDatePickerEvent
import app.lorrovo.OrderDetailsReminderTimePicker as OpenTimePickerEvent
import app.lorrovo.ReminderAction as OrderDetailsReminderEvent
import app.lorrovo.OrderDetailsReminderViewModel
import app.lorrovo.OrderDetailsReminderState as OrderDetailsReminderViewState
import app.lorrovo.ReminderSaved as ReminderSavedEvent
import app.date.DateUtils2
import app.account2.ResourceStrings
import views.ViewUtils

class OrderDetailsReminderFragment :
    BaseMvvmDialogFragment<OrderDetailsReminderViewState, OrderDetailsReminderEvent, OrderDetailsReminderViewModel, FragmentOrderDetailsReminderBinding>() {

    /**
     * Assigned in bindViews; renderState and the customButton listener read them, and touching one
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var containerLayout: LinearLayout
    private lateinit var customContainer: LinearLayout
    private lateinit var tomorrowView: TextView
    private lateinit var customDateValue: TextView
    private lateinit var customTimeValue: TextView
    private lateinit var customErrorContainer: LinearLayout
    private lateinit var customButton: MaterialButton

    /**
     * Both values live in the fragment arguments under these keys; the inner id falls back to 0L
     * when it is absent.
     */
    var orderInnerId: Long by LongArgumentDelegate("order_details_reminder_extra_order_inner_ID", 0L)
    var orderId: String by StringArgumentDelegate("order_details_reminder_extra_order_ID")

    /**
     * Koin creates the view model lazily on first access, so the arguments must already hold
     * orderId and orderInnerId by then.
     */
    override val viewModel: OrderDetailsReminderViewModel by koinViewModel { parametersOf(orderId, orderInnerId) }

    override fun bindViews(binding: FragmentOrderDetailsReminderBinding) {
        containerLayout = binding.fragmentOrderDetailsReminderContainer
        customContainer = binding.fragmentOrderDetailsReminderCustomContainer
        tomorrowView = binding.fragmentOrderDetailsReminderTomorrow
        customDateValue = binding.fragmentOrderDetailsReminderCustomDateValue
        customTimeValue = binding.fragmentOrderDetailsReminderCustomTimeValue
        customErrorContainer = binding.fragmentOrderDetailsReminderCustomErrorContainer
        customButton = binding.fragmentOrderDetailsReminderCustomButton
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentOrderDetailsReminderBinding {
        return FragmentOrderDetailsReminderBinding.inflate(inflater, parent, false)
    }

    override fun onBindingReady(binding: FragmentOrderDetailsReminderBinding) {
        binding.apply {
            fragmentOrderDetailsReminderInOneHour.setOnClickListener {
                viewModel.setInOneHour()
            }

            fragmentOrderDetailsReminderTomorrow.setOnClickListener {
                viewModel.setTomorrow()
            }

            fragmentOrderDetailsReminderCustom.setOnClickListener {
                viewModel.setCustomDateDisplayed(true)
            }

            fragmentOrderDetailsReminderCustomDateContainer.setOnClickListener {
                viewModel.onDateClicked()
            }

            fragmentOrderDetailsReminderCustomTimeContainer.setOnClickListener {
                viewModel.onTimeClicked()
            }
        }

        // Registered through the field set in bindViews rather than through the binding, which
        // yields the same button.
        customButton.setOnClickListener {
            viewModel.setCustomDate()
        }
    }

    /**
     * Exactly one of the preset list and the custom panel is visible at a time. The tomorrow label
     * is refreshed on every state.
     */
    override fun renderState(state: OrderDetailsReminderViewState) {
        ViewUtils.setVisible(containerLayout, !state.isCustomDateDisplayed)
        ViewUtils.setVisible(customContainer, state.isCustomDateDisplayed)

        tomorrowView.text = state.tomorrowText

        // The custom fields update only while the panel is shown, so they may hold old values
        // until it is displayed again.
        if (state.isCustomDateDisplayed) {
            customDateValue.text = DateFormatting.formatDefault(state.reminderDate)
            customTimeValue.apply {
                text = DateFormatting.formatLong(state.reminderDate)
                setTextColor(
                    ResourceStrings.getColor(
                        if (state.hasTimeError) R.color.color_system_label_error
                        else R.color.color_system_label_medium_emphasis
                    )
                )
            }

            // A time error shows in three ways: red time text, the error row, and a disabled
            // confirm button.
            ViewUtils.setVisible(customErrorContainer, state.hasTimeError)

            customButton.also {
                // Disabling the button keeps setCustomDate from being called while the chosen time
                // is invalid.
                it.isEnabled = !state.hasTimeError
                it.text = ResourceStrings.getString(
                    R.string.OrderDetails_AddReminder_Selection_Button,
                    "date" to AppFormatters.dateFormatter.format(state.reminderDate)
                )
            }
        }
    }

    override fun handleCommand(event: OrderDetailsReminderEvent) {
        when (event) {
            is OpenDatePickerEvent -> {
                val selectedDate = event.reminderDate
                val minDate = DateUtils2.startOfToday()
                // Latest selectable day: 363 days after the start of today
                val maxDate = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
                    set(Calendar.SECOND, getMinimum(Calendar.SECOND))
                    set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
                    add(Calendar.DAY_OF_YEAR, 363)
                }.time

                val bundle = Bundle()
                // Null dates are left out of the bundle rather than stored.
                selectedDate?.let { bundle.putLong("date", it.time) }
                minDate?.let { bundle.putLong("min_date", it.time) }
                bundle.putLong("max_date", maxDate.time)

                val datePicker = DatePickerDialogFragment()
                datePicker.arguments = bundle
                // The picker passes year, month and day straight to the view model, which combines
                // them with the current time.
                datePicker.dateSetListener = DatePickerDialogFragment.DateSetListener { year, month, day -> viewModel.setDate(year, month, day) }
                datePicker.show(childFragmentManager, "order_details_reminder_date_picker_tag")
            }

            is OpenTimePickerEvent -> {
                // The time picker opens at the hour and minute of the current reminder date and
                // uses 24-hour format.
                val currentCalendar = Calendar.getInstance().apply { time = event.reminderDate }

                TimePickerDialog(
                    context,
                    { _, hourOfDay, minute -> viewModel.setTime(hourOfDay, minute) },
                    currentCalendar.get(Calendar.HOUR_OF_DAY),
                    currentCalendar.get(Calendar.MINUTE),
                    true
                ).show()
            }

            // Matched without is, as a single object; the confirm haptic plays only while the view
            // exists, then the dialog closes.
            ReminderSavedEvent -> {
                view?.let { Haptics.performHaptic(it, HapticType.CONFIRM) }
                dismiss()
            }
        }
    }

    companion object
}
