/*
 * Process-wide singleton giving typed access to a StoreRealmEntity in the settings realm and
 * implementing AuthState on top of it. Reads go through get(), cast to StoreRealmEntity; writes
 * pass execute() a setter function that takes the entity. queryEntity supplies the row via
 * RealmHelper.getOrCreate, with StoreEntityFactory for building one. The nested accessor objects
 * split the fields into groups exposed as Java-visible fields.
 */
package app.store4

import app.cache2.CachedRealmEntity
import app.cache2.RealmHelper
import app.contracts.AuthState
import app.database.RealmManager
import io.realm.Realm
import io.realm.RealmModel
import kotlin.jvm.JvmField

object StoreSession : CachedRealmEntity<StoreRealmEntity>(), AuthState {
    @JvmField
    val tokenHolder = TokenAccessor()

    @JvmField
    val storeIdHolder = StoreIdAccessor()

    @JvmField
    val storeNameHolder = StoreNameAccessor()

    @JvmField
    val accountRoleHolder = AccountRoleAccessor()

    @JvmField
    val createDateHolder = CreateDateAccessor()

    @JvmField
    val signedUpHereHolder = SignedUpHereAccessor()

    /**
     * Signed in means the stored role equals "STORE_OWNER"; an empty role from a reset or the
     * defaults reads as signed out.
     */
    override fun isSignedIn(): Boolean {
        return (get() as StoreRealmEntity).accountRole == "STORE_OWNER"
    }

    override fun getRealm(): Realm = RealmManager.getSettingsRealmInstance()
    override val account: StoreIdAccessor get() = storeIdHolder
    override val token: TokenAccessor get() = tokenHolder

    override fun queryEntity(realm: Realm): StoreRealmEntity {
        return RealmHelper.getOrCreate(realm, StoreRealmEntity::class, StoreEntityFactory)
    }

    class TokenAccessor {
        fun hasToken(): Boolean {
            // Null also differs from the empty string and counts as a token, though the setters
            // store null as empty.
            return (StoreSession.get() as StoreRealmEntity).token != ""
        }

        fun getToken(): String? {
            return (StoreSession.get() as StoreRealmEntity).token
        }

        fun setToken(value: Any?) {
            StoreSession.execute(TokenSetter(value as String?))
        }
    }

    class StoreIdAccessor {
        fun hasStoreId(): Boolean {
            return (StoreSession.get() as StoreRealmEntity).storeId != 0L
        }

        fun getStoreIdText(): String {
            return getStoreId().toString()
        }

        fun getStoreId(): Long {
            return (StoreSession.get() as StoreRealmEntity).storeId
        }

        fun setStoreId(storeId: Long?) {
            // Local class captures the argument; null becomes 0, which hasStoreId then reads as no
            // store.
            class StoreIdSetter : (StoreRealmEntity) -> Unit {
                override fun invoke(StoreRealmEntity: StoreRealmEntity) {
                    StoreRealmEntity.storeId = storeId ?: 0L
                }
            }
            StoreSession.execute(StoreIdSetter())
        }
    }

    class StoreNameAccessor {
        fun getStoreName(): String? {
            return (StoreSession.get() as StoreRealmEntity).storeName
        }
    }

    class AccountRoleAccessor

    class CreateDateAccessor

    class SignedUpHereAccessor

}// object
