/*
 * State reducer that replaces only the displayed orders sound name; it is applied for every value
 * from blogSubject.
 */
package app.notifications.settings

class OrdersSoundNameUpdate(private val soundName: String) : (NotificationsSettingsViewState) -> NotificationsSettingsViewState {
    override fun invoke(state: NotificationsSettingsViewState): NotificationsSettingsViewState =
        state.copy(ordersNotificationSoundName = soundName)
}
