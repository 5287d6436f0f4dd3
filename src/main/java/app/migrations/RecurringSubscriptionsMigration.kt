/*
 * Creates a three-level chain. SupportedPaymentMethodsStatusesRealmEntity is linked as one object
 * from RecurringSubscriptionsSettingsRealmEntity, which is in turn linked as one object from
 * ProfileRealmEntity. The classes are created innermost first, because each link looks its target
 * class up in the schema. Every new flag column is a primitive boolean and therefore non-null.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class RecurringSubscriptionsMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    @Suppress("LongMethod")
    override operator fun invoke() {

        // SupportedPaymentMethodsStatusesRealmEntity
        schema.create("SupportedPaymentMethodsStatusesRealmEntity")
            .addField("supportedPaymentMethodsAreAvailable", Boolean::class.java)
            .addField("supportedPaymentMethodsAreConnected", Boolean::class.java)

        // RecurringSubscriptionsSettingsRealmEntity
        schema.create("RecurringSubscriptionsSettingsRealmEntity")
            .addField("showRecurringSubscriptionsInControlPanel", Boolean::class.java)
            .addRealmObjectField("supportedPaymentMethodsStatuses",
                schema.requireRealmObject("SupportedPaymentMethodsStatusesRealmEntity"))

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addRealmObjectField("recurringSubscriptionsSettings",
                schema.requireRealmObject("RecurringSubscriptionsSettingsRealmEntity"))
    }

}
