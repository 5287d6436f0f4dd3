/*
 * Sends one model object to the static method chosen for its model class and returns that method's
 * result as a RealmModel. The single method e reads the superclass of the argument's runtime class
 * and compares it by equality against a fixed list of fully qualified model classes. On a match it
 * calls that class's target with the object, the literal 0 where the target takes it, and the
 * caller's HashMap. The class keeps no state, so each call depends only on its two arguments, and
 * a class missing from the list ends in an exception obtained from RealmProxyMediator.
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
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

/**
 * The class is package-private, so only code in io.realm can name it directly; it has no fields,
 * and its base class RealmProxyMediator supplies the getMissingProxyClassException used at the end
 * of e.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The result comes from one pass: take entity.getClass().getSuperclass(), walk the if/else
     * chain until a Class equals it, call that branch's static method, and pass the return value
     * through clazz.cast before the RealmModel cast. A null entity fails with NullPointerException
     * at getClass, before any branch is tried. The cache map is passed on unchanged and e itself
     * never reads or writes it, so what it holds and how long it lives are up to the caller.
     */
    @Override
    public final RealmModel e(RealmModel entity, HashMap cache) {
        // The passed object is a proxy; its superclass is the model class.
        Class clazz = entity.getClass().getSuperclass();

        // Each test uses equals on Class objects, so matching is exact: a subclass of a listed
        // class matches no branch, and an object whose class is itself a listed model matches only
        // if that model's own superclass is also listed. No two listed classes are the same Class,
        // so at most one branch can match; reordering the branches changes only how many
        // comparisons run before the match, never which target is called.
        if (clazz.equals(app.model2.ShippingMethod2.class)) {
            // clazz is a raw Class, so clazz.cast returns Object and the explicit (RealmModel)
            // cast is needed for this to compile; clazz.cast also checks at run time that the
            // returned object is an instance of the matched class and throws ClassCastException if
            // it is not.
            return (RealmModel) clazz.cast(j3_2.Wc((app.model2.ShippingMethod2) entity, 0, cache));
        } else if (clazz.equals(app.model2.ShippingConditions.class)) {
            return (RealmModel) clazz.cast(f3_2.Wc((app.model2.ShippingConditions) entity, 0, cache));
        } else if (clazz.equals(app.model2.CheckoutSettings.class)) {
            return (RealmModel) clazz.cast(q2_2.Wc((app.model2.CheckoutSettings) entity, 0, cache));
        } else if (clazz.equals(app.model2.PaymentSettings.class)) {
            return (RealmModel) clazz.cast(d3_2.Wc((app.model2.PaymentSettings) entity, 0, cache));
        } else if (clazz.equals(app.model2.TaxZone.class)) {
            return (RealmModel) clazz.cast(p3_2.Wc((app.model2.TaxZone) entity, 0, cache));
        } else if (clazz.equals(app.model2.ShippingMethod.class)) {
            return (RealmModel) clazz.cast(x2_2.Wc((app.model2.ShippingMethod) entity, 0, cache));
        } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
            return (RealmModel) clazz.cast(b3_2.Wc((RegistrationAnswersRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.model2.AbandonedSalesSettings.class)) {
            return (RealmModel) clazz.cast(c2_2.Wc((app.model2.AbandonedSalesSettings) entity, 0, cache));
        } else if (clazz.equals(app.model2.CarrierAccountSettings.class)) {
            return (RealmModel) clazz.cast(m2_2.Wc((app.model2.CarrierAccountSettings) entity, 0, cache));
        } else if (clazz.equals(app.model2.LowerRatesOffer.class)) {
            return (RealmModel) clazz.cast(o2_2.Wc((app.model2.LowerRatesOffer) entity, 0, cache));
        } else if (clazz.equals(settings.TaxRule.class)) {
            return (RealmModel) clazz.cast(n3_2.Wc((settings.TaxRule) entity, 0, cache));
        } else if (clazz.equals(ProfileRealmEntity.class)) {
            return (RealmModel) clazz.cast(v2_2.Wc((ProfileRealmEntity) entity, cache));
        } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
            return (RealmModel) clazz.cast(k2_2.Wc((FormatsAndUnitsRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.model2.ShippingRate.class)) {
            return (RealmModel) clazz.cast(h3_2.Wc((app.model2.ShippingRate) entity, 0, cache));
        } else if (clazz.equals(app.model2.DefaultPostageSettings.class)) {
            return (RealmModel) clazz.cast(e2_2.Wc((app.model2.DefaultPostageSettings) entity, 0, cache));
        } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
            return (RealmModel) clazz.cast(g2_2.Wc((FbMessengerSettingsRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.model2.SupportedPaymentMethods.class)) {
            return (RealmModel) clazz.cast(z2_2.Wc((app.model2.SupportedPaymentMethods) entity, 0, cache));
        } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
            return (RealmModel) clazz.cast(i2_2.Wc((FeatureTogglesRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.model2.TaxRate.class)) {
            return (RealmModel) clazz.cast(l3_2.Wc((app.model2.TaxRate) entity, 0, cache));
        } else if (clazz.equals(app.transfer.TransferJob.class)) {
            return (RealmModel) clazz.cast(r3_2.Wc((app.transfer.TransferJob) entity, cache));
        } else if (clazz.equals(customer4.Customer.class)) {
            return (RealmModel) clazz.cast(j5_2.Wc((customer4.Customer) entity, cache));
        } else if (clazz.equals(app.storage.model.CategoryAttribute.class)) {
            return (RealmModel) clazz.cast(x7_2.Wc((app.storage.model.CategoryAttribute) entity, 0, cache));
        } else if (clazz.equals(app.storage.model.ProductType.class)) {
            return (RealmModel) clazz.cast(z7_2.Wc((app.storage.model.ProductType) entity, cache));
        } else if (clazz.equals(app.stats2.LatestStatsEntity.class)) {
            return (RealmModel) clazz.cast(r5_2.Wc((app.stats2.LatestStatsEntity) entity, cache));
        } else if (clazz.equals(app.coupon2.DiscountCouponRealmEntity.class)) {
            return (RealmModel) clazz.cast(p5_2.Wc((app.coupon2.DiscountCouponRealmEntity) entity, cache));
        } else if (clazz.equals(app.model.ProductVariant.class)) {
            return (RealmModel) clazz.cast(v6_2.Wc((app.model.ProductVariant) entity, 0, cache));
        } else if (clazz.equals(app.model.ProductsFilter.class)) {
            return (RealmModel) clazz.cast(h7_2.Wc((app.model.ProductsFilter) entity, cache));
        } else if (clazz.equals(app.model.ProductMedia.class)) {
            return (RealmModel) clazz.cast(z6_2.Wc((app.model.ProductMedia) entity, 0, cache));
        } else if (clazz.equals(app.model.CategoryLink.class)) {
            return (RealmModel) clazz.cast(l7_2.Wc((app.model.CategoryLink) entity, 0, cache));
        } else if (clazz.equals(app.model.ProductLink.class)) {
            return (RealmModel) clazz.cast(r7_2.Wc((app.model.ProductLink) entity, cache));
        } else if (clazz.equals(ProductRealmEntity.class)) {
            return (RealmModel) clazz.cast(f7_2.Wc((ProductRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.model.ProductAttribute.class)) {
            return (RealmModel) clazz.cast(r6_2.Wc((app.model.ProductAttribute) entity, 0, cache));
        } else if (clazz.equals(app.model.RelatedProducts.class)) {
            return (RealmModel) clazz.cast(n7_2.Wc((app.model.RelatedProducts) entity, 0, cache));
        } else if (clazz.equals(app.model.RecurringSettings.class)) {
            return (RealmModel) clazz.cast(j7.Wc((app.model.RecurringSettings) entity, 0, cache));
        } else if (clazz.equals(app.model.NamedValue.class)) {
            return (RealmModel) clazz.cast(t6_2.Wc((app.model.NamedValue) entity, 0, cache));
        } else if (clazz.equals(app.model.ChoiceOption.class)) {
            return (RealmModel) clazz.cast(b7_2.Wc((app.model.ChoiceOption) entity, 0, cache));
        } else if (clazz.equals(app.model.LineItem.class)) {
            return (RealmModel) clazz.cast(v7_2.Wc((app.model.LineItem) entity, 0, cache));
        } else if (clazz.equals(app.model.ProductFile.class)) {
            return (RealmModel) clazz.cast(x6_2.Wc((app.model.ProductFile) entity, 0, cache));
        } else if (clazz.equals(products.ProductOption2.class)) {
            return (RealmModel) clazz.cast(d7_2.Wc((products.ProductOption2) entity, 0, cache));
        } else if (clazz.equals(RibbonRealmEntity.class)) {
            return (RealmModel) clazz.cast(p7_2.Wc((RibbonRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.model.PurchaseOptions.class)) {
            return (RealmModel) clazz.cast(t7_2.Wc((app.model.PurchaseOptions) entity, 0, cache));
        } else if (clazz.equals(app.model.ProductImages.class)) {
            return (RealmModel) clazz.cast(p6_2.Wc((app.model.ProductImages) entity, 0, cache));
        } else if (clazz.equals(app.customer3.CustomerGroupRecord.class)) {
            return (RealmModel) clazz.cast(h5_2.Wc((app.customer3.CustomerGroupRecord) entity, 0, cache));
        } else if (clazz.equals(OrderStatusRealmEntity.class)) {
            return (RealmModel) clazz.cast(l6_2.Wc((OrderStatusRealmEntity) entity, cache));
        } else if (clazz.equals(app.upload.model.ProductImageUpload.class)) {
            return (RealmModel) clazz.cast(p8_2.Wc((app.upload.model.ProductImageUpload) entity, cache));
        } else if (clazz.equals(app.upload.model.CoverImageUpload.class)) {
            return (RealmModel) clazz.cast(r8_2.Wc((app.upload.model.CoverImageUpload) entity, cache));
        } else if (clazz.equals(app.upload.model.ImageUpload.class)) {
            return (RealmModel) clazz.cast(n8_2.Wc((app.upload.model.ImageUpload) entity, cache));
        } else if (clazz.equals(app.storage5.Article.class)) {
            return (RealmModel) clazz.cast(b5_2.Wc((app.storage5.Article) entity, cache));
        } else if (clazz.equals(app.ralrelio.CustomField.class)) {
            return (RealmModel) clazz.cast(f4_2.Wc((app.ralrelio.CustomField) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.Discount.class)) {
            return (RealmModel) clazz.cast(b4_2.Wc((app.ralrelio.Discount) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.CreditCardStatusRealmEntity.class)) {
            return (RealmModel) clazz.cast(v3_2.Wc((app.ralrelio.CreditCardStatusRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.IdentifiedRecord.class)) {
            return (RealmModel) clazz.cast(v4_2.Wc((app.ralrelio.IdentifiedRecord) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.RalreLioRealmEntity.class)) {
            return (RealmModel) clazz.cast(t3_2.Wc((app.ralrelio.RalreLioRealmEntity) entity, cache));
        } else if (clazz.equals(app.ralrelio.DownloadFile.class)) {
            return (RealmModel) clazz.cast(j4_2.Wc((app.ralrelio.DownloadFile) entity, 0, cache));
        } else if (clazz.equals(prilera.OptionSelection.class)) {
            return (RealmModel) clazz.cast(n4_2.Wc((prilera.OptionSelection) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.OrderItemRealmEntity.class)) {
            return (RealmModel) clazz.cast(p4.Wc((app.ralrelio.OrderItemRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.ShippingOption.class)) {
            return (RealmModel) clazz.cast(x4_2.Wc((app.ralrelio.ShippingOption) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.CartItem.class)) {
            return (RealmModel) clazz.cast(x3_2.Wc((app.ralrelio.CartItem) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.LineTotal.class)) {
            return (RealmModel) clazz.cast(z4_2.Wc((app.ralrelio.LineTotal) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.Download.class)) {
            return (RealmModel) clazz.cast(h4_2.Wc((app.ralrelio.Download) entity, 0, cache));
        } else if (clazz.equals(prilera.ProductOption2.class)) {
            return (RealmModel) clazz.cast(l4_2.Wc((prilera.ProductOption2) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.OrderTotalRealmEntity.class)) {
            return (RealmModel) clazz.cast(r4_2.Wc((app.ralrelio.OrderTotalRealmEntity) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.Surcharge.class)) {
            return (RealmModel) clazz.cast(z3_2.Wc((app.ralrelio.Surcharge) entity, 0, cache));
        } else if (clazz.equals(prilera.TaxRule.class)) {
            return (RealmModel) clazz.cast(d4_2.Wc((prilera.TaxRule) entity, 0, cache));
        } else if (clazz.equals(app.ralrelio.AddressRecord.class)) {
            return (RealmModel) clazz.cast(t4_2.Wc((app.ralrelio.AddressRecord) entity, 0, cache));
        } else if (clazz.equals(app.storage2.OrderStatsCache.class)) {
            return (RealmModel) clazz.cast(n5_2.Wc((app.storage2.OrderStatsCache) entity, cache));
        } else if (clazz.equals(app.storage2.StoreVisitState.class)) {
            return (RealmModel) clazz.cast(l5_2.Wc((app.storage2.StoreVisitState) entity, cache));
        } else if (clazz.equals(orders.Order.class)) {
            return (RealmModel) clazz.cast(t5_2.Wc((orders.Order) entity, cache));
        } else if (clazz.equals(orders.SyncState.class)) {
            return (RealmModel) clazz.cast(v5_2.Wc((orders.SyncState) entity, cache));
        } else if (clazz.equals(cart.OptionSelection.class)) {
            return (RealmModel) clazz.cast(d8_2.Wc((cart.OptionSelection) entity, 0, cache));
        } else if (clazz.equals(shop.product.Product.class)) {
            return (RealmModel) clazz.cast(f8_2.Wc((shop.product.Product) entity, cache));
        } else if (clazz.equals(cart.ProductOption2.class)) {
            return (RealmModel) clazz.cast(b8_2.Wc((cart.ProductOption2) entity, 0, cache));
        } else if (clazz.equals(app.cache.KeyValueRecord.class)) {
            return (RealmModel) clazz.cast(n6_2.Wc((app.cache.KeyValueRecord) entity, cache));
        } else if (clazz.equals(app.model4.OrderRecord.class)) {
            return (RealmModel) clazz.cast(f6_2.Wc((app.model4.OrderRecord) entity, 0, cache));
        } else if (clazz.equals(app.model4.StoreLink.class)) {
            return (RealmModel) clazz.cast(h6_2.Wc((app.model4.StoreLink) entity, cache));
        } else if (clazz.equals(app.model4.CachedItem.class)) {
            return (RealmModel) clazz.cast(z5_2.Wc((app.model4.CachedItem) entity, 0, cache));
        } else if (clazz.equals(app.model4.StoredDateRange.class)) {
            return (RealmModel) clazz.cast(b6_2.Wc((app.model4.StoredDateRange) entity, 0, cache));
        } else if (clazz.equals(app.model4.OrderFilter.class)) {
            return (RealmModel) clazz.cast(d6_2.Wc((app.model4.OrderFilter) entity, 0, cache));
        } else if (clazz.equals(app.model4.AuthSession.class)) {
            return (RealmModel) clazz.cast(j6_2.Wc((app.model4.AuthSession) entity, 0, cache));
        } else if (clazz.equals(app.model3.OrderRealmEntity.class)) {
            return (RealmModel) clazz.cast(x5_2.Wc((app.model3.OrderRealmEntity) entity, cache));
        } else if (clazz.equals(tracking.TrackingNumberRule.class)) {
            return (RealmModel) clazz.cast(l8_2.Wc((tracking.TrackingNumberRule) entity, cache));
        } else if (clazz.equals(app.catalog.model.ImageData.class)) {
            return (RealmModel) clazz.cast(d5_2.Wc((app.catalog.model.ImageData) entity, 0, cache));
        } else if (clazz.equals(app.catalog.model.Category2.class)) {
            return (RealmModel) clazz.cast(f5_2.Wc((app.catalog.model.Category2) entity, cache));
        } else if (clazz.equals(app.store4.StoreRealmEntity.class)) {
            return (RealmModel) clazz.cast(h8_2.Wc((app.store4.StoreRealmEntity) entity, cache));
        } else if (clazz.equals(app.store4.UserAccountRealmEntity.class)) {
            return (RealmModel) clazz.cast(j8_2.Xc((app.store4.UserAccountRealmEntity) entity, cache));
        } else {
            // Reached when the superclass matched none of the listed classes. Up to this point
            // only equality tests have run and nothing has been called with the entity or the
            // cache, so there is no partial work to undo before the exception from
            // RealmProxyMediator is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

}
