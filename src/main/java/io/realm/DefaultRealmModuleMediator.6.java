/*
 * Answers two questions about model classes, each from its argument alone. m returns the fixed
 * name string for a class that exactly equals one of its listed classes. n reports whether a class
 * is, or derives from, one of a fixed subset of those classes. The methods share no fields, so
 * they can be called in any order. Every class that n tests also has a branch in m, but m rejects
 * subclasses while n accepts them.
 */
package io.realm;

import article.ArticleRealmEntity;
import cart.ShoppingCartItemOptionRealmEntity;
import cart.ShoppingCartItemOptionSelectionRealmEntity;
import cart.ShoppingCartItemRealmEntity;
import category.CategoryImageRealmEntity;
import category.CategoryRealmEntity;
import app.coupon2.DiscountCouponRealmEntity;
import customer.CustomerRealmEntity;
import customergroup.CustomerGroupRealmEntity;
import dashboard.DashboardDataRealmEntity;
import dashboard.DashboardSummaryRealmEntity;
import notification.OrderNotificationRealmEntity;
import notification.OrderNotificationStatsRealmEntity;
import app.model3.OrderRealmEntity;
import orderdetails.AbandonedOrderRealmEntity;
import app.ralrelio.CreditCardStatusRealmEntity;
import orderdetails.CustomSurchargeRealmEntity;
import orderdetails.HandlingFeeRealmEntity;
import orderdetails.OrderCouponDescriptionRealmEntity;
import orderdetails.OrderDiscountInfoRealmEntity;
import orderdetails.OrderExtraFieldRealmEntity;
import orderdetails.OrderItemFileRealmEntity;
import orderdetails.OrderItemOptionFileRealmEntity;
import orderdetails.OrderItemOptionRealmEntity;
import orderdetails.OrderItemOptionSelectionRealmEntity;
import app.ralrelio.OrderItemRealmEntity;
import orderdetails.OrderItemTaxRealmEntity;
import orderdetails.PersonInfoRealmEntity;
import orderdetails.ShipmentsRealmEntity;
import orderdetails.ShippingOptionRealmEntity;
import orderdetails.TaxOnShippingRealmEntity;
import orderfilter.FilterOrdersDiscountCouponEntity;
import orderfilter.FilterOrdersFilterDateEntity;
import orderfilter.FilterOrdersFilterSelectionItemEntity;
import orderfilter.FilterOrdersSettingsEntity;
import orderfilter.FilterStoreOrdersSettingsEntity;
import orderfilter.SortOrdersSettingsEntity;
import passcode.PassCodePreferenceEntity;
import product.ImageDataReferenceRealmEntity;
import product.ProductAttributeRealmEntity;
import product.ProductCombinationOptionRealmEntity;
import product.ProductCombinationRealmEntity;
import product.ProductFileRealmEntity;
import product.ProductMediaImageRealmEntity;
import product.ProductOptionChoiceRealmEntity;
import product.ProductOptionRealmEntity;
import product.ProductsFilterSettingsRealmEntity;
import product.RecurringChargeSettingsRealmEntity;
import product.RelatedCategoryRealmEntity;
import product.RelatedProductsRealmEntity;
import product.ScannedProductsEntity;
import product.SubscriptionSettingsRealmEntity;
import product.WholesalePriceRealmEntity;
import producttype.ProductTypeAttributeRealmEntity;
import producttype.ProductTypeRealmEntity;
import profilesettings.AbandonedSalesSettingsRealmEntity;
import profilesettings.CarrierSettingsRealmEntity;
import profilesettings.LightspeedPaymentsDetailsRealmEntity;
import profilesettings.LightspeedPaymentsOfferSettingsRealmEntity;
import profilesettings.ProfilePaymentOptionRealmEntity;
import profilesettings.ProfileShippingOptionRealmEntity;
import profilesettings.RecurringSubscriptionsSettingsRealmEntity;
import profilesettings.SupportedPaymentMethodsStatusesRealmEntity;
import profilesettings.TableRateConditionsRealmEntity;
import profilesettings.TableRateDetailsRealmEntity;
import profilesettings.TableRateRealmEntity;
import profilesettings.TaxRuleRealmEntity;
import profilesettings.TaxesRealmEntity;
import profilesettings.ZoneRealmEntity;
import app.stats2.LatestStatsEntity;
import app.store4.StoreRealmEntity;
import app.store4.UserAccountRealmEntity;
import sync.SyncParamsRealmEntity;
import tracking.TrackingNumberRuleRealmEntity;
import upload.UploadingCategoryImageRealmEntity;
import upload.UploadingCombinationImageRealmEntity;
import upload.UploadingProductImageRealmEntity;

import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity;
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity;

import io.realm.annotations.RealmModule;

/**
 * The class is package-private, so only code in io.realm can name it directly. It holds no fields,
 * and all of its shown behaviour lives in the two overrides of n_2's methods below.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.n_2 {

    // Maps each model class to its schema name; an unknown class throws.
    @Override
    public final String m(Class<? extends l1_2> clazz) {
        // equals is used rather than isAssignableFrom, so only the exact class matches, and a
        // subclass of TableRateRealmEntity skips every branch and reaches the throw. The listed
        // classes are all distinct, so at most one branch can match, and the order of the chain
        // changes only how many comparisons run. A null argument throws NullPointerException here,
        // before any name is returned.
        if (clazz.equals(TableRateRealmEntity.class)) {
            // Each returned literal spells the simple name of the class its branch checks, but it
            // is a fixed string. Renaming a class leaves the returned name unchanged, and editing
            // a literal changes the name without touching the class.
            return "TableRateRealmEntity";
        } else if (clazz.equals(TableRateConditionsRealmEntity.class)) {
            return "TableRateConditionsRealmEntity";
        } else if (clazz.equals(ProfilePaymentOptionRealmEntity.class)) {
            return "ProfilePaymentOptionRealmEntity";
        } else if (clazz.equals(SupportedPaymentMethodsStatusesRealmEntity.class)) {
            return "SupportedPaymentMethodsStatusesRealmEntity";
        } else if (clazz.equals(ZoneRealmEntity.class)) {
            // For ZoneRealmEntity.class the four earlier comparisons fail and the fifth returns
            // "ZoneRealmEntity". UserAccountRealmEntity, the last entry, needs all 85 comparisons
            // before it gets its name.
            return "ZoneRealmEntity";
        } else if (clazz.equals(ProfileShippingOptionRealmEntity.class)) {
            return "ProfileShippingOptionRealmEntity";
        } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
            return "RegistrationAnswersRealmEntity";
        } else if (clazz.equals(AbandonedSalesSettingsRealmEntity.class)) {
            return "AbandonedSalesSettingsRealmEntity";
        } else if (clazz.equals(LightspeedPaymentsDetailsRealmEntity.class)) {
            return "LightspeedPaymentsDetailsRealmEntity";
        } else if (clazz.equals(LightspeedPaymentsOfferSettingsRealmEntity.class)) {
            return "LightspeedPaymentsOfferSettingsRealmEntity";
        } else if (clazz.equals(TaxesRealmEntity.class)) {
            return "TaxesRealmEntity";
        } else if (clazz.equals(ProfileRealmEntity.class)) {
            // ProfileRealmEntity is also the first class that n tests, but neither list depends on
            // the other. When a class is added or removed, each of the two methods has to be
            // edited on its own.
            return "ProfileRealmEntity";
        } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
            return "FormatsAndUnitsRealmEntity";
        } else if (clazz.equals(TableRateDetailsRealmEntity.class)) {
            return "TableRateDetailsRealmEntity";
        } else if (clazz.equals(CarrierSettingsRealmEntity.class)) {
            return "CarrierSettingsRealmEntity";
        } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
            return "FbMessengerSettingsRealmEntity";
        } else if (clazz.equals(RecurringSubscriptionsSettingsRealmEntity.class)) {
            return "RecurringSubscriptionsSettingsRealmEntity";
        } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
            return "FeatureTogglesRealmEntity";
        } else if (clazz.equals(TaxRuleRealmEntity.class)) {
            return "TaxRuleRealmEntity";
        } else if (clazz.equals(SyncParamsRealmEntity.class)) {
            return "SyncParamsRealmEntity";
        } else if (clazz.equals(CustomerRealmEntity.class)) {
            return "CustomerRealmEntity";
        } else if (clazz.equals(ProductTypeAttributeRealmEntity.class)) {
            return "ProductTypeAttributeRealmEntity";
        } else if (clazz.equals(ProductTypeRealmEntity.class)) {
            return "ProductTypeRealmEntity";
        } else if (clazz.equals(LatestStatsEntity.class)) {
            return "LatestStatsEntity";
        } else if (clazz.equals(DiscountCouponRealmEntity.class)) {
            return "DiscountCouponRealmEntity";
        } else if (clazz.equals(ProductCombinationRealmEntity.class)) {
            return "ProductCombinationRealmEntity";
        } else if (clazz.equals(ProductsFilterSettingsRealmEntity.class)) {
            return "ProductsFilterSettingsRealmEntity";
        } else if (clazz.equals(ProductMediaImageRealmEntity.class)) {
            return "ProductMediaImageRealmEntity";
        } else if (clazz.equals(RelatedCategoryRealmEntity.class)) {
            return "RelatedCategoryRealmEntity";
        } else if (clazz.equals(ScannedProductsEntity.class)) {
            return "ScannedProductsEntity";
        } else if (clazz.equals(ProductRealmEntity.class)) {
            // ProductRealmEntity, ProductAttributeRealmEntity, ProductOptionRealmEntity and the
            // other product classes each get their own branch. Even if one of them extended
            // another, the exact equals test would still send each class only to its own literal.
            return "ProductRealmEntity";
        } else if (clazz.equals(ProductAttributeRealmEntity.class)) {
            return "ProductAttributeRealmEntity";
        } else if (clazz.equals(RelatedProductsRealmEntity.class)) {
            return "RelatedProductsRealmEntity";
        } else if (clazz.equals(RecurringChargeSettingsRealmEntity.class)) {
            return "RecurringChargeSettingsRealmEntity";
        } else if (clazz.equals(ProductCombinationOptionRealmEntity.class)) {
            return "ProductCombinationOptionRealmEntity";
        } else if (clazz.equals(ProductOptionChoiceRealmEntity.class)) {
            return "ProductOptionChoiceRealmEntity";
        } else if (clazz.equals(WholesalePriceRealmEntity.class)) {
            return "WholesalePriceRealmEntity";
        } else if (clazz.equals(ProductFileRealmEntity.class)) {
            return "ProductFileRealmEntity";
        } else if (clazz.equals(ProductOptionRealmEntity.class)) {
            return "ProductOptionRealmEntity";
        } else if (clazz.equals(RibbonRealmEntity.class)) {
            return "RibbonRealmEntity";
        } else if (clazz.equals(SubscriptionSettingsRealmEntity.class)) {
            return "SubscriptionSettingsRealmEntity";
        } else if (clazz.equals(ImageDataReferenceRealmEntity.class)) {
            return "ImageDataReferenceRealmEntity";
        } else if (clazz.equals(CustomerGroupRealmEntity.class)) {
            return "CustomerGroupRealmEntity";
        } else if (clazz.equals(OrderStatusRealmEntity.class)) {
            return "OrderStatusRealmEntity";
        } else if (clazz.equals(UploadingCombinationImageRealmEntity.class)) {
            return "UploadingCombinationImageRealmEntity";
        } else if (clazz.equals(UploadingProductImageRealmEntity.class)) {
            return "UploadingProductImageRealmEntity";
        } else if (clazz.equals(UploadingCategoryImageRealmEntity.class)) {
            return "UploadingCategoryImageRealmEntity";
        } else if (clazz.equals(ArticleRealmEntity.class)) {
            return "ArticleRealmEntity";
        } else if (clazz.equals(OrderExtraFieldRealmEntity.class)) {
            return "OrderExtraFieldRealmEntity";
        } else if (clazz.equals(OrderCouponDescriptionRealmEntity.class)) {
            return "OrderCouponDescriptionRealmEntity";
        } else if (clazz.equals(CreditCardStatusRealmEntity.class)) {
            return "CreditCardStatusRealmEntity";
        } else if (clazz.equals(ShipmentsRealmEntity.class)) {
            return "ShipmentsRealmEntity";
        } else if (clazz.equals(AbandonedOrderRealmEntity.class)) {
            return "AbandonedOrderRealmEntity";
        } else if (clazz.equals(OrderItemOptionFileRealmEntity.class)) {
            return "OrderItemOptionFileRealmEntity";
        } else if (clazz.equals(OrderItemOptionSelectionRealmEntity.class)) {
            return "OrderItemOptionSelectionRealmEntity";
        } else if (clazz.equals(OrderItemRealmEntity.class)) {
            // OrderItemRealmEntity comes from a different package than the order-detail classes
            // beside it, yet the literal carries only the simple name. Two model classes with the
            // same simple name in different packages would therefore map to the same string here.
            return "OrderItemRealmEntity";
        } else if (clazz.equals(ShippingOptionRealmEntity.class)) {
            return "ShippingOptionRealmEntity";
        } else if (clazz.equals(CustomSurchargeRealmEntity.class)) {
            return "CustomSurchargeRealmEntity";
        } else if (clazz.equals(TaxOnShippingRealmEntity.class)) {
            return "TaxOnShippingRealmEntity";
        } else if (clazz.equals(OrderItemFileRealmEntity.class)) {
            return "OrderItemFileRealmEntity";
        } else if (clazz.equals(OrderItemOptionRealmEntity.class)) {
            return "OrderItemOptionRealmEntity";
        } else if (clazz.equals(OrderItemTaxRealmEntity.class)) {
            return "OrderItemTaxRealmEntity";
        } else if (clazz.equals(HandlingFeeRealmEntity.class)) {
            return "HandlingFeeRealmEntity";
        } else if (clazz.equals(OrderDiscountInfoRealmEntity.class)) {
            return "OrderDiscountInfoRealmEntity";
        } else if (clazz.equals(PersonInfoRealmEntity.class)) {
            return "PersonInfoRealmEntity";
        } else if (clazz.equals(DashboardSummaryRealmEntity.class)) {
            return "DashboardSummaryRealmEntity";
        } else if (clazz.equals(DashboardDataRealmEntity.class)) {
            return "DashboardDataRealmEntity";
        } else if (clazz.equals(OrderNotificationRealmEntity.class)) {
            return "OrderNotificationRealmEntity";
        } else if (clazz.equals(OrderNotificationStatsRealmEntity.class)) {
            return "OrderNotificationStatsRealmEntity";
        } else if (clazz.equals(ShoppingCartItemOptionSelectionRealmEntity.class)) {
            return "ShoppingCartItemOptionSelectionRealmEntity";
        } else if (clazz.equals(ShoppingCartItemRealmEntity.class)) {
            return "ShoppingCartItemRealmEntity";
        } else if (clazz.equals(ShoppingCartItemOptionRealmEntity.class)) {
            return "ShoppingCartItemOptionRealmEntity";
        } else if (clazz.equals(PassCodePreferenceEntity.class)) {
            return "PassCodePreferenceEntity";
        } else if (clazz.equals(FilterOrdersSettingsEntity.class)) {
            return "FilterOrdersSettingsEntity";
        } else if (clazz.equals(FilterStoreOrdersSettingsEntity.class)) {
            return "FilterStoreOrdersSettingsEntity";
        } else if (clazz.equals(FilterOrdersDiscountCouponEntity.class)) {
            return "FilterOrdersDiscountCouponEntity";
        } else if (clazz.equals(FilterOrdersFilterDateEntity.class)) {
            return "FilterOrdersFilterDateEntity";
        } else if (clazz.equals(FilterOrdersFilterSelectionItemEntity.class)) {
            return "FilterOrdersFilterSelectionItemEntity";
        } else if (clazz.equals(SortOrdersSettingsEntity.class)) {
            return "SortOrdersSettingsEntity";
        } else if (clazz.equals(OrderRealmEntity.class)) {
            return "OrderRealmEntity";
        } else if (clazz.equals(TrackingNumberRuleRealmEntity.class)) {
            return "TrackingNumberRuleRealmEntity";
        } else if (clazz.equals(CategoryImageRealmEntity.class)) {
            return "CategoryImageRealmEntity";
        } else if (clazz.equals(CategoryRealmEntity.class)) {
            return "CategoryRealmEntity";
        } else if (clazz.equals(StoreRealmEntity.class)) {
            return "StoreRealmEntity";
        } else if (clazz.equals(UserAccountRealmEntity.class)) {
            // This is the last of the 85 exact branches. A class that needs a name gets one only
            // if it has its own branch somewhere in the chain; otherwise it falls through to the
            // else.
            return "UserAccountRealmEntity";
        } else {
            // This is reached by any non-null class without an exact branch, including subclasses
            // of listed classes. Whatever h builds from the class is thrown, so m never hands back
            // null or an empty name: every normal return is one of the literals above.
            throw h(clazz);
        }
    }

    // Tells whether the model class is, or extends, one of the classes listed below.
    @Override
    public final boolean n(Class<? extends l1_2> clazz) {
        // Each isAssignableFrom test is true when clazz is the listed type or a subclass or
        // implementer of it, and the || chain stops at the first true test. OrderRealmEntity.class
        // becomes true at the eighteenth test. TableRateRealmEntity.class, which is not listed,
        // gives true only if it derives from one of these 22 types. A null argument throws
        // NullPointerException at the first test. Adding a branch to m does not add the class
        // here.
        return ProfileRealmEntity.class.isAssignableFrom(clazz)
                || SyncParamsRealmEntity.class.isAssignableFrom(clazz)
                || CustomerRealmEntity.class.isAssignableFrom(clazz)
                || ProductTypeRealmEntity.class.isAssignableFrom(clazz)
                || LatestStatsEntity.class.isAssignableFrom(clazz)
                || DiscountCouponRealmEntity.class.isAssignableFrom(clazz)
                || ProductsFilterSettingsRealmEntity.class.isAssignableFrom(clazz)
                || ProductRealmEntity.class.isAssignableFrom(clazz)
                || CustomerGroupRealmEntity.class.isAssignableFrom(clazz)
                || OrderStatusRealmEntity.class.isAssignableFrom(clazz)
                || ArticleRealmEntity.class.isAssignableFrom(clazz)
                || AbandonedOrderRealmEntity.class.isAssignableFrom(clazz)
                || DashboardSummaryRealmEntity.class.isAssignableFrom(clazz)
                || DashboardDataRealmEntity.class.isAssignableFrom(clazz)
                || OrderNotificationStatsRealmEntity.class.isAssignableFrom(clazz)
                || ShoppingCartItemRealmEntity.class.isAssignableFrom(clazz)
                || PassCodePreferenceEntity.class.isAssignableFrom(clazz)
                || OrderRealmEntity.class.isAssignableFrom(clazz)
                || TrackingNumberRuleRealmEntity.class.isAssignableFrom(clazz)
                || CategoryRealmEntity.class.isAssignableFrom(clazz)
                || StoreRealmEntity.class.isAssignableFrom(clazz)
                || UserAccountRealmEntity.class.isAssignableFrom(clazz);
    }

}
