/*
 * Routes one model object to the proxy class that inserts it into a Realm, and returns the long
 * that proxy's insert gives back. The single method first finds the object's model class. For a
 * managed proxy it steps up to the proxy's superclass. It then compares that class for exact
 * equality against each supported model class in turn. The first equal class picks the proxy, and
 * the object and the caller's cache map are passed straight through to it. A class with no branch
 * ends in an exception from the inherited mediator helper, so nothing is inserted for it.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

/**
 * Realm module annotation on the mediator class; RealmProxyMediator, its superclass, also supplies
 * the missing-proxy exception helper that the dispatch below ends with.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts object through the proxy for its model class and returns that proxy's result
     * unchanged; nothing is computed here. The realm and cache arguments are forwarded as given,
     * and the same HashMap instance reaches whichever insert is chosen, so anything the proxy
     * stores there stays visible to the caller and to later calls that share the map. A null
     * object fails before any branch: instanceof is false for null, so object.getClass() throws
     * NullPointerException.
     */
    @Override
    public final long o(Realm realm, com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity object, java.util.HashMap cache) {
        // Managed objects are proxy subclasses, so resolve back to the model class.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The chain is first-match, but each branch tests a distinct class with equals, so at most
        // one can match and reordering the branches does not change the result. Equality is exact:
        // a plain, non-proxy subclass of a listed class matches nothing and reaches the throw at
        // the end. Only the one-level proxy step above widens what matches.
        if (clazz.equals(app.model2.ShippingMethod2.class)) {
            // The cast goes through Object because the parameter's static type is
            // ProfileRealmEntity, which Java will not cast directly to an unrelated class. At
            // runtime it succeeds, because clazz equal to ShippingMethod2 means object is that
            // class or a proxy subclass of it.
            return io.realm.TableRateRealmEntityRealmProxy.insert(realm, (app.model2.ShippingMethod2) (Object) object, cache);
        } else if (clazz.equals(app.model2.ShippingConditions.class)) {
            return io.realm.TableRateConditionsRealmEntityRealmProxy.insert(realm, (app.model2.ShippingConditions) (Object) object, cache);
        } else if (clazz.equals(app.model2.CheckoutSettings.class)) {
            return io.realm.ProfilePaymentOptionRealmProxy.insert(realm, (app.model2.CheckoutSettings) (Object) object, cache);
        } else if (clazz.equals(app.model2.PaymentSettings.class)) {
            return io.realm.SupportedPaymentMethodsStatusesRealmProxy.insert(realm, (app.model2.PaymentSettings) (Object) object, cache);
        } else if (clazz.equals(app.model2.TaxZone.class)) {
            // Example: a managed TaxZone arrives as its proxy subclass. getClass() gives the proxy
            // and getSuperclass() gives TaxZone, so every equality check above fails. This branch
            // then hands the object to ZoneRealmEntityRealmProxy.insert, and its long is returned
            // as is.
            return io.realm.ZoneRealmEntityRealmProxy.insert(realm, (app.model2.TaxZone) (Object) object, cache);
        } else if (clazz.equals(app.model2.ShippingMethod.class)) {
            return io.realm.ProfileShippingOptionRealmProxy.insert(realm, (app.model2.ShippingMethod) (Object) object, cache);
        } else if (clazz.equals(com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity.class)) {
            return io.realm.RegistrationAnswersRealmEntityRealmProxy.insert(realm, (com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.model2.AbandonedSalesSettings.class)) {
            return io.realm.AbandonedSalesSettingsRealmProxy.insert(realm, (app.model2.AbandonedSalesSettings) (Object) object, cache);
        } else if (clazz.equals(app.model2.CarrierAccountSettings.class)) {
            return io.realm.CarrierAccountSettingsRealmProxy.insert(realm, (app.model2.CarrierAccountSettings) (Object) object, cache);
        } else if (clazz.equals(app.model2.LowerRatesOffer.class)) {
            return io.realm.LowerRatesOfferRealmProxy.insert(realm, (app.model2.LowerRatesOffer) (Object) object, cache);
        } else if (clazz.equals(app.model2.TaxRule.class)) {
            return io.realm.TaxesRealmEntityRealmProxy.insert(realm, (app.model2.TaxRule) (Object) object, cache);
        } else if (clazz.equals(com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity.class)) {
            // The only branch with a direct cast: the target type is the parameter's own declared
            // type, so no detour through Object is needed.
            return io.realm.ProfileRealmProxy.insert(realm, (com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity) object, cache);
        } else if (clazz.equals(com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity.class)) {
            return io.realm.FormatsAndUnitsRealmEntityProxy.insert(realm, (com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.model2.ShippingRate.class)) {
            return io.realm.TableRateDetailsRealmProxy.insert(realm, (app.model2.ShippingRate) (Object) object, cache);
        } else if (clazz.equals(app.model2.DefaultPostageSettings.class)) {
            return io.realm.CarrierSettingsProxy.insert(realm, (app.model2.DefaultPostageSettings) (Object) object, cache);
        } else if (clazz.equals(com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity.class)) {
            return io.realm.FbMessengerSettingsRealmProxy.insert(realm, (com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.model2.SupportedPaymentMethods.class)) {
            return io.realm.RecurringSubscriptionsSettingsProxy.insert(realm, (app.model2.SupportedPaymentMethods) (Object) object, cache);
        } else if (clazz.equals(com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity.class)) {
            return io.realm.FeatureTogglesRealmProxy.insert(realm, (com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.model2.TaxRate.class)) {
            return io.realm.TaxRuleRealmEntityProxy.insert(realm, (app.model2.TaxRate) (Object) object, cache);
        } else if (clazz.equals(app.transfer.TransferJob.class)) {
            return io.realm.SyncParamsRealmEntityProxy.insert(realm, (app.transfer.TransferJob) (Object) object, cache);
        } else if (clazz.equals(customer4.Customer.class)) {
            return io.realm.CustomerRealmEntityRealmProxy.insert(realm, (customer4.Customer) (Object) object, cache);
        } else if (clazz.equals(app.storage.model.CategoryAttribute.class)) {
            return io.realm.ProductTypeAttributeProxy.insert(realm, (app.storage.model.CategoryAttribute) (Object) object, cache);
        } else if (clazz.equals(app.storage.model.ProductType.class)) {
            return io.realm.ProductTypeRealmProxy.insert(realm, (app.storage.model.ProductType) (Object) object, cache);
        } else if (clazz.equals(app.stats2.LatestStatsEntity.class)) {
            return io.realm.LatestStatsEntityRealmProxy.insert(realm, (app.stats2.LatestStatsEntity) (Object) object, cache);
        } else if (clazz.equals(app.coupon2.DiscountCouponRealmEntity.class)) {
            return io.realm.DiscountCouponRealmProxy.insert(realm, (app.coupon2.DiscountCouponRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductVariant.class)) {
            return io.realm.ProductCombinationRealmProxy.insert(realm, (app.model.ProductVariant) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductsFilter.class)) {
            return io.realm.ProductsFilterSettingsRealmProxy.insert(realm, (app.model.ProductsFilter) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductMedia.class)) {
            return io.realm.ProductMediaImageRealmProxy.insert(realm, (app.model.ProductMedia) (Object) object, cache);
        } else if (clazz.equals(app.model.CategoryLink.class)) {
            return io.realm.RelatedCategoryRealmProxy.insert(realm, (app.model.CategoryLink) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductLink.class)) {
            // Proxy names need not mirror model names; only this branch fixes the pairing. To move
            // a model to another proxy, change the class test, the cast and the insert call
            // together, or the cast can fail or the wrong table can receive the object.
            return io.realm.ScannedProductsEntityRealmProxy.insert(realm, (app.model.ProductLink) (Object) object, cache);
        } else if (clazz.equals(com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity.class)) {
            return io.realm.ProductRealmEntityProxy.insert(realm, (com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductAttribute.class)) {
            return io.realm.ProductAttributeRealmEntityRealmProxy.insert(realm, (app.model.ProductAttribute) (Object) object, cache);
        } else if (clazz.equals(app.model.RelatedProducts.class)) {
            return io.realm.RelatedProductsRealmEntityProxy.insert(realm, (app.model.RelatedProducts) (Object) object, cache);
        } else if (clazz.equals(app.model.RecurringSettings.class)) {
            return io.realm.RecurringChargeSettingsRealmEntityRealmProxy.insert(realm, (app.model.RecurringSettings) (Object) object, cache);
        } else if (clazz.equals(app.model.NamedValue.class)) {
            return io.realm.ProductCombinationOptionRealmEntityProxy.insert(realm, (app.model.NamedValue) (Object) object, cache);
        } else if (clazz.equals(app.model.ChoiceOption.class)) {
            return io.realm.ProductOptionChoiceRealmEntityProxy.insert(realm, (app.model.ChoiceOption) (Object) object, cache);
        } else if (clazz.equals(app.model.LineItem.class)) {
            return io.realm.WholesalePriceRealmProxy.insert(realm, (app.model.LineItem) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductFile.class)) {
            return io.realm.ProductFileRealmEntityProxy.insert(realm, (app.model.ProductFile) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductOption2.class)) {
            // app.model.ProductOption2 is one of three classes with this simple name, alongside
            // app.ralrelio.ProductOption2 and shop.product.ProductOption2 further down. Each fully
            // qualified class maps to its own proxy.
            return io.realm.ProductOptionRealmProxy.insert(realm, (app.model.ProductOption2) (Object) object, cache);
        } else if (clazz.equals(com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity.class)) {
            return io.realm.RibbonRealmEntityProxy.insert(realm, (com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.model.PurchaseOptions.class)) {
            return io.realm.SubscriptionSettingsRealmProxy.insert(realm, (app.model.PurchaseOptions) (Object) object, cache);
        } else if (clazz.equals(app.model.ProductImages.class)) {
            return io.realm.ImageDataReferenceRealmEntityProxy.insert(realm, (app.model.ProductImages) (Object) object, cache);
        } else if (clazz.equals(app.customer3.CustomerGroupRecord.class)) {
            return io.realm.CustomerGroupRealmProxy.insert(realm, (app.customer3.CustomerGroupRecord) (Object) object, cache);
        } else if (clazz.equals(com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity.class)) {
            return io.realm.OrderStatusRealmEntityRealmProxy.insert(realm, (com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.upload.model.ProductImageUpload.class)) {
            // The three upload classes are also tested by equality. Whatever relation exists
            // between ImageUpload and the other two, an object lands only in the branch for its
            // exact class, or for the superclass of its proxy.
            return io.realm.UploadingCombinationImageProxy.insert(realm, (app.upload.model.ProductImageUpload) (Object) object, cache);
        } else if (clazz.equals(app.upload.model.CoverImageUpload.class)) {
            return io.realm.CoverImageUploadRealmProxy.insert(realm, (app.upload.model.CoverImageUpload) (Object) object, cache);
        } else if (clazz.equals(app.upload.model.ImageUpload.class)) {
            return io.realm.UploadingCategoryImageRealmEntityRealmProxy.insert(realm, (app.upload.model.ImageUpload) (Object) object, cache);
        } else if (clazz.equals(app.storage5.Article.class)) {
            return io.realm.ArticleRealmEntityRealmProxy.insert(realm, (app.storage5.Article) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.CustomField.class)) {
            return io.realm.CouponRealmProxy.insert(realm, (app.ralrelio.CustomField) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.Discount.class)) {
            return io.realm.OrderCouponDescriptionRealmProxy.insert(realm, (app.ralrelio.Discount) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.CreditCardStatusRealmEntity.class)) {
            return io.realm.CreditCardStatusRealmProxy.insert(realm, (app.ralrelio.CreditCardStatusRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.IdentifiedRecord.class)) {
            return io.realm.ShipmentsRealmProxy.insert(realm, (app.ralrelio.IdentifiedRecord) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.RalreLioRealmEntity.class)) {
            return io.realm.AbandonedOrderRealmProxy.insert(realm, (app.ralrelio.RalreLioRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.DownloadFile.class)) {
            return io.realm.OrderItemOptionFileRealmProxy.insert(realm, (app.ralrelio.DownloadFile) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.OptionSelection.class)) {
            return io.realm.OrderItemOptionSelectionRealmEntityProxy.insert(realm, (app.ralrelio.OptionSelection) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.OrderItemRealmEntity.class)) {
            return io.realm.OrderItemRealmProxy.insert(realm, (app.ralrelio.OrderItemRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.ShippingOption.class)) {
            return io.realm.ShippingOptionRealmProxy.insert(realm, (app.ralrelio.ShippingOption) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.CartItem.class)) {
            return io.realm.CustomSurchargeRealmEntityProxy.insert(realm, (app.ralrelio.CartItem) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.LineTotal.class)) {
            return io.realm.NoteRealmProxy.insert(realm, (app.ralrelio.LineTotal) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.Download.class)) {
            return io.realm.OrderItemFileRealmProxy.insert(realm, (app.ralrelio.Download) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.ProductOption2.class)) {
            return io.realm.OrderItemOptionRealmEntityProxy.insert(realm, (app.ralrelio.ProductOption2) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.OrderTotalRealmEntity.class)) {
            return io.realm.OrderItemTaxRealmProxy.insert(realm, (app.ralrelio.OrderTotalRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.Surcharge.class)) {
            return io.realm.HandlingFeeRealmEntityRealmProxy.insert(realm, (app.ralrelio.Surcharge) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.TaxRule.class)) {
            return io.realm.OrderDiscountInfoRealmProxy.insert(realm, (app.ralrelio.TaxRule) (Object) object, cache);
        } else if (clazz.equals(app.ralrelio.AddressRecord.class)) {
            return io.realm.PersonInfoRealmEntityProxy.insert(realm, (app.ralrelio.AddressRecord) (Object) object, cache);
        } else if (clazz.equals(app.storage2.OrderStatsCache.class)) {
            return io.realm.DashboardSummaryRealmEntityRealmProxy.insert(realm, (app.storage2.OrderStatsCache) (Object) object, cache);
        } else if (clazz.equals(app.storage2.StoreVisitState.class)) {
            return io.realm.DashboardDataRealmEntityProxy.insert(realm, (app.storage2.StoreVisitState) (Object) object, cache);
        } else if (clazz.equals(orders.Order.class)) {
            return io.realm.OrderNotificationRealmEntityProxy.insert(realm, (orders.Order) (Object) object, cache);
        } else if (clazz.equals(orders.SyncState.class)) {
            return io.realm.OrderNotificationStatsRealmProxy.insert(realm, (orders.SyncState) (Object) object, cache);
        } else if (clazz.equals(shop.product.OptionSelection.class)) {
            // shop.product.OptionSelection goes to its own proxy, apart from the app.ralrelio
            // class of the same simple name above.
            return io.realm.ShoppingCartItemOptionSelectionProxy.insert(realm, (shop.product.OptionSelection) (Object) object, cache);
        } else if (clazz.equals(shop.product.Product.class)) {
            return io.realm.ShoppingCartItemRealmProxy.insert(realm, (shop.product.Product) (Object) object, cache);
        } else if (clazz.equals(shop.product.ProductOption2.class)) {
            return io.realm.ShoppingCartItemOptionProxy.insert(realm, (shop.product.ProductOption2) (Object) object, cache);
        } else if (clazz.equals(app.cache.KeyValueRecord.class)) {
            // Like every other branch, this one does one equality test, one cast and one forwarded
            // insert; no branch changes realm, cache or the returned long on its own.
            return io.realm.PassCodePreferenceEntityRealmProxy.insert(realm, (app.cache.KeyValueRecord) (Object) object, cache);
        } else if (clazz.equals(app.model4.OrderRecord.class)) {
            return io.realm.FilterOrdersSettingsEntityProxy.insert(realm, (app.model4.OrderRecord) (Object) object, cache);
        } else if (clazz.equals(app.model4.StoreLink.class)) {
            return io.realm.FilterStoreOrdersSettingsEntityProxy.insert(realm, (app.model4.StoreLink) (Object) object, cache);
        } else if (clazz.equals(app.model4.CachedItem.class)) {
            return io.realm.FilterOrdersDiscountCouponEntityProxy.insert(realm, (app.model4.CachedItem) (Object) object, cache);
        } else if (clazz.equals(app.model4.StoredDateRange.class)) {
            return io.realm.FilterDateEntityRealmProxy.insert(realm, (app.model4.StoredDateRange) (Object) object, cache);
        } else if (clazz.equals(app.model4.OrderFilter.class)) {
            return io.realm.FilterOrdersFilterSelectionItemProxy.insert(realm, (app.model4.OrderFilter) (Object) object, cache);
        } else if (clazz.equals(app.model4.AuthSession.class)) {
            return io.realm.SortOrdersSettingsEntityRealmProxy.insert(realm, (app.model4.AuthSession) (Object) object, cache);
        } else if (clazz.equals(app.model3.OrderRealmEntity.class)) {
            return io.realm.OrderRealmProxy.insert(realm, (app.model3.OrderRealmEntity) (Object) object, cache);
        } else if (clazz.equals(tracking.TrackingNumberRule.class)) {
            return io.realm.TrackingNumberRuleRealmProxy.insert(realm, (tracking.TrackingNumberRule) (Object) object, cache);
        } else if (clazz.equals(app.catalog.model.ImageData.class)) {
            return io.realm.CategoryImageRealmProxy.insert(realm, (app.catalog.model.ImageData) (Object) object, cache);
        } else if (clazz.equals(app.catalog.model.Category2.class)) {
            return io.realm.CategoryRealmEntityProxy.insert(realm, (app.catalog.model.Category2) (Object) object, cache);
        } else if (clazz.equals(app.store4.StoreRealmEntity.class)) {
            return io.realm.StoreRealmEntityProxy.insert(realm, (app.store4.StoreRealmEntity) (Object) object, cache);
        } else if (clazz.equals(app.store4.UserAccountRealmEntity.class)) {
            // Last supported class; a class reaching the else below has failed every equality test
            // in the chain.
            return io.realm.UserAccountRealmProxy.insert(realm, (app.store4.UserAccountRealmEntity) (Object) object, cache);
        } else {
            // getMissingProxyClassException is inherited from RealmProxyMediator. Throwing its
            // result means an unlisted class, or a non-proxy subclass of a listed one, stops here
            // and no insert is attempted. Callers get an exception, never a default return value.
            throw getMissingProxyClassException(clazz);
        }
    }

}
