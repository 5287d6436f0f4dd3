package app.today

object ReadTimestampAndUpdate : () -> Unit {
    override fun invoke() {
        // The notification count here is the result of countDeleted(), read synchronously.
        val backOfficeNotificationsCount = TodayStore.settingsStore.countDeleted()
        TodayStore.dispatch { it.copy(backOfficeNotificationCount = backOfficeNotificationsCount) }
    }
}
