/*
 * Realm row for one store account, convertible to the UserAccount domain model.
 */
package app.store4

import app.store3.UserAccount
import io.realm.RealmObject
import java.util.Date

open class UserAccountRealmEntity() : RealmObject() {

    var storeId: Long = 0
    var token: String? = ""
    var storeName: String? = ""
    var storeUrl: String? = ""
    var storeLogoUrl: String? = ""
    var accountRole: String? = ""
    var signedUpHere = false
    var createDate: Date? = null

    fun toDomainModel(): UserAccount {
        // orEmpty turns null strings into empty ones; signedUpHere and createDate are not passed
        // on.
        return UserAccount(storeId, storeName.orEmpty(), storeUrl.orEmpty(), storeLogoUrl.orEmpty(), token.orEmpty(), accountRole.orEmpty())
    }

    final override fun toString(): String {
        return "UserAccountRealmEntity(storeId=$storeId, " +
                "storeName='$storeName', " +
                "accountRole='$accountRole', " +
                "token='${if (token.isNullOrEmpty()) "" else "****"}', " +
                "signedUpHere=$signedUpHere, " +
                "createDate=$createDate)"
    }

}
