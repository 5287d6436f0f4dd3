package app.today

object ReadTimestampAndUpdate : () -> Unit {
    override fun invoke() {
        // The notification count here is the result of countNotDeleted(), read synchronously.
        val backOfficeNotificationsCount = TodayStore.ordersStorage.countNotDeleted()
        TodayStore.dispatch { it.copy(ordersCount = backOfficeNotificationsCount) }
    }
}
