/*
 * Immutable snapshot of the notifications settings screen, changed by copying.
 */
package app.notifications.settings

data class NotificationsSettingsViewState(
    val ordersEnabled: Boolean = false,
    val blogEnabled: Boolean = false,
    val ordersRequested: Boolean = false,
    val blogRequested: Boolean = false,
    val ordersNotificationSoundName: String = "",
    val blogAvailable: Boolean = false
) {
    /**
     * A section shows when it is enabled or requested: ordersEnabled false and ordersRequested
     * true gives ordersVisible true.
     */
    val ordersVisible = ordersEnabled || ordersRequested
    val blogVisible = blogEnabled || blogRequested
}
