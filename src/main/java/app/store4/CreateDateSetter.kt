/*
 * Writes its creation date into an entity, keeping null as null.
 */
package app.store4

import java.util.Date

class CreateDateSetter(private val value: Date?) : (StoreRealmEntity) -> Unit {
    override fun invoke(StoreRealmEntity: StoreRealmEntity) {
        StoreRealmEntity.createDate = value
    }
}
