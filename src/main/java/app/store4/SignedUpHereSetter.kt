/*
 * Writes its signed-up flag into an entity, storing null as false.
 */
package app.store4

class SignedUpHereSetter(private val value: Boolean?) : (StoreRealmEntity) -> Unit {
    override fun invoke(StoreRealmEntity: StoreRealmEntity) {
        StoreRealmEntity.signedUpHere = value ?: false
    }
}
