/*
 * Removes eight flag fields from the existing dashboard data class, then creates a new class of
 * tracking number rules keyed by a required String ruleId. The two blocks touch different classes,
 * so neither depends on the other having run first.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.RealmSchema

class DashboardTrackingSchema(private val configuration: RealmSchema) : () -> Unit {
    /**
     * In the rule class, the Int lengths and the Boolean choice flag are added as boxed types and
     * then set required, which makes them non-null. shippingMethod, barcodeType and excessCodePart
     * stay nullable.
     */
    override fun invoke() {
        // removeField returns the same class schema, so all eight removals chain on one object.
        // Each named field must exist on the class, because Realm rejects removing a field it does
        // not have.
        configuration
                .requireRealmObject("DashboardDataRealmEntity")
                .removeField("storeAddressSettingsDone")
                .removeField("paymentSettingsDone")
                .removeField("shippingSettingsDone")
                .removeField("starterSiteSettingsDone")
                .removeField("shareStoreSettingsDone")
                .removeField("addProductBadgeDone")
                .removeField("scanBarcodeBadgeDone")
                .removeField("getSupportBadgeDone")

        // create barcode rules entity
        configuration
                .create("TrackingNumberRuleRealmEntity")
                .addField("ruleId", String::class.java, PRIMARY_KEY)
                .setRequired("ruleId", true)
                .addField("shippingMethod", String::class.java)
                .addField("barcodeType", String::class.java)
                .addField("prefixLength", Int::class.javaObjectType).setRequired("prefixLength", true)
                .addField("suffixLength", Int::class.javaObjectType).setRequired("suffixLength", true)
                .addField("codeLength", Int::class.javaObjectType).setRequired("codeLength", true)
                .addField("excessCodePart", String::class.java)
                .addField("giveUserAChoice", Boolean::class.javaObjectType).setRequired("giveUserAChoice", true)
    }
}
