/*
 * Reads satisfaction-measurement state from its own SharedPreferences file: a need-measure boolean
 * and a Gson-serialised Measurements object.
 */
package app.satisfaction2

import android.content.SharedPreferences
import app.measurements.Measurements
import app.multiaccount.PrefsManager
import com.google.gson.Gson
import preferences.BooleanPreference

class SatisfactionPrefs {

    val gson = Gson()

    val preferences : SharedPreferences =
            PrefsManager.getPrefs(PrefsManager.PrefsName.SATISFACTION_MEASUREMENT)

    val needMeasureFlag =
            BooleanPreference(preferences, "satisfaction_measure_need_measure", false)

    /**
     * Reads go straight through needMeasureFlag, so the value is false until one is stored.
     */
    var isNeedMeasure: Boolean by needMeasureFlag
            private set

    fun loadItems(): Measurements {
        val json = preferences.getString("satisfaction_measure_items", null)
        // A missing or blank string yields a default Measurements(); malformed JSON makes Gson
        // throw instead.
        return if (json.isNullOrBlank()) Measurements() else gson.fromJson(json, Measurements::class.java)
    }

}
