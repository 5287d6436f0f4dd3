/*
 * Counts the not-deleted entries in AccountSettingsManager's userStorage and supplies that count
 * as a Long for subscribeTimestamp.
 */
package app.account.settings2

object ChartHelper : () -> Long {

    override fun invoke(): Long {
        return AccountSettingsManager.userStorage.countNotDeleted()
    }
}
