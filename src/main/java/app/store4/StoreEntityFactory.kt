/*
 * Supplies a fresh StoreRealmEntity with default field values on each call.
 */
package app.store4

object StoreEntityFactory : () -> StoreRealmEntity {
    override fun invoke(): StoreRealmEntity {
        return StoreRealmEntity()
    }
}
