/*
 * Subscription states with one-to-one conversions to and from AccountState, plus lookups by stored
 * name and by JSON name. Only ACTIVE, SUSPENDED and TRIAL have stored or JSON names, so LOGGED_OUT
 * and UNDEFINED fall back to UNDEFINED in both lookups.
 */
package app.subscription

import com.ecwid.android.intercommunication.AbstractApplication

enum class SubscriptionStatus {
    ACTIVE,
    SUSPENDED,
    TRIAL,
    LOGGED_OUT,
    UNDEFINED;

    /**
     * LOGGED_OUT has no entry, so it is stored under the fallback name "UNDEFINED", and reading
     * that name back gives UNDEFINED.
     */
    fun getStorageName(): String {
        return STORAGE_NAMES[this] ?: UNDEFINED_DATABASE_NAME
    }
    
    /**
     * The mapping is the exact inverse of fromStatus, so converting to AccountState and back
     * returns the same constant for every value.
     */
    fun toStatus(): AbstractApplication.AccountState {
        return when (this) {
            ACTIVE -> AbstractApplication.AccountState.ACTIVE
            SUSPENDED -> AbstractApplication.AccountState.SUSPENDED
            TRIAL -> AbstractApplication.AccountState.TRIAL
            LOGGED_OUT -> AbstractApplication.AccountState.LOGGED_OUT
            UNDEFINED -> AbstractApplication.AccountState.UNDEFINED
        }
    }

    /**
     * Looks up a status by its storage name.
     */
    internal object StorageNameLookup {
        @JvmStatic
        fun findByStorageName(storageName: String?): SubscriptionStatus {
            val name = storageName ?: ""
            // Scans values for an exact, case-sensitive match; names are unique, so at most one
            // key is found. For example, "TRIAL" gives TRIAL, while "trial", null or any unknown
            // name gives UNDEFINED.
            return STORAGE_NAMES.filterValues { it == name}.keys.firstOrNull() ?: UNDEFINED
        }
    }

    companion object {
        private val UNDEFINED_DATABASE_NAME = "UNDEFINED"

        /**
         * Holds the same three names as STORAGE_NAMES, keyed by string for direct lookup.
         */
        private val JSON_NAMES: Map<String, SubscriptionStatus> = mapOf(
            "ACTIVE" to ACTIVE,
            "SUSPENDED" to SUSPENDED,
            "TRIAL" to TRIAL
        )

        private val STORAGE_NAMES =
            mapOf(ACTIVE to "ACTIVE", SUSPENDED to "SUSPENDED", TRIAL to "TRIAL")


        @JvmStatic
        fun fromStatus(status: AbstractApplication.AccountState): SubscriptionStatus {
            return when (status) {
                AbstractApplication.AccountState.ACTIVE -> ACTIVE
                AbstractApplication.AccountState.SUSPENDED -> SUSPENDED
                AbstractApplication.AccountState.TRIAL -> TRIAL
                AbstractApplication.AccountState.LOGGED_OUT -> LOGGED_OUT
                AbstractApplication.AccountState.UNDEFINED -> UNDEFINED
            }
        }

        @JvmStatic
        fun fromStorageName(storageName: String?): SubscriptionStatus {
            return StorageNameLookup.findByStorageName(storageName)
        }

        /**
         * Returns a [SubscriptionStatus] based on the JSON name of the status.
         *
         * @param jsonName JSON name of the status
         *
         * @return Status. UNDEFINED when no known status found
         */
        @JvmStatic
        fun fromJsonName(jsonName: String?): SubscriptionStatus {
            // Null matches no key, and neither LOGGED_OUT nor UNDEFINED has a JSON name, so both
            // resolve to UNDEFINED.
            return JSON_NAMES[jsonName ?: ""] ?: UNDEFINED
        }
    }
}
