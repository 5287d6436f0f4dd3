package app.velocity

import app.preferences.AppStatusPreferences
import app.subscription.ApplicationStatus

/**
 * Holds either the stored subscription status or a matrix of [WeightRow]s,
 * depending on the constructor used.
 */
internal class TrackerStore {

    /**
     * Each constructor sets only one of these lateinit fields. Using the other mode's methods
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rows: Array<WeightRow>

    private lateinit var status: AppStatusPreferences

    constructor() {
        status = AppStatusPreferences()
    }

    constructor(rows: Int, cols: Int) {
        this.rows = Array(rows) { WeightRow(cols) }
    }

    /**
     * Indices are not checked, and an out-of-range row or column throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getValue(row: Int, col: Int): Float {
        return rows[row].values[col].toFloat()
    }

    fun loadSubscription(): ApplicationStatus {
        val json = status.subscription
        return json
    }

    fun getRow(row: Int): WeightRow {
        return rows[row]
    }

    fun saveSubscription(subscription: ApplicationStatus) {
        status.updateSubscription(subscription)
    }

    fun setValue(value: Float, row: Int, col: Int) {
        rows[row].values[col] = value
    }
}
