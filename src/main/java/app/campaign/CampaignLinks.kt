/*
 * Builds tracking query parameters onto URLs and reads campaign parameters saved in preferences.
 * appendUtm picks a locale-dependent source name through sourceFor, which prefixes it for trial
 * plans, and appends it with an amp flag. UtmStore separately parses a stored campaign URL into a
 * filtered key-value map that is cached behind a lock.
 */
package app.campaign

import android.content.SharedPreferences
import android.net.Uri
import app.account2.ResourceStrings
import app.multiaccount.PrefsManager
import com.ecwid.android.utm.UtmSource as CacheOwner
import app.util2.PlanManager
import com.myeshop.android.R

/** Appends AMP-related and campaign utm_* trackers to a URL. */
object CampaignLinks {

    @JvmField
    val source = CacheOwner.APP

    @JvmField
    val utmStore = UtmStore()

    @JvmStatic
    fun appendUtm(url: String): String {
        // With the locale string "ru" the RU_MOBILE owner's name is used; any other value gives
        // EN_MOBILE.
        val utmSource = sourceFor(
            if (ResourceStrings.getStringRes(R.string.locale) == "ru") CacheOwner.RU_MOBILE
            else CacheOwner.EN_MOBILE
        )
        // Existing query parameters are kept and the new ones are appended after them, so a URL
        // that already has utm_source ends up with two.
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("utm_source", utmSource)
            .appendQueryParameter("amp", "1")
            .appendQueryParameter("preview", null)
            .build()
            .toString()
    }

    @JvmStatic
    fun sourceFor(owner: CacheOwner): String {
        val main = owner.sourceName
        // A trial plan turns a source name x into freetrial-x.
        return if (PlanManager.isTrial()) "freetrial-$main" else main
    }

    /** Holds the utm preferences and extracts the tracked campaign parameters from a URL. */
    class UtmStore {
        val prefs: SharedPreferences = PrefsManager.getPrefs(PrefsManager.PrefsName.UTM)

        val utmKeys = listOf(
            "utm_source",
            "utm_medium",
            "utm_campaign",
            "utm_content",
            "utm_term",
            "utm_id",
            "gclid",
            "sfid",
            "source"
        )

        var params: Map<String, String>? = null

        val campaignUrlKey = "campaign_url"

        val lock = Object()

        /** The campaign parameters of the stored campaign URL, read once and then cached. */
        fun params(): Map<String, String> = synchronized(lock) {
            // The first call reads and parses the stored URL; later calls return the cached map
            // even if the preference changes, and a missing preference caches an empty map.
            params ?: extractParams(prefs.getString(campaignUrlKey, null)).also { params = it }
        }

        fun extractParams(url: String?): Map<String, String> {
            val uri = url?.let { Uri.parse(it) } ?: return emptyMap()
            return utmKeys
                .map { it to (uri.getQueryParameter(it) ?: "") }
                .filterNot { it.second.isBlank() }
                .toMap()
        }
    }
}
