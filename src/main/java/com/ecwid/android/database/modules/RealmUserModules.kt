/*
 * Declares a second Realm module that names the model classes making up another schema. A Realm
 * opened with a configuration that uses this module can read and write only the listed classes.
 * Querying or saving any other model class through it fails with an error saying the class is not
 * part of the schema. No class here also appears in RealmSettingsModules, so the two modules
 * describe separate sets of models. A new model class is usable only through a module that lists
 * it.
 */
package com.ecwid.android.database.modules

import app.ralrelio.RalreLioRealmEntity
import app.ralrelio.AddressRecord
import app.ralrelio.CartItem
import app.ralrelio.CreditCardStatusRealmEntity
import app.ralrelio.CustomField
import app.ralrelio.Discount
import app.ralrelio.Download
import app.ralrelio.DownloadFile
import app.ralrelio.IdentifiedRecord
import app.ralrelio.OrderItemOptionRealmEntity
import app.ralrelio.LineTotal
import app.ralrelio.OrderItemOptionSelectionRealmEntity
import app.ralrelio.OrderItemRealmEntity
import app.ralrelio.OrderDiscountInfoRealmEntity
import app.ralrelio.OrderTotalRealmEntity
import app.ralrelio.ShippingOption
import app.ralrelio.Surcharge
import app.storage5.Article
import app.cache.KeyValueRecord
import app.catalog.model.Category2
import app.catalog.model.ImageData
import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity
import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity
import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity
import app.coupon2.DiscountCouponRealmEntity
import app.customer3.CustomerGroupRecord
import customer4.Customer
import io.realm.annotations.RealmModule
import app.model.CategoryLink
import app.model.ChoiceOption
import app.model.LineItem
import app.model.NamedValue
import app.model.ProductAttribute
import app.model.ProductFile
import app.model.ProductImages
import app.model.ProductLink
import app.model.ProductMedia
import app.model.ProductOption2 as ProductOption
import app.model.ProductVariant
import app.model.ProductsFilter
import app.model.PurchaseOptions
import app.model.RecurringSettings
import app.model.RelatedProducts
import app.model3.OrderRealmEntity
import orders.Order
import orders.SyncState
import app.storage.model.CategoryAttribute
import app.storage.model.ProductType
import shop.product.Product
import shop.product.ShoppingCartItemOptionRealmEntity
import shop.product.OptionSelection as ProductOptionSelection
import app.stats2.LatestStatsEntity
import app.storage2.OrderStatsCache
import app.storage2.StoreVisitState
import app.model2.AbandonedSalesSettings
import app.model2.CarrierAccountSettings
import app.model2.CheckoutSettings
import app.model2.DefaultPostageSettings
import app.model2.LowerRatesOffer
import app.model2.PaymentSettings
import app.model2.ShippingConditions
import app.model2.ShippingMethod
import app.model2.ShippingMethod2
import app.model2.ShippingRate
import app.model2.SupportedPaymentMethods
import app.model2.TaxRate
import app.model2.TaxRule
import app.model2.TaxZone
import tracking.TrackingNumberRule
import app.transfer.TransferJob
import app.upload.model.CoverImageUpload
import app.upload.model.ImageUpload
import app.upload.model.ProductImageUpload

/**
 * Every entry must be a Realm model class. A model added to the app but left out of this array
 * cannot be stored through a Realm that uses this module. The order inside the array has no effect
 * on the schema, and neither do the blank lines that split it into three groups. ProductOption and
 * ProductOptionSelection are import aliases for app.model.ProductOption2 and
 * shop.product.OptionSelection, so those are the classes included. Any other class with the same
 * short name is not included. The trailing comma after the last entry is allowed in Kotlin array
 * literals.
 */
@RealmModule(
    classes = [
        LatestStatsEntity::class,
        DiscountCouponRealmEntity::class,
        RalreLioRealmEntity::class,
        OrderItemRealmEntity::class,
        Download::class,
        OrderTotalRealmEntity::class,
        OrderItemOptionRealmEntity::class,
        DownloadFile::class,
        OrderDiscountInfoRealmEntity::class,
        LineTotal::class,
        AddressRecord::class,
        ShippingOption::class,
        Surcharge::class,
        CreditCardStatusRealmEntity::class,
        Discount::class,
        KeyValueRecord::class,
        TransferJob::class,
        Customer::class,
        CustomerGroupRecord::class,
        OrderRealmEntity::class,
        CustomField::class,
        CartItem::class,
        IdentifiedRecord::class,
        ProfileRealmEntity::class,

        ShippingMethod::class,
        CheckoutSettings::class,
        DefaultPostageSettings::class,
        ShippingRate::class,
        ShippingConditions::class,
        ShippingMethod2::class,
        FormatsAndUnitsRealmEntity::class,
        AbandonedSalesSettings::class,
        CarrierAccountSettings::class,
        LowerRatesOffer::class,
        SupportedPaymentMethods::class,
        PaymentSettings::class,
        TaxRate::class,
        TaxRule::class,
        TaxZone::class,
        FeatureTogglesRealmEntity::class,
        FbMessengerSettingsRealmEntity::class,
        RegistrationAnswersRealmEntity::class,

        ProductRealmEntity::class,
        ProductType::class,
        ProductAttribute::class,
        CategoryAttribute::class,
        LineItem::class,
        ProductOption::class,
        ChoiceOption::class,
        ProductMedia::class,
        ProductImages::class,
        ProductVariant::class,
        NamedValue::class,
        Category2::class,
        ProductFile::class,
        ImageData::class,
        ProductLink::class,
        CoverImageUpload::class,
        ProductImageUpload::class,
        ImageUpload::class,
        RibbonRealmEntity::class,
        StoreVisitState::class,
        OrderStatsCache::class,
        Order::class,
        SyncState::class,
        OrderItemOptionSelectionRealmEntity::class,
        ProductsFilter::class,
        CategoryLink::class,
        RelatedProducts::class,
        PurchaseOptions::class,
        RecurringSettings::class,
        Product::class,
        ShoppingCartItemOptionRealmEntity::class,
        ProductOptionSelection::class,
        TrackingNumberRule::class,
        Article::class,
        OrderStatusRealmEntity::class,
    ]
)
/**
 * Has no members because Realm only reads the annotation. An instance of this class is what a
 * Realm configuration's modules(...) call takes to select this schema.
 */
class RealmUserModules
