/*
 * Stand-in helper (not a Realm class): which field is each model class's primary key.
 * Realm reads this from the generated proxies' schema; here it comes from the field's @PrimaryKey
 * annotation, else from the table below, taken from the tree's proxies (SCHEMA_INFO) and the
 * migrations (addPrimaryKey / FieldAttribute.PRIMARY_KEY). Keyed by the model's class name.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

final class PrimaryKeys {
    private static final Map<String, String> TABLE = new HashMap<>();

    static {
        TABLE.put("app.stats2.LatestStatsEntity", "id"); // proxy LatestStatsEntity
        TABLE.put("app.coupon2.DiscountCouponRealmEntity", "couponId"); // proxy DiscountCouponRealmEntity
        TABLE.put("app.transfer.TransferJob", "tag"); // migration AddSyncParamsEntity: SyncParamsRealmEntity.tag
        TABLE.put("customer4.Customer", "customerId"); // proxy CustomerRealmEntity; migration CustomerMigration
        TABLE.put("app.customer3.CustomerGroupRecord", "customerGroupId"); // migration CustomerMigration
        TABLE.put("app.model3.OrderRealmEntity", "id"); // migration OrderLinksSchema: addPrimaryKey("id")
        TABLE.put("com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity", "storeId"); // migration InitialSchemaMigration
        TABLE.put("com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity", "productId"); // migration ProductMigration
        TABLE.put("app.storage.model.ProductType", "productTypeId"); // migration ProductTypeMigration
        TABLE.put("tracking.TrackingNumberRule", "ruleId"); // proxy TrackingNumberRuleRealmEntity
        TABLE.put("app.storage5.Article", "articleId"); // proxy ArticleRealmEntity
        TABLE.put("com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity", "statusId"); // migration step 98
        TABLE.put("app.model.ProductsFilter", "filterName"); // proxy ProductsFilterSettingsRealmEntity
        TABLE.put("shop.product.Product", "id"); // migration ShoppingCartSchema: ShoppingCartItemRealmEntity.id
        TABLE.put("app.store4.UserAccountRealmEntity", "storeId"); // migration RealmSettingsMigration
    }

    private PrimaryKeys() {
    }

    static Field fieldOf(Class<?> type) {
        for (Field f : InMemoryStore.fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        String name = TABLE.get(type.getName());
        return name == null ? null : InMemoryStore.field(type, name);
    }
}
