/*
 * Writes a list of model objects into a Realm by handing them to per-class proxy helpers. The one
 * method takes the model class from the list's first element, stepping up from a RealmObjectProxy
 * to its parent class. It finds that class in a long equality chain and passes the first object to
 * the matching proxy's single-object writer. If more elements remain, a second chain with the same
 * classes gives the partly consumed iterator to that proxy's batch writer. Both calls share one
 * identity map of objects to Long values, and a class missing from a chain raises the exception
 * built by getMissingProxyClassException.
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

import app.store4.StoreRealmEntity;
import app.store4.UserAccountRealmEntity;
import app.storage5.Article;
import shop.product.Product;
import cart.ShoppingCartItemOption;
import cart.ShoppingCartItemOptionSelection;
import categories.Category;
import app.catalog.model.ImageData;
import app.coupon2.DiscountCouponRealmEntity;
import app.customer3.CustomerGroupRecord;
import customer4.Customer;
import app.storage2.OrderStatsCache;
import app.storage2.StoreVisitState;
import app.model4.AuthSession;
import app.model4.CachedItem;
import app.model4.OrderFilter;
import app.model4.OrderRecord;
import app.model4.StoreLink;
import app.model4.StoredDateRange;
import orders.Order;
import orders.SyncState;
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
import orders.OptionSelection;
import orders.OrderDiscountInfo;
import orders.OrderItemOption;
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.OrderTotalRealmEntity;
import app.ralrelio.ShippingOption;
import app.ralrelio.Surcharge;
import app.model3.OrderRealmEntity;
import app.cache.KeyValueRecord;
import app.model.CategoryLink;
import app.model.ChoiceOption;
import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductAttribute;
import app.model.ProductFile;
import app.model.ProductImages;
import app.model.ProductLink;
import app.model.ProductMedia;
import products.ProductOption;
import app.model.ProductVariant;
import app.model.ProductsFilter;
import app.model.PurchaseOptions;
import app.model.RecurringSettings;
import app.model.RelatedProducts;
import app.storage.model.CategoryAttribute;
import app.storage.model.ProductType;
import app.model2.AbandonedSalesSettings;
import app.model2.CarrierAccountSettings;
import app.model2.CheckoutSettings;
import app.model2.DefaultPostageSettings;
import app.model2.LowerRatesOffer;
import app.model2.PaymentSettings;
import app.model2.ShippingConditions;
import app.model2.ShippingMethod;
import app.model2.ShippingRate;
import app.model2.SupportedPaymentMethods;
import settings.TableRateShippingMethod;
import app.model2.TaxRate;
import settings.TaxRule;
import app.model2.TaxZone;
import app.stats2.LatestStatsEntity;
import app.transfer.TransferJob;
import tracking.TrackingNumberRule;
import app.upload.model.CoverImageUpload;
import app.upload.model.ImageUpload;
import app.upload.model.ProductImageUpload;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm mediator subclass whose single override, q, does all of the class-to-proxy routing. Every
 * model class it can route is written out in both of q's if-else chains, so supporting a new model
 * class means adding a branch to each chain, naming the same proxy in both.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes a raw ArrayList, so nothing checks element types at compile time; each element is read
     * as a RealmModel. An empty list returns at once with no write and no exception. A one-element
     * list reaches exactly one single-object writer and no batch writer. For example, three
     * TaxZone objects: the first goes to ZoneRealmEntityRealmProxy.insertOrUpdate, then the other
     * two go together through the iterator to ZoneRealmEntityRealmProxy.insertList.
     */
    @Override
    @SuppressWarnings("cast")
    public final void q(Realm realm, ArrayList objects) {
        // The iterator is created once and shared by both phases. The next() call below consumes
        // the first element, so the batch writer later receives an iterator already positioned at
        // the second element. A first element that is not a RealmModel fails at the explicit cast
        // below with a ClassCastException.
        Iterator<RealmModel> iterator = objects.iterator();
        // One map instance is passed to both the single-object call and the batch call, so entries
        // recorded during the first call are visible to the batch. The initial capacity is the
        // list size. With HashMap's default load factor of 0.75, a list of 100 gives a 128-bucket
        // table that resizes once more than 96 entries are added. Keys are RealmModel instances,
        // so lookups rely on those objects' equals and hashCode.
        Map<RealmModel, Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Holds only the first element; later elements never pass through this variable and are
        // read by the proxy's batch writer from the iterator.
        RealmModel object;
        // Raw Class compared with equals against each class literal, so matching is exact. An
        // object whose runtime class is a plain subclass of a listed model class, and not a
        // RealmObjectProxy, matches no branch and ends in the exception.
        Class clazz;
        // When this is false, that is for an empty list, everything is skipped: there is no class
        // lookup and no exception, even though nothing was written.
        if (iterator.hasNext()) {
            // the first element decides which proxy handles the whole list
            object = (RealmModel) iterator.next();
            // managed objects are generated proxy subclasses of the model class
            if (object instanceof RealmObjectProxy) {
                // The runtime class of a RealmObjectProxy matches none of the class literals, so
                // its direct superclass is used instead. For example, a proxy object whose class
                // directly extends TaxZone resolves to TaxZone and takes the same branch as an
                // unmanaged TaxZone. Only one step up is taken, so a proxy class further down a
                // hierarchy would resolve to an intermediate class and reach the exception.
                clazz = object.getClass().getSuperclass();
            } else {
                // Unmanaged objects match on their own runtime class. A null first element also
                // arrives here, because instanceof is false for null, and getClass() then throws
                // NullPointerException before any write.
                clazz = object.getClass();
            }

            // The order of the branches does not change which proxy is chosen, because equals can
            // be true for at most one class literal. Each cast targets the class just matched,
            // which is the object's own class or its direct superclass, so the cast holds. The
            // branch itself, not any likeness of names, links a model class to a proxy: for
            // example, LineItem goes to WholesalePriceRealmProxy.
            if (clazz.equals(TableRateShippingMethod.class)) {
                TableRateRealmEntityRealmProxy.insertOrUpdate(realm, (TableRateShippingMethod) object, cache);
            } else if (clazz.equals(ShippingConditions.class)) {
                // ShippingConditions is the only class whose first object goes through
                // insertWithNulls instead of insertOrUpdate; its remaining elements still go to
                // TableRateConditionsRealmEntityRealmProxy.insertList in the second chain.
                TableRateConditionsRealmEntityRealmProxy.insertWithNulls(realm, (ShippingConditions) object, cache);
            } else if (clazz.equals(CheckoutSettings.class)) {
                ProfilePaymentOptionRealmProxy.insertOrUpdate(realm, (CheckoutSettings) object, cache);
            } else if (clazz.equals(PaymentSettings.class)) {
                SupportedPaymentMethodsStatusesRealmProxy.insertOrUpdate(realm, (PaymentSettings) object, cache);
            } else if (clazz.equals(TaxZone.class)) {
                ZoneRealmEntityRealmProxy.insertOrUpdate(realm, (TaxZone) object, cache);
            } else if (clazz.equals(ShippingMethod.class)) {
                ProfileShippingOptionRealmProxy.insertOrUpdate(realm, (ShippingMethod) object, cache);
            } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
                RegistrationAnswersRealmEntityRealmProxy.insertOrUpdate(realm, (RegistrationAnswersRealmEntity) object, cache);
            } else if (clazz.equals(AbandonedSalesSettings.class)) {
                AbandonedSalesSettingsRealmProxy.insertOrUpdate(realm, (AbandonedSalesSettings) object, cache);
            } else if (clazz.equals(CarrierAccountSettings.class)) {
                PaymentsDetailsRealmProxy.insertOrUpdate(realm, (CarrierAccountSettings) object, cache);
            } else if (clazz.equals(LowerRatesOffer.class)) {
                LowerRatesOfferRealmProxy.insertOrUpdate(realm, (LowerRatesOffer) object, cache);
            } else if (clazz.equals(TaxRule.class)) {
                // TaxRule is routed to TaxesRealmEntityRealmProxy, while TaxRate further down goes
                // to TaxRuleRealmEntityRealmProxy. The names cross, so when editing either branch,
                // match on the class literal and not on the proxy name.
                TaxesRealmEntityRealmProxy.insertOrUpdate(realm, (TaxRule) object, cache);
            } else if (clazz.equals(ProfileRealmEntity.class)) {
                ProfileRealmProxy.insertOrUpdate(realm, (ProfileRealmEntity) object, cache);
            } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
                FormatsAndUnitsRealmEntityProxy.insertOrUpdate(realm, (FormatsAndUnitsRealmEntity) object, cache);
            } else if (clazz.equals(ShippingRate.class)) {
                TableRateDetailsRealmProxy.insertOrUpdate(realm, (ShippingRate) object, cache);
            } else if (clazz.equals(DefaultPostageSettings.class)) {
                CarrierSettingsProxy.insertOrUpdate(realm, (DefaultPostageSettings) object, cache);
            } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
                FbMessengerSettingsRealmProxy.insertOrUpdate(realm, (FbMessengerSettingsRealmEntity) object, cache);
            } else if (clazz.equals(SupportedPaymentMethods.class)) {
                RecurringSubscriptionsSettingsProxy.insertOrUpdate(realm, (SupportedPaymentMethods) object, cache);
            } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
                FeatureTogglesRealmProxy.insertOrUpdate(realm, (FeatureTogglesRealmEntity) object, cache);
            } else if (clazz.equals(TaxRate.class)) {
                TaxRuleRealmEntityRealmProxy.insertOrUpdate(realm, (TaxRate) object, cache);
            } else if (clazz.equals(TransferJob.class)) {
                SyncParamsRealmEntityProxy.insertOrUpdate(realm, (TransferJob) object, cache);
            } else if (clazz.equals(Customer.class)) {
                CustomerRealmEntityRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(CategoryAttribute.class)) {
                ProductTypeAttributeProxy.insertOrUpdate(realm, (CategoryAttribute) object, cache);
            } else if (clazz.equals(ProductType.class)) {
                ProductTypeRealmProxy.insertOrUpdate(realm, (ProductType) object, cache);
            } else if (clazz.equals(LatestStatsEntity.class)) {
                LatestStatsEntityRealmProxy.insertOrUpdate(realm, (LatestStatsEntity) object, cache);
            } else if (clazz.equals(DiscountCouponRealmEntity.class)) {
                // Three related classes take separate routes: DiscountCouponRealmEntity here,
                // Discount to OrderCouponDescriptionRealmProxy and CustomField to CouponRealmProxy
                // further down. Each is its own class literal, so an object of one is never handed
                // to another's proxy.
                DiscountCouponRealmProxy.insertOrUpdate(realm, (DiscountCouponRealmEntity) object, cache);
            } else if (clazz.equals(ProductVariant.class)) {
                ProductCombinationRealmProxy.insertOrUpdate(realm, (ProductVariant) object, cache);
            } else if (clazz.equals(ProductsFilter.class)) {
                ProductsFilterSettingsRealmProxy.insertOrUpdate(realm, (ProductsFilter) object, cache);
            } else if (clazz.equals(ProductMedia.class)) {
                ProductMediaImageRealmProxy.insertOrUpdate(realm, (ProductMedia) object, cache);
            } else if (clazz.equals(CategoryLink.class)) {
                RelatedCategoryRealmProxy.insertOrUpdate(realm, (CategoryLink) object, cache);
            } else if (clazz.equals(ProductLink.class)) {
                ScannedProductsEntityRealmProxy.insertOrUpdate(realm, (ProductLink) object, cache);
            } else if (clazz.equals(ProductRealmEntity.class)) {
                // ProductRealmEntity and Product are separate branches. ProductRealmEntity goes to
                // ProductRealmEntityProxy here, while Product, imported from shop.product, goes to
                // ShoppingCartItemRealmProxy further down, so which Product import is in scope
                // decides the route.
                ProductRealmEntityProxy.insertOrUpdate(realm, (ProductRealmEntity) object, cache);
            } else if (clazz.equals(ProductAttribute.class)) {
                ProductAttributeRealmEntityRealmProxy.insertOrUpdate(realm, (ProductAttribute) object, cache);
            } else if (clazz.equals(RelatedProducts.class)) {
                RelatedProductsRealmEntityProxy.insertOrUpdate(realm, (RelatedProducts) object, cache);
            } else if (clazz.equals(RecurringSettings.class)) {
                RecurringChargeSettingsRealmEntityRealmProxy.insertOrUpdate(realm, (RecurringSettings) object, cache);
            } else if (clazz.equals(NamedValue.class)) {
                ProductCombinationOptionRealmEntityProxy.insertOrUpdate(realm, (NamedValue) object, cache);
            } else if (clazz.equals(ChoiceOption.class)) {
                ProductOptionChoiceRealmEntityProxy.insertOrUpdate(realm, (ChoiceOption) object, cache);
            } else if (clazz.equals(LineItem.class)) {
                WholesalePriceRealmProxy.insertOrUpdate(realm, (LineItem) object, cache);
            } else if (clazz.equals(ProductFile.class)) {
                ProductFileRealmEntityProxy.insertOrUpdate(realm, (ProductFile) object, cache);
            } else if (clazz.equals(ProductOption.class)) {
                ProductOptionRealmProxy.insertOrUpdate(realm, (ProductOption) object, cache);
            } else if (clazz.equals(RibbonRealmEntity.class)) {
                RibbonRealmEntityProxy.insertOrUpdate(realm, (RibbonRealmEntity) object, cache);
            } else if (clazz.equals(PurchaseOptions.class)) {
                SubscriptionSettingsRealmProxy.insertOrUpdate(realm, (PurchaseOptions) object, cache);
            } else if (clazz.equals(ProductImages.class)) {
                ImageDataReferenceRealmEntityProxy.insertOrUpdate(realm, (ProductImages) object, cache);
            } else if (clazz.equals(CustomerGroupRecord.class)) {
                CustomerGroupRealmProxy.insertOrUpdate(realm, (CustomerGroupRecord) object, cache);
            } else if (clazz.equals(OrderStatusRealmEntity.class)) {
                OrderStatusRealmEntityRealmProxy.insertOrUpdate(realm, (OrderStatusRealmEntity) object, cache);
            } else if (clazz.equals(ProductImageUpload.class)) {
                // The three upload classes, ProductImageUpload, CoverImageUpload and ImageUpload,
                // are matched exactly and each has its own proxy. Even if one of them extended
                // another, an object would be routed only by its own class, or by its parent class
                // when it is a RealmObjectProxy.
                UploadingCombinationImageProxy.insertOrUpdate(realm, (ProductImageUpload) object, cache);
            } else if (clazz.equals(CoverImageUpload.class)) {
                CoverImageUploadRealmProxy.insertOrUpdate(realm, (CoverImageUpload) object, cache);
            } else if (clazz.equals(ImageUpload.class)) {
                UploadingCategoryImageRealmEntityRealmProxy.insertOrUpdate(realm, (ImageUpload) object, cache);
            } else if (clazz.equals(Article.class)) {
                ArticleRealmEntityRealmProxy.insertOrUpdate(realm, (Article) object, cache);
            } else if (clazz.equals(CustomField.class)) {
                CouponRealmProxy.insertOrUpdate(realm, (CustomField) object, cache);
            } else if (clazz.equals(Discount.class)) {
                OrderCouponDescriptionRealmProxy.insertOrUpdate(realm, (Discount) object, cache);
            } else if (clazz.equals(CreditCardStatusRealmEntity.class)) {
                CreditCardStatusRealmProxy.insertOrUpdate(realm, (CreditCardStatusRealmEntity) object, cache);
            } else if (clazz.equals(IdentifiedRecord.class)) {
                ShipmentsRealmProxy.insertOrUpdate(realm, (IdentifiedRecord) object, cache);
            } else if (clazz.equals(RalreLioRealmEntity.class)) {
                AbandonedOrderRealmProxy.insertOrUpdate(realm, (RalreLioRealmEntity) object, cache);
            } else if (clazz.equals(DownloadFile.class)) {
                OrderItemOptionFileRealmProxy.insertOrUpdate(realm, (DownloadFile) object, cache);
            } else if (clazz.equals(OptionSelection.class)) {
                OrderItemOptionSelectionRealmEntityProxy.insertOrUpdate(realm, (OptionSelection) object, cache);
            } else if (clazz.equals(OrderItemRealmEntity.class)) {
                OrderItemRealmProxy.insertOrUpdate(realm, (OrderItemRealmEntity) object, cache);
            } else if (clazz.equals(ShippingOption.class)) {
                ShippingOptionRealmProxy.insertOrUpdate(realm, (ShippingOption) object, cache);
            } else if (clazz.equals(CartItem.class)) {
                CustomSurchargeRealmEntityProxy.insertOrUpdate(realm, (CartItem) object, cache);
            } else if (clazz.equals(LineTotal.class)) {
                NoteRealmProxy.insertOrUpdate(realm, (LineTotal) object, cache);
            } else if (clazz.equals(Download.class)) {
                OrderItemFileRealmEntityRealmProxy.insertOrUpdate(realm, (Download) object, cache);
            } else if (clazz.equals(OrderItemOption.class)) {
                OrderItemOptionRealmEntityProxy.insertOrUpdate(realm, (OrderItemOption) object, cache);
            } else if (clazz.equals(OrderTotalRealmEntity.class)) {
                OrderItemTaxRealmEntityRealmProxy.insertOrUpdate(realm, (OrderTotalRealmEntity) object, cache);
            } else if (clazz.equals(Surcharge.class)) {
                HandlingFeeRealmEntityRealmProxy.insertOrUpdate(realm, (Surcharge) object, cache);
            } else if (clazz.equals(OrderDiscountInfo.class)) {
                OrderDiscountInfoRealmProxy.insertOrUpdate(realm, (OrderDiscountInfo) object, cache);
            } else if (clazz.equals(AddressRecord.class)) {
                PersonInfoRealmEntityProxy.insertOrUpdate(realm, (AddressRecord) object, cache);
            } else if (clazz.equals(OrderStatsCache.class)) {
                DashboardSummaryRealmEntityRealmProxy.insertOrUpdate(realm, (OrderStatsCache) object, cache);
            } else if (clazz.equals(StoreVisitState.class)) {
                DashboardDataRealmEntityProxy.insertOrUpdate(realm, (StoreVisitState) object, cache);
            } else if (clazz.equals(Order.class)) {
                // Order from the orders package goes to OrderNotificationRealmEntityProxy. It is
                // unrelated to OrderRealmEntity, which goes to OrderRealmProxy, and to
                // OrderRecord, which goes to FilterOrdersSettingsEntityProxy; each needs its own
                // branch in both chains.
                OrderNotificationRealmEntityProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(SyncState.class)) {
                OrderNotificationStatsRealmProxy.insertOrUpdate(realm, (SyncState) object, cache);
            } else if (clazz.equals(ShoppingCartItemOptionSelection.class)) {
                ShoppingCartItemOptionSelectionRealmProxy.insertOrUpdate(realm, (ShoppingCartItemOptionSelection) object, cache);
            } else if (clazz.equals(Product.class)) {
                ShoppingCartItemRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(ShoppingCartItemOption.class)) {
                ShoppingCartItemOptionProxy.insertOrUpdate(realm, (ShoppingCartItemOption) object, cache);
            } else if (clazz.equals(KeyValueRecord.class)) {
                PassCodePreferenceEntityRealmProxy.insertOrUpdate(realm, (KeyValueRecord) object, cache);
            } else if (clazz.equals(OrderRecord.class)) {
                FilterOrdersSettingsEntityProxy.insertOrUpdate(realm, (OrderRecord) object, cache);
            } else if (clazz.equals(StoreLink.class)) {
                FilterStoreOrdersSettingsEntityRealmProxy.insertOrUpdate(realm, (StoreLink) object, cache);
            } else if (clazz.equals(CachedItem.class)) {
                FilterOrdersDiscountCouponEntityProxy.insertOrUpdate(realm, (CachedItem) object, cache);
            } else if (clazz.equals(StoredDateRange.class)) {
                FilterDateEntityRealmProxy.insertOrUpdate(realm, (StoredDateRange) object, cache);
            } else if (clazz.equals(OrderFilter.class)) {
                FilterOrdersFilterSelectionItemProxy.insertOrUpdate(realm, (OrderFilter) object, cache);
            } else if (clazz.equals(AuthSession.class)) {
                SortOrdersSettingsEntityRealmProxy.insertOrUpdate(realm, (AuthSession) object, cache);
            } else if (clazz.equals(OrderRealmEntity.class)) {
                OrderRealmProxy.insertOrUpdate(realm, (OrderRealmEntity) object, cache);
            } else if (clazz.equals(TrackingNumberRule.class)) {
                TrackingNumberRuleRealmProxy.insertOrUpdate(realm, (TrackingNumberRule) object, cache);
            } else if (clazz.equals(ImageData.class)) {
                // ImageData goes to CategoryImageRealmProxy and Category to
                // CategoryRealmEntityProxy. These are two separate routes, even though both
                // proxies carry category names.
                CategoryImageRealmProxy.insertOrUpdate(realm, (ImageData) object, cache);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmEntityProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(StoreRealmEntity.class)) {
                StoreRealmEntityProxy.insertOrUpdate(realm, (StoreRealmEntity) object, cache);
            } else if (clazz.equals(UserAccountRealmEntity.class)) {
                // This is the last supported class. Any class added after it must also be added
                // after the matching branch at the end of the second chain, or lists of two or
                // more such objects will fail there.
                UserAccountRealmProxy.insertOrUpdate(realm, (UserAccountRealmEntity) object, cache);
            } else {
                // Thrown before any proxy is called, so for an unsupported class this method
                // writes nothing. The first element has still been taken from the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // Reached only after the first object has been written. If the list held one element,
            // the method ends here without calling any batch writer.
            if (iterator.hasNext()) {
                // This chain must list the same classes with the same proxies as the first chain.
                // The batch writer's name varies by proxy (insertList, insertAll,
                // insertOrUpdateAll, insertOrUpdateList, insertEntities, insertBatch,
                // insertIterable), so copy the exact name when editing a branch. Every batch
                // writer gets the iterator positioned after the first element, along with the
                // shared cache.
                if (clazz.equals(TableRateShippingMethod.class)) {
                    TableRateRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ShippingConditions.class)) {
                    // The batch for ShippingConditions goes to insertList on the same proxy whose
                    // insertWithNulls handled the first object.
                    TableRateConditionsRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CheckoutSettings.class)) {
                    ProfilePaymentOptionRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PaymentSettings.class)) {
                    SupportedPaymentMethodsStatusesRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(TaxZone.class)) {
                    ZoneRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ShippingMethod.class)) {
                    // ShippingMethod's remaining elements go through insertOrUpdateAll, while its
                    // first object went through insertOrUpdate on ProfileShippingOptionRealmProxy.
                    // Both calls share the cache, so the batch sees whatever the first call
                    // recorded.
                    ProfileShippingOptionRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
                    RegistrationAnswersRealmEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(AbandonedSalesSettings.class)) {
                    AbandonedSalesSettingsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CarrierAccountSettings.class)) {
                    PaymentsDetailsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LowerRatesOffer.class)) {
                    LowerRatesOfferRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(TaxRule.class)) {
                    TaxesRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProfileRealmEntity.class)) {
                    // ProfileRealmEntity is the only class whose batch method is named
                    // insertEntities; a rename on the proxy side has to be mirrored here.
                    ProfileRealmProxy.insertEntities(realm, iterator, cache);
                } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
                    // FormatsAndUnitsRealmEntity is the only class whose batch method is named
                    // insertBatch on its proxy.
                    FormatsAndUnitsRealmEntityProxy.insertBatch(realm, iterator, cache);
                } else if (clazz.equals(ShippingRate.class)) {
                    TableRateDetailsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DefaultPostageSettings.class)) {
                    CarrierSettingsProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
                    FbMessengerSettingsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(SupportedPaymentMethods.class)) {
                    RecurringSubscriptionsSettingsProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
                    FeatureTogglesRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TaxRate.class)) {
                    TaxRuleRealmEntityRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TransferJob.class)) {
                    SyncParamsRealmEntityProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    CustomerRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CategoryAttribute.class)) {
                    ProductTypeAttributeProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductType.class)) {
                    ProductTypeRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(LatestStatsEntity.class)) {
                    LatestStatsEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DiscountCouponRealmEntity.class)) {
                    // DiscountCouponRealmEntity's batch goes through insertIterable, the same name
                    // used for Product further down; no other class in this chain uses it.
                    DiscountCouponRealmProxy.insertIterable(realm, iterator, cache);
                } else if (clazz.equals(ProductVariant.class)) {
                    ProductCombinationRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductsFilter.class)) {
                    ProductsFilterSettingsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductMedia.class)) {
                    ProductMediaImageRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CategoryLink.class)) {
                    RelatedCategoryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductLink.class)) {
                    ScannedProductsEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductRealmEntity.class)) {
                    ProductRealmEntityProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ProductAttribute.class)) {
                    ProductAttributeRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(RelatedProducts.class)) {
                    RelatedProductsRealmEntityProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(RecurringSettings.class)) {
                    RecurringChargeSettingsRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(NamedValue.class)) {
                    ProductCombinationOptionRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ChoiceOption.class)) {
                    ProductOptionChoiceRealmEntityProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(LineItem.class)) {
                    WholesalePriceRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductFile.class)) {
                    ProductFileRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductOption.class)) {
                    ProductOptionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(RibbonRealmEntity.class)) {
                    RibbonRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PurchaseOptions.class)) {
                    SubscriptionSettingsRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ProductImages.class)) {
                    ImageDataReferenceRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CustomerGroupRecord.class)) {
                    CustomerGroupRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderStatusRealmEntity.class)) {
                    OrderStatusRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductImageUpload.class)) {
                    UploadingCombinationImageProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CoverImageUpload.class)) {
                    CoverImageUploadRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ImageUpload.class)) {
                    UploadingCategoryImageRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Article.class)) {
                    ArticleRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CustomField.class)) {
                    CouponRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    OrderCouponDescriptionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CreditCardStatusRealmEntity.class)) {
                    CreditCardStatusRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(IdentifiedRecord.class)) {
                    ShipmentsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(RalreLioRealmEntity.class)) {
                    // RalreLioRealmEntity's remaining elements go through insertOrUpdateAll on
                    // AbandonedOrderRealmProxy, which is the same proxy whose insertOrUpdate took
                    // the first element.
                    AbandonedOrderRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(DownloadFile.class)) {
                    OrderItemOptionFileRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OptionSelection.class)) {
                    OrderItemOptionSelectionRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderItemRealmEntity.class)) {
                    OrderItemRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ShippingOption.class)) {
                    ShippingOptionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CartItem.class)) {
                    CustomSurchargeRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LineTotal.class)) {
                    NoteRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Download.class)) {
                    OrderItemFileRealmEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderItemOption.class)) {
                    OrderItemOptionRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderTotalRealmEntity.class)) {
                    OrderItemTaxRealmEntityRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Surcharge.class)) {
                    HandlingFeeRealmEntityRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(OrderDiscountInfo.class)) {
                    OrderDiscountInfoRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AddressRecord.class)) {
                    PersonInfoRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderStatsCache.class)) {
                    DashboardSummaryRealmEntityRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(StoreVisitState.class)) {
                    DashboardDataRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    OrderNotificationRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(SyncState.class)) {
                    OrderNotificationStatsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ShoppingCartItemOptionSelection.class)) {
                    ShoppingCartItemOptionSelectionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // Product's remaining elements go to
                    // ShoppingCartItemRealmProxy.insertIterable, matching the first-chain route of
                    // Product to ShoppingCartItemRealmProxy and not ProductRealmEntityProxy.
                    ShoppingCartItemRealmProxy.insertIterable(realm, iterator, cache);
                } else if (clazz.equals(ShoppingCartItemOption.class)) {
                    ShoppingCartItemOptionProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(KeyValueRecord.class)) {
                    PassCodePreferenceEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderRecord.class)) {
                    FilterOrdersSettingsEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(StoreLink.class)) {
                    FilterStoreOrdersSettingsEntityRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(CachedItem.class)) {
                    FilterOrdersDiscountCouponEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(StoredDateRange.class)) {
                    FilterDateEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderFilter.class)) {
                    FilterOrdersFilterSelectionItemProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AuthSession.class)) {
                    SortOrdersSettingsEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OrderRealmEntity.class)) {
                    // OrderRealmEntity's batch uses insertOrUpdateAll on OrderRealmProxy, keeping
                    // the same proxy as its first-element branch.
                    OrderRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(TrackingNumberRule.class)) {
                    TrackingNumberRuleRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ImageData.class)) {
                    CategoryImageRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    CategoryRealmEntityProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(StoreRealmEntity.class)) {
                    StoreRealmEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(UserAccountRealmEntity.class)) {
                    // This is the last branch and mirrors the last branch of the first chain; the
                    // two chains are kept in the same class order, which makes a missing pair easy
                    // to spot.
                    UserAccountRealmProxy.insertList(realm, iterator, cache);
                } else {
                    // Only a class missing from this chain reaches here, because the first chain
                    // already threw for classes missing there. A class listed in the first chain
                    // but not in this one fails only for lists of two or more elements, after its
                    // first object has already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
