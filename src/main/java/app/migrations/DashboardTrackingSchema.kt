package app.migrations

import app.notifications.RequireRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.RealmSchema

class DashboardTrackingSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        // DashboardDataRealmEntity already exists and is looked up by name. n is applied to each
        // of the eight ...Done fields in turn.
        configuration
                .RequireRealmObject("DashboardDataRealmEntity")
                .n("storeAddressSettingsDone")
                .n("paymentSettingsDone")
                .n("shippingSettingsDone")
                .n("starterSiteSettingsDone")
                .n("shareStoreSettingsDone")
                .n("addProductBadgeDone")
                .n("scanBarcodeBadgeDone")
                .n("getSupportBadgeDone")

        // create barcode rules entity
        configuration
                .b("TrackingNumberRuleRealmEntity")
                .addField("ruleId", String::class.java, PRIMARY_KEY)
                .r("ruleId", true)
                .addField("shippingMethod", String::class.java)
                .addField("barcodeType", String::class.java)
                .addField("prefixLength", Int::class.javaPrimitiveType).q("prefixLength")
                .addField("suffixLength", Int::class.javaPrimitiveType).q("suffixLength")
                .addField("codeLength", Int::class.javaPrimitiveType).q("codeLength")
                .addField("excessCodePart", String::class.java)
                .addField("giveUserAChoice", Boolean::class.javaPrimitiveType).q("giveUserAChoice")
    }
}
