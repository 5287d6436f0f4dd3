/*
 * Wraps a sound name in an OrdersSoundNameUpdate and applies it through the view model's
 * updateState.
 */
package app.notifications.settings

class SoundNameUpdatedReference(private val receiver: NotificationsSettingsViewModel) : (String) -> Unit {
    override fun invoke(soundName: String) {
        receiver::updateState.invoke(OrdersSoundNameUpdate(soundName))
    }
}
