/*
 * Persists one banner's show time and close count as two Long preferences, keyed by prefix, e.g.
 * "x_show_after".
 */
package app.lightspeed.banner

import android.content.SharedPreferences
import preferences.LongPreference

class BannerPreferences(preferences: SharedPreferences, prefix: String) {
  private val showAfterPref = LongPreference(preferences, "${prefix}_show_after")
  private val closeCountPref = LongPreference(preferences, "${prefix}_close_count")
  var showAfter: Long by showAfterPref
  var closeCount: Long by closeCountPref
}
