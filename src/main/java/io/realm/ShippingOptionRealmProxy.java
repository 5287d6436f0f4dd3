/*
 * Maps the ShippingOption model onto the nine columns of the "ShippingOptionRealmEntity" table,
 * both for writing plain objects in and for reading and writing managed rows through a proxy. The
 * static methods insert, insertOrUpdate and copyOrUpdate turn an unmanaged object into a new row.
 * createUnmanagedCopy goes the other way and copies a managed proxy back into a plain object. Each
 * proxy instance shares one ProxyState, which holds the Realm and Row, and one column-key table,
 * ShippingOptionRealmEntityColumnInfo. Both are injected from the thread-local object context, so
 * copyOrUpdate must set that context before it constructs a proxy and clear it afterwards. Every
 * accessor first checks that the Realm is still valid and then reads or writes the column that its
 * column-key field names.
 */
package io.realm;

import app.ralrelio.ShippingOption;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed view of one row: every overridden getter and setter goes to the row rather than to
 * fields inherited from ShippingOption. Getter names do not match column names; for example,
 * getSecret reads estimatedTransitTime and getEndpoint reads shippingCarrierNameInsensitive.
 */
public final class ShippingOptionRealmProxy extends ShippingOption implements RealmObjectProxy {

    /**
     * Column keys for this table, filled from the object context by realm$injectObjectContext;
     * every accessor indexes the row through these keys.
     */
    public ShippingOptionRealmEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction flags for this proxy; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ShippingOption> proxyState;

    /**
     * Writes a plain object into a brand-new row and returns that row's object key, or returns the
     * existing key when the object is already a live row of this same Realm file.
     */
    @SuppressWarnings("all")
    public static long insert(Realm realm, ShippingOption object, java.util.HashMap cache) {
        // A non-frozen proxy whose Realm has the same configuration path already has a row here,
        // so no second row is created. Frozen objects and objects from other files fall through
        // and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table pointer and column keys are fetched once and reused for all nine native writes
        // below.
        Table table = realm.getTable(ShippingOption.class);
        long tableNativePtr = table.getNativePtr();
        ShippingOptionRealmEntityColumnInfo columnInfo = (ShippingOptionRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ShippingOption.class);
        // A new row is created on every call; there is no primary-key lookup, so calling this
        // twice on the same plain object yields two rows.
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its row key before the fields are written, so callers sharing
        // this cache can see that the object has already been inserted.
        cache.put(object, rowIndex);
        Double realmGetterTmpDouble = object.getFee();
        // Null values are skipped here rather than written as null, so a null field leaves the
        // column as the new row created it. insertOrUpdate writes an explicit null instead.
        if (realmGetterTmpDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.shippingRateIndex, rowIndex, realmGetterTmpDouble, false);
        }
        String realmGetterTmpString = object.getSecret();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estimatedTransitTimeIndex, rowIndex, realmGetterTmpString, false);
        }
        String realmGetterTmpString1 = object.getProviderName();
        if (realmGetterTmpString1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingCarrierNameIndex, rowIndex, realmGetterTmpString1, false);
        }
        String realmGetterTmpString2 = object.getMerchantId();
        if (realmGetterTmpString2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodNameIndex, rowIndex, realmGetterTmpString2, false);
        }
        String realmGetterTmpString3 = object.getRegion();
        if (realmGetterTmpString3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupInstructionIndex, rowIndex, realmGetterTmpString3, false);
        }
        Boolean realmGetterTmpBoolean = object.getSandbox();
        if (realmGetterTmpBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPickupIndex, rowIndex, realmGetterTmpBoolean, false);
        }
        String realmGetterTmpString4 = object.getCallbackUrl();
        if (realmGetterTmpString4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fulfillmentTypeIndex, rowIndex, realmGetterTmpString4, false);
        }
        String realmGetterTmpString5 = object.getApiKey();
        if (realmGetterTmpString5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodNameInsensitiveIndex, rowIndex, realmGetterTmpString5, false);
        }
        String realmGetterTmpString6 = object.getEndpoint();
        if (realmGetterTmpString6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingCarrierNameInsensitiveIndex, rowIndex, realmGetterTmpString6, false);
        }
        // The returned value is the row's object key from OsObject.createRow, not a position.
        return rowIndex;
    }

    /**
     * Holds the column key of each persisted property, looked up by name in the
     * "ShippingOptionRealmEntity" schema. Every getter, setter and native write selects its column
     * through these fields.
     */
    public static final class ShippingOptionRealmEntityColumnInfo extends ColumnInfo {
        public long shippingRateIndex;
        public long estimatedTransitTimeIndex;
        public long shippingCarrierNameIndex;
        public long shippingMethodNameIndex;
        public long pickupInstructionIndex;
        public long isPickupIndex;
        public long fulfillmentTypeIndex;
        public long shippingMethodNameInsensitiveIndex;
        public long shippingCarrierNameInsensitiveIndex;

        public ShippingOptionRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to the base constructor matches the nine addColumnDetails calls below
            // and the nine properties declared in createExpectedObjectSchemaInfo; these three
            // counts must change together.
            super( 9, true);
            // Looks up the schema by the entity name "ShippingOptionRealmEntity", not by the Java
            // class name, so the name here must match the one in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShippingOptionRealmEntity");
            // Each call resolves one column by its name and returns its key; the internal and
            // public names passed are identical for every column.
            this.shippingRateIndex = addColumnDetails("shippingRate", "shippingRate", objectSchemaInfo);
            this.estimatedTransitTimeIndex = addColumnDetails("estimatedTransitTime", "estimatedTransitTime", objectSchemaInfo);
            this.shippingCarrierNameIndex = addColumnDetails("shippingCarrierName", "shippingCarrierName", objectSchemaInfo);
            this.shippingMethodNameIndex = addColumnDetails("shippingMethodName", "shippingMethodName", objectSchemaInfo);
            this.pickupInstructionIndex = addColumnDetails("pickupInstruction", "pickupInstruction", objectSchemaInfo);
            this.isPickupIndex = addColumnDetails("isPickup", "isPickup", objectSchemaInfo);
            this.fulfillmentTypeIndex = addColumnDetails("fulfillmentType", "fulfillmentType", objectSchemaInfo);
            this.shippingMethodNameInsensitiveIndex = addColumnDetails("shippingMethodNameInsensitive", "shippingMethodNameInsensitive", objectSchemaInfo);
            this.shippingCarrierNameInsensitiveIndex = addColumnDetails("shippingCarrierNameInsensitive", "shippingCarrierNameInsensitive", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one from src; both arguments must be this
         * subclass, or the casts throw ClassCastException. A column added to the class must also
         * be copied here, or dst keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ShippingOptionRealmEntityColumnInfo src = (ShippingOptionRealmEntityColumnInfo) rawSrc;
            ShippingOptionRealmEntityColumnInfo dst = (ShippingOptionRealmEntityColumnInfo) rawDst;
            dst.shippingRateIndex = src.shippingRateIndex;
            dst.estimatedTransitTimeIndex = src.estimatedTransitTimeIndex;
            dst.shippingCarrierNameIndex = src.shippingCarrierNameIndex;
            dst.shippingMethodNameIndex = src.shippingMethodNameIndex;
            dst.pickupInstructionIndex = src.pickupInstructionIndex;
            dst.isPickupIndex = src.isPickupIndex;
            dst.fulfillmentTypeIndex = src.fulfillmentTypeIndex;
            dst.shippingMethodNameInsensitiveIndex = src.shippingMethodNameInsensitiveIndex;
            dst.shippingCarrierNameInsensitiveIndex = src.shippingCarrierNameInsensitiveIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the nine columns this proxy expects the table
     * to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Relies on proxyState already being set by the time this body runs, since it is dereferenced
     * without a null check.
     */
    public ShippingOptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches the proxy to the row named in the thread-local object context; the early return
     * makes a second call a no-op, so the first context read wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is only meaningful while copyOrUpdate holds it between rowContext.set and
        // rowContext.clear; reading it outside that window picks up whatever the thread last set.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's ColumnInfo, which copyOrUpdate
        // supplies through getColumnInfo(ShippingOption.class).
        columnInfo = (ShippingOptionRealmEntityColumnInfo) realmObjectContext.getColumnInfo();
        proxyState = (new ProxyState<ShippingOption>(this));
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Returns the shippingCarrierName column. checkIfValid runs before the row read so that a call
     * on a closed Realm throws instead of reading from a detached row.
     */
    @Override
    public String getProviderName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingCarrierNameIndex);
    }

    /**
     * Declares the nine persisted properties, all nullable, in the same order as the column-key
     * fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShippingOptionRealmEntity", 9);
        builder.addPersistedProperty("shippingRate", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("estimatedTransitTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shippingCarrierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shippingMethodName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pickupInstruction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPickup", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("fulfillmentType", RealmFieldType.STRING, false, false, false);
        // These two string columns differ from the others only in the fourth argument, which is
        // true here; in the builder's parameter order that is the indexed flag.
        builder.addPersistedProperty("shippingMethodNameInsensitive", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("shippingCarrierNameInsensitive", RealmFieldType.STRING, false, true, false);
        return builder.build();
    }

    /**
     * Two proxies are equal only if they point at the same object key in a table of the same name,
     * in a Realm with the same path, at the same version. An unmanaged ShippingOption never equals
     * a proxy, because the class check rejects it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        ShippingOptionRealmProxy aShippingOption = (ShippingOptionRealmProxy) o;

        // The realm and table comparisons that follow dereference proxyState on both sides, so
        // both proxies must already have been injected.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShippingOption.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Both the version number and the shared realm's version ID must match, so the same row
        // seen from two different snapshots compares unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // The table names are compared with a null-safe check, so two null names count as equal.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShippingOption.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The object key is the final test; same file, same version and same table with different
        // keys means different rows.
        if (proxyState.getRow$realm().getObjectKey() != aShippingOption.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the estimatedTransitTime column, or null when that column is null.
     */
    @Override
    public String getSecret() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.estimatedTransitTimeIndex);
    }

    /**
     * Returns the shippingCarrierNameInsensitive column.
     */
    @Override
    public String getEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingCarrierNameInsensitiveIndex);
    }

    /**
     * Writes the shippingCarrierNameInsensitive column; a null value sets the column to null
     * rather than to an empty string.
     */
    @Override
    public void setEndpoint(String value) {
        // During construction the write goes through the Table with the row's object key.
        // Otherwise it goes through the Row, after checking that the Realm is still open.
        if (proxyState.isUnderConstruction()) {
            // While the object is being built only default values are written, and only if accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingCarrierNameInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.shippingCarrierNameInsensitiveIndex, row.getObjectKey());
            return;
        }
        // Outside construction, a closed or invalid Realm throws here before any write is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingCarrierNameInsensitiveIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingCarrierNameInsensitiveIndex, value);
    }

    /**
     * Returns the fulfillmentType column.
     */
    @Override
    public String getCallbackUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fulfillmentTypeIndex);
    }

    /**
     * Writes the fulfillmentType column, with the same construction and null handling as
     * setEndpoint.
     */
    @Override
    public void setCallbackUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fulfillmentTypeIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.fulfillmentTypeIndex, row.getObjectKey());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fulfillmentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fulfillmentTypeIndex, value);
    }

    /**
     * Combines the Realm path, the table name and the object key, the same identity fields that
     * equals compares. Version is left out, so objects that are equal always produce equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Example: with a null path, a null table name and key 5, the result is 17*31*31 + 5 =
        // 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 2^32+1 gives 2^32 ^ 1... more precisely (2^32+1) ^ 1 = 2^32, which casts to
        // 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns the isPickup boolean column, or null for a null cell.
     */
    @Override
    public Boolean getSandbox() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first, because getBoolean on a null cell has no null to return.
        if (proxyState.getRow$realm().isNull(columnInfo.isPickupIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isPickupIndex);
    }

    /**
     * Returns the shippingMethodName column.
     */
    @Override
    public String getMerchantId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingMethodNameIndex);
    }

    /**
     * Returns the same ProxyState instance this proxy uses; the static methods read its Realm and
     * Row through this accessor to decide whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the shippingMethodNameInsensitive column.
     */
    @Override
    public String getApiKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingMethodNameInsensitiveIndex);
    }

    /**
     * Returns the pickupInstruction column.
     */
    @Override
    public String getRegion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pickupInstructionIndex);
    }

    /**
     * Writes the isPickup column; null clears the cell, and any other value is unboxed into
     * setBoolean.
     */
    @Override
    public void setSandbox(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPickupIndex, row.getObjectKey());
                return;
            }
            // The Table.setBoolean argument order is column, key, value, which differs from the
            // value-first order of Table.setString.
            row.getTable().setBoolean(columnInfo.isPickupIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPickupIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isPickupIndex, value);
    }

    /**
     * Writes the pickupInstruction column, with the same construction and null handling as the
     * other setters.
     */
    @Override
    public void setRegion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickupInstructionIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.pickupInstructionIndex, row.getObjectKey());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickupInstructionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pickupInstructionIndex, value);
    }

    /**
     * Writes the shippingMethodName column.
     */
    @Override
    public void setMerchantId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingMethodNameIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.shippingMethodNameIndex, row.getObjectKey());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingMethodNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingMethodNameIndex, value);
    }

    /**
     * Writes the shippingMethodNameInsensitive column.
     */
    @Override
    public void setApiKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingMethodNameInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.shippingMethodNameInsensitiveIndex, row.getObjectKey());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingMethodNameInsensitiveIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingMethodNameInsensitiveIndex, value);
    }

    /**
     * Writes the shippingCarrierName column.
     */
    @Override
    public void setProviderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingCarrierNameIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.shippingCarrierNameIndex, row.getObjectKey());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingCarrierNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingCarrierNameIndex, value);
    }

    /**
     * Writes the estimatedTransitTime column.
     */
    @Override
    public void setSecret(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimatedTransitTimeIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.estimatedTransitTimeIndex, row.getObjectKey());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimatedTransitTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estimatedTransitTimeIndex, value);
    }

    /**
     * Returns the shippingRate double column, or null for a null cell, so a stored 0.0 and a
     * missing value stay distinct.
     */
    @Override
    public Double getFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shippingRateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.shippingRateIndex);
    }

    /**
     * Writes the shippingRate column; null clears the cell, and any other value is unboxed into
     * setDouble.
     */
    @Override
    public void setFee(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingRateIndex, row.getObjectKey());
                return;
            }
            row.getTable().setDouble(columnInfo.shippingRateIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingRateIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.shippingRateIndex, value);
    }

    /**
     * Lists all nine columns under their column names, not their getter names, in schema order.
     * Each getter is called twice, once for the null test and once for the value.
     */
    @Override
    public String toString() {
        // An invalid object returns this fixed text before any getter runs, because each getter
        // would otherwise throw from checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShippingOptionRealmEntity = proxy[");
        stringBuilder.append("{shippingRate:");
        // A null value is printed as the text "null". For example, with a fee of 4.5 and all else
        // null, the output begins "ShippingOptionRealmEntity =
        // proxy[{shippingRate:4.5},{estimatedTransitTime:null},...".
        stringBuilder.append(getFee() != null ? getFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimatedTransitTime:");
        stringBuilder.append(getSecret() != null ? getSecret() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingCarrierName:");
        stringBuilder.append(getProviderName() != null ? getProviderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingMethodName:");
        stringBuilder.append(getMerchantId() != null ? getMerchantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupInstruction:");
        stringBuilder.append(getRegion() != null ? getRegion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPickup:");
        stringBuilder.append(getSandbox() != null ? getSandbox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfillmentType:");
        stringBuilder.append(getCallbackUrl() != null ? getCallbackUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingMethodNameInsensitive:");
        stringBuilder.append(getApiKey() != null ? getApiKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingCarrierNameInsensitive:");
        stringBuilder.append(getEndpoint() != null ? getEndpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed ShippingOption for the given object. It returns the object itself if it
     * already lives in this Realm file on this thread, or a copy made earlier in this operation if
     * the cache has one; otherwise it creates a new row with all nine values and wraps it in a
     * fresh proxy.
     */
    public static ShippingOption copyOrUpdate(Realm realm, ShippingOptionRealmEntityColumnInfo columnInfo, ShippingOption object, java.util.HashMap cache, Set flags) {
        // Only live, non-frozen proxies take the short path; plain objects and frozen proxies are
        // always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy owned by a Realm on another thread is rejected with
                // IllegalArgumentException instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this Realm, so it is returned
                // unchanged and no row is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced, so an object reached
        // twice in one operation yields a single row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShippingOption) cachedRealmObject;
        }

        ShippingOption realmObject = null;
        Object cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObject = (ShippingOption) cachedCopy;
        } else {
            Table table = realm.getTable(ShippingOption.class);

            // All nine values, nulls included, are staged in the builder and written in one
            // createNewObject call; flags is passed straight to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDouble(columnInfo.shippingRateIndex, object.getFee());
            builder.addString(columnInfo.estimatedTransitTimeIndex, object.getSecret());
            builder.addString(columnInfo.shippingCarrierNameIndex, object.getProviderName());
            builder.addString(columnInfo.shippingMethodNameIndex, object.getMerchantId());
            builder.addString(columnInfo.pickupInstructionIndex, object.getRegion());
            builder.addBoolean(columnInfo.isPickupIndex, object.getSandbox());
            builder.addString(columnInfo.fulfillmentTypeIndex, object.getCallbackUrl());
            builder.addString(columnInfo.shippingMethodNameInsensitiveIndex, object.getApiKey());
            builder.addString(columnInfo.shippingCarrierNameInsensitiveIndex, object.getEndpoint());

            UncheckedRow row = builder.createNewObject();
            // The proxy constructor takes its Realm, Row and ColumnInfo from this thread-local
            // context, so the context must be set immediately before new
            // ShippingOptionRealmProxy().
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            rowContext.set(realm, row, realm.getSchema().getColumnInfo(ShippingOption.class), false, Collections.<String>emptyList());
            realmObject = new ShippingOptionRealmProxy();
            // Clearing right after construction keeps a later proxy on this thread from picking up
            // this row.
            rowContext.clear();
            // Recorded after the row is created, so a repeat of the same source object hits the
            // cache lookup above.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    // Copies the values of a managed object into an unmanaged instance, reusing copies already made at a lower depth.
    public static ShippingOption createUnmanagedCopy(ShippingOption realmObject, int currentDepth, HashMap cache) {
        // A null input returns null, and every caller sharing the cache receives the same
        // unmanaged instance for the same managed object.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            ShippingOption unmanagedObject;
            // A first visit creates the plain object and records the depth at which it was made.
            if (cachedObject == null) {
                unmanagedObject = new ShippingOption();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cachedCopy = cachedObject.object;
                // A copy made at the same or a shallower depth is returned as is. For example, a
                // copy cached at depth 1 is reused when reached again at depth 3.
                if (currentDepth >= minDepth) {
                    return (ShippingOption) cachedCopy;
                }
                unmanagedObject = (ShippingOption) cachedCopy;
                // Reached at a shallower depth than before, so the existing instance is refilled
                // and the recorded depth is lowered to the current one.
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Each value is read through the managed getters, which check the Realm's validity,
            // and stored through the plain object's setters.
            unmanagedObject.setFee(realmObject.getFee());
            unmanagedObject.setSecret(realmObject.getSecret());
            unmanagedObject.setProviderName(realmObject.getProviderName());
            unmanagedObject.setMerchantId(realmObject.getMerchantId());
            unmanagedObject.setRegion(realmObject.getRegion());
            unmanagedObject.setSandbox(realmObject.getSandbox());
            unmanagedObject.setCallbackUrl(realmObject.getCallbackUrl());
            unmanagedObject.setApiKey(realmObject.getApiKey());
            unmanagedObject.setEndpoint(realmObject.getEndpoint());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Same path as insert but, unlike insert, each null field is written as an explicit null. It
     * still always creates a new row rather than updating an existing one.
     */
    @SuppressWarnings("all")
    public static long insertOrUpdate(Realm realm, ShippingOption object, java.util.HashMap cache) {
        // An object already managed by this same Realm file returns its key unchanged, exactly as
        // in insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShippingOption.class);
        long tableNativePtr = table.getNativePtr();
        ShippingOptionRealmEntityColumnInfo columnInfo = (ShippingOptionRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ShippingOption.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the writes, as in insert.
        cache.put(object, rowIndex);
        Double realmGetterTmpDouble = object.getFee();
        if (realmGetterTmpDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.shippingRateIndex, rowIndex, realmGetterTmpDouble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingRateIndex, rowIndex, false);
        }
        String realmGetterTmpString = object.getSecret();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estimatedTransitTimeIndex, rowIndex, realmGetterTmpString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimatedTransitTimeIndex, rowIndex, false);
        }
        String realmGetterTmpString1 = object.getProviderName();
        if (realmGetterTmpString1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingCarrierNameIndex, rowIndex, realmGetterTmpString1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingCarrierNameIndex, rowIndex, false);
        }
        String realmGetterTmpString2 = object.getMerchantId();
        if (realmGetterTmpString2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodNameIndex, rowIndex, realmGetterTmpString2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodNameIndex, rowIndex, false);
        }
        String realmGetterTmpString3 = object.getRegion();
        if (realmGetterTmpString3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupInstructionIndex, rowIndex, realmGetterTmpString3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupInstructionIndex, rowIndex, false);
        }
        Boolean realmGetterTmpBoolean = object.getSandbox();
        if (realmGetterTmpBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPickupIndex, rowIndex, realmGetterTmpBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPickupIndex, rowIndex, false);
        }
        String realmGetterTmpString4 = object.getCallbackUrl();
        if (realmGetterTmpString4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fulfillmentTypeIndex, rowIndex, realmGetterTmpString4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fulfillmentTypeIndex, rowIndex, false);
        }
        String realmGetterTmpString5 = object.getApiKey();
        if (realmGetterTmpString5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodNameInsensitiveIndex, rowIndex, realmGetterTmpString5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodNameInsensitiveIndex, rowIndex, false);
        }
        String realmGetterTmpString6 = object.getEndpoint();
        if (realmGetterTmpString6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingCarrierNameInsensitiveIndex, rowIndex, realmGetterTmpString6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingCarrierNameInsensitiveIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate's writes over an iterator. The table pointer and column keys are
     * fetched once for the whole batch, and nothing is returned; callers find each new key in the
     * cache.
     */
    @SuppressWarnings("all")
    public static void insert(Realm realm, Iterator<? extends ShippingOption> objects, java.util.HashMap cache) {
        Table table = realm.getTable(ShippingOption.class);
        long tableNativePtr = table.getNativePtr();
        ShippingOptionRealmEntityColumnInfo columnInfo = (ShippingOptionRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ShippingOption.class);
        ShippingOption object = null;
        while (objects.hasNext()) {
            object = (ShippingOption) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped, so a duplicate in the iterator produces only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from this same file is recorded under its existing key and not copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other object gets a new row, and its key is cached before the nine column
            // writes, with nulls written explicitly.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Double realmGetterTmpDouble = object.getFee();
            if (realmGetterTmpDouble != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.shippingRateIndex, rowIndex, realmGetterTmpDouble, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingRateIndex, rowIndex, false);
            }
            String realmGetterTmpString = object.getSecret();
            if (realmGetterTmpString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estimatedTransitTimeIndex, rowIndex, realmGetterTmpString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estimatedTransitTimeIndex, rowIndex, false);
            }
            String realmGetterTmpString1 = object.getProviderName();
            if (realmGetterTmpString1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingCarrierNameIndex, rowIndex, realmGetterTmpString1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingCarrierNameIndex, rowIndex, false);
            }
            String realmGetterTmpString2 = object.getMerchantId();
            if (realmGetterTmpString2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodNameIndex, rowIndex, realmGetterTmpString2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodNameIndex, rowIndex, false);
            }
            String realmGetterTmpString3 = object.getRegion();
            if (realmGetterTmpString3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickupInstructionIndex, rowIndex, realmGetterTmpString3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickupInstructionIndex, rowIndex, false);
            }
            Boolean realmGetterTmpBoolean = object.getSandbox();
            if (realmGetterTmpBoolean != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPickupIndex, rowIndex, realmGetterTmpBoolean, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPickupIndex, rowIndex, false);
            }
            String realmGetterTmpString4 = object.getCallbackUrl();
            if (realmGetterTmpString4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fulfillmentTypeIndex, rowIndex, realmGetterTmpString4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fulfillmentTypeIndex, rowIndex, false);
            }
            String realmGetterTmpString5 = object.getApiKey();
            if (realmGetterTmpString5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodNameInsensitiveIndex, rowIndex, realmGetterTmpString5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodNameInsensitiveIndex, rowIndex, false);
            }
            String realmGetterTmpString6 = object.getEndpoint();
            if (realmGetterTmpString6 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingCarrierNameInsensitiveIndex, rowIndex, realmGetterTmpString6, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingCarrierNameInsensitiveIndex, rowIndex, false);
            }
        }
    }
}
