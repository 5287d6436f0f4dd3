/*
 * Maps TaxRate objects onto a stored table named "TaxRuleRealmEntity", which has a string column
 * "zoneId" and the integer columns "taxUnscaled" and "taxScale". The static block builds the
 * schema this proxy expects. The nested column-info class resolves the column keys from the live
 * schema, and proxy instances read and write their row through those keys. A proxy's proxyState
 * comes from the thread's object context, so callers must set that context before constructing a
 * proxy and clear it afterwards, as copyOrUpdate does. The static helpers copy between unmanaged
 * objects and rows, keeping a per-call cache keyed by source object so that each object is handled
 * once.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.TaxRate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed view of a TaxRate. Every accessor goes through proxyState.row using keys from
 * columnInfo, not through fields of the superclass.
 */
public final class l3_2 extends TaxRate implements RealmObjectProxy {

    /**
     * Built once at class load, and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys used by every accessor. They are assigned only by realm$injectObjectContext.
     */
    public a_2 columnInfo;
    public ProxyState<TaxRate> proxyState;

    // Builds the schema of "TaxRuleRealmEntity": one nullable string and two required integers.
    static {
        // The slots are filled in column order, zoneId at 0 through taxScale at 2.
        long[] persistedProperties = new long[3];
        // This type has no computed properties, so this array stays empty.
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("zoneId", "", Property.a(RealmFieldType.STRING, false), false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("taxUnscaled", "", Property.a(integerType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("taxScale", "", Property.a(integerType, true), false, false);
        // The stored class name differs from the Java type name. The same name is used by a_2's
        // lookup and by toString.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "TaxRuleRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Holds one column key per stored column. Keys are resolved from the live schema, so they
     * match the file in use rather than fixed positions.
     */
    public static final class a_2 extends ColumnInfo {

        public long zoneIdIndex;
        public long taxUnscaledIndex;
        public long taxScaleIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The first argument sizes the column info for the three columns added below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaxRuleRealmEntity");
            this.zoneIdIndex = addColumnDetails("zoneId", "zoneId", objectSchemaInfo);
            this.taxUnscaledIndex = addColumnDetails("taxUnscaled", "taxUnscaled", objectSchemaInfo);
            this.taxScaleIndex = addColumnDetails("taxScale", "taxScale", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2 instances, or the casts throw ClassCastException. Only the
         * three keys are copied.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo dst) {
            a_2 src = (a_2) columnInfo;
            a_2 dstInfo = (a_2) dst;
            dstInfo.zoneIdIndex = src.zoneIdIndex;
            dstInfo.taxUnscaledIndex = src.taxUnscaledIndex;
            dstInfo.taxScaleIndex = src.taxScaleIndex;
        }
    }

    /**
     * The body reads proxyState, so the object context must already hold a row when this runs.
     * Until this call, setters see underConstruction as true and may drop their writes.
     */
    public l3_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState is set, so repeated calls keep the first context.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local and holds data only between a caller's context.set and
        // context.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.columnInfo;
        proxyState = new ProxyState<TaxRate>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String getZoneId2() {
        // Validity is checked before each read, so using a closed or unusable Realm fails here
        // rather than reading from the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.zoneIdIndex);
    }

    @Override
    public final void setZoneId2(String value) {
        // While under construction only default values are written, straight into the table.
        if (proxyState.underConstruction) {
            // copyOrUpdate builds proxies with acceptDefaultValue false, so writes made while the
            // object is being built are discarded. This keeps the values the builder already
            // stored.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = proxyState.row;
            // Writes during construction go to the table by column key and object key, bypassing
            // the row accessor. Null and non-null values take separate table calls.
            if (value == null) {
                row.getTable().J(columnInfo.zoneIdIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.zoneIdIndex, row.getObjectKey());
            }
        } else {
            proxyState.realm.checkIfValid();
            // A null zoneId is stored as a database null, which the schema allows because zoneId
            // is the nullable column.
            if (value == null) {
                proxyState.row.setNull(columnInfo.zoneIdIndex);
            } else {
                proxyState.row.setString(columnInfo.zoneIdIndex, value);
            }
        }
    }

    @Override
    public final long getTaxUnscaled2() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.taxUnscaledIndex);
    }

    @Override
    public final void setTaxUnscaled2(long value) {
        // Same construction rule as setZoneId2: the value is written only when defaults are
        // accepted.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = proxyState.row;
            row.getTable().I(columnInfo.taxUnscaledIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.taxUnscaledIndex, value);
        }
    }

    @Override
    public final int getTaxScale2() {
        proxyState.realm.checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits. For example, a stored
        // 4294967298 reads back as 2.
        return (int)proxyState.row.getLong(columnInfo.taxScaleIndex);
    }

    @Override
    public final void setTaxScale2(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = proxyState.row;
            // An int widens to long for storage, so every int value round-trips through
            // getTaxScale2 unchanged.
            row.getTable().I(columnInfo.taxScaleIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.taxScaleIndex, value);
        }
    }

    /**
     * Builds an unmanaged TaxRate holding the current field values. Null input returns null. The
     * cache maps each source to its copy and the shallowest depth at which it was seen.
     */
    public static TaxRate createDetachedCopy(TaxRate realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> entry = cache.get(realmObject);
        TaxRate unmanagedObject;
        if (entry == null) {
            unmanagedObject = new TaxRate();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is. For example,
            // an object cached at depth 1 and met again at depth 3 returns the cached copy.
            if (currentDepth >= entry.minDepth) {
                return (TaxRate)entry.object;
            }
            // When the object is reached at a shallower depth than before, the existing copy is
            // refilled and minDepth is lowered. For example, an object seen at depth 2 and then at
            // 1 is refilled, and its minDepth becomes 1.
            unmanagedObject = (TaxRate) entry.object;
            entry.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the source reads its row, and each setter on the new object stores the
        // value in plain TaxRate state.
        unmanagedObject.setZoneId2(realmObject.getZoneId2());
        unmanagedObject.setTaxUnscaled2(realmObject.getTaxUnscaled2());
        unmanagedObject.setTaxScale2(realmObject.getTaxScale2());
        return unmanagedObject;
    }

    /**
     * Returns a managed TaxRate for the given object. This type has no primary key, so no existing
     * row is looked up: any object not already in this Realm becomes a new row.
     */
    public static TaxRate copyOrUpdate(Realm realm, a_2 columnInfo, TaxRate object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm instance is rejected before
                // anything is written.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a Realm with a different path falls through and is copied
                // as a new row here.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same call returns the proxy made then, so one
        // source never produces two rows.
        final RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (TaxRate) proxy;
        }
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxRate) cachedRealmObject;
        } else {
            // All three values are handed to the builder before the row exists, so the new row is
            // created with them already in place.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TaxRate.class), flags);
            builder.addString(columnInfo.zoneIdIndex, object.getZoneId2());
            builder.j(columnInfo.taxUnscaledIndex, object.getTaxUnscaled2());
            builder.m(object.getTaxScale2(), columnInfo.taxScaleIndex);
            final UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // Excluded fields are empty and acceptDefaultValue is false, so setters called while
            // the proxy is being constructed leave the row's stored values untouched.
            context.set(realm, row, realm.getSchema().getColumnInfo(TaxRate.class), false, Collections.<String> emptyList());
            final l3_2 realmObjectCopy = new l3_2();
            // The context is cleared right after construction so that a later proxy built on this
            // thread does not bind to this row.
            context.clear();
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes the object as a new row and returns its object key. For an object already managed by
     * a Realm at the same path, it returns that object's existing key instead.
     */
    public static long insert(Realm realm, TaxRate object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(TaxRate.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2)realm.getSchema().getColumnInfo(TaxRate.class);
        // The object is cached before its fields are written, mapping it to its new key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$zoneId2 = object.getZoneId2();
        // A null zoneId is not written here, so the new row keeps whatever value a freshly created
        // row holds.
        if (realmGet$zoneId2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, objKey, realmGet$zoneId2, false);
        }
        long nativeSetIndex = columnInfo.taxUnscaledIndex;

        final long realmGet$taxUnscaled2 = object.getTaxUnscaled2();

        Table.nativeSetLong(tableNativePtr, nativeSetIndex, objKey, realmGet$taxUnscaled2, false);
        final long nativeSetIndex2 = columnInfo.taxScaleIndex;

        final long realmGet$taxScale2 = object.getTaxScale2();

        Table.nativeSetLong(tableNativePtr, nativeSetIndex2, objKey, realmGet$taxScale2, false);
        return objKey;
    }

    /**
     * Like insert, but a null zoneId is written as an explicit null. Apart from managed objects
     * with the same path, each object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, TaxRate object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(TaxRate.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2)realm.getSchema().getColumnInfo(TaxRate.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$zoneId2 = object.getZoneId2();
        if (realmGet$zoneId2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, objKey, realmGet$zoneId2, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, objKey, false);
        }
        long nativeSetIndex = columnInfo.taxUnscaledIndex;

        final long realmGet$taxUnscaled2 = object.getTaxUnscaled2();

        Table.nativeSetLong(tableNativePtr, nativeSetIndex, objKey, realmGet$taxUnscaled2, false);
        final long nativeSetIndex2 = columnInfo.taxScaleIndex;

        final long realmGet$taxScale2 = object.getTaxScale2();

        Table.nativeSetLong(tableNativePtr, nativeSetIndex2, objKey, realmGet$taxScale2, false);
        return objKey;
    }

    /**
     * The batch form looks up the table and column info once for the whole iterator, then writes
     * each object as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.getTable(TaxRate.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2)realm.getSchema().getColumnInfo(TaxRate.class);
        while (objects.hasNext()) {
            TaxRate object = (TaxRate)objects.next();
            // Objects already in the cache are skipped, so duplicates produce one row. For
            // example, iterating a, b, a creates two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        // A managed object from the same path records its existing key, which also
                        // skips it if it appears again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$zoneId2 = object.getZoneId2();
            if (realmGet$zoneId2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, objKey, realmGet$zoneId2, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, objKey, false);
            }
            long nativeSetIndex = columnInfo.taxUnscaledIndex;

            final long realmGet$taxUnscaled2 = object.getTaxUnscaled2();

            Table.nativeSetLong(tableNativePtr, nativeSetIndex, objKey, realmGet$taxUnscaled2, false);
            final long nativeSetIndex2 = columnInfo.taxScaleIndex;

            final long realmGet$taxScale2 = object.getTaxScale2();

            Table.nativeSetLong(tableNativePtr, nativeSetIndex2, objKey, realmGet$taxScale2, false);
        }
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text and reads no fields, because its row can no longer
        // be accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as TaxRuleRealmEntity =
        // proxy[{zoneId:Z1},{taxUnscaled:125},{taxScale:2}], with a null zoneId printed as null.
        StringBuilder stringBuilder = new StringBuilder("TaxRuleRealmEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("zoneId");
        stringBuilder.append(":");
        stringBuilder.append(getZoneId2() != null ? getZoneId2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("taxUnscaled");
        stringBuilder.append(":");
        stringBuilder.append(getTaxUnscaled2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("taxScale");
        stringBuilder.append(":");
        stringBuilder.append(getTaxScale2());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines the Realm path, table name and object key, which are all fields that
        // equals also compares. Equal proxies therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR-ing its high half into its low half. For example, key 5
        // contributes 5, and key 4294967297 contributes 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a Realm path, frozen state, version, table name
     * and object key. The same row seen at two versions therefore compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an unmanaged TaxRate is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        l3_2 aTaxRuleRealmEntity = (l3_2)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTaxRuleRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions separates snapshots of one file. A frozen copy taken earlier differs
        // from the live object even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaxRuleRealmEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (proxyState.getRow$realm().getObjectKey() != aTaxRuleRealmEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
