package storeid

import android.content.SharedPreferences

/**
 * Holds the "store_id" preferences the application publishes at startup.
 */
object StoreIdStorage {
    @JvmField
    var preferences: SharedPreferences? = null
}
