package app.lorrovo

/**
 * Commands the order reminder screen's view model sends to its screen: open the date or the time
 * picker, or close after saving.
 */
sealed class ReminderAction
