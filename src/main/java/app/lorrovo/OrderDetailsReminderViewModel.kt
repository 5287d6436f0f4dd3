package app.lorrovo

import app.analytics4.Analytics
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.base.BaseViewModel
import com.ecwid.android.EcwidApplication
import com.ecwid.android.ui.order.reminder.OrderDetailsReminderWorker
import com.myeshop.android.R
import app.date.DateUtils2
import di.ReminderPreferences
import kotlinx.coroutines.launch
import app.option.label.OptionLabel
import org.greenrobot.eventbus.EventBus
import app.orderformat.AppFormatters
import app.account2.ResourceStrings

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Holds and handles the state for setting a reminder on a given order.
 */
class OrderDetailsReminderViewModel(private val orderId: String, private val reminderId: Long, private val preferences: ReminderPreferences) : BaseViewModel<OrderDetailsReminderState, ReminderAction>() {
    val clock = DateUtils2()

    override fun createInitialState(): OrderDetailsReminderState {
        // Default to five minutes from now.
        val now = Calendar.getInstance()
        // Unlike the limit in isTooSoon, this date keeps its seconds and milliseconds.
        now.add(Calendar.MINUTE, 5)
        val reminderDate = now.time
        // tomorrowText shows the 9 AM default time, not the five-minute reminderDate above.
        val time = AppFormatters.dateFormatter.formatTimeNoBreak(defaultReminderDate())
        return OrderDetailsReminderState(
            reminderDate = reminderDate,
            tomorrowText = ResourceStrings.instance.formatWithPairs(R.string.OrderDetails_AddReminder_Values_Tomorrow, "time" to time),
            isCustomDateDisplayed = false,
            hasTimeError = false
        )
    }

    /** Checks if a date is less than 5 minutes in the future. */
    fun isTooSoon(date: Date): Boolean {
        val fiveMinutesFromNow = Calendar.getInstance()
        fiveMinutesFromNow.time = DateUtils2.now()
        fiveMinutesFromNow.add(Calendar.MINUTE, 5)
        // Seconds and milliseconds are cleared, so the limit falls on a whole minute. At 10:00:30
        // the limit is 10:05:00, so 10:04:59 is too soon.
        fiveMinutesFromNow[Calendar.SECOND] = fiveMinutesFromNow.getMinimum(Calendar.SECOND)
        fiveMinutesFromNow[Calendar.MILLISECOND] = fiveMinutesFromNow.getMinimum(Calendar.MILLISECOND)
        return date.time < fiveMinutesFromNow.time.time
    }

    /** Sets up a background task that reminds the user about the order, replacing any earlier
     *  task with the same reminder ID, and saves the given ID under the order ID in the preferences.
     */
    fun scheduleReminder(id: Long, delayMillis: Long, time: String) {
        Analytics.logGlobalEvent("order_reminder_set", "time" to time)
        val workRequest = OneTimeWorkRequestBuilder<OrderDetailsReminderWorker>()
            .addTag(reminderId.toString())
            .setInputData(workDataOf("order_details_reminder_worker_order_id" to orderId))
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        // REPLACE cancels pending work with the same unique name. The name and tag come from the
        // constructor's reminderId, not the id argument.
        WorkManager.getInstance(EcwidApplication.instance).beginUniqueWork(reminderId.toString(), ExistingWorkPolicy.REPLACE, workRequest).enqueue()

        // This runs after the work is enqueued. ReminderSaved is emitted before the ID is written,
        // and core-ktx edit applies the write asynchronously.
        viewModelScope.launch {
            commands.emit(ReminderSaved)
            preferences.preferences.edit {
                putLong(orderId, id)
            }
            EventBus.getDefault().post(OptionLabel(orderId))
        }
    }

    /** Reminder one hour from now (label "in_1_hour"). */
    fun setInOneHour() {
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils2.now()
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val time = calendar.time
        scheduleReminder(time.time, time.time - DateUtils2.now().time, "in_1_hour")
    }

    /** Reminder at the default time of defaultReminderDate (9 AM, the time tomorrowText shows). */
    fun setTomorrow() {
        val time = defaultReminderDate()
        scheduleReminder(time.time, time.time - DateUtils2.now().time, "tomorrow")
    }

    /** Shows the custom date and time picker in place of the presets. */
    fun setCustomDateDisplayed(displayed: Boolean) {
        if (displayed) updateState(CustomDateShownReducer)
    }

    /** Asks the screen to open the date picker on the current reminder date. */
    fun onDateClicked() {
        viewModelScope.launch { DatePickerCollector(this@OrderDetailsReminderViewModel)(this) }
    }

    /** Asks the screen to open the time picker on the current reminder date. */
    fun onTimeClicked() {
        viewModelScope.launch { TimePickerCollector(this@OrderDetailsReminderViewModel)(this) }
    }

    /** Keeps the time of day of the reminder and takes the picked day; too soon marks the time error. */
    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = state.value.reminderDate
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val time = calendar.time
        updateState(DateChangeReducer(time, isTooSoon(time)))
    }

    /** Keeps the day of the reminder and takes the picked time, seconds cleared. */
    fun setTime(hourOfDay: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = state.value.reminderDate
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))
        val time = calendar.time
        updateState(DateChangeReducerAlt(time, isTooSoon(time)))
    }

    /**
     * Schedules the custom reminder, or marks the time error when it is too soon. The analytics
     * label is the time left in hours ("1.5_hours"); under an hour the minutes are written as
     * hundredths ("0.45_hours").
     */
    fun setCustomDate() {
        val reminderDate = state.value.reminderDate
        if (isTooSoon(reminderDate)) {
            updateState(TimeErrorReducer)
            return
        }
        val delay = reminderDate.time - DateUtils2.now().time
        val hoursLeft = TimeUnit.SECONDS.convert(delay, TimeUnit.MILLISECONDS).toDouble() / 3600
        val hours: Number = if (hoursLeft >= 1.0) {
            hoursLeft
        } else {
            val minutesLeft = TimeUnit.MINUTES.convert(delay, TimeUnit.MILLISECONDS)
            val scale = if (minutesLeft % 10 == 0L) 1 else 2
            java.math.BigDecimal(minutesLeft.toDouble() / 100).setScale(scale, java.math.RoundingMode.HALF_UP)
        }
        scheduleReminder(reminderDate.time, delay, hours.toString() + "_hours")
    }

    companion object {
        /** Returns 9 AM today when called before 4 AM, otherwise 9 AM tomorrow. */
        @JvmStatic
        fun defaultReminderDate(): Date {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Hours 0 to 3 count as early morning. At 02:30 the result is 09:00 today, and at
            // 14:00 it is 09:00 tomorrow.
            val isEarlyMorning = hour >= 0 && hour < 4
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 9)
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))
            if (!isEarlyMorning) {
                // Adding to DAY_OF_YEAR carries into month and year, so 31 December gives 1
                // January.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            return calendar.time
        }
    }
}
