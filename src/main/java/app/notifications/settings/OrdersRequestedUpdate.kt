/*
 * State reducer that sets only ordersRequested, which by itself can make the orders section
 * visible.
 */
package app.notifications.settings

class OrdersRequestedUpdate(private val requested: Boolean) : (NotificationsSettingsViewState) -> NotificationsSettingsViewState {
    override fun invoke(state: NotificationsSettingsViewState): NotificationsSettingsViewState =
        state.copy(ordersRequested = requested)
}
