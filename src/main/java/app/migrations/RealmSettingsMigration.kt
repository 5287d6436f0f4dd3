/*
 * Upgrades the settings Realm schema from its stored version to the new one; Realm calls it as the
 * RealmMigration when the version goes up. A MigrationStep built from the old and new versions
 * decides which numbered blocks run. The blocks are called in ascending order, so each one sees
 * the schema left by the blocks before it. Steps 9 to 12 change filter classes that step 8
 * creates.
 */
package app.migrations

import app.notifications.requireRealmObject
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import java.util.Date

object RealmSettingsMigration : RealmMigration {

    /**
     * All eleven migrateTo calls are made on every migration, and blocks outside the old-to-new
     * range return without touching the schema.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // A block for version v runs only when oldVersion < v <= newVersion. For example, an
        // upgrade from 7 to 10 runs blocks 8, 9 and 10 and skips the rest.
        val step = MigrationStep(oldVersion, newVersion, "Realm settings")
        val schema = realm.schema

        // Every existing store gets accountRole set to the name of AccountRole.OWNER, which fills
        // the new required column.
        step.migrateTo(2) {
            schema.requireRealmObject("StoreRealmEntity")
                .addField("accountRole", String::class.java, FieldAttribute.REQUIRED)
                .transform { it.set("accountRole", AccountRole.OWNER.name) }
        }

        step.migrateTo(3) {
            schema.requireRealmObject("StoreRealmEntity")
                .addField("createDate", Date::class.java)
        }

        // The field is a primitive required boolean, so existing stores read signedUpHere as
        // false.
        step.migrateTo(4) {
            schema.requireRealmObject("StoreRealmEntity")
                .addField("signedUpHere", Boolean::class.java, FieldAttribute.REQUIRED)
        }

        // Creates a separate account class keyed by storeId; this step copies no StoreRealmEntity
        // data into it.
        step.migrateTo(5) {
            schema.create("UserAccountRealmEntity")
                .addField("storeId", Long::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("token", String::class.java, FieldAttribute.REQUIRED)
                .addField("storeName", String::class.java, FieldAttribute.REQUIRED)
                .addField("accountRole", String::class.java, FieldAttribute.REQUIRED)
                .addField("signedUpHere", Boolean::class.java)
                .addField("createDate", Date::class.java)
        }

        // MigrationStep still counts this block, so the completion for version 6 is logged even
        // though nothing changes.
        step.migrateTo(6) {
            // no schema changes in this step
        }

        step.migrateTo(7) {
            // If the class is absent, get returns null and the step changes nothing.
            schema.get("UserAccountRealmEntity")?.apply {
                // Each field is added only when it is missing, because Realm rejects a field name
                // that already exists.
                if (!this.getFieldNames().contains("storeUrl")) {
                    this.addField("storeUrl", String::class.java, FieldAttribute.REQUIRED)
                }
                if (!this.getFieldNames().contains("storeLogoUrl")) {
                    this.addField("storeLogoUrl", String::class.java, FieldAttribute.REQUIRED)
                }
            }
        }

        step.migrateTo(8) {

            // The date and selection-item classes are created first because
            // FilterOrdersSettingsEntity links to them. That class is created before
            // FilterStoreOrdersSettingsEntity, which links to it.
            schema.create("FilterOrdersFilterDateEntity")
                .addField("type", String::class.java)
                .addField("from", Date::class.java)
                .addField("to", Date::class.java)

            schema.create("FilterOrdersFilterSelectionItemEntity")
                .addField("text", String::class.java)
                .addField("isNullableItem", Boolean::class.java)

            schema.create("FilterOrdersSettingsEntity")
                .addRealmObjectField("createOrderDate", schema.requireRealmObject("FilterOrdersFilterDateEntity"))
                .addRealmListField("paymentStatuses", Int::class.java)
                .addRealmListField("fulfillmentStatuses", Int::class.java)
                .addRealmListField("fulfillmentTypes", Int::class.java)
                .addRealmObjectField("deliveryDate", schema.requireRealmObject("FilterOrdersFilterDateEntity"))
                .addRealmListField("shippingMethodNames", schema.requireRealmObject("FilterOrdersFilterSelectionItemEntity"))
                .addRealmListField("carrierFields", schema.requireRealmObject("FilterOrdersFilterSelectionItemEntity"))
                .addRealmListField("paymentMethodNames", schema.requireRealmObject("FilterOrdersFilterSelectionItemEntity"))
                .addField("hasDiscount", Boolean::class.java)
                .addField("hasTips", Boolean::class.java)
                .addField("withoutTrackingNumber", Boolean::class.java)

            schema.create("FilterStoreOrdersSettingsEntity")
                .addField("filterName", String::class.java)
                .addField("storeId", String::class.java)
                .addRealmObjectField("filter", schema.requireRealmObject("FilterOrdersSettingsEntity"))
        }


        step.migrateTo(9) {
            schema.requireRealmObject("FilterOrdersSettingsEntity")
                .addField("hasCustomerComments", Boolean::class.java)
                .addField("hasStaffNote", Boolean::class.java)
        }

        step.migrateTo(10) {
            // The coupon class must exist before the discountCoupons list below can reference it,
            // and existing filters get an empty list.
            schema.create("FilterOrdersDiscountCouponEntity")
                .addField("code", String::class.java)
                .addField("discountType", String::class.java)
                .addField("discountScale", Int::class.java)
                .addField("discountUnscaledValue", Long::class.java)

            schema.requireRealmObject("FilterOrdersSettingsEntity")
                .addRealmListField("discountCoupons", schema.requireRealmObject("FilterOrdersDiscountCouponEntity"))
        }

        step.migrateTo(11) {
            schema.create("SortOrdersSettingsEntity")
                .addField("sortBy", String::class.java)
                .addField("sortType", String::class.java)

            schema.requireRealmObject("FilterStoreOrdersSettingsEntity")
                .addRealmObjectField("sortOrdersSettings", schema.requireRealmObject("SortOrdersSettingsEntity"))
        }


        // Converts the int status lists to text lists in four phases: it adds new required String
        // lists, fills them for each filter, removes the int lists and then renames the new lists
        // to the old names. The removal must come before the renames, because the target names are
        // taken until then.
        step.migrateTo(12) {
            schema.requireRealmObject("FilterOrdersSettingsEntity")
                .addRealmListField("paymentStatusNames", String::class.java)
                .setRequired("paymentStatusNames", true)
                .addRealmListField("fulfillmentStatusNames", String::class.java)
                .setRequired("fulfillmentStatusNames", true)
                .transform {
                    // Inside forEach, it is each int status and not the object. For a filter with
                    // paymentStatuses [a, b], paymentStatusNames becomes [getText(a), getText(b)],
                    // in the same order.
                    with(it) {
                        getList("paymentStatuses", Int::class.java).forEach {
                            getList("paymentStatusNames", String::class.java).add(PaymentStatus.getText(it))
                        }
                    }
                }
                .transform {
                    with(it) {
                        // Does the same conversion for fulfillment statuses, through
                        // FulfillmentStatus.getText.
                        getList("fulfillmentStatuses", Int::class.java).forEach {
                            getList("fulfillmentStatusNames", String::class.java).add(FulfillmentStatus.getText(it))
                        }
                    }
                }
                .removeField("paymentStatuses")
                .removeField("fulfillmentStatuses")
                .renameField("paymentStatusNames", "paymentStatuses")
                .renameField("fulfillmentStatusNames", "fulfillmentStatuses")
        }
    }
}
