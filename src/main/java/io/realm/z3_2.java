/*
 * Maps the Surcharge model onto the Realm table "HandlingFeeRealmEntity", which has three nullable
 * columns: name (string), value (double) and description (string). The static initializer builds
 * the schema once. a_2 resolves each column's key, and every instance reads and writes its row
 * through the ProxyState in e, using the keys in d. Before a proxy is constructed, a thread-local
 * object context must be filled, because realm$injectObjectContext copies it into e; Vc does this
 * around `new z3_2()`. The static methods copy an object into a Realm (Vc), insert rows directly
 * (Xc, Yc, Zc), or build a detached copy (Wc).
 */
package io.realm;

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

import app.ralrelio.Surcharge;

public final class z3_2 extends Surcharge implements RealmObjectProxy {

    /**
     * Column keys resolved by column name from the schema: e holds the key for name, f for value
     * and g for description; the super call sizes the info for exactly three columns.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HandlingFeeRealmEntity");
            this.e = addColumnDetails("name", "name", objectSchemaInfo);
            this.f = addColumnDetails("value", "value", objectSchemaInfo);
            this.g = addColumnDetails("description", "description", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Schema for the table, built once by the static initializer below.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys taken from the object context during injection; every accessor indexes its row
     * with them, so they must match the table the row belongs to.
     */
    public a_2 d;
    /**
     * Holds the realm, row, accept-default flag and excluded fields; stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Surcharge> e;

    static {
        // All three columns are optional (nullable), none is a primary key or indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HandlingFeeRealmEntity", false, 3, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        f = builder.build();
    }

    public z3_2() {
        // Dereferences e, so the object context must already have been injected by the time this
        // body runs, or a NullPointerException follows; after this call, setters stop taking the
        // under-construction path.
        e.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (a_2) context.getColumnInfo();
        this.e = new ProxyState<Surcharge>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final Double getPrice() {
        // checkIfValid fails fast on a closed or invalid realm before the native read.
        e.getRealm$realm().checkIfValid();
        // The null check comes first because getDouble yields a primitive and cannot represent an
        // empty cell; note that the "value" column is read through key f.
        if (e.getRow$realm().isNull(d.f)) {
            return null;
        }

        return e.getRow$realm().getDouble(d.f);
    }

    @Override
    public final String realmGet$description() {
        e.getRealm$realm().checkIfValid();
        // Reads the description column through key g, after the same validity check as the other
        // getters.
        return e.getRow$realm().getString(d.g);
    }

    @Override
    public final String realmGet$name() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.e);
    }

    @Override
    public final void realmSet$description(String value) {
        // While still under construction, a write happens only if the context accepted default
        // values, and it goes through the table with the value flagged as a default; otherwise the
        // call returns silently and the row is left untouched.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.g, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, every write first validates the realm, then stores either null or
        // the string in the row.
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.g);
        } else {
            e.getRow$realm().setString(d.g, value);
        }
    }

    @Override
    public final void realmSet$name(String value) {
        // Same two-phase pattern as realmSet$description, applied to the name column through key
        // e.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.e, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.e);
        } else {
            e.getRow$realm().setString(d.e, value);
        }
    }

    @Override
    public final void setPrice(Double value) {
        // Same two-phase pattern for the double column; value is unboxed only in the non-null
        // branch, which avoids an unboxing NullPointerException.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.f, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(d.f, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.f);
        } else {
            e.getRow$realm().setDouble(d.f, value);
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return e;
    }

    public static Surcharge Vc(Realm realm, a_2 columnInfo, Surcharge object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen managed object from the same thread and the same realm path is returned as
        // is, and one from another thread is rejected; frozen or unmanaged objects go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the copy made earlier in the same operation, so an object referenced
        // twice yields only one new row.
        if (cachedRealmObject != null) {
            return (Surcharge) cachedRealmObject;
        }

        RealmObjectProxy cachedRealmObjectExt = cache.get(object);
        Surcharge realmObjectCopy;
        if (cachedRealmObjectExt != null) {
            realmObjectCopy = (Surcharge) cachedRealmObjectExt;
        } else {
            Table table = realm.getTable(Surcharge.class);
            // The builder collects all three field values, and createNewObject then writes them
            // into a new row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$name());
            builder.addDouble(columnInfo.f, object.getPrice());
            builder.addString(columnInfo.g, object.realmGet$description());

            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            // The context is filled before the constructor so that injection picks up this realm,
            // row and column info. Clearing it afterwards keeps the next proxy built on this
            // thread from inheriting a stale row.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(Surcharge.class), false, Collections.<String>emptyList());
            realmObjectCopy = new z3_2();
            copyContext.clear();
            // The cache is keyed by the source object and maps it to its managed copy.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Inserts a row for the object and returns its key. A non-frozen object already managed by a
     * realm with the same path returns its existing key and writes nothing. Null fields are
     * skipped here, so those cells keep whatever the new row started with.
     */
    public static long Xc(Realm realm, Surcharge object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Surcharge.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Surcharge.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later lookups in the same batch find
        // this row.
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$name, false);
        }
        Double realmGet$price = object.getPrice();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, realmGet$price, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$description, false);
        }
        return objKey;
    }

    /**
     * Same as Xc, except that every null field is explicitly written as null instead of being
     * skipped.
     */
    public static long Yc(Realm realm, Surcharge object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Surcharge.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Surcharge.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Double realmGet$price = object.getPrice();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of Yc. The table, native pointer and column info are looked up once for the whole
     * iterator. Objects already in the cache are skipped, so a duplicate in the iterator produces
     * one row. Same-realm managed objects are only recorded with their existing key.
     */
    public static void Zc(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(Surcharge.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Surcharge.class);
        Surcharge object = null;
        while (objects.hasNext()) {
            object = (Surcharge) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Double realmGet$price = object.getPrice();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static Surcharge Wc(Surcharge realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Surcharge unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Surcharge();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Surcharge) cachedObject.object;
            } else {
                unmanagedObject = (Surcharge) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Surcharge realmSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        Surcharge realmTarget = unmanagedObject;
        // The fields are copied through the plain setters of the new unmanaged object, so no realm
        // validation takes place on the target.
        realmTarget.realmSet$name(realmSource.realmGet$name());
        realmTarget.setPrice(realmSource.getPrice());
        realmTarget.realmSet$description(realmSource.realmGet$description());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An invalid object is reported without touching its fields, which would otherwise fail
        // the realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, HandlingFeeRealmEntity =
        // proxy[{name:Fee},{value:2.5},{description:null}], writing "null" for each empty cell.
        StringBuilder stringBuilder = new StringBuilder("HandlingFeeRealmEntity = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, table name and object key with the usual 17/31 scheme. The
        // 64-bit key is folded into an int by XOR-ing its high and low halves. Objects that are
        // equal share all three inputs and so share a hash.
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another z3_2 can be equal, so a detached Surcharge never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        z3_2 aHandlingFeeRealmEntity = (z3_2)o;

        BaseRealm realm = e.getRealm$realm();
        BaseRealm otherRealm = aHandlingFeeRealmEntity.e.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the same path, both realms must agree on frozen state and on version, so proxies
        // of the same row taken at different versions are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aHandlingFeeRealmEntity.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table name and same object key finally identify the same row.
        if (e.getRow$realm().getObjectKey() != aHandlingFeeRealmEntity.e.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
