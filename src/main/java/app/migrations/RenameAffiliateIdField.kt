/*
 * Replaces affiliatedId with affiliateId on both order classes. Old values are not carried over,
 * because the field is removed rather than renamed.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class RenameAffiliateIdField(private val realm: RealmSchema) : Function0<Unit> {

    override fun invoke() {
        realm.requireRealmObject("OrderRealmEntity").apply {
            // The check keeps removal from running when the column is absent.
            if (hasField("affiliatedId")) {
                removeField("affiliatedId")
            }

            addField("affiliateId", String::class.java)
        }

        realm.requireRealmObject("AbandonedOrderRealmEntity").apply {
            if (hasField("affiliatedId")) {
                removeField("affiliatedId")
            }

            addField("affiliateId", String::class.java)
        }
    }
}
