/*
 * Adds gift card fields to orders and a registration date to profiles, seeds two LatestStatsEntity
 * fields and then clears a stored preference. The three order fields are boxed types made
 * required, so existing orders read 0.0 or false instead of null. registrationDate stays nullable.
 */
package app.migrations

import androidx.core.content.edit
import app.camera.InitialValues
import app.notifications.requireRealmObject
import app.store2.AppPreferences
import io.realm.RealmSchema
import org.joda.time.DateTime
import java.util.Date

class GiftCardMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("OrderRealmEntity")
            .addField("giftCardRedemption", Double::class.javaObjectType).setRequired("giftCardRedemption", true)
            .addField("totalBeforeGiftCardRedemption", Double::class.javaObjectType).setRequired("totalBeforeGiftCardRedemption", true)
            .addField("giftCardDoubleSpending", Boolean::class.javaObjectType).setRequired("giftCardDoubleSpending", true)

        realm.requireRealmObject("ProfileRealmEntity")
            .addField("registrationDate", Date::class.java)

        // InitialValues pairs field names with values: profileUpdated gets the epoch, and
        // ordersUpdated gets a date three months before the device clock at migration time.
        realm.requireRealmObject("LatestStatsEntity")
            .transform(
                InitialValues(
                    "profileUpdated" to Date(0),
                    "ordersUpdated" to DateTime().minusMonths(3).toDate()
                )
            )

        // The androidx edit extension applies the removal of time_range_preferences asynchronously
        // by default.
        val prefs = AppPreferences().prefs
        prefs.edit {
            remove("time_range_preferences")
        }
    }
}
