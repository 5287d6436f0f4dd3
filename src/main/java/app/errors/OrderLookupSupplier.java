/*
 * Resolves a scanned code to an order, a product or a product variation, and returns a Guava
 * Optional that is absent when nothing matches. A code that starts with ORDER- (checked after Java
 * unescaping) is looked up by number: first in the orders storage, then in Realm by numeric order
 * number, then by vendor order number. Any other code goes through the tracking number rules for
 * the barcode type, and the codes that come out are matched against stored orders' tracking
 * numbers. If no order is found, the raw code is tried as a product UPC, then as a normalized SKU,
 * then as a combination UPC. Each Realm instance is closed right after its query, on success and
 * on failure.
 */
package app.errors;

import app.barcode.TrackingNumberRule;
import functions.ValueSupplier;
import app.converters.EventParams;
import app.database.RealmManager;
import app.model3.OrderRealmEntity;
import app.order4.Order;
import app.order4.ShippingOption;
import app.orders.pickup.OrdersStorage;
import app.product.model.ModelMappers;
import app.product.model.Product;
import app.producttypes.ProductTypesStorage;
import app.tracking.rules.TrackingNumberRulesStorage;
import model.VariationDetails;
import product.storage.ProductStorage;
import transliteration.Transliterator;

import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity;
import com.google.common.base.Optional;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import org.apache.commons.lang3.StringEscapeUtils;

public final class OrderLookupSupplier implements ValueSupplier {

    public final OrderLookupHolder holder;
    /**
     * The raw scanned text. Only the ORDER- path uses the unescaped copy; the tracking rules and
     * all product lookups use this raw value.
     */
    public final String code;
    /**
     * Matched as a case-insensitive substring against each rule's barcodeType, so a value of QR
     * also matches a rule stored as QR_CODE.
     */
    public final String barcodeType;

    public OrderLookupSupplier(OrderLookupHolder holder, String code, String barcodeType) {
        this.holder = holder;
        this.code = code;
        this.barcodeType = barcodeType;
    }

    @Override
    public Object get() {
        new OrdersStorage();
        // Java escape sequences become characters before the prefix test, so an escaped form of
        // ORDER-42 is handled the same as the plain one.
        String code1 = StringEscapeUtils.unescapeJava(code);
        Object order = null;
        // The prefix test is case-sensitive, so order-42 goes down the tracking number path
        // instead of the order number path.
        if (!StringsKt.startsWith(code1, "ORDER-", false)) {
            TrackingNumberRulesStorage ruleStorage = Instances.trackingNumberRulesStorage;
            Realm realm = RealmManager.getUserRealmInstance();
            ArrayList rules;
            try {
                RealmQuery query = realm.where(tracking.TrackingNumberRule.class);
                query.contains("barcodeType", barcodeType, Case.INSENSITIVE);
                RealmResults repoResult = query.findAll();
                ArrayList copyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(repoResult, 10));
                for (Object item : repoResult) {
                    tracking.TrackingNumberRule rule = (tracking.TrackingNumberRule) item;
                    // Each managed rule is copied into a plain TrackingNumberRule while the realm
                    // is open. Realm objects can't be read after their instance is closed.
                    copyList.add(new TrackingNumberRule(rule.getRuleId(), rule.getShippingMethod(), rule.getBarcodeType(), rule.getPrefixLength(), rule.getSuffixLength(), rule.getCodeLength(), rule.getExcessCodePart(), rule.getGiveUserAChoice()));
                }
                rules = copyList;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
            List<String> matches = com.google.android.play.core.appupdate.d_2.f(code, rules);
            List copyList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
            for (String value : matches) {
                // All spaces are removed, so a candidate such as 1Z 999 becomes 1Z999. Blank
                // results are then dropped, because they would match nothing useful.
                copyList2.add(StringsKt.replace(value, " ", "", false));
            }
            ArrayList nonBlankCodes = new ArrayList();
            for (Object next : copyList2) {
                if (!StringsKt.isBlank((String) next)) {
                    nonBlankCodes.add(next);
                }
            }
            Realm realm2 = RealmManager.getUserRealmInstance();
            ArrayList foundOrders;
            try {
                RealmQuery realmQuery = realm2.where(OrderRealmEntity.class);
                Object[] trackingNumbers = nonBlankCodes.toArray(new String[0]);
                // This is an exact, case-sensitive match against any of the candidate codes.
                // Deleted orders are excluded, and at most 100 rows are read.
                realmQuery.in("trackingNumber", (String[]) trackingNumbers, Case.SENSITIVE);
                realmQuery.isNull("deletionDate");
                realmQuery.limit(100L);
                RealmResults repoResult = realmQuery.findAll();
                ArrayList copyList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(repoResult, 10));
                Iterator it = repoResult.iterator();
                while (it.hasNext()) {
                    // Each entity is converted to an Order before the realm closes, for the same
                    // reason as the rule copy above.
                    copyList3.add(EventParams.toOrder((OrderRealmEntity) it.next()));
                }
                foundOrders = copyList3;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm2, th);
                }
            }
            CloseableKt.closeFinally(realm2, null);
            ArrayList matchedOrders = new ArrayList();
            // This is a second, stricter pass. For each found order, the codes are derived again
            // using only the rules for that order's shipping method, or an empty name when there
            // is no customer or method name. The order is kept only if its getBillingState value
            // is among those codes.
            for (Object next2 : foundOrders) {
                Order foundOrder = (Order) next2;
                ShippingOption customer = foundOrder.getCustomer();
                String shippingMethodName = customer == null ? null : customer.getShippingMethodName();
                if (shippingMethodName == null) {
                    shippingMethodName = "";
                }
                List<TrackingNumberRule> rulesForMethod = ruleStorage.findRules(shippingMethodName, barcodeType, code);
                List<String> allCodes = com.google.android.play.core.appupdate.d_2.f(code, rulesForMethod);
                List<String> matchingCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(allCodes, 10));
                for (String value2 : allCodes) {
                    matchingCodes.add(StringsKt.replace(value2, " ", "", false));
                }
                if (CollectionsKt.contains(matchingCodes, foundOrder.getBillingState())) {
                    matchedOrders.add(next2);
                }
            }
            // The first order that passes the second check wins. If none passes, the product
            // fallbacks below run.
            order = (Order) CollectionsKt.firstOrNull(matchedOrders);
        } else {
            // The literal prefix is stripped, so ORDER-1024 leaves 1024 for the lookups.
            CharSequence orderNumberString = StringsKt.removePrefix(code1, "ORDER-");
            Order orderByNumber = Instances.ordersStorage.findOrder(orderNumberString.toString());
            if (orderByNumber == null) {
                try {
                    // A non-numeric rest, such as A-17, throws here before any realm is opened, so
                    // the numeric query is skipped without leaking an instance and the vendor
                    // lookup follows.
                    long orderNumber = Long.parseLong(orderNumberString.toString());
                    Realm realm = RealmManager.getUserRealmInstance();
                    try {
                        RealmQuery query = realm.where(OrderRealmEntity.class);
                        query.equalTo("orderNumber", orderNumber);
                        OrderRealmEntity orderRealmEntity = (OrderRealmEntity) query.findFirst();
                        orderByNumber = orderRealmEntity == null ? null : EventParams.toOrder(orderRealmEntity);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(realm, th);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                } catch (NumberFormatException ex) {
                    // not a numeric order number, fall back to the vendor order number
                }
                if (orderByNumber != null) {
                    order = orderByNumber;
                } else {
                    String vendorNumber = orderNumberString.toString();
                    Realm realm2 = RealmManager.getUserRealmInstance();
                    Order vendorOrder;
                    try {
                        RealmQuery query2 = realm2.where(OrderRealmEntity.class);
                        // The vendor order number is compared as an exact, case-sensitive string.
                        query2.equalTo("vendorOrderNumber", vendorNumber, Case.SENSITIVE);
                        OrderRealmEntity orderRealmEntity2 = (OrderRealmEntity) query2.findFirst();
                        vendorOrder = orderRealmEntity2 == null ? null : EventParams.toOrder(orderRealmEntity2);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            CloseableKt.closeFinally(realm2, th2);
                        }
                    }
                    CloseableKt.closeFinally(realm2, null);
                    if (vendorOrder != null) {
                        order = vendorOrder;
                    } else {
                        // When both queries miss, the result is left null, so this branch
                        // falls through to the product lookups.
                        order = null;
                    }
                }
            } else {
                order = orderByNumber;
            }
        }
        // This point is reached when either path found no order. The same variable then holds a
        // Product, or later a VariationDetails, so the result type varies.
        if (order == null) {
            String code3 = code;
            ProductStorage productStorage = new ProductStorage();
            Product product = productStorage.getByUpc(code3);
            if (product == null) {
                Realm realm3 = RealmManager.getUserRealmInstance();
                try {
                    RealmQuery query3 = ProductStorage.Companion.productQuery(realm3);
                    // The normalized form of the raw code is compared exactly with the stored
                    // skuInsensitive field. This is only tried when no product has that UPC.
                    query3.equalTo("skuInsensitive", Transliterator.normalize(code3), Case.SENSITIVE);
                    ProductRealmEntity productRealmEntity = (ProductRealmEntity) query3.findFirst();
                    if (productRealmEntity == null) {
                        product = null;
                    } else {
                        long productTypeId = productRealmEntity.getProductTypeId();
                        // The entity is mapped to a Product together with its product type, found
                        // by the entity's type id.
                        product = ModelMappers.toProduct(productRealmEntity, ProductTypesStorage.findByProductTypeId(productTypeId));
                    }
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        CloseableKt.closeFinally(realm3, th3);
                    }
                }
                CloseableKt.closeFinally(realm3, null);
            }
            order = product;
        }
        if (order == null) {
            String code4 = code;
            ProductStorage productStorage2 = new ProductStorage();
            Product product3 = productStorage2.getByCombinationUpc(code4);
            Long combinationId = productStorage2.findCombinationIdByUpc(code4);
            // A variation is returned only when both the product and the combination id are found
            // for this UPC. If either is missing, the result stays null.
            order = product3 != null && combinationId != null ? new VariationDetails(product3.getProductId(), combinationId.longValue(), product3, null, null) : null;
        }
        // If every lookup missed, the result is an absent Optional and never null.
        return Optional.fromNullable(order);
    }
}
