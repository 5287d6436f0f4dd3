/*
 * Maps each persisted model class to the column-metadata object of its matching proxy, for a Realm
 * schema module. createColumnInfo first validates the requested class. It then walks an if-else
 * chain of 85 exact Class.equals tests, and the first match reads that proxy's static
 * expected-schema field and returns a freshly built ColumnInfo made from the caller's
 * OsSchemaInfo. A class with no branch ends at the final else, which throws the mediator's
 * missing-proxy exception instead of returning null. Several models share a simple name across
 * packages, so some branches spell their class fully qualified, and each such class has its own
 * proxy.
 */
package io.realm;

import app.store4.StoreRealmEntity;
import app.store4.UserAccountRealmEntity;
import app.storage5.Article;
import app.cache.KeyValueRecord;
import app.catalog.model.Category2;
import app.catalog.model.ImageData;
import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity;
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity;
import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity;
import app.coupon2.DiscountCouponRealmEntity;
import app.customer3.CustomerGroupRecord;
import customer4.Customer;
import app.storage2.OrderStatsCache;
import app.storage2.StoreVisitState;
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
import app.model4.AuthSession;
import app.model4.CachedItem;
import app.model4.OrderFilter;
import app.model4.OrderRecord;
import app.model4.StoreLink;
import app.model4.StoredDateRange;
import orders.Order;
import orders.SyncState;
import app.model3.OrderRealmEntity;
import app.model.CategoryLink;
import app.model.ChoiceOption;
import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductAttribute;
import app.model.ProductFile;
import app.model.ProductImages;
import app.model.ProductLink;
import app.model.ProductMedia;
import products.ProductOption2;
import app.model.ProductVariant;
import app.model.ProductsFilter;
import app.model.PurchaseOptions;
import app.model.RecurringSettings;
import app.model.RelatedProducts;
import app.storage.model.CategoryAttribute;
import app.storage.model.ProductType;
import shoppingcart.OptionSelection;
import shop.product.Product;
import app.stats2.LatestStatsEntity;
import app.model2.AbandonedSalesSettings;
import app.model2.CarrierAccountSettings;
import app.model2.CheckoutSettings;
import app.model2.DefaultPostageSettings;
import app.model2.LowerRatesOffer;
import app.model2.PaymentSettings;
import app.model2.ShippingMethod;
import app.model2.ShippingRate;
import app.model2.SupportedPaymentMethods;
import storesettings.TableRate;
import storesettings.TableRateConditions;
import app.model2.TaxRate;
import storesettings.TaxRule;
import storesettings.Zone;
import tracking.TrackingNumberRule;
import app.transfer.TransferJob;
import app.upload.model.CoverImageUpload;
import app.upload.model.ImageUpload;
import app.upload.model.ProductImageUpload;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Realm internal class. Used to provide information about the model classes that have been configured to use this
 * schema.
 */
@SuppressWarnings("all")
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new column-info object for exactly one model class, chosen by a linear equality
     * scan, so lookup cost grows with the branch's position in the chain. The schemaInfo argument
     * is never inspected here; it is handed unchanged to the chosen constructor, which builds the
     * column metadata from it. Nothing is cached by this method, so two calls for the same class
     * yield two separate objects, and a caller that wants to reuse column info must keep the
     * returned instance itself.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The argument is validated once, before any branch compares it, so the chain below can
        // call clazz.equals directly. This call must stay ahead of the first comparison.
        checkClass(clazz);

        // Each branch reads the proxy's expected schema info, which initializes the proxy class,
        // before building its column info.
        if (clazz.equals(TableRate.class)) {
            // Matching uses Class.equals, which is true only for the identical Class object, so a
            // subclass of TableRate never lands here. The caller must pass the declared model
            // class itself, not a runtime subclass of it. As a worked case, TableRate is found
            // after one comparison, while any class further down pays one failed comparison for
            // every branch above it.
            OsObjectSchemaInfo expectedInfo = j3_2.e;
            // Every branch has the same two steps: read the proxy's expected-schema field, then
            // construct and return its column info from schemaInfo. A new model class needs one
            // such pair added anywhere before the final else. Until then, that class falls through
            // to the throw.
            return new j3_2.a_2(schemaInfo);
        } else if (clazz.equals(TableRateConditions.class)) {
            OsObjectSchemaInfo expectedInfo = f3_2.i;
            return new f3_2.a_2(schemaInfo);
        } else if (clazz.equals(CheckoutSettings.class)) {
            OsObjectSchemaInfo expectedInfo = q2_2.m;
            return new q2_2.a_2(schemaInfo);
        } else if (clazz.equals(PaymentSettings.class)) {
            OsObjectSchemaInfo expectedInfo = d3_2.e;
            return new d3_2.a_2(schemaInfo);
        } else if (clazz.equals(Zone.class)) {
            OsObjectSchemaInfo expectedInfo = p3_2.k;
            return new p3_2.a_2(schemaInfo);
        } else if (clazz.equals(ShippingMethod.class)) {
            OsObjectSchemaInfo expectedInfo = x2_2.z;
            return new x2_2.a_2(schemaInfo);
        } else if (clazz.equals(RegistrationAnswersRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = b3_2.c;
            return new b3_2.a_2(schemaInfo);
        } else if (clazz.equals(AbandonedSalesSettings.class)) {
            OsObjectSchemaInfo expectedInfo = c2_2.d;
            return new c2_2.a_2(schemaInfo);
        } else if (clazz.equals(CarrierAccountSettings.class)) {
            OsObjectSchemaInfo expectedInfo = m2_2.e;
            return new m2_2.a_2(schemaInfo);
        } else if (clazz.equals(LowerRatesOffer.class)) {
            OsObjectSchemaInfo expectedInfo = o2_2.e;
            return new o2_2.a_2(schemaInfo);
        } else if (clazz.equals(TaxRule.class)) {
            // The simple name TaxRule here resolves to the imported storesettings class. The
            // orderdetails.TaxRule branch further down is a different class with a different
            // proxy, so the two tests must stay separate and must not be collapsed into one check.
            OsObjectSchemaInfo expectedInfo = n3_2.n;
            return new n3_2.a_2(schemaInfo);
        } else if (clazz.equals(ProfileRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = v2_2.k;
            return new v2_2.a_2(schemaInfo);
        } else if (clazz.equals(FormatsAndUnitsRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = k2_2.c;
            return new k2_2.a_2(schemaInfo);
        } else if (clazz.equals(ShippingRate.class)) {
            OsObjectSchemaInfo expectedInfo = h3_2.g;
            return new h3_2.a_2(schemaInfo);
        } else if (clazz.equals(DefaultPostageSettings.class)) {
            OsObjectSchemaInfo expectedInfo = e2_2.g;
            return new e2_2.a_2(schemaInfo);
        } else if (clazz.equals(FbMessengerSettingsRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = g2_2.c;
            return new g2_2.a_2(schemaInfo);
        } else if (clazz.equals(SupportedPaymentMethods.class)) {
            OsObjectSchemaInfo expectedInfo = z2_2.e;
            return new z2_2.a_2(schemaInfo);
        } else if (clazz.equals(FeatureTogglesRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = i2_2.c;
            return new i2_2.a_2(schemaInfo);
        } else if (clazz.equals(TaxRate.class)) {
            OsObjectSchemaInfo expectedInfo = l3_2.f;
            return new l3_2.a_2(schemaInfo);
        } else if (clazz.equals(TransferJob.class)) {
            OsObjectSchemaInfo expectedInfo = r3_2.k;
            return new r3_2.a_2(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            // Customer resolves to the class imported from the customer4 package. Because equality
            // is exact, another model with the same simple name in a different package would need
            // its own branch.
            OsObjectSchemaInfo expectedInfo = j5_2.q;
            return new j5_2.a_2(schemaInfo);
        } else if (clazz.equals(CategoryAttribute.class)) {
            OsObjectSchemaInfo expectedInfo = x7_2.g;
            return new x7_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductType.class)) {
            OsObjectSchemaInfo expectedInfo = z7_2.h;
            return new z7_2.a_2(schemaInfo);
        } else if (clazz.equals(LatestStatsEntity.class)) {
            OsObjectSchemaInfo expectedInfo = r5_2.k;
            return new r5_2.a_2(schemaInfo);
        } else if (clazz.equals(DiscountCouponRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = p5_2.w;
            return new p5_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductVariant.class)) {
            OsObjectSchemaInfo expectedInfo = v6_2.y;
            return new v6_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductsFilter.class)) {
            OsObjectSchemaInfo expectedInfo = h7_2.k;
            return new h7_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductMedia.class)) {
            OsObjectSchemaInfo expectedInfo = z6_2.h;
            return new z6_2.a_2(schemaInfo);
        } else if (clazz.equals(CategoryLink.class)) {
            OsObjectSchemaInfo expectedInfo = l7_2.f;
            return new l7_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductLink.class)) {
            OsObjectSchemaInfo expectedInfo = r7_2.e;
            return new r7_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = f7_2.p;
            return new f7_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductAttribute.class)) {
            OsObjectSchemaInfo expectedInfo = r6_2.m;
            return new r6_2.a_2(schemaInfo);
        } else if (clazz.equals(RelatedProducts.class)) {
            OsObjectSchemaInfo expectedInfo = n7_2.f;
            return new n7_2.a_2(schemaInfo);
        } else if (clazz.equals(RecurringSettings.class)) {
            OsObjectSchemaInfo expectedInfo = j7.e;
            return new j7.a_2(schemaInfo);
        } else if (clazz.equals(NamedValue.class)) {
            OsObjectSchemaInfo expectedInfo = t6_2.e;
            return new t6_2.a_2(schemaInfo);
        } else if (clazz.equals(ChoiceOption.class)) {
            OsObjectSchemaInfo expectedInfo = b7_2.g;
            return new b7_2.a_2(schemaInfo);
        } else if (clazz.equals(LineItem.class)) {
            OsObjectSchemaInfo expectedInfo = v7_2.e;
            return new v7_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductFile.class)) {
            OsObjectSchemaInfo expectedInfo = x6_2.h;
            return new x6_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductOption2.class)) {
            // ProductOption2 without a package resolves to the import from the products package.
            // Two other classes share this simple name: orderdetails.ProductOption2 and
            // shoppingcart.ProductOption2 are matched by their own branches below, each with a
            // separate proxy and column info.
            OsObjectSchemaInfo expectedInfo = d7_2.i;
            return new d7_2.a_2(schemaInfo);
        } else if (clazz.equals(RibbonRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = p7_2.c;
            return new p7_2.a_2(schemaInfo);
        } else if (clazz.equals(PurchaseOptions.class)) {
            OsObjectSchemaInfo expectedInfo = t7_2.g;
            return new t7_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductImages.class)) {
            OsObjectSchemaInfo expectedInfo = p6_2.h;
            return new p6_2.a_2(schemaInfo);
        } else if (clazz.equals(CustomerGroupRecord.class)) {
            OsObjectSchemaInfo expectedInfo = h5_2.g;
            return new h5_2.a_2(schemaInfo);
        } else if (clazz.equals(OrderStatusRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = l6_2.d;
            return new l6_2.a_2(schemaInfo);
        } else if (clazz.equals(ProductImageUpload.class)) {
            OsObjectSchemaInfo expectedInfo = p8_2.g;
            return new p8_2.a_2(schemaInfo);
        } else if (clazz.equals(CoverImageUpload.class)) {
            OsObjectSchemaInfo expectedInfo = r8_2.g;
            return new r8_2.a_2(schemaInfo);
        } else if (clazz.equals(ImageUpload.class)) {
            OsObjectSchemaInfo expectedInfo = n8_2.f;
            return new n8_2.a_2(schemaInfo);
        } else if (clazz.equals(Article.class)) {
            OsObjectSchemaInfo expectedInfo = b5_2.k;
            return new b5_2.a_2(schemaInfo);
        } else if (clazz.equals(CustomField.class)) {
            OsObjectSchemaInfo expectedInfo = f4_2.i;
            return new f4_2.a_2(schemaInfo);
        } else if (clazz.equals(Discount.class)) {
            OsObjectSchemaInfo expectedInfo = b4_2.s;
            return new b4_2.a_2(schemaInfo);
        } else if (clazz.equals(CreditCardStatusRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = v3_2.e;
            return new v3_2.a_2(schemaInfo);
        } else if (clazz.equals(IdentifiedRecord.class)) {
            OsObjectSchemaInfo expectedInfo = v4_2.e;
            return new v4_2.a_2(schemaInfo);
        } else if (clazz.equals(RalreLioRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = t3_2.h0;
            return new t3_2.a_2(schemaInfo);
        } else if (clazz.equals(DownloadFile.class)) {
            OsObjectSchemaInfo expectedInfo = j4_2.g;
            return new j4_2.a_2(schemaInfo);
        } else if (clazz.equals(orderdetails.OptionSelection.class)) {
            // The package is written out because the simple name OptionSelection is already bound
            // by the import of shoppingcart.OptionSelection. Writing only OptionSelection here
            // would test the shoppingcart class a second time and leave this class without a
            // branch.
            OsObjectSchemaInfo expectedInfo = n4_2.f;
            return new n4_2.a_2(schemaInfo);
        } else if (clazz.equals(OrderItemRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = p4.Q;
            return new p4.a_2(schemaInfo);
        } else if (clazz.equals(ShippingOption.class)) {
            OsObjectSchemaInfo expectedInfo = x4_2.l;
            return new x4_2.a_2(schemaInfo);
        } else if (clazz.equals(CartItem.class)) {
            OsObjectSchemaInfo expectedInfo = x3_2.j;
            return new x3_2.a_2(schemaInfo);
        } else if (clazz.equals(LineTotal.class)) {
            OsObjectSchemaInfo expectedInfo = z4_2.f;
            return new z4_2.a_2(schemaInfo);
        } else if (clazz.equals(Download.class)) {
            OsObjectSchemaInfo expectedInfo = h4_2.l;
            return new h4_2.a_2(schemaInfo);
        } else if (clazz.equals(orderdetails.ProductOption2.class)) {
            // This is the orderdetails variant of ProductOption2, distinct from both the imported
            // products class and the shoppingcart class. It returns its own proxy's column info.
            OsObjectSchemaInfo expectedInfo = l4_2.m;
            return new l4_2.a_2(schemaInfo);
        } else if (clazz.equals(OrderTotalRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = r4_2.h;
            return new r4_2.a_2(schemaInfo);
        } else if (clazz.equals(Surcharge.class)) {
            OsObjectSchemaInfo expectedInfo = z3_2.f;
            return new z3_2.a_2(schemaInfo);
        } else if (clazz.equals(orderdetails.TaxRule.class)) {
            // This is the orderdetails TaxRule, which has its own proxy and is a different class
            // from the storesettings TaxRule matched near the top of the chain.
            OsObjectSchemaInfo expectedInfo = d4_2.h;
            return new d4_2.a_2(schemaInfo);
        } else if (clazz.equals(AddressRecord.class)) {
            OsObjectSchemaInfo expectedInfo = t4_2.v;
            return new t4_2.a_2(schemaInfo);
        } else if (clazz.equals(OrderStatsCache.class)) {
            OsObjectSchemaInfo expectedInfo = n5_2.y;
            return new n5_2.a_2(schemaInfo);
        } else if (clazz.equals(StoreVisitState.class)) {
            OsObjectSchemaInfo expectedInfo = l5_2.i;
            return new l5_2.a_2(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            OsObjectSchemaInfo expectedInfo = t5_2.e;
            return new t5_2.a_2(schemaInfo);
        } else if (clazz.equals(SyncState.class)) {
            OsObjectSchemaInfo expectedInfo = v5_2.f;
            return new v5_2.a_2(schemaInfo);
        } else if (clazz.equals(OptionSelection.class)) {
            // The unqualified name here means the imported shoppingcart.OptionSelection, not the
            // orderdetails class tested earlier. Both therefore appear in the chain exactly once.
            OsObjectSchemaInfo expectedInfo = d8_2.f;
            return new d8_2.a_2(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            OsObjectSchemaInfo expectedInfo = f8_2.r;
            return new f8_2.a_2(schemaInfo);
        } else if (clazz.equals(shoppingcart.ProductOption2.class)) {
            // This is the third class named ProductOption2, the shoppingcart one, qualified
            // because the import already binds the simple name to the products package.
            OsObjectSchemaInfo expectedInfo = b8_2.j;
            return new b8_2.a_2(schemaInfo);
        } else if (clazz.equals(KeyValueRecord.class)) {
            OsObjectSchemaInfo expectedInfo = n6_2.e;
            return new n6_2.a_2(schemaInfo);
        } else if (clazz.equals(OrderRecord.class)) {
            OsObjectSchemaInfo expectedInfo = f6_2.x;
            return new f6_2.a_2(schemaInfo);
        } else if (clazz.equals(StoreLink.class)) {
            OsObjectSchemaInfo expectedInfo = h6_2.g;
            return new h6_2.a_2(schemaInfo);
        } else if (clazz.equals(CachedItem.class)) {
            OsObjectSchemaInfo expectedInfo = z5_2.g;
            return new z5_2.a_2(schemaInfo);
        } else if (clazz.equals(StoredDateRange.class)) {
            OsObjectSchemaInfo expectedInfo = b6_2.f;
            return new b6_2.a_2(schemaInfo);
        } else if (clazz.equals(OrderFilter.class)) {
            OsObjectSchemaInfo expectedInfo = d6_2.e;
            return new d6_2.a_2(schemaInfo);
        } else if (clazz.equals(AuthSession.class)) {
            OsObjectSchemaInfo expectedInfo = j6_2.e;
            return new j6_2.a_2(schemaInfo);
        } else if (clazz.equals(OrderRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = x5_2.A0;
            return new x5_2.a_2(schemaInfo);
        } else if (clazz.equals(TrackingNumberRule.class)) {
            OsObjectSchemaInfo expectedInfo = l8_2.k;
            return new l8_2.a_2(schemaInfo);
        } else if (clazz.equals(ImageData.class)) {
            OsObjectSchemaInfo expectedInfo = d5_2.f;
            return new d5_2.a_2(schemaInfo);
        } else if (clazz.equals(Category2.class)) {
            OsObjectSchemaInfo expectedInfo = f5_2.z;
            return new f5_2.a_2(schemaInfo);
        } else if (clazz.equals(StoreRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = h8_2.j;
            return new h8_2.a_2(schemaInfo);
        } else if (clazz.equals(UserAccountRealmEntity.class)) {
            OsObjectSchemaInfo expectedInfo = j8_2.k;
            // This is the last of the 85 branches. For UserAccountRealmEntity, the scan fails 84
            // comparisons before this one matches, which makes this class the slowest to look up.
            // Moving a class earlier in the chain only changes that cost, never the result, since
            // no two branches test the same Class object.
            return new j8_2.a_2(schemaInfo);
        } else {
            // Reached only after all 85 comparisons fail. The exception comes from
            // getMissingProxyClassException and is thrown here, so callers never receive null and
            // must expect an exception for a class this module does not list.
            throw getMissingProxyClassException(clazz);
        }
    }

}
