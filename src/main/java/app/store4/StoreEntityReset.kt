/*
 * Returns an entity's public fields to the same defaults as their initializers: empty strings,
 * zero id, false, null date.
 */
package app.store4

object StoreEntityReset : (StoreRealmEntity) -> Unit {
    override fun invoke(StoreRealmEntity: StoreRealmEntity) {
        StoreRealmEntity.token = ""
        StoreRealmEntity.storeId = 0L
        StoreRealmEntity.storeName = ""
        StoreRealmEntity.accountRole = ""
        StoreRealmEntity.signedUpHere = false
        StoreRealmEntity.createDate = null
    }
}
