/*
 * Realm row holding the signed-in store's session: token, id, name, role, sign-up flag and
 * creation date.
 */
package app.store4

import io.realm.RealmObject
import java.util.Date

open class StoreRealmEntity : RealmObject() {
    // Row id; starts at 1.
    private var localId: Long = 1L
    var token: String? = ""
    var storeId: Long = 0L
    var storeName: String? = ""
    var accountRole: String? = ""
    var signedUpHere: Boolean = false
    var createDate: Date? = null

    final override fun toString(): String {
        // Null or blank tokens print "no token"; any other value prints a fixed mask.
        val tokenText = if (token.isNullOrBlank()) "no token" else "*****..."
        return "StoreRealmEntity(storeId=$storeId, storeName='$storeName', token='$tokenText')"
    }

}
