/*
 * Creates SyncParamsRealmEntity, keyed by a String tag, with four required dates and three
 * primitive int counters.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

/**
 * Adds new SyncParams schema
 */
class AddSyncParamsEntity(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {

        // Only a new class is defined; no existing objects are touched. javaPrimitiveType gives
        // int, so the counters cannot hold null, and the !! never fails for Int.
        realm.create("SyncParamsRealmEntity")
            .addField("tag", String::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("localDate", Date::class.java, FieldAttribute.REQUIRED)
            .addField("remoteDate", Date::class.java, FieldAttribute.REQUIRED)
            .addField("throttledStartDate", Date::class.java, FieldAttribute.REQUIRED)
            .addField("throttledEndDate", Date::class.java, FieldAttribute.REQUIRED)
            .addField("operationIndex", Int::class.javaPrimitiveType!!)
            .addField("progress", Int::class.javaPrimitiveType!!)
            .addField("size", Int::class.javaPrimitiveType!!)
    }
}
