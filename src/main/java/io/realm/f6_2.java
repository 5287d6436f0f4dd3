/*
 * Maps the OrderRecord model onto a Realm table declared as FilterOrdersSettingsEntity with
 * fourteen columns: two links to StoredDateRange, three primitive lists, five booleans, three
 * lists of OrderFilter and one list of CachedItem. Column keys are resolved once per schema into
 * the nested a_2 holder, and every accessor reads or writes the live row held in proxyState
 * through those keys. A proxy gets its Realm, row and construction flags only from the
 * thread-local object context, so a caller sets that context, constructs the proxy, then clears
 * the context, as copyOrUpdate does. The static copyOrUpdate, createDetachedCopy, insert,
 * insertOrUpdate and insertList walk an object graph into or out of Realm. They recurse into b6_2,
 * d6_2 and z5_2 for linked objects and share one identity cache, so a linked object already seen
 * is reused rather than handled again.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import androidx.camera.core.impl.x_2;
import app.model4.CachedItem;
import app.model4.OrderFilter;
import app.model4.OrderRecord;
import app.model4.StoredDateRange;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 주문 필터 설정 엔티티의 Realm 프록시.
 */
public final class f6_2 extends OrderRecord implements RealmObjectProxy {

    /**
     * Holds one native column key per field of FilterOrdersSettingsEntity, resolved by name when
     * the schema is read. The getters, setters and static helpers never index a row by field
     * position; they always go through these keys. A field added to the schema therefore needs a
     * key field here, a lookup in the constructor and a line in copy, or its accessors will read
     * the wrong column or a zero key.
     */
    public static final class a_2 extends ColumnInfo {
        public long createOrderDateIndex;
        public long paymentStatusesIndex;
        public long fulfillmentStatusesIndex;
        public long fulfillmentTypesIndex;
        public long deliveryDateIndex;
        public long hasDiscountIndex;
        public long hasTipsIndex;
        public long withoutTrackingNumberIndex;
        public long shippingMethodNamesIndex;
        public long carrierFieldsIndex;
        public long paymentMethodNamesIndex;
        public long hasCustomerCommentsIndex;
        public long hasStaffNoteIndex;
        public long discountCouponsIndex;

        /**
         * Looks every field up in the object schema named FilterOrdersSettingsEntity. That name
         * must match the one given to the schema builder in the static initializer, or the lookup
         * finds a different class or none.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The first argument sizes the holder for the fourteen fields registered below and
            // should stay equal to the number of addColumnDetails calls.
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterOrdersSettingsEntity");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every field here, and keeps the key that comes back.
            this.createOrderDateIndex = addColumnDetails("createOrderDate", "createOrderDate", objectSchemaInfo);
            this.paymentStatusesIndex = addColumnDetails("paymentStatuses", "paymentStatuses", objectSchemaInfo);
            this.fulfillmentStatusesIndex = addColumnDetails("fulfillmentStatuses", "fulfillmentStatuses", objectSchemaInfo);
            this.fulfillmentTypesIndex = addColumnDetails("fulfillmentTypes", "fulfillmentTypes", objectSchemaInfo);
            this.deliveryDateIndex = addColumnDetails("deliveryDate", "deliveryDate", objectSchemaInfo);
            this.hasDiscountIndex = addColumnDetails("hasDiscount", "hasDiscount", objectSchemaInfo);
            this.hasTipsIndex = addColumnDetails("hasTips", "hasTips", objectSchemaInfo);
            this.withoutTrackingNumberIndex = addColumnDetails("withoutTrackingNumber", "withoutTrackingNumber", objectSchemaInfo);
            this.shippingMethodNamesIndex = addColumnDetails("shippingMethodNames", "shippingMethodNames", objectSchemaInfo);
            this.carrierFieldsIndex = addColumnDetails("carrierFields", "carrierFields", objectSchemaInfo);
            this.paymentMethodNamesIndex = addColumnDetails("paymentMethodNames", "paymentMethodNames", objectSchemaInfo);
            this.hasCustomerCommentsIndex = addColumnDetails("hasCustomerComments", "hasCustomerComments", objectSchemaInfo);
            this.hasStaffNoteIndex = addColumnDetails("hasStaffNote", "hasStaffNote", objectSchemaInfo);
            this.discountCouponsIndex = addColumnDetails("discountCoupons", "discountCoupons", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.createOrderDateIndex = src.createOrderDateIndex;
            dst.paymentStatusesIndex = src.paymentStatusesIndex;
            dst.fulfillmentStatusesIndex = src.fulfillmentStatusesIndex;
            dst.fulfillmentTypesIndex = src.fulfillmentTypesIndex;
            dst.deliveryDateIndex = src.deliveryDateIndex;
            dst.hasDiscountIndex = src.hasDiscountIndex;
            dst.hasTipsIndex = src.hasTipsIndex;
            dst.withoutTrackingNumberIndex = src.withoutTrackingNumberIndex;
            dst.shippingMethodNamesIndex = src.shippingMethodNamesIndex;
            dst.carrierFieldsIndex = src.carrierFieldsIndex;
            dst.paymentMethodNamesIndex = src.paymentMethodNamesIndex;
            dst.hasCustomerCommentsIndex = src.hasCustomerCommentsIndex;
            dst.hasStaffNoteIndex = src.hasStaffNoteIndex;
            dst.discountCouponsIndex = src.discountCouponsIndex;
        }
    }

    /**
     * Column keys for this proxy's table. The field stays null until realm$injectObjectContext
     * copies them from the thread-local object context, so no accessor works before that call.
     */
    public a_2 columnInfo;
    /**
     * Carries the Realm, the backing row and the construction flags that every accessor consults.
     * It is null until realm$injectObjectContext runs, and the constructor dereferences it.
     */
    public ProxyState<OrderRecord> proxyState;
    /**
     * Lazily created wrappers around the row's lists. Each is built on the first getter call and
     * returned unchanged afterwards, so repeated gets hand back the same RealmList bound to the
     * same native list.
     */
    public RealmList<String> paymentStatusesList;
    public RealmList<String> fulfillmentStatusesList;
    public RealmList<Integer> fulfillmentTypesList;
    public RealmList<OrderFilter> shippingMethodNamesList;
    public RealmList<OrderFilter> carrierFieldsList;
    public RealmList<OrderFilter> paymentMethodNamesList;
    public RealmList<CachedItem> discountCouponsList;

    static {
        // Declares the expected shape of FilterOrdersSettingsEntity: the class name and a field
        // count of fourteen, which must equal the number of field declarations that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterOrdersSettingsEntity", 14);
        // Link fields and object lists name their target class, FilterOrdersFilterDateEntity,
        // FilterOrdersFilterSelectionItemEntity or FilterOrdersDiscountCouponEntity, so the stored
        // schema can be checked against these declarations.
        builder.a("createOrderDate", RealmFieldType.OBJECT, "FilterOrdersFilterDateEntity");
        // Primitive lists are declared with their list type and a flag; the setters for these
        // three fields throw on null elements before writing them.
        builder.d("paymentStatuses", RealmFieldType.STRING_LIST, true);
        builder.d("fulfillmentStatuses", RealmFieldType.STRING_LIST, true);
        builder.d("fulfillmentTypes", RealmFieldType.INTEGER_LIST, true);
        builder.a("deliveryDate", RealmFieldType.OBJECT, "FilterOrdersFilterDateEntity");
        // Booleans are declared with extra flag arguments; the getters read them back as primitive
        // boolean values, never as null.
        builder.c("hasDiscount", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("hasTips", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("withoutTrackingNumber", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("shippingMethodNames", RealmFieldType.LIST, "FilterOrdersFilterSelectionItemEntity");
        builder.a("carrierFields", RealmFieldType.LIST, "FilterOrdersFilterSelectionItemEntity");
        builder.a("paymentMethodNames", RealmFieldType.LIST, "FilterOrdersFilterSelectionItemEntity");
        builder.c("hasCustomerComments", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("hasStaffNote", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("discountCoupons", RealmFieldType.LIST, "FilterOrdersDiscountCouponEntity");
        // Assigning the static final field before its textual declaration is legal Java because
        // the assignment uses the simple name; it happens exactly once, when the class
        // initializes.
        expectedObjectSchemaInfo = builder.build();
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * The body uses proxyState without a null check, so realm$injectObjectContext must already
     * have filled it from the object context by the time this runs. Marking construction finished
     * switches every setter from its underConstruction branch to its normal branch.
     */
    public f6_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early once proxyState exists makes the method idempotent; a second call cannot
        // rebind the proxy to another Realm or row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the a_2 keys for this table; any other ColumnInfo
        // type throws ClassCastException here.
        columnInfo = (a_2) context.columnInfo;
        proxyState = new ProxyState<OrderRecord>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide which setter calls made during construction
        // reach the row; copyOrUpdate passes false and an empty list.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public StoredDateRange getCreateOrderDate() {
        // checkIfValid runs first so that a closed Realm, or a call from a thread other than the
        // Realm's own, fails before any native read.
        proxyState.realm.checkIfValid();
        // An unset link is reported as null instead of building an object for a missing target.
        if (proxyState.row.isNullLink(columnInfo.createOrderDateIndex)) {
            return null;
        }
        // The linked row's key from getLink is passed to realm.i together with the class and an
        // empty list, and the result is cast to StoredDateRange.
        return (StoredDateRange) proxyState.realm.i(StoredDateRange.class, proxyState.row.getLink(columnInfo.createOrderDateIndex), Collections.emptyList());
    }

    @Override
    public void setCreateOrderDate(StoredDateRange value) {
        final BaseRealm baseRealm = proxyState.realm;
        // The cast assumes the proxy belongs to a Realm rather than another BaseRealm type; the
        // Realm is needed only for the realm.z call below.
        final Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            // During construction a setter call is dropped unless the context accepts default
            // values, so assignments made while the object is being built do not overwrite the
            // row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is likewise left untouched during construction.
            if (proxyState.excludeFields.contains("createOrderDate")) {
                return;
            }
            // An unmanaged StoredDateRange is replaced by the result of realm.z before linking,
            // because the write below casts value to RealmObjectProxy and reads its row's object
            // key.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.z(value);
                }
            }
            final Row objectHelper = proxyState.row;
            if (value == null) {
                objectHelper.nullifyLink(columnInfo.createOrderDateIndex);
                return;
            }
            // checkValidObject runs before the cast to RealmObjectProxy and before the target's
            // object key is read.
            proxyState.checkValidObject(value);
            // Writes through the table, passing the column key, this row's object key and the
            // target's object key, instead of the row's own setLink used after construction.
            objectHelper.getTable().H(columnInfo.createOrderDateIndex, objectHelper.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // After construction the Realm is checked first, and no value passes through realm.z on
        // this path; an unmanaged value goes straight to checkValidObject.
        baseRealm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.createOrderDateIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.createOrderDateIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public RealmList<String> getPaymentStatuses() {
        proxyState.realm.checkIfValid();
        if (paymentStatusesList != null) {
            return paymentStatusesList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.paymentStatusesIndex, RealmFieldType.STRING_LIST);
        paymentStatusesList = new RealmList<String>(proxyState.realm, osList, String.class);
        return paymentStatusesList;
    }

    @Override
    public void setPaymentStatuses(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("paymentStatuses")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.paymentStatusesIndex, RealmFieldType.STRING_LIST);
        // The native list is emptied before any element is added, so the result holds exactly
        // value's elements in order: value ["A", "B"] over a stored ["C"] leaves ["A", "B"], and
        // an empty value leaves an empty list.
        osList.removeAll();
        // value itself must be non-null because the for-each loop dereferences it. A null element
        // throws IllegalArgumentException, and any elements before it have already been appended
        // after the clear.
        for (String value_item : value) {
            if (value_item == null) {
                throw new IllegalArgumentException("Storing 'null' into paymentStatuses' is not allowed by the schema.");
            }
            osList.addString(value_item);
        }
    }

    @Override
    public RealmList<String> getFulfillmentStatuses() {
        proxyState.realm.checkIfValid();
        if (fulfillmentStatusesList != null) {
            return fulfillmentStatusesList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.fulfillmentStatusesIndex, RealmFieldType.STRING_LIST);
        fulfillmentStatusesList = new RealmList<String>(proxyState.realm, osList, String.class);
        return fulfillmentStatusesList;
    }

    @Override
    public void setFulfillmentStatuses(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("fulfillmentStatuses")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.fulfillmentStatusesIndex, RealmFieldType.STRING_LIST);
        // Clearing comes before the loop, so a throw on a null element leaves only the elements
        // that preceded it in the stored list.
        osList.removeAll();
        for (String value_item : value) {
            if (value_item == null) {
                throw new IllegalArgumentException("Storing 'null' into fulfillmentStatuses' is not allowed by the schema.");
            }
            osList.addString(value_item);
        }
    }

    @Override
    public RealmList<Integer> getFulfillmentTypes() {
        proxyState.realm.checkIfValid();
        if (fulfillmentTypesList != null) {
            return fulfillmentTypesList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.fulfillmentTypesIndex, RealmFieldType.INTEGER_LIST);
        fulfillmentTypesList = new RealmList<Integer>(proxyState.realm, osList, Integer.class);
        return fulfillmentTypesList;
    }

    @Override
    public void setFulfillmentTypes(RealmList<Integer> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("fulfillmentTypes")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.fulfillmentTypesIndex, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        for (Integer value_item : value) {
            if (value_item == null) {
                throw new IllegalArgumentException("Storing 'null' into fulfillmentTypes' is not allowed by the schema.");
            }
            // Each Integer is widened to long before storing; the element 7 is appended as 7L. A
            // null element throws before this point.
            osList.addLong(value_item.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public StoredDateRange getDeliveryDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.deliveryDateIndex)) {
            return null;
        }
        return (StoredDateRange) proxyState.realm.i(StoredDateRange.class, proxyState.row.getLink(columnInfo.deliveryDateIndex), Collections.emptyList());
    }

    @Override
    public void setDeliveryDate(StoredDateRange value) {
        final BaseRealm baseRealm = proxyState.realm;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("deliveryDate")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.z(value);
                }
            }
            final Row objectHelper = proxyState.row;
            // A null value clears the link during construction as well, instead of leaving
            // whatever the row held.
            if (value == null) {
                objectHelper.nullifyLink(columnInfo.deliveryDateIndex);
                return;
            }
            proxyState.checkValidObject(value);
            objectHelper.getTable().H(columnInfo.deliveryDateIndex, objectHelper.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.deliveryDateIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.deliveryDateIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public boolean getHasDiscount() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hasDiscountIndex);
    }

    @Override
    public void setHasDiscount(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row objectHelper = proxyState.row;
            objectHelper.getTable().E(columnInfo.hasDiscountIndex, objectHelper.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.hasDiscountIndex, value);
    }

    @Override
    public boolean getHasTips() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hasTipsIndex);
    }

    @Override
    public void setHasTips(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row objectHelper = proxyState.row;
            objectHelper.getTable().E(columnInfo.hasTipsIndex, objectHelper.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.hasTipsIndex, value);
    }

    @Override
    public boolean getWithoutTrackingNumber() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.withoutTrackingNumberIndex);
    }

    @Override
    public void setWithoutTrackingNumber(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row objectHelper = proxyState.row;
            objectHelper.getTable().E(columnInfo.withoutTrackingNumberIndex, objectHelper.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.withoutTrackingNumberIndex, value);
    }

    @Override
    public RealmList<OrderFilter> getShippingMethodNames() {
        proxyState.realm.checkIfValid();
        if (shippingMethodNamesList != null) {
            return shippingMethodNamesList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.shippingMethodNamesIndex);
        shippingMethodNamesList = new RealmList<OrderFilter>(proxyState.realm, osList, OrderFilter.class);
        return shippingMethodNamesList;
    }

    @Override
    public void setShippingMethodNames(RealmList<OrderFilter> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("shippingMethodNames")) {
                return;
            }
            // A managed list is used as it is. For an unmanaged one a new list is built in the
            // same order: null items and managed items are kept, and each other item is replaced
            // by the result of realm.z for it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<OrderFilter> original = value;
                value = new RealmList<OrderFilter>();
                for (OrderFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((OrderFilter) realm.z(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.shippingMethodNamesIndex);
        // The branch depends only on sizes. With 3 stored links and 3 new items the first loop
        // walks positions 0 to 2 without clearing. With 3 stored and 2 new, or a null value, the
        // list is cleared first.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: each element is set at its position instead of clearing the list.
            int objects = value.size();
            // The loop has no update clause. i advances only through the value returned by t2_2.a,
            // which receives the linked row, the native list and i twice, so that return value
            // must exceed i for the loop to finish.
            for (int i = 0; i < objects; ) {
                OrderFilter linkedObject = value.get(i);
                // Every element must pass checkValidObject before its row is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                i = t2_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Clearing happens before the null check, so passing null leaves an empty list rather
            // than the old contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                OrderFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Here i advances through the return value of s2_2.b, which is given the linked
                // row, the native list and i once.
                i = s2_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public RealmList<OrderFilter> getCarrierFields() {
        proxyState.realm.checkIfValid();
        if (carrierFieldsList != null) {
            return carrierFieldsList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.carrierFieldsIndex);
        carrierFieldsList = new RealmList<OrderFilter>(proxyState.realm, osList, OrderFilter.class);
        return carrierFieldsList;
    }

    @Override
    public void setCarrierFields(RealmList<OrderFilter> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("carrierFields")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<OrderFilter> original = value;
                value = new RealmList<OrderFilter>();
                for (OrderFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((OrderFilter) realm.z(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.carrierFieldsIndex);
        // A null value or differing size sends the call to the clearing branch; matching sizes
        // keep the stored list and walk it by position.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: each element is set at its position instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                OrderFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = t2_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // After this clear a null value returns with no links stored.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                OrderFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = s2_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public RealmList<OrderFilter> getPaymentMethodNames() {
        proxyState.realm.checkIfValid();
        if (paymentMethodNamesList != null) {
            return paymentMethodNamesList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.paymentMethodNamesIndex);
        paymentMethodNamesList = new RealmList<OrderFilter>(proxyState.realm, osList, OrderFilter.class);
        return paymentMethodNamesList;
    }

    @Override
    public void setPaymentMethodNames(RealmList<OrderFilter> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("paymentMethodNames")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<OrderFilter> original = value;
                value = new RealmList<OrderFilter>();
                for (OrderFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((OrderFilter) realm.z(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.paymentMethodNamesIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: each element is set at its position instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                OrderFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = t2_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Clearing precedes the null check here too, so null empties the stored list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                OrderFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = s2_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public boolean getHasCustomerComments() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hasCustomerCommentsIndex);
    }

    @Override
    public void setHasCustomerComments(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row objectHelper = proxyState.row;
            objectHelper.getTable().E(columnInfo.hasCustomerCommentsIndex, objectHelper.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.hasCustomerCommentsIndex, value);
    }

    @Override
    public boolean getHasStaffNote() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hasStaffNoteIndex);
    }

    @Override
    public void setHasStaffNote(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row objectHelper = proxyState.row;
            objectHelper.getTable().E(columnInfo.hasStaffNoteIndex, objectHelper.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.hasStaffNoteIndex, value);
    }

    @Override
    public RealmList<CachedItem> getDiscountCoupons() {
        proxyState.realm.checkIfValid();
        if (discountCouponsList != null) {
            return discountCouponsList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.discountCouponsIndex);
        discountCouponsList = new RealmList<CachedItem>(proxyState.realm, osList, CachedItem.class);
        return discountCouponsList;
    }

    @Override
    public void setDiscountCoupons(RealmList<CachedItem> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("discountCoupons")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<CachedItem> original = value;
                value = new RealmList<CachedItem>();
                for (CachedItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((CachedItem) realm.z(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.discountCouponsIndex);
        // Matching sizes reuse the stored positions through t2_2.a; any other case clears and
        // appends through s2_2.b.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: each element is set at its position instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CachedItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = t2_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CachedItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = s2_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    /**
     * Returns a managed OrderRecord for object, building a new row when object is not already
     * usable in this Realm. Scalars and primitive lists are written through one OsObjectBuilder, a
     * proxy is created over the new row, and then links and object lists are filled through the
     * proxy's setters and getters, recursing into b6_2, d6_2 and z5_2 with the same cache and
     * flags.
     */
    public static OrderRecord copyOrUpdate(Realm realm, a_2 columnInfo, OrderRecord object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy oldProxy;
        // Frozen proxies skip the shortcut below and always take the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            oldProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = oldProxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A live proxy from a Realm on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // When both configurations' c values are equal the object already lives in this
                // Realm and is returned unchanged, without copying.
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them during this copy, so
        // an object reached twice through links yields the same managed object.
        Object cacheProxy = cache.get(object);
        if (cacheProxy != null) {
            return (OrderRecord) cacheProxy;
        }
        f6_2 realmObjectCopy = null;
        cacheProxy = cache.get(object);
        if (cacheProxy != null) {
            return (OrderRecord) cacheProxy;
        } else {
            final Table table = realm.getTable(OrderRecord.class);
            // Only the primitive lists and the five booleans go into the builder; links and object
            // lists need the new row's proxy and are written after createNewObject.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addStringList(columnInfo.paymentStatusesIndex, object.getPaymentStatuses());
            builder.addStringList(columnInfo.fulfillmentStatusesIndex, object.getFulfillmentStatuses());
            // fulfillmentTypes is added through builder.p with builder.d and OsObjectBuilder.j,
            // rather than through one of the named add methods used for the other fields.
            builder.p(builder.d, columnInfo.fulfillmentTypesIndex, object.getFulfillmentTypes(), OsObjectBuilder.j);
            builder.addBoolean(columnInfo.hasDiscountIndex, object.getHasDiscount());
            builder.addBoolean(columnInfo.hasTipsIndex, object.getHasTips());
            builder.addBoolean(columnInfo.withoutTrackingNumberIndex, object.getWithoutTrackingNumber());
            builder.addBoolean(columnInfo.hasCustomerCommentsIndex, object.getHasCustomerComments());
            builder.addBoolean(columnInfo.hasStaffNoteIndex, object.getHasStaffNote());
            // createNewObject inserts the row holding every value added above and returns it as an
            // UncheckedRow for the proxy.
            final UncheckedRow row = builder.createNewObject();
            // The context must be set before new f6_2() because the proxy pulls its Realm, row and
            // column keys from it during construction. acceptDefaultValue is false, so setter
            // calls made while the object is being built are dropped.
            objectContext.set(realm, row, realm.schema.getColumnInfo(OrderRecord.class), false, Collections.<String> emptyList());
            realmObjectCopy = new f6_2();
            // Clearing right after construction keeps a later proxy on this thread from picking up
            // this row and these flags.
            objectContext.clear();
        }
        // The copy is registered before any link is followed, so a linked object that points back
        // at object finds this proxy in the cache instead of being copied again.
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        // Construction has finished by now, so these setter calls take the normal write path; a
        // null source link is cleared explicitly.
        final StoredDateRange createOrderDateObj = object.getCreateOrderDate();
        if (createOrderDateObj == null) {
            realmObjectCopy.setCreateOrderDate(null);
        } else {
            // A StoredDateRange already copied in this pass is linked directly; otherwise
            // b6_2.copyOrUpdate produces its managed counterpart using the column keys looked up
            // from the schema.
            StoredDateRange cacheCreateOrderDate = (StoredDateRange) cache.get(createOrderDateObj);
            if (cacheCreateOrderDate != null) {
                realmObjectCopy.setCreateOrderDate(cacheCreateOrderDate);
            } else {
                realmObjectCopy.setCreateOrderDate(b6_2.copyOrUpdate(realm, (b6_2.a_2) realm.schema.getColumnInfo(StoredDateRange.class), createOrderDateObj, cache, flags));
            }
        }
        final StoredDateRange deliveryDateObj = object.getDeliveryDate();
        if (deliveryDateObj == null) {
            realmObjectCopy.setDeliveryDate(null);
        } else {
            // Same cache-first lookup for the deliveryDate target, falling back to
            // b6_2.copyOrUpdate.
            StoredDateRange cacheDeliveryDate = (StoredDateRange) cache.get(deliveryDateObj);
            if (cacheDeliveryDate != null) {
                realmObjectCopy.setDeliveryDate(cacheDeliveryDate);
            } else {
                realmObjectCopy.setDeliveryDate(b6_2.copyOrUpdate(realm, (b6_2.a_2) realm.schema.getColumnInfo(StoredDateRange.class), deliveryDateObj, cache, flags));
            }
        }
        // A null source list leaves the new row's list as created. A non-null one is cleared
        // through the managed getter and refilled in source order, taking each item from the cache
        // or from d6_2.copyOrUpdate.
        final RealmList<OrderFilter> shippingMethodNamesList = object.getShippingMethodNames();
        if (shippingMethodNamesList != null) {
            final RealmList<OrderFilter> shippingMethodNamesRealmList = realmObjectCopy.getShippingMethodNames();
            shippingMethodNamesRealmList.clear();
            for (int i = 0; i < shippingMethodNamesList.size(); i++) {
                final OrderFilter shippingMethodNamesItem = shippingMethodNamesList.get(i);
                OrderFilter cachefilterSelectionItem = (OrderFilter) cache.get(shippingMethodNamesItem);
                if (cachefilterSelectionItem != null) {
                    shippingMethodNamesRealmList.add(cachefilterSelectionItem);
                } else {
                    shippingMethodNamesRealmList.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.schema.getColumnInfo(OrderFilter.class), shippingMethodNamesItem, cache, flags));
                }
            }
        }
        // Same clear-and-refill for carrierFields: 2 source items produce 2 links, each resolved
        // through the cache or d6_2.copyOrUpdate.
        final RealmList<OrderFilter> carrierFieldsList = object.getCarrierFields();
        if (carrierFieldsList != null) {
            final RealmList<OrderFilter> carrierFieldsRealmList = realmObjectCopy.getCarrierFields();
            carrierFieldsRealmList.clear();
            for (int i = 0; i < carrierFieldsList.size(); i++) {
                final OrderFilter carrierFieldsItem = carrierFieldsList.get(i);
                OrderFilter cachefilterSelectionItem = (OrderFilter) cache.get(carrierFieldsItem);
                if (cachefilterSelectionItem != null) {
                    carrierFieldsRealmList.add(cachefilterSelectionItem);
                } else {
                    carrierFieldsRealmList.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.schema.getColumnInfo(OrderFilter.class), carrierFieldsItem, cache, flags));
                }
            }
        }
        // Same clear-and-refill for paymentMethodNames.
        final RealmList<OrderFilter> paymentMethodNamesList = object.getPaymentMethodNames();
        if (paymentMethodNamesList != null) {
            final RealmList<OrderFilter> paymentMethodNamesRealmList = realmObjectCopy.getPaymentMethodNames();
            paymentMethodNamesRealmList.clear();
            for (int i = 0; i < paymentMethodNamesList.size(); i++) {
                final OrderFilter paymentMethodNamesItem = paymentMethodNamesList.get(i);
                OrderFilter cachefilterSelectionItem = (OrderFilter) cache.get(paymentMethodNamesItem);
                if (cachefilterSelectionItem != null) {
                    paymentMethodNamesRealmList.add(cachefilterSelectionItem);
                } else {
                    paymentMethodNamesRealmList.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.schema.getColumnInfo(OrderFilter.class), paymentMethodNamesItem, cache, flags));
                }
            }
        }
        // discountCoupons items resolve through the cache or z5_2.copyOrUpdate with the CachedItem
        // column keys.
        final RealmList<CachedItem> discountCouponsList = object.getDiscountCoupons();
        if (discountCouponsList != null) {
            final RealmList<CachedItem> discountCouponsRealmList = realmObjectCopy.getDiscountCoupons();
            discountCouponsRealmList.clear();
            for (int i = 0; i < discountCouponsList.size(); i++) {
                final CachedItem discountCouponsItem = discountCouponsList.get(i);
                CachedItem cachefilterDiscountCoupon = (CachedItem) cache.get(discountCouponsItem);
                if (cachefilterDiscountCoupon != null) {
                    discountCouponsRealmList.add(cachefilterDiscountCoupon);
                } else {
                    discountCouponsRealmList.add(z5_2.copyOrUpdate(realm, (z5_2.a_2) realm.schema.getColumnInfo(CachedItem.class), discountCouponsItem, cache, flags));
                }
            }
        }
        // The returned proxy is the one registered in the cache, so later references to object in
        // the same pass receive this instance.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged OrderRecord holding the values of a managed one, descending into links
     * with currentDepth + 1. The cache maps each managed object to CacheData, the unmanaged copy
     * plus the smallest depth at which it was filled, so shared or cyclic references reuse one
     * copy.
     */
    public static OrderRecord createDetachedCopy(OrderRecord realmObject, int currentDepth, HashMap cache) {
        // A null object, such as an unset link handed in by a caller, gives null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        OrderRecord unmanagedObject;
        // A first visit creates the copy and records it with the current depth before any field is
        // copied, so a cycle back to this object finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new OrderRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            RealmModel cachedModel = cachedObject.object;
            // A copy already filled at this depth or shallower is returned as it is. If the object
            // is now reached at a shallower depth, say 1 after being filled at 3, the same
            // instance is refilled from depth 1 and minDepth becomes 1, so its links are copied
            // further down.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderRecord) cachedModel;
            }
            unmanagedObject = (OrderRecord) cachedModel;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // nextDepth is passed to every nested copy; link targets and list items sit one level
        // below this object.
        int nextDepth = currentDepth + 1;
        // The link target is copied through b6_2.createDetachedCopy, which is given the cache too,
        // so a StoredDateRange shared by both date links becomes one unmanaged object.
        unmanagedObject.setCreateOrderDate(b6_2.createDetachedCopy(realmObject.getCreateOrderDate(), nextDepth, cache));
        // Each primitive list is replaced by a new unmanaged RealmList and then filled with addAll
        // from the managed list, so the copy holds its own list rather than the managed one.
        unmanagedObject.setPaymentStatuses(new RealmList<String>());
        unmanagedObject.getPaymentStatuses().addAll(realmObject.getPaymentStatuses());
        unmanagedObject.setFulfillmentStatuses(new RealmList<String>());
        unmanagedObject.getFulfillmentStatuses().addAll(realmObject.getFulfillmentStatuses());
        unmanagedObject.setFulfillmentTypes(new RealmList<Integer>());
        unmanagedObject.getFulfillmentTypes().addAll(realmObject.getFulfillmentTypes());
        unmanagedObject.setDeliveryDate(b6_2.createDetachedCopy(realmObject.getDeliveryDate(), nextDepth, cache));
        unmanagedObject.setHasDiscount(realmObject.getHasDiscount());
        unmanagedObject.setHasTips(realmObject.getHasTips());
        unmanagedObject.setWithoutTrackingNumber(realmObject.getWithoutTrackingNumber());
        // At the largest int depth the object lists are set to null instead of copied; at any
        // other depth each item is copied through d6_2.createDetachedCopy at nextDepth.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.setShippingMethodNames(null);
        } else {
            RealmList<OrderFilter> managedShippingMethodNamesList = realmObject.getShippingMethodNames();
            RealmList<OrderFilter> unmanagedShippingMethodNamesList = new RealmList<OrderFilter>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // nested copies run.
            unmanagedObject.setShippingMethodNames(unmanagedShippingMethodNamesList);
            int size = managedShippingMethodNamesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedShippingMethodNamesList.add(d6_2.createDetachedCopy(managedShippingMethodNamesList.get(i), nextDepth, cache));
            }
        }
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.setCarrierFields(null);
        } else {
            RealmList<OrderFilter> managedCarrierFieldsList = realmObject.getCarrierFields();
            RealmList<OrderFilter> unmanagedCarrierFieldsList = new RealmList<OrderFilter>();
            unmanagedObject.setCarrierFields(unmanagedCarrierFieldsList);
            int size = managedCarrierFieldsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedCarrierFieldsList.add(d6_2.createDetachedCopy(managedCarrierFieldsList.get(i), nextDepth, cache));
            }
        }
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.setPaymentMethodNames(null);
        } else {
            RealmList<OrderFilter> managedPaymentMethodNamesList = realmObject.getPaymentMethodNames();
            RealmList<OrderFilter> unmanagedPaymentMethodNamesList = new RealmList<OrderFilter>();
            unmanagedObject.setPaymentMethodNames(unmanagedPaymentMethodNamesList);
            int size = managedPaymentMethodNamesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedPaymentMethodNamesList.add(d6_2.createDetachedCopy(managedPaymentMethodNamesList.get(i), nextDepth, cache));
            }
        }
        // Scalars are copied by value and need no depth handling.
        unmanagedObject.setHasCustomerComments(realmObject.getHasCustomerComments());
        unmanagedObject.setHasStaffNote(realmObject.getHasStaffNote());
        // Same depth rule for discountCoupons, with items copied through z5_2.createDetachedCopy.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.setDiscountCoupons(null);
        } else {
            RealmList<CachedItem> managedDiscountCouponsList = realmObject.getDiscountCoupons();
            RealmList<CachedItem> unmanagedDiscountCouponsList = new RealmList<CachedItem>();
            unmanagedObject.setDiscountCoupons(unmanagedDiscountCouponsList);
            int size = managedDiscountCouponsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedDiscountCouponsList.add(z5_2.createDetachedCopy(managedDiscountCouponsList.get(i), nextDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Writes object and everything it links to as new rows and returns the new row's object key;
     * unlike copyOrUpdate it creates no proxy. The cache maps each written source object to its
     * object key, so linked objects seen earlier are linked rather than inserted again.
     */
    public static long insert(Realm realm, OrderRecord object, HashMap<RealmModel,Long> cache) {
        // A live proxy whose Realm has an equal configuration c is already stored, so its existing
        // object key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(OrderRecord.class);
        // tableNativePtr is passed as the first argument of every static Table native call below.
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(OrderRecord.class);
        // The row is created and cached before any link is followed, so a child that links back to
        // object gets this key from the cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        StoredDateRange createOrderDateObj = object.getCreateOrderDate();
        // A null link is not written on this path; the column keeps whatever the new row was
        // created with.
        if (createOrderDateObj != null) {
            Long cacheCreateOrderDate = cache.get(createOrderDateObj);
            if (cacheCreateOrderDate == null) {
                cacheCreateOrderDate = b6_2.insert(realm, createOrderDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createOrderDateIndex, rowIndex, cacheCreateOrderDate, false);
        }
        RealmList<String> paymentStatusesList = object.getPaymentStatuses();
        if (paymentStatusesList != null) {
            // Each primitive list is opened on the new row by its column key and appended to in
            // source order; null elements go through addNull and the rest through addString.
            OsList paymentStatusesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentStatusesIndex);
            for (String paymentStatusesItem : paymentStatusesList) {
                if (paymentStatusesItem == null) {
                    paymentStatusesOsList.addNull();
                } else {
                    paymentStatusesOsList.addString(paymentStatusesItem);
                }
            }
        }
        RealmList<String> fulfillmentStatusesList = object.getFulfillmentStatuses();
        if (fulfillmentStatusesList != null) {
            OsList fulfillmentStatusesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentStatusesIndex);
            for (String fulfillmentStatusesItem : fulfillmentStatusesList) {
                if (fulfillmentStatusesItem == null) {
                    fulfillmentStatusesOsList.addNull();
                } else {
                    fulfillmentStatusesOsList.addString(fulfillmentStatusesItem);
                }
            }
        }
        RealmList<Integer> fulfillmentTypesList = object.getFulfillmentTypes();
        if (fulfillmentTypesList != null) {
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesIndex);
            for (Integer fulfillmentTypesItem : fulfillmentTypesList) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    // Integers are widened to long before being appended.
                    fulfillmentTypesOsList.addLong((fulfillmentTypesItem).longValue());
                }
            }
        }
        StoredDateRange deliveryDateObj = object.getDeliveryDate();
        if (deliveryDateObj != null) {
            Long cacheDeliveryDate = cache.get(deliveryDateObj);
            if (cacheDeliveryDate == null) {
                cacheDeliveryDate = b6_2.insert(realm, deliveryDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, cacheDeliveryDate, false);
        }
        // Booleans are written straight through Table.nativeSetBoolean with the row key and the
        // value read from the source object.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDiscountIndex, rowIndex, object.getHasDiscount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTipsIndex, rowIndex, object.getHasTips(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withoutTrackingNumberIndex, rowIndex, object.getWithoutTrackingNumber(), false);
        RealmList<OrderFilter> shippingMethodNamesList = object.getShippingMethodNames();
        if (shippingMethodNamesList != null) {
            // Every item is resolved to an object key, from the cache or by inserting it through
            // d6_2.insert, and appended with addRow in source order; an item listed twice
            // contributes its key twice.
            OsList shippingMethodNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shippingMethodNamesIndex);
            for (OrderFilter shippingMethodNamesItem : shippingMethodNamesList) {
                Long cacheshippingMethodNamesItemIndex = cache.get(shippingMethodNamesItem);
                if (cacheshippingMethodNamesItemIndex == null) {
                    cacheshippingMethodNamesItemIndex = d6_2.insert(realm, shippingMethodNamesItem, cache);
                }
                shippingMethodNamesOsList.addRow(cacheshippingMethodNamesItemIndex);
            }
        }
        RealmList<OrderFilter> carrierFieldsList = object.getCarrierFields();
        if (carrierFieldsList != null) {
            // Same resolution for carrierFields items through the cache or d6_2.insert.
            OsList carrierFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carrierFieldsIndex);
            for (OrderFilter carrierFieldsItem : carrierFieldsList) {
                Long cachecarrierFieldsItemIndex = cache.get(carrierFieldsItem);
                if (cachecarrierFieldsItemIndex == null) {
                    cachecarrierFieldsItemIndex = d6_2.insert(realm, carrierFieldsItem, cache);
                }
                carrierFieldsOsList.addRow(cachecarrierFieldsItemIndex);
            }
        }
        RealmList<OrderFilter> paymentMethodNamesList = object.getPaymentMethodNames();
        if (paymentMethodNamesList != null) {
            // Same resolution for paymentMethodNames items.
            OsList paymentMethodNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentMethodNamesIndex);
            for (OrderFilter paymentMethodNamesItem : paymentMethodNamesList) {
                Long cachepaymentMethodNamesItemIndex = cache.get(paymentMethodNamesItem);
                if (cachepaymentMethodNamesItemIndex == null) {
                    cachepaymentMethodNamesItemIndex = d6_2.insert(realm, paymentMethodNamesItem, cache);
                }
                paymentMethodNamesOsList.addRow(cachepaymentMethodNamesItemIndex);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCustomerCommentsIndex, rowIndex, object.getHasCustomerComments(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasStaffNoteIndex, rowIndex, object.getHasStaffNote(), false);
        RealmList<CachedItem> discountCouponsList = object.getDiscountCoupons();
        if (discountCouponsList != null) {
            // discountCoupons items are resolved through the cache or z5_2.insert.
            OsList discountCouponsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountCouponsIndex);
            for (CachedItem discountCouponsItem : discountCouponsList) {
                Long cachediscountCouponsItemIndex = cache.get(discountCouponsItem);
                if (cachediscountCouponsItemIndex == null) {
                    cachediscountCouponsItemIndex = z5_2.insert(realm, discountCouponsItem, cache);
                }
                discountCouponsOsList.addRow(cachediscountCouponsItemIndex);
            }
        }
        // The returned key is also what the cache now holds for object, so callers that link to it
        // use the same value.
        return rowIndex;
    }

    /**
     * Same walk as insert, but every field is written even when empty: a missing link is
     * nullified, primitive lists are cleared before being refilled, and object lists either reuse
     * positions when the stored and new sizes match or are cleared and rebuilt. Children go
     * through the insertOrUpdate helpers of b6_2, d6_2 and z5_2.
     */
    public static long insertOrUpdate(Realm realm, OrderRecord object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(OrderRecord.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(OrderRecord.class);
        // The target row comes from OsObject.createRow and is cached under object before any child
        // is written, so back-references resolve to it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        StoredDateRange createOrderDateObj = object.getCreateOrderDate();
        if (createOrderDateObj != null) {
            Long cacheCreateOrderDate = cache.get(createOrderDateObj);
            if (cacheCreateOrderDate == null) {
                cacheCreateOrderDate = b6_2.insertOrUpdate(realm, createOrderDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createOrderDateIndex, rowIndex, cacheCreateOrderDate, false);
        } else {
            // nativeNullifyLink clears the link column when the source has no StoredDateRange,
            // instead of skipping the column as insert does.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createOrderDateIndex, rowIndex);
        }
        // The native list is emptied before the null check, so a null source list leaves it empty.
        OsList paymentStatusesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentStatusesIndex);
        paymentStatusesOsList.removeAll();
        RealmList<String> paymentStatusesList = object.getPaymentStatuses();
        if (paymentStatusesList != null) {
            for (String paymentStatusesItem : paymentStatusesList) {
                if (paymentStatusesItem == null) {
                    paymentStatusesOsList.addNull();
                } else {
                    paymentStatusesOsList.addString(paymentStatusesItem);
                }
            }
        }
        OsList fulfillmentStatusesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentStatusesIndex);
        fulfillmentStatusesOsList.removeAll();
        RealmList<String> fulfillmentStatusesList = object.getFulfillmentStatuses();
        if (fulfillmentStatusesList != null) {
            for (String fulfillmentStatusesItem : fulfillmentStatusesList) {
                if (fulfillmentStatusesItem == null) {
                    fulfillmentStatusesOsList.addNull();
                } else {
                    fulfillmentStatusesOsList.addString(fulfillmentStatusesItem);
                }
            }
        }
        // The integer list follows the same clear-then-append order, storing each element as long
        // and nulls through addNull.
        OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesIndex);
        fulfillmentTypesOsList.removeAll();
        RealmList<Integer> fulfillmentTypesList = object.getFulfillmentTypes();
        if (fulfillmentTypesList != null) {
            for (Integer fulfillmentTypesItem : fulfillmentTypesList) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addLong((fulfillmentTypesItem).longValue());
                }
            }
        }
        StoredDateRange deliveryDateObj = object.getDeliveryDate();
        if (deliveryDateObj != null) {
            Long cacheDeliveryDate = cache.get(deliveryDateObj);
            if (cacheDeliveryDate == null) {
                cacheDeliveryDate = b6_2.insertOrUpdate(realm, deliveryDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, cacheDeliveryDate, false);
        } else {
            // Clears the deliveryDate link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDiscountIndex, rowIndex, object.getHasDiscount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTipsIndex, rowIndex, object.getHasTips(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withoutTrackingNumberIndex, rowIndex, object.getWithoutTrackingNumber(), false);
        OsList shippingMethodNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shippingMethodNamesIndex);
        RealmList<OrderFilter> shippingMethodNamesList = object.getShippingMethodNames();
        // Matching sizes take the positional branch: with 2 stored and 2 new items, each child key
        // is passed with the native list and i to x_2.b, and the loop advances only by x_2.b's
        // return value. A size mismatch or a null list goes to the clear-and-append branch.
        if (shippingMethodNamesList != null && shippingMethodNamesList.size() == shippingMethodNamesOsList.size()) {
            int objectCount = shippingMethodNamesList.size();
            for (int i = 0; i < objectCount; ) {
                OrderFilter shippingMethodNamesItem = shippingMethodNamesList.get(i);
                Long cacheshippingMethodNamesItemIndex = cache.get(shippingMethodNamesItem);
                if (cacheshippingMethodNamesItemIndex == null) {
                    cacheshippingMethodNamesItemIndex = d6_2.insertOrUpdate(realm, shippingMethodNamesItem, cache);
                }
                i = x_2.b(cacheshippingMethodNamesItemIndex, shippingMethodNamesOsList, i, i, 1);
            }
        } else {
            // The list is cleared first; a null source list ends here with no links.
            shippingMethodNamesOsList.removeAll();
            if (shippingMethodNamesList != null) {
                for (OrderFilter shippingMethodNamesItem : shippingMethodNamesList) {
                    Long cacheshippingMethodNamesItemIndex = cache.get(shippingMethodNamesItem);
                    if (cacheshippingMethodNamesItemIndex == null) {
                        cacheshippingMethodNamesItemIndex = d6_2.insertOrUpdate(realm, shippingMethodNamesItem, cache);
                    }
                    shippingMethodNamesOsList.addRow(cacheshippingMethodNamesItemIndex);
                }
            }
        }
        OsList carrierFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carrierFieldsIndex);
        RealmList<OrderFilter> carrierFieldsList = object.getCarrierFields();
        // Same size test for carrierFields; keys come from the cache or d6_2.insertOrUpdate in
        // either branch.
        if (carrierFieldsList != null && carrierFieldsList.size() == carrierFieldsOsList.size()) {
            int objectCount = carrierFieldsList.size();
            for (int i = 0; i < objectCount; ) {
                OrderFilter carrierFieldsItem = carrierFieldsList.get(i);
                Long cachecarrierFieldsItemIndex = cache.get(carrierFieldsItem);
                if (cachecarrierFieldsItemIndex == null) {
                    cachecarrierFieldsItemIndex = d6_2.insertOrUpdate(realm, carrierFieldsItem, cache);
                }
                i = x_2.b(cachecarrierFieldsItemIndex, carrierFieldsOsList, i, i, 1);
            }
        } else {
            carrierFieldsOsList.removeAll();
            if (carrierFieldsList != null) {
                for (OrderFilter carrierFieldsItem : carrierFieldsList) {
                    Long cachecarrierFieldsItemIndex = cache.get(carrierFieldsItem);
                    if (cachecarrierFieldsItemIndex == null) {
                        cachecarrierFieldsItemIndex = d6_2.insertOrUpdate(realm, carrierFieldsItem, cache);
                    }
                    carrierFieldsOsList.addRow(cachecarrierFieldsItemIndex);
                }
            }
        }
        OsList paymentMethodNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentMethodNamesIndex);
        RealmList<OrderFilter> paymentMethodNamesList = object.getPaymentMethodNames();
        // Same size test for paymentMethodNames.
        if (paymentMethodNamesList != null && paymentMethodNamesList.size() == paymentMethodNamesOsList.size()) {
            int objectCount = paymentMethodNamesList.size();
            for (int i = 0; i < objectCount; ) {
                OrderFilter paymentMethodNamesItem = paymentMethodNamesList.get(i);
                Long cachepaymentMethodNamesItemIndex = cache.get(paymentMethodNamesItem);
                if (cachepaymentMethodNamesItemIndex == null) {
                    cachepaymentMethodNamesItemIndex = d6_2.insertOrUpdate(realm, paymentMethodNamesItem, cache);
                }
                i = x_2.b(cachepaymentMethodNamesItemIndex, paymentMethodNamesOsList, i, i, 1);
            }
        } else {
            paymentMethodNamesOsList.removeAll();
            if (paymentMethodNamesList != null) {
                for (OrderFilter paymentMethodNamesItem : paymentMethodNamesList) {
                    Long cachepaymentMethodNamesItemIndex = cache.get(paymentMethodNamesItem);
                    if (cachepaymentMethodNamesItemIndex == null) {
                        cachepaymentMethodNamesItemIndex = d6_2.insertOrUpdate(realm, paymentMethodNamesItem, cache);
                    }
                    paymentMethodNamesOsList.addRow(cachepaymentMethodNamesItemIndex);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCustomerCommentsIndex, rowIndex, object.getHasCustomerComments(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasStaffNoteIndex, rowIndex, object.getHasStaffNote(), false);
        OsList discountCouponsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountCouponsIndex);
        RealmList<CachedItem> discountCouponsList = object.getDiscountCoupons();
        // Same size test for discountCoupons, with keys from the cache or z5_2.insertOrUpdate.
        if (discountCouponsList != null && discountCouponsList.size() == discountCouponsOsList.size()) {
            int objectCount = discountCouponsList.size();
            for (int i = 0; i < objectCount; ) {
                CachedItem discountCouponsItem = discountCouponsList.get(i);
                Long cachediscountCouponsItemIndex = cache.get(discountCouponsItem);
                if (cachediscountCouponsItemIndex == null) {
                    cachediscountCouponsItemIndex = z5_2.insertOrUpdate(realm, discountCouponsItem, cache);
                }
                i = x_2.b(cachediscountCouponsItemIndex, discountCouponsOsList, i, i, 1);
            }
        } else {
            discountCouponsOsList.removeAll();
            if (discountCouponsList != null) {
                for (CachedItem discountCouponsItem : discountCouponsList) {
                    Long cachediscountCouponsItemIndex = cache.get(discountCouponsItem);
                    if (cachediscountCouponsItemIndex == null) {
                        cachediscountCouponsItemIndex = z5_2.insertOrUpdate(realm, discountCouponsItem, cache);
                    }
                    discountCouponsOsList.addRow(cachediscountCouponsItemIndex);
                }
            }
        }
        // Returns the key of the row written in this call, which the cache also maps object to.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator with the same per-field steps as insertOrUpdate,
     * looking up the table, its native pointer value and the column keys once for the whole batch.
     * One cache is shared across all objects, so an object that appears twice, or was reached
     * earlier through a link, is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends OrderRecord> objectList, HashMap<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderRecord.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(OrderRecord.class);
        OrderRecord object = null;
        while (objectList.hasNext()) {
            object = (OrderRecord) objectList.next();
            // Objects already in the cache are skipped entirely, including ones written as
            // children of earlier objects in the batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy of this Realm is not copied; its existing key is recorded so later
                // links to it resolve from the cache.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // A new row is created and cached under the object before its links are followed.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            StoredDateRange createOrderDateObj = object.getCreateOrderDate();
            if (createOrderDateObj != null) {
                Long cacheCreateOrderDate = cache.get(createOrderDateObj);
                if (cacheCreateOrderDate == null) {
                    // Linked objects go through the insertOrUpdate helpers even in this batch
                    // path.
                    cacheCreateOrderDate = b6_2.insertOrUpdate(realm, createOrderDateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createOrderDateIndex, rowIndex, cacheCreateOrderDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createOrderDateIndex, rowIndex);
            }
            // Each primitive list of the new row is cleared and then refilled in source order,
            // nulls through addNull.
            OsList paymentStatusesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentStatusesIndex);
            paymentStatusesOsList.removeAll();
            RealmList<String> paymentStatusesList = object.getPaymentStatuses();
            if (paymentStatusesList != null) {
                for (String paymentStatusesItem : paymentStatusesList) {
                    if (paymentStatusesItem == null) {
                        paymentStatusesOsList.addNull();
                    } else {
                        paymentStatusesOsList.addString(paymentStatusesItem);
                    }
                }
            }
            OsList fulfillmentStatusesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentStatusesIndex);
            fulfillmentStatusesOsList.removeAll();
            RealmList<String> fulfillmentStatusesList = object.getFulfillmentStatuses();
            if (fulfillmentStatusesList != null) {
                for (String fulfillmentStatusesItem : fulfillmentStatusesList) {
                    if (fulfillmentStatusesItem == null) {
                        fulfillmentStatusesOsList.addNull();
                    } else {
                        fulfillmentStatusesOsList.addString(fulfillmentStatusesItem);
                    }
                }
            }
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesIndex);
            fulfillmentTypesOsList.removeAll();
            RealmList<Integer> fulfillmentTypesList = object.getFulfillmentTypes();
            if (fulfillmentTypesList != null) {
                for (Integer fulfillmentTypesItem : fulfillmentTypesList) {
                    if (fulfillmentTypesItem == null) {
                        fulfillmentTypesOsList.addNull();
                    } else {
                        fulfillmentTypesOsList.addLong((fulfillmentTypesItem).longValue());
                    }
                }
            }
            StoredDateRange deliveryDateObj = object.getDeliveryDate();
            if (deliveryDateObj != null) {
                Long cacheDeliveryDate = cache.get(deliveryDateObj);
                if (cacheDeliveryDate == null) {
                    cacheDeliveryDate = b6_2.insertOrUpdate(realm, deliveryDateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, cacheDeliveryDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex);
            }
            // Booleans are written directly with the row key.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDiscountIndex, rowIndex,
                    object.getHasDiscount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTipsIndex, rowIndex,
                    object.getHasTips(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withoutTrackingNumberIndex, rowIndex,
                    object.getWithoutTrackingNumber(), false);
            OsList shippingMethodNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shippingMethodNamesIndex);
            RealmList<OrderFilter> shippingMethodNamesList = object.getShippingMethodNames();
            // Object lists use the same positional branch through x_2.b when sizes match and
            // clear-and-append otherwise.
            if (shippingMethodNamesList != null && shippingMethodNamesList.size() == shippingMethodNamesOsList.size()) {
                int objectCount = shippingMethodNamesList.size();
                for (int i = 0; i < objectCount; ) {
                    OrderFilter shippingMethodNamesItem = shippingMethodNamesList.get(i);
                    Long cacheshippingMethodNamesItemIndex = cache.get(shippingMethodNamesItem);
                    if (cacheshippingMethodNamesItemIndex == null) {
                        cacheshippingMethodNamesItemIndex = d6_2.insertOrUpdate(realm, shippingMethodNamesItem, cache);
                    }
                    i = x_2.b(cacheshippingMethodNamesItemIndex, shippingMethodNamesOsList, i, i, 1);
                }
            } else {
                shippingMethodNamesOsList.removeAll();
                if (shippingMethodNamesList != null) {
                    for (OrderFilter shippingMethodNamesItem : shippingMethodNamesList) {
                        Long cacheshippingMethodNamesItemIndex = cache.get(shippingMethodNamesItem);
                        if (cacheshippingMethodNamesItemIndex == null) {
                            cacheshippingMethodNamesItemIndex = d6_2.insertOrUpdate(realm, shippingMethodNamesItem, cache);
                        }
                        shippingMethodNamesOsList.addRow(cacheshippingMethodNamesItemIndex);
                    }
                }
            }
            OsList carrierFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carrierFieldsIndex);
            RealmList<OrderFilter> carrierFieldsList = object.getCarrierFields();
            // Same size test and key resolution for carrierFields.
            if (carrierFieldsList != null && carrierFieldsList.size() == carrierFieldsOsList.size()) {
                int objectCount = carrierFieldsList.size();
                for (int i = 0; i < objectCount; ) {
                    OrderFilter carrierFieldsItem = carrierFieldsList.get(i);
                    Long cachecarrierFieldsItemIndex = cache.get(carrierFieldsItem);
                    if (cachecarrierFieldsItemIndex == null) {
                        cachecarrierFieldsItemIndex = d6_2.insertOrUpdate(realm, carrierFieldsItem, cache);
                    }
                    i = x_2.b(cachecarrierFieldsItemIndex, carrierFieldsOsList, i, i, 1);
                }
            } else {
                carrierFieldsOsList.removeAll();
                if (carrierFieldsList != null) {
                    for (OrderFilter carrierFieldsItem : carrierFieldsList) {
                        Long cachecarrierFieldsItemIndex = cache.get(carrierFieldsItem);
                        if (cachecarrierFieldsItemIndex == null) {
                            cachecarrierFieldsItemIndex = d6_2.insertOrUpdate(realm, carrierFieldsItem, cache);
                        }
                        carrierFieldsOsList.addRow(cachecarrierFieldsItemIndex);
                    }
                }
            }
            OsList paymentMethodNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentMethodNamesIndex);
            RealmList<OrderFilter> paymentMethodNamesList = object.getPaymentMethodNames();
            // Same size test and key resolution for paymentMethodNames.
            if (paymentMethodNamesList != null && paymentMethodNamesList.size() == paymentMethodNamesOsList.size()) {
                int objectCount = paymentMethodNamesList.size();
                for (int i = 0; i < objectCount; ) {
                    OrderFilter paymentMethodNamesItem = paymentMethodNamesList.get(i);
                    Long cachepaymentMethodNamesItemIndex = cache.get(paymentMethodNamesItem);
                    if (cachepaymentMethodNamesItemIndex == null) {
                        cachepaymentMethodNamesItemIndex = d6_2.insertOrUpdate(realm, paymentMethodNamesItem, cache);
                    }
                    i = x_2.b(cachepaymentMethodNamesItemIndex, paymentMethodNamesOsList, i, i, 1);
                }
            } else {
                paymentMethodNamesOsList.removeAll();
                if (paymentMethodNamesList != null) {
                    for (OrderFilter paymentMethodNamesItem : paymentMethodNamesList) {
                        Long cachepaymentMethodNamesItemIndex = cache.get(paymentMethodNamesItem);
                        if (cachepaymentMethodNamesItemIndex == null) {
                            cachepaymentMethodNamesItemIndex = d6_2.insertOrUpdate(realm, paymentMethodNamesItem, cache);
                        }
                        paymentMethodNamesOsList.addRow(cachepaymentMethodNamesItemIndex);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCustomerCommentsIndex, rowIndex,
                    object.getHasCustomerComments(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasStaffNoteIndex, rowIndex,
                    object.getHasStaffNote(), false);
            OsList discountCouponsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountCouponsIndex);
            RealmList<CachedItem> discountCouponsList = object.getDiscountCoupons();
            // Same size test for discountCoupons, with keys from the cache or z5_2.insertOrUpdate.
            if (discountCouponsList != null && discountCouponsList.size() == discountCouponsOsList.size()) {
                int objectCount = discountCouponsList.size();
                for (int i = 0; i < objectCount; ) {
                    CachedItem discountCouponsItem = discountCouponsList.get(i);
                    Long cachediscountCouponsItemIndex = cache.get(discountCouponsItem);
                    if (cachediscountCouponsItemIndex == null) {
                        cachediscountCouponsItemIndex = z5_2.insertOrUpdate(realm, discountCouponsItem, cache);
                    }
                    i = x_2.b(cachediscountCouponsItemIndex, discountCouponsOsList, i, i, 1);
                }
            } else {
                discountCouponsOsList.removeAll();
                if (discountCouponsList != null) {
                    for (CachedItem discountCouponsItem : discountCouponsList) {
                        Long cachediscountCouponsItemIndex = cache.get(discountCouponsItem);
                        if (cachediscountCouponsItemIndex == null) {
                            cachediscountCouponsItemIndex = z5_2.insertOrUpdate(realm, discountCouponsItem, cache);
                        }
                        discountCouponsOsList.addRow(cachediscountCouponsItemIndex);
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is described without touching any field, since every
        // getter checks the Realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The capacity is only a presize hint; StringBuilder grows if the text turns out longer.
        StringBuilder stringBuilder = new StringBuilder(54 + 1 + 25 + 1 + 1 + 1 + 30 + 1 + 1 + 1 + 30 + 1 + 1 + 1 + 27 + 1 + 10 + 1 + 13 + 1 + 51 + 1 + 6 + 1 + 7 + 1 + 12 + 1 + 57 + 1 + 1 + 1 + 54 + 1 + 1 + 1 + 14 + 1);
        stringBuilder.append("FilterOrdersSettingsEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("createOrderDate");
        stringBuilder.append(":");
        // Links print the target class name or null, not the target's contents.
        stringBuilder.append(getCreateOrderDate() != null ? "FilterOrdersFilterDateEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentStatuses");
        stringBuilder.append(":");
        // Lists print their element type and size only; two payment statuses appear as
        // RealmList<String>[2].
        stringBuilder.append("RealmList<String>[").append(getPaymentStatuses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fulfillmentStatuses");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<String>[").append(getFulfillmentStatuses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fulfillmentTypes");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<Integer>[").append(getFulfillmentTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deliveryDate");
        stringBuilder.append(":");
        stringBuilder.append(getDeliveryDate() != null ? "FilterOrdersFilterDateEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hasDiscount");
        stringBuilder.append(":");
        // Booleans print as true or false.
        stringBuilder.append(getHasDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hasTips");
        stringBuilder.append(":");
        stringBuilder.append(getHasTips());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("withoutTrackingNumber");
        stringBuilder.append(":");
        stringBuilder.append(getWithoutTrackingNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shippingMethodNames");
        stringBuilder.append(":");
        // Object lists print the stored class name with the count, for example
        // RealmList<FilterOrdersFilterSelectionItemEntity>[0] for an empty list.
        stringBuilder.append("RealmList<FilterOrdersFilterSelectionItemEntity>[").append(getShippingMethodNames().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("carrierFields");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<FilterOrdersFilterSelectionItemEntity>[").append(getCarrierFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentMethodNames");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<FilterOrdersFilterSelectionItemEntity>[").append(getPaymentMethodNames().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hasCustomerComments");
        stringBuilder.append(":");
        stringBuilder.append(getHasCustomerComments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hasStaffNote");
        stringBuilder.append(":");
        stringBuilder.append(getHasStaffNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("discountCoupons");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<FilterOrdersDiscountCouponEntity>[").append(getDiscountCoupons().size()).append("]");
        stringBuilder.append("}");
        // Closes the bracket opened after the class name, so the whole text is one bracketed proxy
        // description.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes proxyState to the static helpers and other proxies, which read its Realm and row
        // from here.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.c;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        // A null c or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is used rather than instanceof, so an OrderRecord that is not this proxy class
        // is never equal to it.
        if (getClass() != o.getClass()) return false;

        f6_2 aFilterOrdersSettingsEntity = (f6_2)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aFilterOrdersSettingsEntity.proxyState.realm;
        String path = realm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes views of one row taken at different versions unequal, even
        // though their hash codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aFilterOrdersSettingsEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check; by this point Realm, state, version and table all
        // agree.
        if (proxyState.row.getObjectKey() != aFilterOrdersSettingsEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
