/*
 * Rejects embedded-object updates for the Realm model classes this module handles.
 * updateEmbeddedObject takes the superclass of newObject's runtime class and compares it against a
 * fixed chain of class literals. On a match it throws whatever RealmProxyMediator.k returns for a
 * fully qualified entity name written as a string literal; a class with no branch falls through to
 * the library's missing-proxy exception. Every call therefore ends in a throw, no state is kept
 * between calls, and no call order is required. Classes that share a simple name across packages
 * are told apart by package-qualified literals.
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
import app.model2.TaxZone;
import app.transfer.TransferJob;
import customer4.Customer;
import app.storage.model.CategoryAttribute;
import app.storage.model.ProductType;
import app.stats2.LatestStatsEntity;
import app.coupon2.DiscountCouponRealmEntity;
import app.model.ChoiceOption;
import app.model.CategoryLink;
import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductAttribute;
import app.model.ProductFile;
import app.model.ProductImages;
import app.model.ProductLink;
import app.model.ProductMedia;
import app.model.ProductVariant;
import app.model.ProductsFilter;
import app.model.PurchaseOptions;
import app.model.RecurringSettings;
import app.model.RelatedProducts;
import app.customer3.CustomerGroupRecord;
import app.upload.model.CoverImageUpload;
import app.upload.model.ImageUpload;
import app.upload.model.ProductImageUpload;
import app.storage5.Article;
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
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.OrderTotalRealmEntity;
import app.ralrelio.ShippingOption;
import app.ralrelio.Surcharge;
import app.storage2.OrderStatsCache;
import app.storage2.StoreVisitState;
import orders.Order;
import orders.SyncState;
import shop.product.Product;
import app.cache.KeyValueRecord;
import app.model4.AuthSession;
import app.model4.CachedItem;
import app.model4.OrderFilter;
import app.model4.OrderRecord;
import app.model4.StoreLink;
import app.model4.StoredDateRange;
import app.model3.OrderRealmEntity;
import tracking.TrackingNumberRule;
import app.catalog.model.Category2;
import app.catalog.model.ImageData;
import app.store4.StoreRealmEntity;
import app.store4.UserAccountRealmEntity;

import io.realm.annotations.RealmModule;
import java.util.HashMap;
import java.util.Set;

/**
 * Package-private, so only code in package io.realm can name this class. The RealmModule
 * annotation marks it for Realm's module handling. Its one method is final, so a subclass cannot
 * replace the dispatch below.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Every known model class is rejected here; any other class is reported as missing from the schema.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel obj, RealmModel newObject, HashMap cache, Set flags) {
        // Managed Realm objects are instances of generated proxy subclasses, so for them the
        // superclass is the model class itself. Example: a managed TaxZone proxy yields TaxZone
        // and matches the TaxZone branch. An unmanaged TaxZone yields TaxZone's own parent
        // instead, and unless that parent is listed, it reaches the final else. A null newObject
        // fails here with NullPointerException before any branch runs. Only newObject decides the
        // branch.
        Class clazz = newObject.getClass().getSuperclass();
        //noinspection EqualsBetweenInconvertibleTypes
        if (clazz.equals(ShippingMethod2.class)) {
            // Class.equals is identity, so only this exact class matches; a deeper subclass whose
            // parent is not listed goes on down the chain. The reported name is a literal fixed
            // per branch and need not echo the matched class, as here. No class literal repeats in
            // the chain, so reordering branches changes no outcome, only how many comparisons run
            // before a match.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.TableRateRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ShippingConditions.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.TableRateConditionsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CheckoutSettings.class)) {
            // CheckoutSettings reports a payment-option entity name, so searching by the reported
            // name and searching by the matched class lead to different branches; search by the
            // class literal when editing.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.ProfilePaymentOptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(PaymentSettings.class)) {
            // PaymentSettings reports the supported-payment-methods statuses name, while the
            // SupportedPaymentMethods class further down reports a recurring-subscriptions name;
            // the two are easy to swap by mistake.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.SupportedPaymentMethodsStatusesRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(TaxZone.class)) {
            // Worked trace: a managed TaxZone proxy gives clazz == TaxZone.class, the four
            // comparisons above are false, and this branch passes the ZoneRealmEntity name to k.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.ZoneRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ShippingMethod.class)) {
            // ShippingMethod and ShippingMethod2 are different classes: this one reports a
            // shipping-option entity name, the other reports the table-rate name at the top of the
            // chain.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.ProfileShippingOptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
            // Here the reported simple name equals the matched class's own simple name; the
            // ProfileRealmEntity, FormatsAndUnitsRealmEntity and FeatureTogglesRealmEntity
            // branches follow the same pattern.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(AbandonedSalesSettings.class)) {
            // AbandonedSalesSettings is matched through its bare import; its literal stays in the
            // account-settings storage.entity package, as in every branch up to TaxRate.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.AbandonedSalesSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CarrierAccountSettings.class)) {
            // CarrierAccountSettings reports a payments-details name rather than a carrier name;
            // DefaultPostageSettings, further down, is the class that reports the carrier-settings
            // name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.LightspeedPaymentsDetailsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(LowerRatesOffer.class)) {
            // LowerRatesOffer reports the payments-offer settings name, paired with the
            // payments-details name just above.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.LightspeedPaymentsOfferSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(accountsettings.TaxRule.class)) {
            // TaxRule carries its package because prilera.TaxRule is matched further down.
            // Two imports of the same simple name do not compile, so at most one of them could be
            // used bare. These two are distinct classes with different reported names.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.TaxesRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProfileRealmEntity.class)) {
            // No other branch reports this ProfileRealmEntity name, so a managed profile object
            // always ends in this throw.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ShippingRate.class)) {
            // ShippingRate reports the table-rate details name, completing the table-rate set
            // begun by ShippingMethod2 and ShippingConditions.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.TableRateDetailsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(DefaultPostageSettings.class)) {
            // DefaultPostageSettings reports the carrier-settings name, which
            // CarrierAccountSettings above does not.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.CarrierSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(SupportedPaymentMethods.class)) {
            // The SupportedPaymentMethods class reports a recurring-subscriptions settings name,
            // not the statuses name that PaymentSettings reports.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.RecurringSubscriptionsSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(TaxRate.class)) {
            // TaxRate reports the tax-rule entity name, while accountsettings.TaxRule reports the
            // taxes name; the simple names cross over, so match by class literal. This is the last
            // account-settings literal.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.accountsettings.storage.entity.TaxRuleRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(TransferJob.class)) {
            // TransferJob is the first class reported from outside the account-settings package;
            // it maps to the sync-parameters entity of the common sync storage.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.common.sync.storage.SyncParamsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Customer.class)) {
            // customer4.Customer is a bare import; if another class named Customer were imported
            // here, this comparison would need its package prefix like the TaxRule branches.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.customers.api.storage.CustomerRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CategoryAttribute.class)) {
            // CategoryAttribute and ProductType, next, both report names from the product-types
            // storage package: the attribute name here and the type name below.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.producttypes.api.storage.entities.ProductTypeAttributeRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductType.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.producttypes.api.storage.entities.ProductTypeRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(LatestStatsEntity.class)) {
            // LatestStatsEntity and DiscountCouponRealmEntity, next, each report a name whose
            // simple part matches the class itself, each in its own storage package.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.lateststats.api.storage.LatestStatsEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(DiscountCouponRealmEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.discountcoupons.api.storage.DiscountCouponRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductVariant.class)) {
            // ProductVariant opens the run of product-entity names that lasts through the
            // ProductImages branch; within it, the matched simple names seldom match the reported
            // ones.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductCombinationRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductsFilter.class)) {
            // ProductsFilter reports the filter-settings name; the orders-filter names further
            // down belong to other classes.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductsFilterSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductMedia.class)) {
            // ProductMedia reports the media-image name, and ProductImages, near the end of this
            // run, reports the image-data reference name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductMediaImageRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CategoryLink.class)) {
            // CategoryLink reports the related-category name, not a category entity; the category
            // names are reported by ImageData and Category2 near the chain's end.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.RelatedCategoryRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductLink.class)) {
            // ProductLink reports the scanned-products entity name, not a link name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ScannedProductsEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductRealmEntity.class)) {
            // Worked trace: a managed ProductRealmEntity proxy fails every comparison above, from
            // ShippingMethod2 through ProductLink, then throws here with a literal naming the same
            // simple class.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductAttribute.class)) {
            // ProductAttribute reports the product-attribute name, separate from
            // CategoryAttribute's product-type attribute name above.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductAttributeRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(RelatedProducts.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.RelatedProductsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(RecurringSettings.class)) {
            // RecurringSettings reports the recurring-charge settings name; PurchaseOptions,
            // below, reports the subscription-settings name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.RecurringChargeSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(NamedValue.class)) {
            // NamedValue reports the combination-option name, while ChoiceOption, next, reports
            // the option-choice name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductCombinationOptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ChoiceOption.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductOptionChoiceRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(LineItem.class)) {
            // LineItem reports the wholesale-price entity name; search by class literal, since the
            // name gives no hint of the match.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.WholesalePriceRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductFile.class)) {
            // ProductFile's literal repeats its simple name; the qualified products.ProductOption2
            // branch follows and needs no import.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductFileRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(products.ProductOption2.class)) {
            // Three distinct classes share the simple name ProductOption2: in products,
            // prilera and shoppingcart. Each has its own branch and its own reported name.
            // Keeping the package prefix on all three is what lets them sit in one file.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ProductOptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(RibbonRealmEntity.class)) {
            // RibbonRealmEntity's literal repeats its simple name inside the product-entity
            // package.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(PurchaseOptions.class)) {
            // PurchaseOptions reports the subscription-settings name, which RecurringSettings
            // above does not.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.SubscriptionSettingsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductImages.class)) {
            // ProductImages reports the image-data reference name and ends the product-entity run;
            // ImageData, near the chain's end, reports a category-image name instead.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.products.api.storage.entities.ImageDataReferenceRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CustomerGroupRecord.class)) {
            // CustomerGroupRecord reports the customer-group name from its own storage package,
            // separate from the customers package used for Customer.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.customergroups.api.storage.CustomerGroupRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(OrderStatusRealmEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ProductImageUpload.class)) {
            // The three upload classes cross over by name: ProductImageUpload reports the
            // combination-image name, CoverImageUpload the product-image name, and ImageUpload the
            // category-image name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.uploadingimages.api.storage.entities.UploadingCombinationImageRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CoverImageUpload.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.uploadingimages.api.storage.entities.UploadingProductImageRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ImageUpload.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.uploadingimages.api.storage.entities.UploadingCategoryImageRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Article.class)) {
            // Article, a bare import from app.storage5, reports the blog storage's article entity.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.blog.api.storage.ArticleRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CustomField.class)) {
            // CustomField opens a run of names from one storage.entities package that continues
            // through the AddressRecord branch; it reports the order extra-field name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderExtraFieldRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Discount.class)) {
            // Discount reports a coupon-description name, while the order discount-info name
            // belongs to prilera.TaxRule further down.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderCouponDescriptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CreditCardStatusRealmEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.CreditCardStatusRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(IdentifiedRecord.class)) {
            // IdentifiedRecord reports the shipments entity name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.ShipmentsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(RalreLioRealmEntity.class)) {
            // RalreLioRealmEntity reports the abandoned-order name; the other app.ralrelio classes
            // below report names from the same package.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.AbandonedOrderRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(DownloadFile.class)) {
            // DownloadFile reports the item-option-file name and Download, below, reports the
            // item-file name; swapping the pair would swap what each reports.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderItemOptionFileRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(prilera.OptionSelection.class)) {
            // OptionSelection exists in both prilera and shoppingcart. They are separate
            // classes with separate reported names, so each needs its own qualified branch.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderItemOptionSelectionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(OrderItemRealmEntity.class)) {
            // OrderItemRealmEntity's literal repeats its simple name; it follows the qualified
            // prilera.OptionSelection branch.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderItemRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ShippingOption.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.ShippingOptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CartItem.class)) {
            // CartItem reports the custom-surcharge name, while Surcharge, further down, reports
            // the handling-fee name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.CustomSurchargeRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(LineTotal.class)) {
            // LineTotal reports the tax-on-shipping name, and OrderTotalRealmEntity, below,
            // reports the item-tax name; neither reports a total.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.TaxOnShippingRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Download.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderItemFileRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(prilera.ProductOption2.class)) {
            // The prilera ProductOption2, not the products one matched earlier. Swapping
            // the prefixes would swap which name each class reports.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderItemOptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(OrderTotalRealmEntity.class)) {
            // Worked trace: a managed OrderTotalRealmEntity proxy fails every comparison above,
            // including both qualified ProductOption2 branches seen so far, so this branch throws
            // with the item-tax name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderItemTaxRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Surcharge.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.HandlingFeeRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(prilera.TaxRule.class)) {
            // The prilera TaxRule, distinct from accountsettings.TaxRule above. It reports
            // a discount-info entity name, not a tax one.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.OrderDiscountInfoRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(AddressRecord.class)) {
            // AddressRecord reports the person-info name and closes the single-package run begun
            // at CustomField.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.adandonedcarts.api.storage.entities.PersonInfoRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(OrderStatsCache.class)) {
            // OrderStatsCache and StoreVisitState, next, report the dashboard summary and
            // dashboard data names respectively.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.dashboard.api.storage.entities.DashboardSummaryRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(StoreVisitState.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.dashboard.api.storage.entities.DashboardDataRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Order.class)) {
            // orders.Order reports the order-notification name and SyncState, next, reports its
            // stats name; the orders entity itself is reported by OrderRealmEntity near the end.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.ordernotifications.api.storage.entities.OrderNotificationRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(SyncState.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.ordernotifications.api.storage.entities.OrderNotificationStatsRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(shoppingcart.OptionSelection.class)) {
            // The shoppingcart OptionSelection, distinct from the prilera one above.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.shoppingcart.api.storage.entities.ShoppingCartItemOptionSelectionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Product.class)) {
            // shop.product.Product reports the shopping-cart item name; it is unrelated to
            // ProductRealmEntity and to the classes in the products package.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.shoppingcart.api.storage.entities.ShoppingCartItemRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(shoppingcart.ProductOption2.class)) {
            // The shoppingcart ProductOption2, the third of the same-named classes; together with
            // the products and prilera branches it yields three different option names, one per
            // package prefix.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.shoppingcart.api.storage.entities.ShoppingCartItemOptionRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(KeyValueRecord.class)) {
            // KeyValueRecord reports the passcode preference name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.passcode.storage.PassCodePreferenceEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(OrderRecord.class)) {
            // OrderRecord opens the orders-filter names, which run through AuthSession; each of
            // the six app.model4 classes maps to one filter or sort settings entity.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orders.filters.FilterOrdersSettingsEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(StoreLink.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orders.filters.FilterStoreOrdersSettingsEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(CachedItem.class)) {
            // CachedItem reports the filter discount-coupon name, separate from
            // DiscountCouponRealmEntity's own entity name above.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orders.filters.FilterOrdersDiscountCouponEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(StoredDateRange.class)) {
            // StoredDateRange reports the filter-date name, and OrderFilter, next, reports the
            // filter selection-item name.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orders.filters.FilterOrdersFilterDateEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(OrderFilter.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orders.filters.FilterOrdersFilterSelectionItemEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(AuthSession.class)) {
            // AuthSession reports the sort-orders settings name, the only sort name rather than
            // filter name in this run.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orders.filters.SortOrdersSettingsEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(OrderRealmEntity.class)) {
            // OrderRealmEntity from app.model3 reports the orders entity name; orders.Order above
            // reports a notification name instead.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.orders.api.storage.entities.OrderRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(TrackingNumberRule.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.trackingnumberrules.api.storage.entities.TrackingNumberRuleRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(ImageData.class)) {
            // ImageData and Category2, next, report the category-image and category names from the
            // categories storage objects package.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.categories.api.storage.objects.CategoryImageRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(Category2.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.categories.api.storage.objects.CategoryRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(StoreRealmEntity.class)) {
            // StoreRealmEntity and UserAccountRealmEntity, next, close the chain; both literals
            // repeat the matched simple names.
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.store.api.storage.StoreRealmEntity");
        //noinspection EqualsBetweenInconvertibleTypes
        } else if (clazz.equals(UserAccountRealmEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.k("com.ecwid.android.data.store.api.storage.UserAccountRealmEntity");
        } else {
            // clazz here is the superclass, not newObject's own class, so the exception names the
            // parent. Example: an unmanaged instance of a listed model class whose parent is not
            // listed lands here, and the exception names that parent.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
