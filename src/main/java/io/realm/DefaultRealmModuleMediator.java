/*
 * Builds one fixed registry of every persisted model class, from settings, catalog, cart and order
 * records to upload and session state, so the class as a whole can stand for a single combined
 * schema. All work happens once, in the static initializer, when the class is first initialized: a
 * local set is filled, then wrapped read-only and published through one static field. No instance
 * state exists, and nothing in the code depends on the order in which classes are listed.
 */
package io.realm;

import app.ralrelio.RalreLioRealmEntity;
import app.ralrelio.AddressRecord;
import app.ralrelio.CartItem;
import ralrelio.CartOptionSelection;
import ralrelio.CartProductOption;
import ralrelio.CartTaxRule;
import app.ralrelio.CreditCardStatusRealmEntity;
import app.ralrelio.CustomField;
import app.ralrelio.Discount;
import app.ralrelio.Download;
import app.ralrelio.DownloadFile;
import app.ralrelio.IdentifiedRecord;
import app.ralrelio.LineTotal;
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.OrderTotalRealmEntity;
import app.ralrelio.ShippingOption;
import app.ralrelio.Surcharge;
import app.storage5.Article;
import app.cache.KeyValueRecord;
import catalog.Category;
import app.catalog.model.ImageData;
import app.coupon2.DiscountCouponRealmEntity;
import customer4.Customer;
import app.customer3.CustomerGroupRecord;
import app.model3.OrderRealmEntity;
import orders.Order;
import orders.SyncState;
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
import app.model4.AuthSession;
import app.model4.CachedItem;
import app.model4.OrderFilter;
import app.model4.OrderRecord;
import app.model4.StoreLink;
import app.model4.StoredDateRange;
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
import settings.TaxRule;
import app.model2.TaxZone;
import shop.OptionSelection;
import shop.product.Product;
import shop.ProductOption2;
import app.stats2.LatestStatsEntity;
import app.storage2.OrderStatsCache;
import app.storage2.StoreVisitState;
import app.store4.StoreRealmEntity;
import app.store4.UserAccountRealmEntity;
import tracking.TrackingNumberRule;
import app.transfer.TransferJob;
import app.upload.model.CoverImageUpload;
import app.upload.model.ImageUpload;
import app.upload.model.ProductImageUpload;

import androidx.activity.result.c_2;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A RealmProxyMediator that aggregates all of the Realm Models into a single Realm module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned exactly once, at the end of the static block, so readers only ever see the
     * finished, read-only view. The JVM completes class initialization before any other thread can
     * use the class, so a concurrent reader cannot observe a half-filled set. Element type is
     * bounded to RealmModel subclasses, so a non-model class literal fails at compile time.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity 85 equals the count of class literals passed below: 4 direct adds, then 20
        // helper calls with 4 each (80), then 1 final add. HashMap rounds 85 up to a 128-bucket
        // table, whose resize threshold at the 0.75 load factor is 96, so the set never rehashes
        // while it fills. When a model is added or removed, update this number too.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(85);
        // Equality is by Class object, so two models with the same simple name in different
        // packages stay separate entries.
        modelClasses.add(ShippingMethod2.class);
        modelClasses.add(ShippingConditions.class);
        modelClasses.add(CheckoutSettings.class);
        modelClasses.add(PaymentSettings.class);
        // Each of these calls receives the set under construction plus four class literals. The
        // grouping into fours has no meaning of its own, and a new model can go into any call or a
        // direct add.
        c_2.f(modelClasses, TaxZone.class, ShippingMethod.class, RegistrationAnswersRealmEntity.class, AbandonedSalesSettings.class);
        c_2.f(modelClasses, CarrierAccountSettings.class, LowerRatesOffer.class, TaxRule.class, ProfileRealmEntity.class);
        c_2.f(modelClasses, FormatsAndUnitsRealmEntity.class, ShippingRate.class, DefaultPostageSettings.class, FbMessengerSettingsRealmEntity.class);
        c_2.f(modelClasses, SupportedPaymentMethods.class, FeatureTogglesRealmEntity.class, TaxRate.class, TransferJob.class);
        c_2.f(modelClasses, Customer.class, CategoryAttribute.class, ProductType.class, LatestStatsEntity.class);
        c_2.f(modelClasses, DiscountCouponRealmEntity.class, ProductVariant.class, ProductsFilter.class, ProductMedia.class);
        c_2.f(modelClasses, CategoryLink.class, ProductLink.class, ProductRealmEntity.class, ProductAttribute.class);
        c_2.f(modelClasses, RelatedProducts.class, RecurringSettings.class, NamedValue.class, ChoiceOption.class);
        c_2.f(modelClasses, LineItem.class, ProductFile.class, ProductOption.class, RibbonRealmEntity.class);
        c_2.f(modelClasses, PurchaseOptions.class, ProductImages.class, CustomerGroupRecord.class, OrderStatusRealmEntity.class);
        c_2.f(modelClasses, ProductImageUpload.class, CoverImageUpload.class, ImageUpload.class, Article.class);
        c_2.f(modelClasses, CustomField.class, Discount.class, CreditCardStatusRealmEntity.class, IdentifiedRecord.class);
        c_2.f(modelClasses, RalreLioRealmEntity.class, DownloadFile.class, CartOptionSelection.class, OrderItemRealmEntity.class);
        c_2.f(modelClasses, ShippingOption.class, CartItem.class, LineTotal.class, Download.class);
        c_2.f(modelClasses, CartProductOption.class, OrderTotalRealmEntity.class, Surcharge.class, CartTaxRule.class);
        c_2.f(modelClasses, AddressRecord.class, OrderStatsCache.class, StoreVisitState.class, Order.class);
        c_2.f(modelClasses, SyncState.class, OptionSelection.class, Product.class, ProductOption2.class);
        c_2.f(modelClasses, KeyValueRecord.class, OrderRecord.class, StoreLink.class, CachedItem.class);
        c_2.f(modelClasses, StoredDateRange.class, OrderFilter.class, AuthSession.class, OrderRealmEntity.class);
        c_2.f(modelClasses, TrackingNumberRule.class, ImageData.class, Category.class, StoreRealmEntity.class);
        // The odd one left over after the groups of four, added directly so the running total
        // reaches 85.
        modelClasses.add(UserAccountRealmEntity.class);
        // Only the read-only wrapper is published, and the mutable local set never escapes the
        // block. Any add or remove on the field therefore throws UnsupportedOperationException
        // instead of changing the registry.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and sets nothing, because the model list lives only in the static field
     * and is already complete before any instance can be created.
     */
    public DefaultRealmModuleMediator() {
    }

}
