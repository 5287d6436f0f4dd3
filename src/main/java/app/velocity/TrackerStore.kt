/*
 * Two unrelated uses share the class. The no-argument constructor sets only storage, for saving
 * and loading the subscription status, and the (rows, cols) constructor sets only the WeightRow
 * matrix. Calling a method of the other use reads an uninitialized lateinit property and throws
 * UninitializedPropertyAccessException.
 */
package app.velocity

import app.preferences.AppStatusPreferences
import app.subscription.ApplicationStatus
import app.subscription.SubscriptionStatus
import java.util.Date

/**
 * Holds either the stored subscription status or a matrix of [WeightRow]s,
 * depending on the constructor used.
 */
internal class TrackerStore {

    private lateinit var rows: Array<WeightRow>

    lateinit var storage: AppStatusPreferences

    constructor() {
        storage = AppStatusPreferences()
    }

    constructor(rows: Int, cols: Int) {
        this.rows = Array(rows) { WeightRow(cols) }
    }

    /**
     * Indexes by row, then column; out-of-range indexes throw, and cells never set read 0f.
     */
    fun getValue(row: Int, col: Int): Float {
        return rows[row].values[col].toFloat()
    }

    fun loadSubscription(): ApplicationStatus {
        // Stored under the keys clearTrialData removes; what was never stored reads as the defaults.
        val preferences = storage.preferences
        return ApplicationStatus(
            startDate = Date(preferences.getLong("dateInterval", 0L)),
            expirationDate = Date(preferences.getLong("expirationDate", 0L)),
            status = SubscriptionStatus.fromStorageName(preferences.getString("status", null)),
        )
    }

    fun getRow(row: Int): WeightRow {
        return rows[row]
    }

    /**
     * Writes the same three keys that loadSubscription reads, with startDate stored under
     * "dateInterval".
     */
    fun saveSubscription(subscription: ApplicationStatus) {
        storage.preferences.edit()
            .putString("status", subscription.status.getStorageName())
            .putLong("expirationDate", subscription.expirationDate.time)
            .putLong("dateInterval", subscription.startDate.time)
            .apply()
    }

    fun setValue(value: Float, row: Int, col: Int) {
        rows[row].values[col] = value
    }
}
