/*
 * Exposes the shared preferences set aside for store statistics.
 */
package app.statistics2

import app.multiaccount.PrefsManager

internal class StoreStatisticsPreferences {
    val sharedPreferences = PrefsManager.getPrefs(PrefsManager.PrefsName.STORE_STATISTICS)
}
