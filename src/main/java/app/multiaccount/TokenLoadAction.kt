/*
 * Looks up the stored token for an account's store id in the settings Realm; with no matching row
 * the TokenResult holds null.
 */
package app.multiaccount

import app.database.RealmManager
import app.store4.UserAccountRealmEntity

internal class TokenLoadAction(
    private val account: Account
) : () -> MultiAccountModel.TokenResult {

    override fun invoke(): MultiAccountModel.TokenResult {
        var storeId = account.id.toLongOrNull()
        // An id that is not a number, such as "abc", is looked up as store 0.
        if (storeId == null) {
            storeId = 0
        }
        val token = RealmManager.getSettingsRealmInstance().use {
            val userAccount = it.where(UserAccountRealmEntity::class.java)
                .equalTo("storeId", storeId)
                .findFirst()
            userAccount?.token
        }
        return MultiAccountModel.TokenResult(token)
    }

}
