/*
 * Immutable screen state; reducers produce changed copies of it through copy().
 */
package app.lorrovo

import java.util.Date

data class OrderDetailsReminderState(val reminderDate: Date, val tomorrowText: String, val isCustomDateDisplayed: Boolean, val hasTimeError: Boolean)
