/*
 * Binds the TaxOnShippingRealmEntity model to a Realm table with three columns: an optional string
 * name and two doubles, value and total. A static block builds the expected schema. The nested
 * column-info class looks up each field's column key by name in the live schema. Static helpers
 * copy plain objects into a realm (copyOrUpdate, insert, insertOrUpdate) or copy managed ones out
 * (createDetachedCopy), and each uses a cache so a source object is written only once per call.
 * Instances act as managed objects whose accessors read and write the row held in proxyState,
 * through column keys that realm$injectObjectContext must set before any accessor runs.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import model.TaxOnShippingRealmEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Overrides every model accessor so reads and writes go to the stored row instead of the model's
 * own fields.
 */
public final class TaxOnShippingRealmEntityRealmProxy extends TaxOnShippingRealmEntity
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the persisted fields: name (optional string), value and total (required doubles).
    static {
        // Both arrays are sized to their contents: three persisted columns and no computed ones.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", "", Property.a(doubleType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("total", "", Property.a(doubleType, true), false, false);
        // The class name given here must match the name looked up in the column-info constructor,
        // or that lookup cannot find this schema.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "TaxOnShippingRealmEntity", false);
        OsObjectSchemaInfo.a(schemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Holds one column key per persisted field, so accessors can address columns without looking
     * up names each time.
     */
    public static final class TaxOnShippingRealmEntityColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long valueColKey;
        public long totalColKey;

        public TaxOnShippingRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 3 matches the three keys resolved below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaxOnShippingRealmEntity");
            nameColKey = a("name", "name", objectSchemaInfo);
            valueColKey = a("value", "value", objectSchemaInfo);
            totalColKey = a("total", "total", objectSchemaInfo);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaxOnShippingRealmEntityColumnInfo src = (TaxOnShippingRealmEntityColumnInfo) rawSrc;
            final TaxOnShippingRealmEntityColumnInfo dst = (TaxOnShippingRealmEntityColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.valueColKey = src.valueColKey;
            dst.totalColKey = src.totalColKey;
        }
    }

    public TaxOnShippingRealmEntityRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed object for the given one. An unfrozen proxy that already belongs to this
     * realm is returned as it is, and one from a realm whose c differs throws. Otherwise the cache
     * is checked first, and only then is a new row built from the object's three fields.
     */
    public static TaxOnShippingRealmEntity copyOrUpdate(Realm realm, TaxOnShippingRealmEntityColumnInfo columnInfo, TaxOnShippingRealmEntity object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same-realm proxies need no copy, so the caller gets back the very object it
                // passed in.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // A hit here means this source was already copied during the same operation, so its
        // existing copy is reused instead of adding a second row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (TaxOnShippingRealmEntity) cachedProxy;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        TaxOnShippingRealmEntity realmObject;
        if (cachedRealmObject != null) {
            realmObject = (TaxOnShippingRealmEntity) cachedRealmObject;
        } else {
            Table table = realm.D(TaxOnShippingRealmEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.z(columnInfo.nameColKey, object.realmGet$name());
            builder.i(columnInfo.valueColKey, object.getValue());
            builder.i(columnInfo.totalColKey, object.getTotal());
            UncheckedRow row = builder.D();
            // The proxy must be built after this call and before threadContext.a(), because that
            // is the window in which the per-thread context describes the new row. Keep that order
            // when editing.
            threadContext.b(realm, row, realm.m.d(TaxOnShippingRealmEntity.class), false, Collections.emptyList());
            realmObject = new TaxOnShippingRealmEntityRealmProxy();
            threadContext.a();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a new unmanaged TaxOnShippingRealmEntity. The cache maps each
     * source to its copy and the shallowest depth at which it was reached.
     */
    public static TaxOnShippingRealmEntity createDetachedCopy(TaxOnShippingRealmEntity realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaxOnShippingRealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaxOnShippingRealmEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // A cached copy made at depth 2 and reached again at depth 3 is returned as it is. If
            // it is reached at depth 1 instead, the copy is reused, its depth is lowered to 1 and
            // its fields are filled again below.
            if (currentDepth >= cachedObject.a) {
                return (TaxOnShippingRealmEntity) cachedObject.b;
            }
            unmanagedObject = (TaxOnShippingRealmEntity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final TaxOnShippingRealmEntity source = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
        unmanagedObject.realmSet$name(source.realmGet$name());
        unmanagedObject.setValue(source.getValue());
        unmanagedObject.setTotal(source.getTotal());
        return unmanagedObject;
    }

    /**
     * Writes one object as a new row and returns its object key. A proxy already in this realm
     * just returns its existing key and writes nothing.
     */
    public static long insert(Realm realm, TaxOnShippingRealmEntity object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if ((objProxy).realmGet$proxyState().e != null && (objProxy).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return (objProxy).realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(TaxOnShippingRealmEntity.class);
        long tableNativePtr = table.b;
        TaxOnShippingRealmEntityColumnInfo columnInfo = (TaxOnShippingRealmEntityColumnInfo) realm.m.d(TaxOnShippingRealmEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a later lookup of the same object
        // finds this row.
        cache.put(object, objKey);
        String realmGetter$name = object.realmGet$name();
        // A null name skips the string write, and nothing is written to that column here.
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGetter$name, false);
        }
        double realmGetter$value = object.getValue();
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, realmGetter$value, false);
        double realmGetter$total = object.getTotal();
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, realmGetter$total, false);
        return objKey;
    }

    /**
     * Follows the same path as the single-object insert, except that a null name is written
     * explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, TaxOnShippingRealmEntity object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if ((objProxy).realmGet$proxyState().e != null && (objProxy).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return (objProxy).realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(TaxOnShippingRealmEntity.class);
        long tableNativePtr = table.b;
        TaxOnShippingRealmEntityColumnInfo columnInfo = (TaxOnShippingRealmEntityColumnInfo) realm.m.d(TaxOnShippingRealmEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGetter$name = object.realmGet$name();
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGetter$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        double realmGetter$value = object.getValue();
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, realmGetter$value, false);
        double realmGetter$total = object.getTotal();
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, realmGetter$total, false);
        return objKey;
    }

    /**
     * Bulk version of insert. The table, its native pointer and the column info are fetched once
     * and shared by every element of the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(TaxOnShippingRealmEntity.class);
        long tableNativePtr = table.b;
        TaxOnShippingRealmEntityColumnInfo columnInfo = (TaxOnShippingRealmEntityColumnInfo) realm.m.d(TaxOnShippingRealmEntity.class);
        TaxOnShippingRealmEntity object = null;
        while (objects.hasNext()) {
            object = (TaxOnShippingRealmEntity) objects.next();
            // Skips objects already written, so an object that occurs twice in the iterator gets
            // one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this realm keeps its row, and its existing key is cached so later
            // lookups resolve to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if ((objProxy).realmGet$proxyState().e != null && (objProxy).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                    cache.put(object, (objProxy).realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGetter$name = object.realmGet$name();
            if (realmGetter$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGetter$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            double realmGetter$value = object.getValue();
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, realmGetter$value, false);
            double realmGetter$total = object.getTotal();
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, realmGetter$total, false);
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    public TaxOnShippingRealmEntityColumnInfo columnInfo;
    public ProxyState<TaxOnShippingRealmEntity> proxyState;

    /**
     * Fills columnInfo and proxyState from the current thread's object context, which copyOrUpdate
     * populates just before it builds a proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call returns here, so the state captured by the first call is kept.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TaxOnShippingRealmEntityColumnInfo) context.c;
        proxyState = new ProxyState<TaxOnShippingRealmEntity>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final double getValue() {
        // Each getter first calls e() on the proxy state's realm, then reads its column using the
        // key from columnInfo.
        proxyState.e.e();
        return (double) proxyState.c.getDouble(columnInfo.valueColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public final double getTotal() {
        proxyState.e.e();
        return (double) proxyState.c.getDouble(columnInfo.totalColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.nameColKey);
    }

    /**
     * While flag b is set, a write goes through the row's table only if flag f is also set, and it
     * is dropped otherwise. While b is clear, the realm's e() check runs, and then the row is
     * updated directly. A null value clears the column instead of storing a string.
     */
    @Override
    public final void realmSet$name(String value) {
        final ProxyState<TaxOnShippingRealmEntity> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.nameColKey, row.getObjectKey());
                } else {
                    row.getTable().K(value, columnInfo.nameColKey, row.getObjectKey());
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(columnInfo.nameColKey);
            } else {
                this.proxyState.c.setString(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Uses the same flag logic as realmSet$name on the total column. A double is never null, so
     * there is no null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setTotal(double value) {
        final ProxyState<TaxOnShippingRealmEntity> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().G(columnInfo.totalColKey, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            this.proxyState.c.setDouble(columnInfo.totalColKey, value);
        }
    }

    /**
     * Identical to setTotal except that it targets the value column.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setValue(double value) {
        final ProxyState<TaxOnShippingRealmEntity> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().G(columnInfo.valueColKey, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            this.proxyState.c.setDouble(columnInfo.valueColKey, value);
        }
    }

    /**
     * Returns "Invalid object" for an invalid proxy, and otherwise text such as
     * "TaxOnShippingRealmEntity = proxy[{name:VAT},{value:2.5},{total:12.5}]". A null name prints
     * as "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaxOnShippingRealmEntity = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(getTotal());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm string, the table name and the object key, matching the fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long objKey = proxyState.c.getObjectKey();

        // With both strings null and an object key of 5, the result goes from 17 to 527, then
        // 16337, then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. A key of 2^32 + 3 gives 1 for the high half and 3 for
        // the low half, which XOR to 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when the realm string, the frozen state, the version ID, the
     * table name and the object key all match. The checks run from cheapest to costliest, and the
     * first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaxOnShippingRealmEntityRealmProxy aRealmObject = (TaxOnShippingRealmEntityRealmProxy)o;

        String path = proxyState.e.d.c;
        String otherPath = aRealmObject.proxyState.e.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen object never equals a live object, even when both point at the same row.
        boolean frozen = proxyState.e.q();
        boolean otherFrozen = aRealmObject.proxyState.e.q();
        if (frozen != otherFrozen) { return false; }

        // Objects from different versions are unequal, even on the same row.
        if (!proxyState.e.f.getVersionID().equals(aRealmObject.proxyState.e.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aRealmObject.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getObjectKey() != aRealmObject.proxyState.c.getObjectKey()) return false;

        return true;
    }
}
