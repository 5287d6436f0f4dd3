package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.RealmSchema

class DashboardTrackingSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        // DashboardDataRealmEntity already exists and is looked up by name. n is applied to each
        // of the eight ...Done fields in turn.
        configuration
                .requireRealmObject("DashboardDataRealmEntity")
                .removeField("storeAddressSettingsDone")
                .n("paymentSettingsDone")
                .n("shippingSettingsDone")
                .n("starterSiteSettingsDone")
                .n("shareStoreSettingsDone")
                .n("addProductBadgeDone")
                .n("scanBarcodeBadgeDone")
                .n("getSupportBadgeDone")

        // create barcode rules entity
        configuration
                .create("TrackingNumberRuleRealmEntity")
                .addField("ruleId", String::class.java, PRIMARY_KEY)
                .setRequired("ruleId", true)
                .addField("shippingMethod", String::class.java)
                .addField("barcodeType", String::class.java)
                .addField("prefixLength", Int::class.javaPrimitiveType).q("prefixLength")
                .addField("suffixLength", Int::class.javaPrimitiveType).q("suffixLength")
                .addField("codeLength", Int::class.javaPrimitiveType).q("codeLength")
                .addField("excessCodePart", String::class.java)
                .addField("giveUserAChoice", Boolean::class.javaPrimitiveType).q("giveUserAChoice")
    }
}
