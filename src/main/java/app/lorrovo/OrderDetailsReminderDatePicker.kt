/*
 * Command asking the screen to open a date picker at reminderDate.
 */
package app.lorrovo

import java.util.Date

data class OrderDetailsReminderDatePicker(val reminderDate: Date) : ReminderAction()
