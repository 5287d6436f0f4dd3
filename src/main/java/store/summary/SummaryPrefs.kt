/*
 * Gives SummaryEffects the STORE_SUMMARY preferences, the same ones SummaryFeature reads at
 * startup.
 */
package store.summary

import app.multiaccount.PrefsManager

class SummaryPrefs {
    val prefs = PrefsManager.getPrefs(PrefsManager.PrefsName.STORE_SUMMARY)
}
