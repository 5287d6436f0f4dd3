/*
 * Writes its account role into an entity, turning null into an empty string.
 */
package app.store4

class AccountRoleSetter(private val value: String?) : (StoreRealmEntity) -> Unit {
    override fun invoke(StoreRealmEntity: StoreRealmEntity) {
        StoreRealmEntity.accountRole = value ?: ""
    }
}
