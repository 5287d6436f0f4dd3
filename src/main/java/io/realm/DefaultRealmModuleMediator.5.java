/*
 * Resolves stored entity names to Java model classes and pairs each model class with a value read
 * from another type, for Realm's proxy layer. The string chain in f and the class-keyed map built
 * by getExpectedObjectSchemaInfoMap list the same 85 classes in the same order. Adding or removing
 * a model therefore means editing both, and the shared MODEL_CLASSES set served by
 * getModelClasses, together. TaxRule, OptionSelection and ProductOption2 each exist in more than
 * one package, so the imports decide what the short name means. Every other class of that name
 * must be written with its package.
 */
package io.realm;

import app.ralrelio.RalreLioRealmEntity;
import app.ralrelio.AddressRecord;
import app.ralrelio.CartItem;
import app.ralrelio.CreditCardStatusRealmEntity;
import app.ralrelio.CustomField;
import app.ralrelio.Discount;
import app.ralrelio.Download;
import app.ralrelio.DownloadFile;
import app.ralrelio.IdentifiedRecord;
import app.ralrelio.LineTotal;
import app.ralrelio.OptionSelection;
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.OrderTotalRealmEntity;
import app.ralrelio.ShippingOption;
import app.ralrelio.Surcharge;
import app.cache.KeyValueRecord;
import app.catalog.model.Category2;
import app.catalog.model.ImageData;
import app.coupon2.DiscountCouponRealmEntity;
import app.customer3.CustomerGroupRecord;
import app.model.ChoiceOption;
import app.model.CategoryLink;
import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductAttribute;
import app.model.ProductFile;
import app.model.ProductImages;
import app.model.ProductLink;
import app.model.ProductMedia;
import app.model.ProductOption2;
import app.model.ProductVariant;
import app.model.ProductsFilter;
import app.model.PurchaseOptions;
import app.model.RecurringSettings;
import app.model.RelatedProducts;
import app.model2.AbandonedSalesSettings;
import app.model2.CarrierAccountSettings;
import app.model2.CheckoutSettings;
import app.model2.DefaultPostageSettings;
import app.model2.LowerRatesOffer;
import app.model2.PaymentSettings;
import app.model2.ShippingConditions;
import app.model2.ShippingMethod;
import app.model2.ShippingMethod2;
import app.model2.ShippingRate;
import app.model2.SupportedPaymentMethods;
import app.model2.TaxRate;
import app.model2.TaxRule;
import app.model2.TaxZone;
import app.model3.OrderRealmEntity;
import app.model4.AuthSession;
import app.model4.CachedItem;
import app.model4.OrderFilter;
import app.model4.OrderRecord;
import app.model4.StoreLink;
import app.model4.StoredDateRange;
import app.stats2.LatestStatsEntity;
import app.storage.model.CategoryAttribute;
import app.storage.model.ProductType;
import app.storage2.OrderStatsCache;
import app.storage2.StoreVisitState;
import app.storage5.Article;
import app.store4.StoreRealmEntity;
import app.store4.UserAccountRealmEntity;
import app.transfer.TransferJob;
import app.upload.model.CoverImageUpload;
import app.upload.model.ImageUpload;
import app.upload.model.ProductImageUpload;
import customer4.Customer;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;
import orders.Order;
import orders.SyncState;
import shop.product.Product;
import tracking.TrackingNumberRule;
import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity;
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity;

/**
 * The class extends RealmProxyMediator and fills its hooks with the three overrides below. It has
 * no access modifier, so it is package-private: only code inside io.realm can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Being static and final, the field is assigned once when the class initializes and never
     * replaced afterwards, so every read sees the same set object.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Gets its result by comparing className with equals against each literal in turn and
     * returning on the first hit. The 85 literals are all different, so branch order changes only
     * the cost, not the answer. For example, "UserAccountRealmEntity" sits last and needs 85
     * comparisons.
     */
    @Override
    public Class<? extends RealmModel> f(String className) {
        // The inherited check runs before any comparison. If className were null and got past it,
        // the first className.equals below would throw NullPointerException, so any null handling
        // has to happen in this call.
        checkClassName(className);

        // A literal is often not the simple name of the class it returns: "TableRateRealmEntity"
        // yields ShippingMethod2. Callers must pass these exact strings; getSimpleName() of a
        // model would usually fall through to the exception at the end.
        if (className.equals("TableRateRealmEntity")) {
            return app.model2.ShippingMethod2.class;
        }
        if (className.equals("TableRateConditionsRealmEntity")) {
            return app.model2.ShippingConditions.class;
        }
        if (className.equals("ProfilePaymentOptionRealmEntity")) {
            return app.model2.CheckoutSettings.class;
        }
        if (className.equals("SupportedPaymentMethodsStatusesRealmEntity")) {
            return app.model2.PaymentSettings.class;
        }
        if (className.equals("ZoneRealmEntity")) {
            return app.model2.TaxZone.class;
        }
        if (className.equals("ProfileShippingOptionRealmEntity")) {
            return app.model2.ShippingMethod.class;
        }
        if (className.equals("RegistrationAnswersRealmEntity")) {
            return com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity.class;
        }
        if (className.equals("AbandonedSalesSettingsRealmEntity")) {
            return app.model2.AbandonedSalesSettings.class;
        }
        if (className.equals("LightspeedPaymentsDetailsRealmEntity")) {
            return app.model2.CarrierAccountSettings.class;
        }
        if (className.equals("LightspeedPaymentsOfferSettingsRealmEntity")) {
            return app.model2.LowerRatesOffer.class;
        }
        // This is the only literal that yields the TaxRule imported from app.model2. The
        // app.ralrelio class of the same name is reached through "OrderDiscountInfoRealmEntity"
        // further down.
        if (className.equals("TaxesRealmEntity")) {
            return app.model2.TaxRule.class;
        }
        if (className.equals("ProfileRealmEntity")) {
            return com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity.class;
        }
        if (className.equals("FormatsAndUnitsRealmEntity")) {
            return com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity.class;
        }
        if (className.equals("TableRateDetailsRealmEntity")) {
            return app.model2.ShippingRate.class;
        }
        if (className.equals("CarrierSettingsRealmEntity")) {
            return app.model2.DefaultPostageSettings.class;
        }
        if (className.equals("FbMessengerSettingsRealmEntity")) {
            return com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity.class;
        }
        if (className.equals("RecurringSubscriptionsSettingsRealmEntity")) {
            return app.model2.SupportedPaymentMethods.class;
        }
        if (className.equals("FeatureTogglesRealmEntity")) {
            return com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity.class;
        }
        // Despite the wording, "TaxRuleRealmEntity" yields TaxRate, not TaxRule. Anyone renaming
        // models should match on these literals, not on similar-looking class names.
        if (className.equals("TaxRuleRealmEntity")) {
            return app.model2.TaxRate.class;
        }
        if (className.equals("SyncParamsRealmEntity")) {
            return app.transfer.TransferJob.class;
        }
        if (className.equals("CustomerRealmEntity")) {
            return customer4.Customer.class;
        }
        if (className.equals("ProductTypeAttributeRealmEntity")) {
            return app.storage.model.CategoryAttribute.class;
        }
        if (className.equals("ProductTypeRealmEntity")) {
            return app.storage.model.ProductType.class;
        }
        if (className.equals("LatestStatsEntity")) {
            return app.stats2.LatestStatsEntity.class;
        }
        if (className.equals("DiscountCouponRealmEntity")) {
            return app.coupon2.DiscountCouponRealmEntity.class;
        }
        if (className.equals("ProductCombinationRealmEntity")) {
            return app.model.ProductVariant.class;
        }
        if (className.equals("ProductsFilterSettingsRealmEntity")) {
            return app.model.ProductsFilter.class;
        }
        if (className.equals("ProductMediaImageRealmEntity")) {
            return app.model.ProductMedia.class;
        }
        if (className.equals("RelatedCategoryRealmEntity")) {
            return app.model.CategoryLink.class;
        }
        if (className.equals("ScannedProductsEntity")) {
            return app.model.ProductLink.class;
        }
        // Here the literal and the returned class share a simple name. The package is spelled out
        // even though the import already makes ProductRealmEntity mean this same class.
        if (className.equals("ProductRealmEntity")) {
            return com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity.class;
        }
        if (className.equals("ProductAttributeRealmEntity")) {
            return app.model.ProductAttribute.class;
        }
        if (className.equals("RelatedProductsRealmEntity")) {
            return app.model.RelatedProducts.class;
        }
        if (className.equals("RecurringChargeSettingsRealmEntity")) {
            return app.model.RecurringSettings.class;
        }
        if (className.equals("ProductCombinationOptionRealmEntity")) {
            return app.model.NamedValue.class;
        }
        if (className.equals("ProductOptionChoiceRealmEntity")) {
            return app.model.ChoiceOption.class;
        }
        if (className.equals("WholesalePriceRealmEntity")) {
            return app.model.LineItem.class;
        }
        if (className.equals("ProductFileRealmEntity")) {
            return app.model.ProductFile.class;
        }
        // The short name ProductOption2 in this file means app.model.ProductOption2 through its
        // import. Two other packages hold a class of that name; they are returned for
        // "OrderItemOptionRealmEntity" and "ShoppingCartItemOptionRealmEntity".
        if (className.equals("ProductOptionRealmEntity")) {
            return app.model.ProductOption2.class;
        }
        if (className.equals("RibbonRealmEntity")) {
            return com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity.class;
        }
        if (className.equals("SubscriptionSettingsRealmEntity")) {
            return app.model.PurchaseOptions.class;
        }
        if (className.equals("ImageDataReferenceRealmEntity")) {
            return app.model.ProductImages.class;
        }
        if (className.equals("CustomerGroupRealmEntity")) {
            return app.customer3.CustomerGroupRecord.class;
        }
        if (className.equals("OrderStatusRealmEntity")) {
            return com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity.class;
        }
        if (className.equals("UploadingCombinationImageRealmEntity")) {
            return app.upload.model.ProductImageUpload.class;
        }
        if (className.equals("UploadingProductImageRealmEntity")) {
            return app.upload.model.CoverImageUpload.class;
        }
        if (className.equals("UploadingCategoryImageRealmEntity")) {
            return app.upload.model.ImageUpload.class;
        }
        if (className.equals("ArticleRealmEntity")) {
            return app.storage5.Article.class;
        }
        if (className.equals("OrderExtraFieldRealmEntity")) {
            return app.ralrelio.CustomField.class;
        }
        if (className.equals("OrderCouponDescriptionRealmEntity")) {
            return app.ralrelio.Discount.class;
        }
        if (className.equals("CreditCardStatusRealmEntity")) {
            return app.ralrelio.CreditCardStatusRealmEntity.class;
        }
        if (className.equals("ShipmentsRealmEntity")) {
            return app.ralrelio.IdentifiedRecord.class;
        }
        if (className.equals("AbandonedOrderRealmEntity")) {
            return app.ralrelio.RalreLioRealmEntity.class;
        }
        if (className.equals("OrderItemOptionFileRealmEntity")) {
            return app.ralrelio.DownloadFile.class;
        }
        // The result is app.ralrelio.OptionSelection, the class the unqualified OptionSelection
        // means in this file. The shopping-cart variant is returned separately by its full name.
        if (className.equals("OrderItemOptionSelectionRealmEntity")) {
            return app.ralrelio.OptionSelection.class;
        }
        if (className.equals("OrderItemRealmEntity")) {
            return app.ralrelio.OrderItemRealmEntity.class;
        }
        if (className.equals("ShippingOptionRealmEntity")) {
            return app.ralrelio.ShippingOption.class;
        }
        if (className.equals("CustomSurchargeRealmEntity")) {
            return app.ralrelio.CartItem.class;
        }
        if (className.equals("TaxOnShippingRealmEntity")) {
            return app.ralrelio.LineTotal.class;
        }
        if (className.equals("OrderItemFileRealmEntity")) {
            return app.ralrelio.Download.class;
        }
        if (className.equals("OrderItemOptionRealmEntity")) {
            // This resolves to app.ralrelio.ProductOption2, not the imported
            // app.model.ProductOption2 that "ProductOptionRealmEntity" maps to. Dropping the
            // package would silently return the other class.
            return app.ralrelio.ProductOption2.class;
        }
        if (className.equals("OrderItemTaxRealmEntity")) {
            return app.ralrelio.OrderTotalRealmEntity.class;
        }
        if (className.equals("HandlingFeeRealmEntity")) {
            return app.ralrelio.Surcharge.class;
        }
        if (className.equals("OrderDiscountInfoRealmEntity")) {
            // This resolves to app.ralrelio.TaxRule, not the imported app.model2.TaxRule
            // returned for "TaxesRealmEntity".
            return app.ralrelio.TaxRule.class;
        }
        if (className.equals("PersonInfoRealmEntity")) {
            return app.ralrelio.AddressRecord.class;
        }
        if (className.equals("DashboardSummaryRealmEntity")) {
            return app.storage2.OrderStatsCache.class;
        }
        if (className.equals("DashboardDataRealmEntity")) {
            return app.storage2.StoreVisitState.class;
        }
        // "OrderNotificationRealmEntity" yields orders.Order, which is distinct from the
        // app.model3.OrderRealmEntity returned for "OrderRealmEntity" below.
        if (className.equals("OrderNotificationRealmEntity")) {
            return orders.Order.class;
        }
        if (className.equals("OrderNotificationStatsRealmEntity")) {
            return orders.SyncState.class;
        }
        if (className.equals("ShoppingCartItemOptionSelectionRealmEntity")) {
            // This resolves to shop.product.OptionSelection. The short name would resolve through
            // the import to app.ralrelio.OptionSelection, the class returned for
            // "OrderItemOptionSelectionRealmEntity".
            return shop.product.OptionSelection.class;
        }
        if (className.equals("ShoppingCartItemRealmEntity")) {
            return shop.product.Product.class;
        }
        // This is the third ProductOption2. It needs the shop.product package, because the
        // unqualified name would mean app.model.ProductOption2 and return the wrong class.
        if (className.equals("ShoppingCartItemOptionRealmEntity")) {
            return shop.product.ProductOption2.class;
        }
        if (className.equals("PassCodePreferenceEntity")) {
            return app.cache.KeyValueRecord.class;
        }
        if (className.equals("FilterOrdersSettingsEntity")) {
            return app.model4.OrderRecord.class;
        }
        if (className.equals("FilterStoreOrdersSettingsEntity")) {
            return app.model4.StoreLink.class;
        }
        if (className.equals("FilterOrdersDiscountCouponEntity")) {
            return app.model4.CachedItem.class;
        }
        if (className.equals("FilterOrdersFilterDateEntity")) {
            return app.model4.StoredDateRange.class;
        }
        if (className.equals("FilterOrdersFilterSelectionItemEntity")) {
            return app.model4.OrderFilter.class;
        }
        if (className.equals("SortOrdersSettingsEntity")) {
            return app.model4.AuthSession.class;
        }
        // The literal matches the simple name of the returned app.model3 class, unlike most
        // order-related literals above.
        if (className.equals("OrderRealmEntity")) {
            return app.model3.OrderRealmEntity.class;
        }
        if (className.equals("TrackingNumberRuleRealmEntity")) {
            return tracking.TrackingNumberRule.class;
        }
        if (className.equals("CategoryImageRealmEntity")) {
            return app.catalog.model.ImageData.class;
        }
        if (className.equals("CategoryRealmEntity")) {
            return app.catalog.model.Category2.class;
        }
        if (className.equals("StoreRealmEntity")) {
            return app.store4.StoreRealmEntity.class;
        }
        if (className.equals("UserAccountRealmEntity")) {
            return app.store4.UserAccountRealmEntity.class;
        }
        // Reached only when none of the 85 literals equals className. The inherited helper builds
        // the exception and this line throws it, so f never returns null.
        throw getMissingProxyClassException(className);
    }

    /**
     * No work is done per call: the shared field is handed out as is.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The method returns the field itself rather than a copy, so any two calls get the
        // identical object.
        return MODEL_CLASSES;
    }

    /**
     * Builds a new map on every call, so a caller that changes its copy does not affect later
     * calls. Keys are model classes and each value is read from a separately named type. The raw
     * HashMap type means the compiler checks neither key nor value types on the way out.
     */
    @Override
    public HashMap getExpectedObjectSchemaInfoMap() {
        // 85 equals the number of put calls below. HashMap rounds this capacity up to a 128-slot
        // table with a resize threshold of 96 at the default 0.75 load factor, so all 85 entries
        // fit without rehashing. If more than 96 entries are ever added, the map resizes once.
        HashMap map = new HashMap<>(85);
        // Entries follow the same order as the branches in f, which keeps the two lists easy to
        // compare line by line when a model changes. Order has no effect on the HashMap itself.
        map.put(ShippingMethod2.class, j3_2.e);
        map.put(ShippingConditions.class, f3_2.i);
        map.put(CheckoutSettings.class, q2_2.m);
        map.put(PaymentSettings.class, d3_2.e);
        map.put(TaxZone.class, p3_2.k);
        map.put(ShippingMethod.class, x2_2.z);
        map.put(RegistrationAnswersRealmEntity.class, b3_2.c);
        map.put(AbandonedSalesSettings.class, c2_2.d);
        map.put(CarrierAccountSettings.class, m2_2.e);
        map.put(LowerRatesOffer.class, o2_2.e);
        // TaxRule here is app.model2.TaxRule through the import, the class f returns for
        // "TaxesRealmEntity". The app.ralrelio class of that name gets its own entry under its
        // full name.
        map.put(TaxRule.class, n3_2.n);
        map.put(ProfileRealmEntity.class, v2_2.k);
        map.put(FormatsAndUnitsRealmEntity.class, k2_2.c);
        map.put(ShippingRate.class, h3_2.g);
        map.put(DefaultPostageSettings.class, e2_2.g);
        map.put(FbMessengerSettingsRealmEntity.class, g2_2.c);
        map.put(SupportedPaymentMethods.class, z2_2.e);
        map.put(FeatureTogglesRealmEntity.class, i2_2.c);
        map.put(TaxRate.class, l3_2.f);
        map.put(TransferJob.class, r3_2.k);
        // Customer is customer4.Customer, the class f returns for "CustomerRealmEntity".
        map.put(Customer.class, j5_2.q);
        map.put(CategoryAttribute.class, x7_2.g);
        map.put(ProductType.class, z7_2.h);
        map.put(LatestStatsEntity.class, r5_2.k);
        map.put(DiscountCouponRealmEntity.class, p5_2.w);
        // ProductVariant is the class f returns for "ProductCombinationRealmEntity", so the key
        // here and the literal there differ in wording.
        map.put(ProductVariant.class, v6_2.y);
        map.put(ProductsFilter.class, h7_2.k);
        map.put(ProductMedia.class, z6_2.h);
        map.put(CategoryLink.class, l7_2.f);
        map.put(ProductLink.class, r7_2.e);
        map.put(ProductRealmEntity.class, f7_2.p);
        map.put(ProductAttribute.class, r6_2.m);
        map.put(RelatedProducts.class, n7_2.f);
        map.put(RecurringSettings.class, j7.e);
        map.put(NamedValue.class, t6_2.e);
        map.put(ChoiceOption.class, b7_2.g);
        map.put(LineItem.class, v7_2.e);
        map.put(ProductFile.class, x6_2.h);
        // The unqualified name resolves to app.model.ProductOption2, the class f gives for
        // "ProductOptionRealmEntity". Both other ProductOption2 entries further down must stay
        // fully qualified.
        map.put(ProductOption2.class, d7_2.i);
        map.put(RibbonRealmEntity.class, p7_2.c);
        map.put(PurchaseOptions.class, t7_2.g);
        map.put(ProductImages.class, p6_2.h);
        map.put(CustomerGroupRecord.class, h5_2.g);
        map.put(OrderStatusRealmEntity.class, l6_2.d);
        map.put(ProductImageUpload.class, p8_2.g);
        map.put(CoverImageUpload.class, r8_2.g);
        map.put(ImageUpload.class, n8_2.f);
        map.put(Article.class, b5_2.k);
        map.put(CustomField.class, f4_2.i);
        map.put(Discount.class, b4_2.s);
        map.put(CreditCardStatusRealmEntity.class, v3_2.e);
        map.put(IdentifiedRecord.class, v4_2.e);
        // RalreLioRealmEntity is the class f returns for "AbandonedOrderRealmEntity".
        map.put(RalreLioRealmEntity.class, t3_2.h0);
        map.put(DownloadFile.class, j4_2.g);
        // The short name means app.ralrelio.OptionSelection through the import; compare 434.
        map.put(OptionSelection.class, n4_2.f);
        map.put(OrderItemRealmEntity.class, p4.Q);
        map.put(ShippingOption.class, x4_2.l);
        map.put(CartItem.class, x3_2.j);
        map.put(LineTotal.class, z4_2.f);
        map.put(Download.class, h4_2.l);
        // A full name is needed here. An unqualified ProductOption2 would call put again on the
        // app.model key, replacing the value stored earlier and leaving this class with no entry.
        map.put(app.ralrelio.ProductOption2.class, l4_2.m);
        map.put(OrderTotalRealmEntity.class, r4_2.h);
        map.put(Surcharge.class, z3_2.f);
        // This is qualified for the same reason. An unqualified TaxRule would overwrite the
        // app.model2 entry made above, and the map would end with 84 keys instead of 85.
        map.put(app.ralrelio.TaxRule.class, d4_2.h);
        map.put(AddressRecord.class, t4_2.v);
        map.put(OrderStatsCache.class, n5_2.y);
        map.put(StoreVisitState.class, l5_2.i);
        // Order is orders.Order, f's answer for "OrderNotificationRealmEntity", and is keyed
        // separately from app.model3.OrderRealmEntity below.
        map.put(Order.class, t5_2.e);
        map.put(SyncState.class, v5_2.f);
        // The imported OptionSelection is app.ralrelio.OptionSelection (419), so this
        // shopping-cart class needs its full name to get its own entry.
        map.put(shop.product.OptionSelection.class, d8_2.f);
        // Product is shop.product.Product, the class f returns for "ShoppingCartItemRealmEntity".
        map.put(Product.class, f8_2.r);
        // Kept apart from both app.model.ProductOption2 (403) and app.ralrelio.ProductOption2
        // (425); all three share a simple name.
        map.put(shop.product.ProductOption2.class, b8_2.j);
        map.put(KeyValueRecord.class, n6_2.e);
        map.put(OrderRecord.class, f6_2.x);
        map.put(StoreLink.class, h6_2.g);
        map.put(CachedItem.class, z5_2.g);
        map.put(StoredDateRange.class, b6_2.f);
        map.put(OrderFilter.class, d6_2.e);
        map.put(AuthSession.class, j6_2.e);
        // OrderRealmEntity here is app.model3.OrderRealmEntity through the import, matching f's
        // "OrderRealmEntity" branch.
        map.put(OrderRealmEntity.class, x5_2.A0);
        map.put(TrackingNumberRule.class, l8_2.k);
        map.put(ImageData.class, d5_2.f);
        map.put(Category2.class, f5_2.z);
        map.put(StoreRealmEntity.class, h8_2.j);
        map.put(UserAccountRealmEntity.class, j8_2.k);
        // Every key is a distinct class, counting the three same-named pairs by package. The
        // returned map therefore holds 85 entries, one per branch in f.
        return map;
    }

}
