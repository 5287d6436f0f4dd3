/*
 * Emits one Refresh event into the view model's commands from a coroutine.
 */
package app.notifications.settings

class ObserveEventsSuspendAction(private val viewModel: NotificationsSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.commands.emit(NotificationsEvent.Refresh)
    }
}
