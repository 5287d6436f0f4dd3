/*
 * Maps each of the module's 85 model classes, matched by exact class identity, to the proxy object
 * that stands for it, and reports that none of them is embedded. Both class lookups walk the same
 * chain of equals tests in the same order, and both fall through to the base mediator's
 * missing-proxy exception, so a model class has to appear in both chains to be usable. newInstance
 * fills the shared object context before building a proxy and empties it in a finally block, so
 * the context carries the realm, row and column data only while that one proxy is being made.
 * transformerApplied gives the base class a fixed answer and reads no state.
 */
package io.realm;

import app.model2.AbandonedSalesSettings;
import app.model2.CarrierAccountSettings;
import accountsettings.CarrierSettings;
import app.model2.LowerRatesOffer;
import accountsettings.ProfilePaymentOptionRealm;
import accountsettings.ProfileShippingOptionRealm;
import app.model2.SupportedPaymentMethods;
import accountsettings.SupportedPaymentMethodsStatusesRealm;
import accountsettings.TableRateConditionsRealmEntity;
import accountsettings.TableRateDetailsRealmEntity;
import accountsettings.TableRateRealmEntity;
import accountsettings.TaxRuleRealmEntity;
import accountsettings.TaxesRealmEntity;
import accountsettings.ZoneRealmEntity;
import sync.SyncParamsRealmEntity;
import customers.CustomerRealmEntity;
import producttypes.ProductTypeAttribute;
import producttypes.ProductTypeRealm;
import app.stats2.LatestStatsEntity;
import app.coupon2.DiscountCouponRealmEntity;
import products.ImageDataReferenceRealmEntity;
import products.ProductAttributeRealmEntity;
import products.ProductCombinationOptionRealmEntity;
import products.ProductCombinationRealm;
import products.ProductFileRealmEntity;
import products.ProductMediaImageRealm;
import products.ProductOptionChoiceRealmEntity;
import products.ProductOptionRealm;
import products.ProductSubscriptionRealm;
import products.ProductsFilterSettingsRealm;
import products.RecurringChargeSettings;
import products.RelatedCategoryRealm;
import products.RelatedProductsRealmEntity;
import products.ScannedProductsEntity;
import products.WholesalePriceRealm;
import customergroups.CustomerGroupRealmEntity;
import uploads.UploadingCategoryImageRealmEntity;
import uploads.UploadingCombinationImage;
import uploads.UploadingCoverImage;
import articles.ArticleRealmEntity;
import orderentities.AbandonedOrderRealm;
import orderentities.CouponRealm;
import orderentities.CreditCardStatusRealm;
import orderentities.CustomSurchargeRealmEntity;
import orderentities.HandlingFeeRealmEntity;
import orderentities.NoteRealm;
import orderentities.OrderCouponDescriptionRealm;
import orderentities.OrderDiscountInfo;
import orderentities.OrderItemFileRealmEntity;
import orderentities.OrderItemOptionFileRealm;
import orderentities.OrderItemOptionRealm;
import orderentities.OrderItemOptionSelectionRealmEntity;
import orderentities.OrderItemRealm;
import orderentities.OrderItemTaxRealm;
import orderentities.PersonInfoRealmEntity;
import orderentities.ShipmentsRealm;
import orderentities.ShippingOptionRealm;
import dashboard.DashboardDataRealmEntity;
import dashboard.DashboardSummaryRealmEntity;
import notifications.OrderNotificationRealmEntity;
import notifications.OrderNotificationStatsRealm;
import cart.ShoppingCartItemCommonEntity;
import cart.ShoppingCartItemOption;
import cart.ShoppingCartItemOptionSelection;
import passcode.PassCodePreferenceEntity;
import orderfilters.FilterDateEntity;
import orderfilters.FilterOrdersDiscountCouponEntity;
import orderfilters.FilterOrdersFilterSelectionItem;
import orderfilters.FilterOrdersSettingsEntity;
import orderfilters.FilterStoreOrdersSettingsEntity;
import orderfilters.SortOrdersSettingsEntity;
import orders.OrderRealm;
import tracking.TrackingNumberRule;
import categories.CategoryRealmEntity;
import categories.ImageDataRealmEntity;
import app.store4.StoreRealmEntity;
import app.store4.UserAccountRealmEntity;

import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity;
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Declared with the RealmModule annotation and extending the base mediator. Both class lookups
 * below must list the same model classes: if a class is missing from either chain, that method
 * throws the missing-proxy exception for it, even when the other method accepts it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the module's classes is an embedded object.
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each test uses Class.equals, so only the exact class matches. A subclass of a listed
        // model matches no branch and reaches the exception at the end. A null clazz throws
        // NullPointerException on this first test, before any branch is chosen.
        if (clazz.equals(TableRateRealmEntity.class)) {
            // Every branch returns the same false, so the result depends only on whether the class
            // is listed. The chain still runs up to the matching branch: ZoneRealmEntity is the
            // fifth test, so a lookup for it costs five equals calls before false comes back.
            return false;
        } else if (clazz.equals(TableRateConditionsRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProfilePaymentOptionRealm.class)) {
            return false;
        } else if (clazz.equals(SupportedPaymentMethodsStatusesRealm.class)) {
            return false;
        } else if (clazz.equals(ZoneRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProfileShippingOptionRealm.class)) {
            return false;
        } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
            return false;
        } else if (clazz.equals(AbandonedSalesSettings.class)) {
            return false;
        } else if (clazz.equals(CarrierAccountSettings.class)) {
            return false;
        } else if (clazz.equals(LowerRatesOffer.class)) {
            return false;
        } else if (clazz.equals(TaxesRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProfileRealmEntity.class)) {
            return false;
        } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
            return false;
        } else if (clazz.equals(TableRateDetailsRealmEntity.class)) {
            return false;
        } else if (clazz.equals(CarrierSettings.class)) {
            return false;
        } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
            return false;
        } else if (clazz.equals(SupportedPaymentMethods.class)) {
            return false;
        } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
            return false;
        } else if (clazz.equals(TaxRuleRealmEntity.class)) {
            return false;
        } else if (clazz.equals(SyncParamsRealmEntity.class)) {
            return false;
        } else if (clazz.equals(CustomerRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProductTypeAttribute.class)) {
            return false;
        } else if (clazz.equals(ProductTypeRealm.class)) {
            return false;
        } else if (clazz.equals(LatestStatsEntity.class)) {
            return false;
        } else if (clazz.equals(DiscountCouponRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProductCombinationRealm.class)) {
            return false;
        } else if (clazz.equals(ProductsFilterSettingsRealm.class)) {
            return false;
        } else if (clazz.equals(ProductMediaImageRealm.class)) {
            return false;
        } else if (clazz.equals(RelatedCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(ScannedProductsEntity.class)) {
            return false;
        } else if (clazz.equals(ProductRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProductAttributeRealmEntity.class)) {
            return false;
        } else if (clazz.equals(RelatedProductsRealmEntity.class)) {
            return false;
        } else if (clazz.equals(RecurringChargeSettings.class)) {
            return false;
        } else if (clazz.equals(ProductCombinationOptionRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProductOptionChoiceRealmEntity.class)) {
            return false;
        } else if (clazz.equals(WholesalePriceRealm.class)) {
            return false;
        } else if (clazz.equals(ProductFileRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProductOptionRealm.class)) {
            return false;
        } else if (clazz.equals(RibbonRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ProductSubscriptionRealm.class)) {
            return false;
        } else if (clazz.equals(ImageDataReferenceRealmEntity.class)) {
            return false;
        } else if (clazz.equals(CustomerGroupRealmEntity.class)) {
            return false;
        } else if (clazz.equals(OrderStatusRealmEntity.class)) {
            return false;
        } else if (clazz.equals(UploadingCombinationImage.class)) {
            return false;
        } else if (clazz.equals(UploadingCoverImage.class)) {
            return false;
        } else if (clazz.equals(UploadingCategoryImageRealmEntity.class)) {
            return false;
        } else if (clazz.equals(ArticleRealmEntity.class)) {
            return false;
        } else if (clazz.equals(CouponRealm.class)) {
            return false;
        } else if (clazz.equals(OrderCouponDescriptionRealm.class)) {
            return false;
        } else if (clazz.equals(CreditCardStatusRealm.class)) {
            return false;
        } else if (clazz.equals(ShipmentsRealm.class)) {
            return false;
        } else if (clazz.equals(AbandonedOrderRealm.class)) {
            return false;
        } else if (clazz.equals(OrderItemOptionFileRealm.class)) {
            return false;
        } else if (clazz.equals(OrderItemOptionSelectionRealmEntity.class)) {
            return false;
        } else if (clazz.equals(OrderItemRealm.class)) {
            return false;
        } else if (clazz.equals(ShippingOptionRealm.class)) {
            return false;
        } else if (clazz.equals(CustomSurchargeRealmEntity.class)) {
            return false;
        } else if (clazz.equals(NoteRealm.class)) {
            return false;
        } else if (clazz.equals(OrderItemFileRealmEntity.class)) {
            return false;
        } else if (clazz.equals(OrderItemOptionRealm.class)) {
            return false;
        } else if (clazz.equals(OrderItemTaxRealm.class)) {
            return false;
        } else if (clazz.equals(HandlingFeeRealmEntity.class)) {
            return false;
        } else if (clazz.equals(OrderDiscountInfo.class)) {
            return false;
        } else if (clazz.equals(PersonInfoRealmEntity.class)) {
            return false;
        } else if (clazz.equals(DashboardSummaryRealmEntity.class)) {
            return false;
        } else if (clazz.equals(DashboardDataRealmEntity.class)) {
            return false;
        } else if (clazz.equals(OrderNotificationRealmEntity.class)) {
            return false;
        } else if (clazz.equals(OrderNotificationStatsRealm.class)) {
            return false;
        } else if (clazz.equals(ShoppingCartItemOptionSelection.class)) {
            return false;
        } else if (clazz.equals(ShoppingCartItemCommonEntity.class)) {
            return false;
        } else if (clazz.equals(ShoppingCartItemOption.class)) {
            return false;
        } else if (clazz.equals(PassCodePreferenceEntity.class)) {
            return false;
        } else if (clazz.equals(FilterOrdersSettingsEntity.class)) {
            return false;
        } else if (clazz.equals(FilterStoreOrdersSettingsEntity.class)) {
            return false;
        } else if (clazz.equals(FilterOrdersDiscountCouponEntity.class)) {
            return false;
        } else if (clazz.equals(FilterDateEntity.class)) {
            return false;
        } else if (clazz.equals(FilterOrdersFilterSelectionItem.class)) {
            return false;
        } else if (clazz.equals(SortOrdersSettingsEntity.class)) {
            return false;
        } else if (clazz.equals(OrderRealm.class)) {
            return false;
        } else if (clazz.equals(TrackingNumberRule.class)) {
            return false;
        } else if (clazz.equals(ImageDataRealmEntity.class)) {
            return false;
        } else if (clazz.equals(CategoryRealmEntity.class)) {
            return false;
        } else if (clazz.equals(StoreRealmEntity.class)) {
            return false;
        } else if (clazz.equals(UserAccountRealmEntity.class)) {
            // UserAccountRealmEntity is the 85th and last test, so a lookup for it runs 85 equals
            // calls. An unlisted class runs the same 85 comparisons and then falls to the else.
            return false;
        } else {
            // A class without a branch gets no boolean at all. The base mediator builds the
            // exception from the class that was passed, and the exception is thrown here rather
            // than returned.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the proxy for one model class and row. The realm, row, column info, default-value
     * flag and excluded field names are not passed to the proxy constructors, which all take no
     * arguments. Instead they are stored in the object context for the length of this call, and
     * the context is emptied before the method returns or throws.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once, cast to RealmObjectContext, and kept in a local. The
        // same instance that set fills is the one that clear empties in the finally block, even if
        // the shared lookup would return something else later in the call.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Everything from filling the context onward runs inside try. A bad cast, a failed class
        // check, a ClassCastException from cast, or the missing-proxy exception therefore all
        // still reach the clear below.
        try {
            // baseRealm arrives as Object and is cast here. An argument that is not a BaseRealm
            // throws ClassCastException before set completes, and the finally block still clears
            // the context. The other four arguments are passed through unchanged.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The base class check runs only after the context is filled, so a failure there also
            // passes through the finally block. The equals chain starts only if this call returns
            // normally. With a null clazz, the first equals below throws NullPointerException at
            // the latest, and the context is still cleared.
            RealmProxyMediator.checkClass(clazz);
            // Lists the same 85 classes in the same order as isEmbedded, so a class accepted by
            // one method is accepted by the other. A new model needs a branch in both chains.
            if (clazz.equals(TableRateRealmEntity.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // class and returns it typed as E. If it were not, cast would throw
                // ClassCastException, and that path is covered by the finally block like the
                // others.
                return clazz.cast(new TableRateRealmEntityRealmProxy());
            } else if (clazz.equals(TableRateConditionsRealmEntity.class)) {
                return clazz.cast(new TableRateConditionsRealmEntityRealmProxy());
            } else if (clazz.equals(ProfilePaymentOptionRealm.class)) {
                return clazz.cast(new ProfilePaymentOptionRealmProxy());
            } else if (clazz.equals(SupportedPaymentMethodsStatusesRealm.class)) {
                return clazz.cast(new SupportedPaymentMethodsStatusesRealmProxy());
            } else if (clazz.equals(ZoneRealmEntity.class)) {
                return clazz.cast(new ZoneRealmEntityRealmProxy());
            } else if (clazz.equals(ProfileShippingOptionRealm.class)) {
                return clazz.cast(new ProfileShippingOptionRealmProxy());
            } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
                return clazz.cast(new RegistrationAnswersRealmEntityRealmProxy());
            } else if (clazz.equals(AbandonedSalesSettings.class)) {
                return clazz.cast(new AbandonedSalesSettingsRealmProxy());
            } else if (clazz.equals(CarrierAccountSettings.class)) {
                return clazz.cast(new CarrierAccountSettingsRealmProxy());
            } else if (clazz.equals(LowerRatesOffer.class)) {
                return clazz.cast(new LowerRatesOfferRealmProxy());
            } else if (clazz.equals(TaxesRealmEntity.class)) {
                return clazz.cast(new TaxesRealmEntityRealmProxy());
            } else if (clazz.equals(ProfileRealmEntity.class)) {
                return clazz.cast(new ProfileRealmProxy());
            } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
                return clazz.cast(new FormatsAndUnitsRealmEntityProxy());
            } else if (clazz.equals(TableRateDetailsRealmEntity.class)) {
                return clazz.cast(new TableRateDetailsRealmProxy());
            } else if (clazz.equals(CarrierSettings.class)) {
                return clazz.cast(new CarrierSettingsProxy());
            } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
                return clazz.cast(new FbMessengerSettingsRealmProxy());
            } else if (clazz.equals(SupportedPaymentMethods.class)) {
                return clazz.cast(new RecurringSubscriptionsSettingsProxy());
            } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
                return clazz.cast(new FeatureTogglesRealmProxy());
            } else if (clazz.equals(TaxRuleRealmEntity.class)) {
                return clazz.cast(new TaxRuleRealmEntityProxy());
            } else if (clazz.equals(SyncParamsRealmEntity.class)) {
                return clazz.cast(new SyncParamsRealmEntityProxy());
            } else if (clazz.equals(CustomerRealmEntity.class)) {
                return clazz.cast(new CustomerRealmEntityRealmProxy());
            } else if (clazz.equals(ProductTypeAttribute.class)) {
                return clazz.cast(new ProductTypeAttributeProxy());
            } else if (clazz.equals(ProductTypeRealm.class)) {
                return clazz.cast(new ProductTypeRealmProxy());
            } else if (clazz.equals(LatestStatsEntity.class)) {
                return clazz.cast(new LatestStatsEntityRealmProxy());
            } else if (clazz.equals(DiscountCouponRealmEntity.class)) {
                return clazz.cast(new DiscountCouponRealmProxy());
            } else if (clazz.equals(ProductCombinationRealm.class)) {
                return clazz.cast(new ProductCombinationRealmProxy());
            } else if (clazz.equals(ProductsFilterSettingsRealm.class)) {
                return clazz.cast(new ProductsFilterSettingsRealmProxy());
            } else if (clazz.equals(ProductMediaImageRealm.class)) {
                return clazz.cast(new ProductMediaImageRealmProxy());
            } else if (clazz.equals(RelatedCategoryRealm.class)) {
                return clazz.cast(new RelatedCategoryRealmProxy());
            } else if (clazz.equals(ScannedProductsEntity.class)) {
                return clazz.cast(new ScannedProductsEntityRealmProxy());
            } else if (clazz.equals(ProductRealmEntity.class)) {
                // Each branch creates a fresh proxy with new and caches nothing. Two calls for the
                // same class and row therefore return two distinct objects, each built while the
                // context holds that call's row and column info.
                return clazz.cast(new ProductRealmEntityProxy());
            } else if (clazz.equals(ProductAttributeRealmEntity.class)) {
                return clazz.cast(new ProductAttributeRealmEntityRealmProxy());
            } else if (clazz.equals(RelatedProductsRealmEntity.class)) {
                return clazz.cast(new RelatedProductsRealmEntityProxy());
            } else if (clazz.equals(RecurringChargeSettings.class)) {
                return clazz.cast(new RecurringChargeSettingsRealmProxy());
            } else if (clazz.equals(ProductCombinationOptionRealmEntity.class)) {
                return clazz.cast(new ProductCombinationOptionRealmEntityProxy());
            } else if (clazz.equals(ProductOptionChoiceRealmEntity.class)) {
                return clazz.cast(new ProductOptionChoiceRealmEntityProxy());
            } else if (clazz.equals(WholesalePriceRealm.class)) {
                return clazz.cast(new WholesalePriceRealmProxy());
            } else if (clazz.equals(ProductFileRealmEntity.class)) {
                return clazz.cast(new ProductFileRealmEntityProxy());
            } else if (clazz.equals(ProductOptionRealm.class)) {
                return clazz.cast(new ProductOptionRealmProxy());
            } else if (clazz.equals(RibbonRealmEntity.class)) {
                return clazz.cast(new RibbonRealmEntityProxy());
            } else if (clazz.equals(ProductSubscriptionRealm.class)) {
                return clazz.cast(new ProductSubscriptionRealmProxy());
            } else if (clazz.equals(ImageDataReferenceRealmEntity.class)) {
                return clazz.cast(new ImageDataReferenceRealmEntityProxy());
            } else if (clazz.equals(CustomerGroupRealmEntity.class)) {
                return clazz.cast(new CustomerGroupRealmProxy());
            } else if (clazz.equals(OrderStatusRealmEntity.class)) {
                return clazz.cast(new OrderStatusRealmEntityRealmProxy());
            } else if (clazz.equals(UploadingCombinationImage.class)) {
                return clazz.cast(new UploadingCombinationImageProxy());
            } else if (clazz.equals(UploadingCoverImage.class)) {
                return clazz.cast(new UploadingCoverImageRealmProxy());
            } else if (clazz.equals(UploadingCategoryImageRealmEntity.class)) {
                return clazz.cast(new UploadingCategoryImageRealmEntityRealmProxy());
            } else if (clazz.equals(ArticleRealmEntity.class)) {
                return clazz.cast(new ArticleRealmEntityRealmProxy());
            } else if (clazz.equals(CouponRealm.class)) {
                return clazz.cast(new CouponRealmProxy());
            } else if (clazz.equals(OrderCouponDescriptionRealm.class)) {
                return clazz.cast(new OrderCouponDescriptionRealmProxy());
            } else if (clazz.equals(CreditCardStatusRealm.class)) {
                return clazz.cast(new CreditCardStatusRealmProxy());
            } else if (clazz.equals(ShipmentsRealm.class)) {
                return clazz.cast(new ShipmentsRealmProxy());
            } else if (clazz.equals(AbandonedOrderRealm.class)) {
                return clazz.cast(new AbandonedOrderRealmProxy());
            } else if (clazz.equals(OrderItemOptionFileRealm.class)) {
                return clazz.cast(new OrderItemOptionFileRealmProxy());
            } else if (clazz.equals(OrderItemOptionSelectionRealmEntity.class)) {
                return clazz.cast(new OrderItemOptionSelectionRealmEntityProxy());
            } else if (clazz.equals(OrderItemRealm.class)) {
                return clazz.cast(new OrderItemRealmProxy());
            } else if (clazz.equals(ShippingOptionRealm.class)) {
                return clazz.cast(new ShippingOptionRealmProxy());
            } else if (clazz.equals(CustomSurchargeRealmEntity.class)) {
                return clazz.cast(new CustomSurchargeRealmEntityProxy());
            } else if (clazz.equals(NoteRealm.class)) {
                return clazz.cast(new NoteRealmProxy());
            } else if (clazz.equals(OrderItemFileRealmEntity.class)) {
                return clazz.cast(new OrderItemFileRealmEntityRealmProxy());
            } else if (clazz.equals(OrderItemOptionRealm.class)) {
                return clazz.cast(new OrderItemOptionRealmProxy());
            } else if (clazz.equals(OrderItemTaxRealm.class)) {
                return clazz.cast(new OrderItemTaxRealmProxy());
            } else if (clazz.equals(HandlingFeeRealmEntity.class)) {
                return clazz.cast(new HandlingFeeRealmEntityRealmProxy());
            } else if (clazz.equals(OrderDiscountInfo.class)) {
                return clazz.cast(new OrderDiscountInfoRealmProxy());
            } else if (clazz.equals(PersonInfoRealmEntity.class)) {
                return clazz.cast(new PersonInfoRealmEntityProxy());
            } else if (clazz.equals(DashboardSummaryRealmEntity.class)) {
                return clazz.cast(new DashboardSummaryRealmEntityRealmProxy());
            } else if (clazz.equals(DashboardDataRealmEntity.class)) {
                return clazz.cast(new DashboardDataRealmEntityProxy());
            } else if (clazz.equals(OrderNotificationRealmEntity.class)) {
                return clazz.cast(new OrderNotificationRealmEntityProxy());
            } else if (clazz.equals(OrderNotificationStatsRealm.class)) {
                return clazz.cast(new OrderNotificationStatsRealmProxy());
            } else if (clazz.equals(ShoppingCartItemOptionSelection.class)) {
                return clazz.cast(new ShoppingCartItemOptionSelectionProxy());
            } else if (clazz.equals(ShoppingCartItemCommonEntity.class)) {
                // Here, as in several other branches, the proxy class name is not just the entity
                // name plus a fixed suffix. The pairing exists only in this branch, so renaming
                // either class means editing it here.
                return clazz.cast(new ShoppingCartItemRealmProxy());
            } else if (clazz.equals(ShoppingCartItemOption.class)) {
                return clazz.cast(new ShoppingCartItemOptionProxy());
            } else if (clazz.equals(PassCodePreferenceEntity.class)) {
                return clazz.cast(new PassCodePreferenceEntityRealmProxy());
            } else if (clazz.equals(FilterOrdersSettingsEntity.class)) {
                return clazz.cast(new FilterOrdersSettingsEntityProxy());
            } else if (clazz.equals(FilterStoreOrdersSettingsEntity.class)) {
                return clazz.cast(new FilterStoreOrdersSettingsEntityRealmProxy());
            } else if (clazz.equals(FilterOrdersDiscountCouponEntity.class)) {
                return clazz.cast(new FilterOrdersDiscountCouponEntityProxy());
            } else if (clazz.equals(FilterDateEntity.class)) {
                return clazz.cast(new FilterDateEntityRealmProxy());
            } else if (clazz.equals(FilterOrdersFilterSelectionItem.class)) {
                return clazz.cast(new FilterOrdersFilterSelectionItemProxy());
            } else if (clazz.equals(SortOrdersSettingsEntity.class)) {
                return clazz.cast(new SortOrdersSettingsEntityRealmProxy());
            } else if (clazz.equals(OrderRealm.class)) {
                return clazz.cast(new OrderRealmProxy());
            } else if (clazz.equals(TrackingNumberRule.class)) {
                return clazz.cast(new TrackingNumberRuleRealmProxy());
            } else if (clazz.equals(ImageDataRealmEntity.class)) {
                return clazz.cast(new CategoryImageRealmProxy());
            } else if (clazz.equals(CategoryRealmEntity.class)) {
                return clazz.cast(new CategoryRealmEntityProxy());
            } else if (clazz.equals(StoreRealmEntity.class)) {
                return clazz.cast(new StoreRealmEntityProxy());
            } else if (clazz.equals(UserAccountRealmEntity.class)) {
                // This is the last branch. A request for UserAccountRealmEntity has already failed
                // 84 equals tests before this one matches, and the context stays filled throughout
                // that walk.
                return clazz.cast(new UserAccountRealmProxy());
            } else {
                // An unlisted class gets no proxy. The exception leaves through the finally block,
                // so the context is emptied on this path too.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal or exceptional. The realm, row and column info set above
            // are therefore never left in the context for a later newInstance call on the same
            // context to pick up by mistake.
            objectContext.clear();
        }
    }

    /**
     * Answers the same true on every call. It takes no arguments and reads no fields, so its
     * result does not depend on which classes the two lookups above accept.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
