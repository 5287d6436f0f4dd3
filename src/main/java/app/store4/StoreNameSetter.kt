/*
 * Writes its store name into an entity, storing null as an empty string.
 */
package app.store4

class StoreNameSetter(private val value: String?) : (StoreRealmEntity) -> Unit {
    override fun invoke(StoreRealmEntity: StoreRealmEntity) {
        StoreRealmEntity.storeName = value ?: ""
    }
}
