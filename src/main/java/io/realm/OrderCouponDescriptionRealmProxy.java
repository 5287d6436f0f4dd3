/*
 * Maps the Discount model onto a Realm table stored under the schema name
 * OrderCouponDescriptionRealmEntity, with one column for each of its sixteen fields. ColumnInfo
 * looks up each column key by name in the open schema. Each proxy instance then reads and writes
 * those columns on its own row through proxyState, which realm$injectObjectContext fills from a
 * thread-local context. Static helpers move data in both directions: insert and the two
 * insertOrUpdate overloads write plain Discount objects into new rows with raw table calls,
 * copyOrUpdate builds a row and returns a managed proxy, and createDetachedCopy copies a managed
 * object back into a plain Discount. Each field getter, and each setter outside construction,
 * calls checkIfValid before it touches the row.
 */
package io.realm;

import app.ralrelio.Discount;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Every field accessor of Discount is overridden here, so reads and writes go to the bound row
 * instead of to Java fields on the object.
 */
public final class OrderCouponDescriptionRealmProxy extends Discount
        implements RealmObjectProxy {

    /**
     * Set by realm$injectObjectContext from the thread context. It stays null until then, so no
     * accessor may run before binding.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It is null until
     * realm$injectObjectContext runs, and that method treats the null as its signal to bind.
     */
    public ProxyState<Discount> proxyState;
    /**
     * Built once when the class loads. It must list the columns under the same names that
     * ColumnInfo looks up, or those lookups and the expected schema will not agree.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the key of each column, looked up by name. Accessors therefore use whatever key the
     * open schema assigned, not a fixed position.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Each of these fields is a column key returned by addColumnDetails. Adding a model field
         * means adding a key here, a lookup in the constructor and a line in copy.
         */
        public long nameIndex;
        public long codeIndex;
        public long discountTypeIndex;
        public long statusIndex;
        public long discountScaleIndex;
        public long discountUnscaledValueIndex;
        public long minSubtotalScaleIndex;
        public long minSubtotalUnscaledValueIndex;
        public long creationDateIndex;
        public long expirationDateIndex;
        public long launchDateIndex;
        public long usesLimitIndex;
        public long customerTypeIndex;
        public long orderCountIndex;
        public long codeInsensitiveIndex;
        public long nameInsensitiveIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 matches the sixteen addColumnDetails calls below and the size passed to the
            // builder in createExpectedObjectSchemaInfo.
            super(16, true);
            // Lookups use the schema name OrderCouponDescriptionRealmEntity, not the Java class
            // name Discount, so the open schema must contain that name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderCouponDescriptionRealmEntity");
            // Each call passes the Java field name and then the column name. The two are identical
            // for all sixteen columns.
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.codeIndex = this.addColumnDetails("code", "code", objectSchemaInfo);
            this.discountTypeIndex = this.addColumnDetails("discountType", "discountType", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.discountScaleIndex = this.addColumnDetails("discountScale", "discountScale", objectSchemaInfo);
            this.discountUnscaledValueIndex = this.addColumnDetails("discountUnscaledValue", "discountUnscaledValue", objectSchemaInfo);
            this.minSubtotalScaleIndex = this.addColumnDetails("minSubtotalScale", "minSubtotalScale", objectSchemaInfo);
            this.minSubtotalUnscaledValueIndex = this.addColumnDetails("minSubtotalUnscaledValue", "minSubtotalUnscaledValue", objectSchemaInfo);
            this.creationDateIndex = this.addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.expirationDateIndex = this.addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.launchDateIndex = this.addColumnDetails("launchDate", "launchDate", objectSchemaInfo);
            this.usesLimitIndex = this.addColumnDetails("usesLimit", "usesLimit", objectSchemaInfo);
            this.customerTypeIndex = this.addColumnDetails("customerType", "customerType", objectSchemaInfo);
            this.orderCountIndex = this.addColumnDetails("orderCount", "orderCount", objectSchemaInfo);
            this.codeInsensitiveIndex = this.addColumnDetails("codeInsensitive", "codeInsensitive", objectSchemaInfo);
            this.nameInsensitiveIndex = this.addColumnDetails("nameInsensitive", "nameInsensitive", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.codeIndex = src.codeIndex;
            dst.discountTypeIndex = src.discountTypeIndex;
            dst.statusIndex = src.statusIndex;
            dst.discountScaleIndex = src.discountScaleIndex;
            dst.discountUnscaledValueIndex = src.discountUnscaledValueIndex;
            dst.minSubtotalScaleIndex = src.minSubtotalScaleIndex;
            dst.minSubtotalUnscaledValueIndex = src.minSubtotalUnscaledValueIndex;
            dst.creationDateIndex = src.creationDateIndex;
            dst.expirationDateIndex = src.expirationDateIndex;
            dst.launchDateIndex = src.launchDateIndex;
            dst.usesLimitIndex = src.usesLimitIndex;
            dst.customerTypeIndex = src.customerTypeIndex;
            dst.orderCountIndex = src.orderCountIndex;
            dst.codeInsensitiveIndex = src.codeInsensitiveIndex;
            dst.nameInsensitiveIndex = src.nameInsensitiveIndex;
        }
    }

    /**
     * proxyState is dereferenced at once, so this body throws NullPointerException unless
     * realm$injectObjectContext has already bound it. Marking construction finished closes the
     * underConstruction branch in every setter, so later writes take the validated row path.
     */
    public OrderCouponDescriptionRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's ColumnInfo. newProxyInstance supplies
        // the schema's ColumnInfo for Discount.
        this.columnInfo = (ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Discount>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether values assigned during construction reach the row.
        // newProxyInstance passes false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                // With acceptDefaultValue false, any value assigned during construction is
                // dropped, and the row keeps what it was created with.
                return;
            }
            // During construction the write goes through the row's Table with the row's object
            // key, not through the Row setters that the path after construction uses.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.nameIndex, row.getObjectKey());
            }
            return;
        }

        // The validity check comes before any write, so a set on an invalid realm changes nothing.
        proxyState.realm.checkIfValid();
        if (value == null) {
            // A null string is stored as a null column. It is not skipped, so the previous value
            // does not survive.
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public final String realmGet$nameInsensitive() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameInsensitiveIndex);
    }

    @Override
    public final void realmSet$nameInsensitive(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.nameInsensitiveIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.nameInsensitiveIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameInsensitiveIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameInsensitiveIndex, value);
    }

    @Override
    public final String realmGet$code() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeIndex);
    }

    @Override
    public final void realmSet$code(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.codeIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.codeIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.codeIndex, value);
    }

    @Override
    public final String realmGet$discountType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.discountTypeIndex);
    }

    @Override
    public final void realmSet$discountType(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.discountTypeIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.discountTypeIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.discountTypeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.discountTypeIndex, value);
    }

    @Override
    public final String realmGet$status() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.statusIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.statusIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.row.setString(columnInfo.statusIndex, value);
    }

    @Override
    public final int realmGet$discountScale() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.discountScaleIndex);
    }

    @Override
    public final void realmSet$discountScale(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().I(columnInfo.discountScaleIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.discountScaleIndex, value);
    }

    @Override
    public final long realmGet$discountUnscaledValue() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.discountUnscaledValueIndex);
    }

    @Override
    public final void realmSet$discountUnscaledValue(long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().I(columnInfo.discountUnscaledValueIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.discountUnscaledValueIndex, value);
    }

    @Override
    public final int realmGet$minSubtotalScale() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.minSubtotalScaleIndex);
    }

    @Override
    public final void realmSet$minSubtotalScale(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().I(columnInfo.minSubtotalScaleIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.minSubtotalScaleIndex, value);
    }

    @Override
    public final long realmGet$minSubtotalUnscaledValue() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.minSubtotalUnscaledValueIndex);
    }

    @Override
    public final void realmSet$minSubtotalUnscaledValue(long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().I(columnInfo.minSubtotalUnscaledValueIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.minSubtotalUnscaledValueIndex, value);
    }

    @Override
    public final Date realmGet$creationDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.creationDateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.creationDateIndex);
    }

    @Override
    public final void realmSet$creationDate(Date value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.creationDateIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.creationDateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.creationDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.creationDateIndex, value);
    }

    @Override
    public final Date realmGet$expirationDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.expirationDateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.expirationDateIndex);
    }

    @Override
    public final void realmSet$expirationDate(Date value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.expirationDateIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.expirationDateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.expirationDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.expirationDateIndex, value);
    }

    @Override
    public final Date realmGet$launchDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.launchDateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.launchDateIndex);
    }

    @Override
    public final void realmSet$launchDate(Date value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.launchDateIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.launchDateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.launchDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.launchDateIndex, value);
    }

    @Override
    public final String realmGet$usesLimit() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.usesLimitIndex);
    }

    @Override
    public final void realmSet$usesLimit(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.usesLimitIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.usesLimitIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.usesLimitIndex);
            return;
        }
        proxyState.row.setString(columnInfo.usesLimitIndex, value);
    }

    @Override
    public final String realmGet$customerType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.customerTypeIndex);
    }

    @Override
    public final void realmSet$customerType(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.customerTypeIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.customerTypeIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.customerTypeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.customerTypeIndex, value);
    }

    @Override
    public final long realmGet$orderCount() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.orderCountIndex);
    }

    @Override
    public final void realmSet$orderCount(long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().I(columnInfo.orderCountIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.orderCountIndex, value);
    }

    @Override
    public final String realmGet$codeInsensitive() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeInsensitiveIndex);
    }

    @Override
    public final void realmSet$codeInsensitive(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.codeInsensitiveIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.codeInsensitiveIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.codeInsensitiveIndex);
            return;
        }
        proxyState.row.setString(columnInfo.codeInsensitiveIndex, value);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the columns in the same order and under the same names as ColumnInfo, and the size
     * 16 matches their count. The integer columns differ from the others in the last flag, and the
     * two Insensitive columns differ in the fourth argument.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderCouponDescriptionRealmEntity", 16);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("code", RealmFieldType.STRING, false, false, false);
        builder.c("discountType", RealmFieldType.STRING, false, false, false);
        builder.c("status", RealmFieldType.STRING, false, false, false);
        builder.c("discountScale", RealmFieldType.INTEGER, false, false, true);
        builder.c("discountUnscaledValue", RealmFieldType.INTEGER, false, false, true);
        builder.c("minSubtotalScale", RealmFieldType.INTEGER, false, false, true);
        builder.c("minSubtotalUnscaledValue", RealmFieldType.INTEGER, false, false, true);
        builder.c("creationDate", RealmFieldType.DATE, false, false, false);
        builder.c("expirationDate", RealmFieldType.DATE, false, false, false);
        builder.c("launchDate", RealmFieldType.DATE, false, false, false);
        builder.c("usesLimit", RealmFieldType.STRING, false, false, false);
        builder.c("customerType", RealmFieldType.STRING, false, false, false);
        builder.c("orderCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("codeInsensitive", RealmFieldType.STRING, false, true, false);
        builder.c("nameInsensitive", RealmFieldType.STRING, false, true, false);
        return builder.build();
    }

    /**
     * Writes a plain Discount into a new row with raw native setters and returns the row's object
     * key. A live proxy already managed by a realm on the same file is not copied; its existing
     * key is returned instead. Null strings and dates are skipped rather than written.
     */
    public static long insert(Realm realm, Discount object, HashMap<RealmModel, Long> cache) {
        // Frozen objects, unmanaged objects and proxies from another file fail this test, so each
        // gets a new row.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Discount.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(Discount.class);
        // The table and column keys are fetched fresh on every call. For many objects, the
        // iterator form of insertOrUpdate fetches them only once.
        long objKey = OsObject.createRow(table);
        // The new key goes into cache before any field is written, recording which row this source
        // object became.
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        // A null name skips the write, which leaves this column of the new row untouched. That is
        // the difference from insertOrUpdate.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$code, false);
        }
        String realmGet$discountType = object.realmGet$discountType();
        if (realmGet$discountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, objKey, realmGet$discountType, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        }
        // The four scale and value columns are always written, with no null check, because their
        // getters return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, objKey, object.realmGet$discountScale(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, objKey, object.realmGet$discountUnscaledValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalScaleIndex, objKey, object.realmGet$minSubtotalScale(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalUnscaledValueIndex, objKey, object.realmGet$minSubtotalUnscaledValue(), false);
        java.util.Date realmGet$creationDate = object.realmGet$creationDate();
        if (realmGet$creationDate != null) {
            // Dates are passed as milliseconds from getTime(). A Date 1.5 seconds after the epoch
            // is passed as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, objKey, realmGet$creationDate.getTime(), false);
        }
        java.util.Date realmGet$expirationDate = object.realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateIndex, objKey, realmGet$expirationDate.getTime(), false);
        }
        java.util.Date realmGet$launchDate = object.realmGet$launchDate();
        if (realmGet$launchDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.launchDateIndex, objKey, realmGet$launchDate.getTime(), false);
        }
        String realmGet$usesLimit = object.realmGet$usesLimit();
        if (realmGet$usesLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usesLimitIndex, objKey, realmGet$usesLimit, false);
        }
        String realmGet$customerType = object.realmGet$customerType();
        if (realmGet$customerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerTypeIndex, objKey, realmGet$customerType, false);
        }
        // orderCount is written every time, for the same primitive reason as the four integer
        // columns above.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderCountIndex, objKey, object.realmGet$orderCount(), false);
        String realmGet$codeInsensitive = object.realmGet$codeInsensitive();
        if (realmGet$codeInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeInsensitiveIndex, objKey, realmGet$codeInsensitive, false);
        }
        String realmGet$nameInsensitive = object.realmGet$nameInsensitive();
        if (realmGet$nameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, realmGet$nameInsensitive, false);
        }
        // Returns the key of the row just created. The same key is also in cache under the source
        // object.
        return objKey;
    }

    /**
     * Uses the same shortcut and new-row path as insert, but writes every null string or date as
     * an explicit null, so every column of the new row is set from the source. This body looks up
     * no existing row: each call that passes the shortcut creates a new one.
     */
    public static long insertOrUpdate(Realm realm, Discount object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            // A live managed object from the same file returns its own key, and nothing is written
            // to cache.
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Discount.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(Discount.class);
        long objKey = OsObject.createRow(table);
        // As in insert, the source object is recorded in cache before its columns are filled.
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            // This explicit null write for a missing name is where the method differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, objKey, false);
        }
        String realmGet$discountType = object.realmGet$discountType();
        if (realmGet$discountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, objKey, realmGet$discountType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeIndex, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        // Primitive columns are written unconditionally, exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, objKey, object.realmGet$discountScale(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, objKey, object.realmGet$discountUnscaledValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalScaleIndex, objKey, object.realmGet$minSubtotalScale(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalUnscaledValueIndex, objKey, object.realmGet$minSubtotalUnscaledValue(), false);
        java.util.Date realmGet$creationDate = object.realmGet$creationDate();
        if (realmGet$creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, objKey, realmGet$creationDate.getTime(), false);
        } else {
            // A missing creationDate becomes a null column instead of being left untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, objKey, false);
        }
        java.util.Date realmGet$expirationDate = object.realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateIndex, objKey, realmGet$expirationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, objKey, false);
        }
        java.util.Date realmGet$launchDate = object.realmGet$launchDate();
        if (realmGet$launchDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.launchDateIndex, objKey, realmGet$launchDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.launchDateIndex, objKey, false);
        }
        String realmGet$usesLimit = object.realmGet$usesLimit();
        if (realmGet$usesLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usesLimitIndex, objKey, realmGet$usesLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usesLimitIndex, objKey, false);
        }
        String realmGet$customerType = object.realmGet$customerType();
        if (realmGet$customerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerTypeIndex, objKey, realmGet$customerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerTypeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderCountIndex, objKey, object.realmGet$orderCount(), false);
        String realmGet$codeInsensitive = object.realmGet$codeInsensitive();
        if (realmGet$codeInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeInsensitiveIndex, objKey, realmGet$codeInsensitive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeInsensitiveIndex, objKey, false);
        }
        String realmGet$nameInsensitive = object.realmGet$nameInsensitive();
        if (realmGet$nameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, realmGet$nameInsensitive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, false);
        }
        // Returns the new row's key, which is also stored in cache under the source.
        return objKey;
    }

    /**
     * Batch form. It fetches the table and column keys once, then for each object either skips it,
     * records an existing key, or creates and fills a new row. It returns nothing, so the
     * resulting keys are found in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(Discount.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(Discount.class);
        Discount object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any model that is not a
            // Discount.
            object = (Discount) objects.next();
            // Objects already in cache are skipped, so a source object listed twice, or already
            // handled with the same cache, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A live managed object from the same file is recorded under its existing key, and
                // none of its columns are written.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // From here on, each field is written as in the single-object insertOrUpdate, nulls
            // included.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, objKey, false);
            }
            String realmGet$discountType = object.realmGet$discountType();
            if (realmGet$discountType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, objKey, realmGet$discountType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeIndex, objKey, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
            }
            // The primitive columns are always written for each object in the batch.
            Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, objKey, object.realmGet$discountScale(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, objKey, object.realmGet$discountUnscaledValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalScaleIndex, objKey, object.realmGet$minSubtotalScale(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalUnscaledValueIndex, objKey, object.realmGet$minSubtotalUnscaledValue(), false);
            java.util.Date realmGet$creationDate = object.realmGet$creationDate();
            if (realmGet$creationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, objKey, realmGet$creationDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, objKey, false);
            }
            java.util.Date realmGet$expirationDate = object.realmGet$expirationDate();
            if (realmGet$expirationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateIndex, objKey, realmGet$expirationDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, objKey, false);
            }
            java.util.Date realmGet$launchDate = object.realmGet$launchDate();
            if (realmGet$launchDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.launchDateIndex, objKey, realmGet$launchDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.launchDateIndex, objKey, false);
            }
            String realmGet$usesLimit = object.realmGet$usesLimit();
            if (realmGet$usesLimit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usesLimitIndex, objKey, realmGet$usesLimit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usesLimitIndex, objKey, false);
            }
            String realmGet$customerType = object.realmGet$customerType();
            if (realmGet$customerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerTypeIndex, objKey, realmGet$customerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerTypeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderCountIndex, objKey, object.realmGet$orderCount(), false);
            String realmGet$codeInsensitive = object.realmGet$codeInsensitive();
            if (realmGet$codeInsensitive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeInsensitiveIndex, objKey, realmGet$codeInsensitive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeInsensitiveIndex, objKey, false);
            }
            String realmGet$nameInsensitive = object.realmGet$nameInsensitive();
            if (realmGet$nameInsensitive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, realmGet$nameInsensitive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static Discount createDetachedCopy(Discount realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Discount unmanagedObject;
        // A cached entry means this source was copied earlier in the same pass.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or a smaller one is returned as it is, with no
                // fields re-read.
                return (Discount)cachedObject.object;
            } else {
                // When this visit is shallower, the same copy object is refilled and its minDepth
                // lowered. For example, a source first seen at depth 3 and then reached at depth 1
                // has its fields copied again, and minDepth becomes 1.
                unmanagedObject = (Discount)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Discount();
            // Registers the new copy under the managed source before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        Discount realmSource = realmObject;
        Discount realmTarget = unmanagedObject;
        // Each value is read through the source proxy's getters, so the source realm must still be
        // valid. The target was built with new Discount(), so its setters are Discount's own and
        // not the overrides in this class.
        realmTarget.realmSet$name(realmSource.realmGet$name());
        realmTarget.realmSet$code(realmSource.realmGet$code());
        realmTarget.realmSet$discountType(realmSource.realmGet$discountType());
        realmTarget.realmSet$status(realmSource.realmGet$status());
        // Primitive values are copied as is. The scale getters have already narrowed their stored
        // longs to int.
        realmTarget.realmSet$discountScale(realmSource.realmGet$discountScale());
        realmTarget.realmSet$discountUnscaledValue(realmSource.realmGet$discountUnscaledValue());
        realmTarget.realmSet$minSubtotalScale(realmSource.realmGet$minSubtotalScale());
        realmTarget.realmSet$minSubtotalUnscaledValue(realmSource.realmGet$minSubtotalUnscaledValue());
        realmTarget.realmSet$creationDate(realmSource.realmGet$creationDate());
        realmTarget.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        realmTarget.realmSet$launchDate(realmSource.realmGet$launchDate());
        realmTarget.realmSet$usesLimit(realmSource.realmGet$usesLimit());
        realmTarget.realmSet$customerType(realmSource.realmGet$customerType());
        realmTarget.realmSet$orderCount(realmSource.realmGet$orderCount());
        realmTarget.realmSet$codeInsensitive(realmSource.realmGet$codeInsensitive());
        realmTarget.realmSet$nameInsensitive(realmSource.realmGet$nameInsensitive());
        // Returns the same instance that cache now holds for this source.
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static Discount copyOrUpdate(Realm realm, ColumnInfo columnInfo, Discount object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Thread identity is checked before the path, so a proxy from another thread fails
            // even when it points at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A live proxy on the same file is already stored there, so it is returned with no
                // new row.
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // Returning the cached proxy keeps a source that appears twice from producing two
            // rows.
            return (Discount) cachedRealmObject;
        }

        Discount realmObject;
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            realmObject = (Discount) cachedObject;
        } else {
            Table table = realm.getTable(Discount.class);
            // flags is passed to the builder unchanged and is not read anywhere else in this
            // method.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Nulls are handed to the builder as they are; this method does no null checks of its
            // own.
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.codeIndex, object.realmGet$code());
            builder.addString(columnInfo.discountTypeIndex, object.realmGet$discountType());
            builder.addString(columnInfo.statusIndex, object.realmGet$status());
            // The two scale columns take an int and go through a different builder call from the
            // long-valued columns, with the arguments in the other order.
            builder.m(object.realmGet$discountScale(), columnInfo.discountScaleIndex);
            builder.addInteger(columnInfo.discountUnscaledValueIndex, object.realmGet$discountUnscaledValue());
            builder.m(object.realmGet$minSubtotalScale(), columnInfo.minSubtotalScaleIndex);
            builder.addInteger(columnInfo.minSubtotalUnscaledValueIndex, object.realmGet$minSubtotalUnscaledValue());
            builder.addDate(columnInfo.creationDateIndex, object.realmGet$creationDate());
            builder.addDate(columnInfo.expirationDateIndex, object.realmGet$expirationDate());
            builder.addDate(columnInfo.launchDateIndex, object.realmGet$launchDate());
            builder.addString(columnInfo.usesLimitIndex, object.realmGet$usesLimit());
            builder.addString(columnInfo.customerTypeIndex, object.realmGet$customerType());
            builder.addInteger(columnInfo.orderCountIndex, object.realmGet$orderCount());
            builder.addString(columnInfo.codeInsensitiveIndex, object.realmGet$codeInsensitive());
            builder.addString(columnInfo.nameInsensitiveIndex, object.realmGet$nameInsensitive());
            // createNewObject produces the row and newProxyInstance wraps it. Caching the proxy
            // under the source means a later repeat of the same source reuses this row.
            final OrderCouponDescriptionRealmProxy row = newProxyInstance(realm, builder.createNewObject());
            cache.put(object, row);
            realmObject = row;
        }
        return realmObject;
    }

    /**
     * Sets the thread's object context, constructs the proxy, then clears the context. The order
     * matters: binding reads that context, and clearing it afterwards keeps it from carrying over
     * to the next proxy built on this thread. acceptDefaultValue is false and no fields are
     * excluded.
     */
    private static OrderCouponDescriptionRealmProxy newProxyInstance(Realm realm, UncheckedRow uncheckedRow) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The ColumnInfo comes from the realm's own schema, so the new proxy uses the keys of the
        // open file.
        objectContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(Discount.class), false, Collections.<String>emptyList());
        OrderCouponDescriptionRealmProxy proxy = new OrderCouponDescriptionRealmProxy();
        objectContext.clear();
        return proxy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderCouponDescriptionRealmProxy aDiscount = (OrderCouponDescriptionRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDiscount.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Path comparison is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes the same row, seen through two different versions, compare as
        // unequal.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDiscount.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared with ==, which is exact for primitive longs.
        return proxyState.row.getObjectKey() == aDiscount.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the key to an int by XOR with its high half. For example, 0x100000002 XOR 1 gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderCouponDescriptionRealmEntity = proxy[");
        {
            stringBuilder.append("{name:");
            // Each nullable getter is called twice, once for the test and once for the value, so
            // every string and date column is read two times.
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{code:");
            stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{discountType:");
            stringBuilder.append(realmGet$discountType() != null ? realmGet$discountType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{discountScale:");
            // Primitive columns are appended directly, since they have no null case.
            stringBuilder.append(realmGet$discountScale());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{discountUnscaledValue:");
            stringBuilder.append(realmGet$discountUnscaledValue());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{minSubtotalScale:");
            stringBuilder.append(realmGet$minSubtotalScale());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{minSubtotalUnscaledValue:");
            stringBuilder.append(realmGet$minSubtotalUnscaledValue());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{creationDate:");
            stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expirationDate:");
            stringBuilder.append(realmGet$expirationDate() != null ? realmGet$expirationDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{launchDate:");
            stringBuilder.append(realmGet$launchDate() != null ? realmGet$launchDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{usesLimit:");
            stringBuilder.append(realmGet$usesLimit() != null ? realmGet$usesLimit() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customerType:");
            stringBuilder.append(realmGet$customerType() != null ? realmGet$customerType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{orderCount:");
            stringBuilder.append(realmGet$orderCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{codeInsensitive:");
            stringBuilder.append(realmGet$codeInsensitive() != null ? realmGet$codeInsensitive() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{nameInsensitive:");
            stringBuilder.append(realmGet$nameInsensitive() != null ? realmGet$nameInsensitive() : "null");
            stringBuilder.append("}");
        }
        // Closes the list that the opening proxy[ started.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
