package app.notifications.settings

/**
 * Turns each new sound name into a state update on the given view model.
 */
class SoundNameUpdatedReference(private val receiver: NotificationsSettingsViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver::updateState.invoke(OrdersSoundNameUpdate(p1))
    }
}
