/*
 * Command the view model emits after it enqueues the reminder work.
 */
package app.lorrovo

object ReminderSaved : ReminderAction()
