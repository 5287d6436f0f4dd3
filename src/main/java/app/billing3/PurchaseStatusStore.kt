/*
 * Keeps one subscription period per string key in the billing-purchases SharedPreferences. Each
 * period is stored by its enum name and read back through fromName, so a key that is absent or
 * holds an unknown name reads as null. A period saved under one key with setPeriod can later be
 * moved to another key with moveStatus.
 */
package app.billing3

import android.content.SharedPreferences
import androidx.core.content.edit
import app.multiaccount.PrefsManager

class PurchaseStatusStore(prefsManager: PrefsManager) {

    val preferences: SharedPreferences = prefsManager.getPrefs(PrefsManager.PrefsName.BILLING_PURCHASES)

    constructor() : this(PrefsManager.instance)

    /**
     * Returns the moved period. When from holds nothing readable, it returns null and writes
     * nothing.
     */
    fun moveStatus(from: String?, to: String?): SubscriptionInfo.SubscriptionPeriod? {
        val string = preferences.getString(from, null)
        val period: SubscriptionInfo.SubscriptionPeriod? = if (string != null) {
            fromName(string)
        } else null

        if (period != null) {
            preferences.edit {
                putString(to, period.name)
            }
            // If from equals to, this removal deletes the value that was just written.
            preferences.edit {
                remove(from)
            }
        }

        return period
    }

    /** The period stored under [key] (an order or product id), if any. */
    fun getPeriod(key: String?): SubscriptionInfo.SubscriptionPeriod? =
        preferences.getString(key, null)?.let { fromName(it) }

    /** Stores [billingPeriod] under [planId] until the purchase's order id is known. */
    fun setPeriod(planId: String, billingPeriod: SubscriptionInfo.SubscriptionPeriod) {
        preferences.edit {
            putString(planId, billingPeriod.name)
        }
    }

    fun clearStatus(key: String?) {
        preferences.edit {
            remove(key)
        }
    }

    /** The ids that have a stored period. */
    fun getAllKeys(): Set<String> = preferences.all.keys

    companion object {
        /**
         * Turns any lookup failure, such as an unknown name, into null.
         */
        fun fromName(name: String): SubscriptionInfo.SubscriptionPeriod? {
            return try {
                SubscriptionInfo.SubscriptionPeriod.valueOf(name)
            } catch (exception: Throwable) {
                null
            }
        }

    }
}
