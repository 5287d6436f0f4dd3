/*
 * State reducer that sets only blogRequested to the given value and leaves every other field
 * unchanged.
 */
package app.notifications.settings

class BlogAvailableUpdate(private val available: Boolean) : (NotificationsSettingsViewState) -> NotificationsSettingsViewState {
    override fun invoke(state: NotificationsSettingsViewState): NotificationsSettingsViewState =
        state.copy(blogRequested = available)
}
