/*
 * Command asking the screen to open a time picker at reminderDate.
 */
package app.lorrovo

import java.util.Date

data class OrderDetailsReminderTimePicker(val reminderDate: Date) : ReminderAction()
