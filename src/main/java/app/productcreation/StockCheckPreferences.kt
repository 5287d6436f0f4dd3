/*
 * Persists one boolean in the default preferences under a fixed key, reading false when unset.
 */
package app.productcreation

import app.multiaccount.PrefsManager

import preferences.BooleanPreference

class StockCheckPreferences {
    var isStockStartChecked: Boolean by BooleanPreference(
        PrefsManager.getPrefs(PrefsManager.PrefsName.DEFAULT), "is_stock_is_checked",
        false)
}
