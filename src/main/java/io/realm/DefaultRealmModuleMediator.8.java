/*
 * Routes a Realm model object, whether a plain instance or a managed proxy, to the helper for its
 * model class and returns the long that helper produces. The single method p resolves the model
 * class, then walks a chain of 85 exact class comparisons. On a match it casts the object to that
 * type and passes the Realm, the object and the caller's cache map to that class's helper. Nothing
 * is kept between calls; the only shared state is the cache map, which the caller supplies and
 * keeps. A class with no branch ends in the exception built by the inherited getMissingProxyClass.
 */
package io.realm;

import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity;
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

/**
 * The annotation registers this class with Realm's module handling. Extending RealmProxyMediator
 * supplies getMissingProxyClass, which p uses when no branch matches.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the helper's long unchanged and adds no logic of its own. The object must be
     * non-null: instanceof is false for null, so object.getClass() would then throw
     * NullPointerException. A proxy is unwrapped by exactly one getSuperclass step, so the model
     * class must be the proxy's direct parent. The cache map is handed over by reference and is
     * never read or cleared here, so any entries a helper adds stay visible to the caller and to
     * later calls that reuse the same map.
     */
    @Override
    public final long p(Realm realm, RealmModel object, HashMap cache)
    {
        // Managed objects are proxy subclasses, so the model class is their superclass
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test uses equals on the exact Class, not isAssignableFrom. Branch order therefore
        // changes only how many comparisons run, never which branch is taken. A subclass of a
        // listed model does not fall into its parent's branch; it reaches the throw unless it has
        // a branch of its own.
        if (clazz.equals(app.model2.ShippingMethod2.class)) {
            return j3_2.Yc(realm, (app.model2.ShippingMethod2) object, cache);
        } else if (clazz.equals(app.model2.ShippingConditions.class)) {
            return f3_2.Yc(realm, (app.model2.ShippingConditions) object, cache);
        } else if (clazz.equals(app.model2.CheckoutSettings.class)) {
            return q2_2.Yc(realm, (app.model2.CheckoutSettings) object, cache);
        } else if (clazz.equals(app.model2.PaymentSettings.class)) {
            return d3_2.Yc(realm, (app.model2.PaymentSettings) object, cache);
        } else if (clazz.equals(app.model2.TaxZone.class)) {
            return p3_2.Yc(realm, (app.model2.TaxZone) object, cache);
        } else if (clazz.equals(app.model2.ShippingMethod.class)) {
            return x2_2.Yc(realm, (app.model2.ShippingMethod) object, cache);
        } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
            return b3_2.Yc(realm, (RegistrationAnswersRealmEntity) object, cache);
        } else if (clazz.equals(app.model2.AbandonedSalesSettings.class)) {
            return c2_2.Yc(realm, (app.model2.AbandonedSalesSettings) object, cache);
        } else if (clazz.equals(app.model2.CarrierAccountSettings.class)) {
            return m2_2.Yc(realm, (app.model2.CarrierAccountSettings) object, cache);
        } else if (clazz.equals(app.model2.LowerRatesOffer.class)) {
            return o2_2.Yc(realm, (app.model2.LowerRatesOffer) object, cache);
        } else if (clazz.equals(settings.TaxRule.class)) {
            return n3_2.Yc(realm, (settings.TaxRule) object, cache);
        } else if (clazz.equals(ProfileRealmEntity.class)) {
            return v2_2.Yc(realm, (ProfileRealmEntity) object, cache);
        } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
            return k2_2.Yc(realm, (FormatsAndUnitsRealmEntity) object, cache);
        } else if (clazz.equals(app.model2.ShippingRate.class)) {
            return h3_2.Yc(realm, (app.model2.ShippingRate) object, cache);
        } else if (clazz.equals(app.model2.DefaultPostageSettings.class)) {
            return e2_2.Yc(realm, (app.model2.DefaultPostageSettings) object, cache);
        } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
            return g2_2.Yc(realm, (FbMessengerSettingsRealmEntity) object, cache);
        } else if (clazz.equals(app.model2.SupportedPaymentMethods.class)) {
            return z2_2.Yc(realm, (app.model2.SupportedPaymentMethods) object, cache);
        } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
            return i2_2.Yc(realm, (FeatureTogglesRealmEntity) object, cache);
        } else if (clazz.equals(app.model2.TaxRate.class)) {
            return l3_2.Yc(realm, (app.model2.TaxRate) object, cache);
        } else if (clazz.equals(app.transfer.TransferJob.class)) {
            return r3_2.Yc(realm, (app.transfer.TransferJob) object, cache);
        } else if (clazz.equals(customer4.Customer.class)) {
            return j5_2.Yc(realm, (customer4.Customer) object, cache);
        } else if (clazz.equals(app.storage.model.CategoryAttribute.class)) {
            return x7_2.Yc(realm, (app.storage.model.CategoryAttribute) object, cache);
        } else if (clazz.equals(app.storage.model.ProductType.class)) {
            return z7_2.Yc(realm, (app.storage.model.ProductType) object, cache);
        } else if (clazz.equals(app.stats2.LatestStatsEntity.class)) {
            return r5_2.Yc(realm, (app.stats2.LatestStatsEntity) object, cache);
        } else if (clazz.equals(app.coupon2.DiscountCouponRealmEntity.class)) {
            return p5_2.Yc(realm, (app.coupon2.DiscountCouponRealmEntity) object, cache);
        } else if (clazz.equals(app.model.ProductVariant.class)) {
            return v6_2.Yc(realm, (app.model.ProductVariant) object, cache);
        } else if (clazz.equals(app.model.ProductsFilter.class)) {
            return h7_2.Yc(realm, (app.model.ProductsFilter) object, cache);
        } else if (clazz.equals(app.model.ProductMedia.class)) {
            return z6_2.Yc(realm, (app.model.ProductMedia) object, cache);
        } else if (clazz.equals(app.model.CategoryLink.class)) {
            return l7_2.Yc(realm, (app.model.CategoryLink) object, cache);
        } else if (clazz.equals(app.model.ProductLink.class)) {
            return r7_2.Yc(realm, (app.model.ProductLink) object, cache);
        } else if (clazz.equals(ProductRealmEntity.class)) {
            return f7_2.Yc(realm, (ProductRealmEntity) object, cache);
        } else if (clazz.equals(app.model.ProductAttribute.class)) {
            return r6_2.Yc(realm, (app.model.ProductAttribute) object, cache);
        } else if (clazz.equals(app.model.RelatedProducts.class)) {
            return n7_2.Yc(realm, (app.model.RelatedProducts) object, cache);
        } else if (clazz.equals(app.model.RecurringSettings.class)) {
            return j7.Yc(realm, (app.model.RecurringSettings) object, cache);
        } else if (clazz.equals(app.model.NamedValue.class)) {
            return t6_2.Yc(realm, (app.model.NamedValue) object, cache);
        } else if (clazz.equals(app.model.ChoiceOption.class)) {
            return b7_2.Yc(realm, (app.model.ChoiceOption) object, cache);
        } else if (clazz.equals(app.model.LineItem.class)) {
            return v7_2.Yc(realm, (app.model.LineItem) object, cache);
        } else if (clazz.equals(app.model.ProductFile.class)) {
            return x6_2.Yc(realm, (app.model.ProductFile) object, cache);
        } else if (clazz.equals(product.ProductOption2.class)) {
            return d7_2.Yc(realm, (product.ProductOption2) object, cache);
        } else if (clazz.equals(RibbonRealmEntity.class)) {
            return p7_2.Yc(realm, (RibbonRealmEntity) object, cache);
        } else if (clazz.equals(app.model.PurchaseOptions.class)) {
            return t7_2.Yc(realm, (app.model.PurchaseOptions) object, cache);
        } else if (clazz.equals(app.model.ProductImages.class)) {
            return p6_2.Yc(realm, (app.model.ProductImages) object, cache);
        } else if (clazz.equals(app.customer3.CustomerGroupRecord.class)) {
            return h5_2.Yc(realm, (app.customer3.CustomerGroupRecord) object, cache);
        } else if (clazz.equals(OrderStatusRealmEntity.class)) {
            return l6_2.Yc(realm, (OrderStatusRealmEntity) object, cache);
        } else if (clazz.equals(app.upload.model.ProductImageUpload.class)) {
            return p8_2.Yc(realm, (app.upload.model.ProductImageUpload) object, cache);
        } else if (clazz.equals(app.upload.model.CoverImageUpload.class)) {
            return r8_2.Yc(realm, (app.upload.model.CoverImageUpload) object, cache);
        } else if (clazz.equals(app.upload.model.ImageUpload.class)) {
            return n8_2.Yc(realm, (app.upload.model.ImageUpload) object, cache);
        } else if (clazz.equals(app.storage5.Article.class)) {
            return b5_2.Yc(realm, (app.storage5.Article) object, cache);
        } else if (clazz.equals(app.ralrelio.CustomField.class)) {
            return f4_2.Yc(realm, (app.ralrelio.CustomField) object, cache);
        } else if (clazz.equals(app.ralrelio.Discount.class)) {
            return b4_2.Yc(realm, (app.ralrelio.Discount) object, cache);
        } else if (clazz.equals(app.ralrelio.CreditCardStatusRealmEntity.class)) {
            return v3_2.Yc(realm, (app.ralrelio.CreditCardStatusRealmEntity) object, cache);
        } else if (clazz.equals(app.ralrelio.IdentifiedRecord.class)) {
            return v4_2.Yc(realm, (app.ralrelio.IdentifiedRecord) object, cache);
        } else if (clazz.equals(app.ralrelio.RalreLioRealmEntity.class)) {
            return t3_2.Yc(realm, (app.ralrelio.RalreLioRealmEntity) object, cache);
        } else if (clazz.equals(app.ralrelio.DownloadFile.class)) {
            return j4_2.Yc(realm, (app.ralrelio.DownloadFile) object, cache);
        } else if (clazz.equals(ralrelio.OptionSelection.class)) {
            return n4_2.Yc(realm, (ralrelio.OptionSelection) object, cache);
        } else if (clazz.equals(app.ralrelio.OrderItemRealmEntity.class)) {
            return p4.Yc(realm, (app.ralrelio.OrderItemRealmEntity) object, cache);
        } else if (clazz.equals(app.ralrelio.ShippingOption.class)) {
            return x4_2.Yc(realm, (app.ralrelio.ShippingOption) object, cache);
        } else if (clazz.equals(app.ralrelio.CartItem.class)) {
            return x3_2.Yc(realm, (app.ralrelio.CartItem) object, cache);
        } else if (clazz.equals(app.ralrelio.LineTotal.class)) {
            return z4_2.Yc(realm, (app.ralrelio.LineTotal) object, cache);
        } else if (clazz.equals(app.ralrelio.Download.class)) {
            return h4_2.Yc(realm, (app.ralrelio.Download) object, cache);
        } else if (clazz.equals(ralrelio.ProductOption2.class)) {
            return l4_2.Yc(realm, (ralrelio.ProductOption2) object, cache);
        } else if (clazz.equals(app.ralrelio.OrderTotalRealmEntity.class)) {
            return r4_2.Yc(realm, (app.ralrelio.OrderTotalRealmEntity) object, cache);
        } else if (clazz.equals(app.ralrelio.Surcharge.class)) {
            return z3_2.Yc(realm, (app.ralrelio.Surcharge) object, cache);
        } else if (clazz.equals(ralrelio.TaxRule.class)) {
            return d4_2.Yc(realm, (ralrelio.TaxRule) object, cache);
        } else if (clazz.equals(app.ralrelio.AddressRecord.class)) {
            return t4_2.Yc(realm, (app.ralrelio.AddressRecord) object, cache);
        } else if (clazz.equals(app.storage2.OrderStatsCache.class)) {
            return n5_2.Yc(realm, (app.storage2.OrderStatsCache) object, cache);
        } else if (clazz.equals(app.storage2.StoreVisitState.class)) {
            return l5_2.Yc(realm, (app.storage2.StoreVisitState) object, cache);
        } else if (clazz.equals(app.model3.OrderRealmEntity.class)) {
            return t5_2.Yc(realm, (app.model3.OrderRealmEntity) object, cache);
        } else if (clazz.equals(orders.SyncState.class)) {
            return v5_2.Yc(realm, (orders.SyncState) object, cache);
        } else if (clazz.equals(cart.OptionSelection.class)) {
            return d8_2.Yc(realm, (cart.OptionSelection) object, cache);
        } else if (clazz.equals(shop.product.Product.class)) {
            return f8_2.Yc(realm, (shop.product.Product) object, cache);
        } else if (clazz.equals(cart.ProductOption2.class)) {
            return b8_2.Yc(realm, (cart.ProductOption2) object, cache);
        } else if (clazz.equals(app.cache.KeyValueRecord.class)) {
            return n6_2.Yc(realm, (app.cache.KeyValueRecord) object, cache);
        } else if (clazz.equals(app.model4.OrderRecord.class)) {
            return f6_2.Yc(realm, (app.model4.OrderRecord) object, cache);
        } else if (clazz.equals(app.model4.StoreLink.class)) {
            return h6_2.Yc(realm, (app.model4.StoreLink) object, cache);
        } else if (clazz.equals(app.model4.CachedItem.class)) {
            return z5_2.Yc(realm, (app.model4.CachedItem) object, cache);
        } else if (clazz.equals(app.model4.StoredDateRange.class)) {
            return b6_2.Yc(realm, (app.model4.StoredDateRange) object, cache);
        } else if (clazz.equals(app.model4.OrderFilter.class)) {
            return d6_2.Yc(realm, (app.model4.OrderFilter) object, cache);
        } else if (clazz.equals(app.model4.AuthSession.class)) {
            return j6_2.Yc(realm, (app.model4.AuthSession) object, cache);
        } else if (clazz.equals(orders.Order.class)) {
            return x5_2.Yc(realm, (orders.Order) object, cache);
        } else if (clazz.equals(tracking.TrackingNumberRule.class)) {
            return l8_2.Yc(realm, (tracking.TrackingNumberRule) object, cache);
        } else if (clazz.equals(app.catalog.model.ImageData.class)) {
            return d5_2.Yc(realm, (app.catalog.model.ImageData) object, cache);
        } else if (clazz.equals(app.catalog.model.Category2.class)) {
            return f5_2.Yc(realm, (app.catalog.model.Category2) object, cache);
        } else if (clazz.equals(app.store4.StoreRealmEntity.class)) {
            return h8_2.Yc(realm, (app.store4.StoreRealmEntity) object, cache);
        } else if (clazz.equals(app.store4.UserAccountRealmEntity.class)) {
            return j8_2.Zc(realm, (app.store4.UserAccountRealmEntity) object, cache);
        } else {
            // getMissingProxyClass builds the exception for the unmatched class, and this line
            // throws it. p never falls back to a default value, so every new model class needs its
            // own branch here before objects of that class can be passed in.
            throw getMissingProxyClass(clazz);
        }
    }

}
