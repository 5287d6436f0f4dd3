/*
 * Maps an entity's two string values, avsMessage and cvvMessage, onto rows of a Realm table and
 * reads them back. The static block registers the table layout once per class load.
 * CreditCardStatusColumnInfo resolves each property to a column key, and every getter, setter and
 * bulk writer uses those keys. copyOrUpdate builds a row and wraps it in a new proxy, the insert
 * methods write rows and return only their keys, and createDetachedCopy reads a managed row into a
 * plain entity. A proxy works only after realm$injectObjectContext has taken the realm, row and
 * column keys from the thread's object context, which copyOrUpdate sets just before constructing
 * the proxy and clears right after.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CreditCardStatusRealmProxy
        extends app.ralrelio.CreditCardStatusRealmEntity implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by every proxy of this class.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this proxy's row, taken from the thread's object context in
     * realm$injectObjectContext and null until then.
     */
    public CreditCardStatusColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row and the construction flags. Every accessor reads
     * through it, so it must be set before any getter or setter runs.
     */
    public ProxyState<app.ralrelio.CreditCardStatusRealmEntity> proxyState;

    // Schema of the "CreditCardStatusRealmEntity" table: two optional string columns.
    static {
        // Index order here is the property order handed to the native schema. The names must match
        // the ones passed to addColumnDetails, which looks the properties up by name.
        long[] persistedProperties = new long[2];
        // There are no computed properties, so an empty array is passed alongside the persisted
        // ones.
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("avsMessage", "", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("cvvMessage", "", Property.a(type, false), false, false);
        // The table name given here is the key under which CreditCardStatusColumnInfo later
        // fetches this object schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "CreditCardStatusRealmEntity", false);
        OsObjectSchemaInfo.a(info.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * proxyState must already be set when this runs, and realm$injectObjectContext is what fills
     * it. Marking construction finished sends later setter calls down the checked path instead of
     * the under-construction branch.
     */
    public CreditCardStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Caches the column key of each property so that accessors can address columns by key rather
     * than by name.
     */
    public static final class CreditCardStatusColumnInfo extends ColumnInfo {
        public long avsMessageIndex;
        public long cvvMessageIndex;

        public CreditCardStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered just below.
            super(2, true);
            // Looks up the object schema by the same table name that the static block registered.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CreditCardStatusRealmEntity");
            this.avsMessageIndex = addColumnDetails("avsMessage", "avsMessage", objectSchemaInfo);
            this.cvvMessageIndex = addColumnDetails("cvvMessage", "cvvMessage", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be CreditCardStatusColumnInfo; any other ColumnInfo subtype
            // makes the cast throw ClassCastException.
            final CreditCardStatusColumnInfo src = (CreditCardStatusColumnInfo) other;
            final CreditCardStatusColumnInfo dst = (CreditCardStatusColumnInfo) dest;
            // Only the two column keys move across, after which dest addresses the same columns as
            // other.
            dst.avsMessageIndex = src.avsMessageIndex;
            dst.cvvMessageIndex = src.cvvMessageIndex;
        }
    }

    /**
     * Returns a managed counterpart of object in realm. A live proxy from a realm with the same
     * path comes back as is. A proxy whose realm runs on another thread is rejected. Otherwise the
     * cache is checked, so an object met twice with one cache maps to one row. If it is not
     * cached, a new row is built from the entity's getters.
     */
    public static app.ralrelio.CreditCardStatusRealmEntity copyOrUpdate(Realm realm, CreditCardStatusColumnInfo columnInfo, app.ralrelio.CreditCardStatusRealmEntity object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and take the cache-and-copy path like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$local != null) {
                // Checked before the path, so a same-path object from another thread throws
                // instead of being returned.
                if (realm$local.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$local.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Entries come from earlier calls that shared this map, so a repeated object yields the
        // same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.ralrelio.CreditCardStatusRealmEntity) cachedRealmObject;
        }
        app.ralrelio.CreditCardStatusRealmEntity realmObject;
        RealmObjectProxy copiedRealmObject = cache.get(object);
        if (copiedRealmObject != null) {
            realmObject = (app.ralrelio.CreditCardStatusRealmEntity) copiedRealmObject;
        } else {
            final Table table = realm.getTable(app.ralrelio.CreditCardStatusRealmEntity.class);
            // Both values are staged in the builder, and the row is created only by
            // createNewObject once they are added.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.avsMessageIndex, object.getAvsMessageValue());
            builder.addString(columnInfo.cvvMessageIndex, object.getCvvMessageValue());
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // acceptDefaultValue is false, so any setter call made while the proxy is being
            // constructed is ignored and cannot overwrite the values just written.
            context.set(realm, row, realm.getSchema().getColumnInfo(app.ralrelio.CreditCardStatusRealmEntity.class), false, Collections.<String>emptyList());
            CreditCardStatusRealmProxy realmObjectCopy = new CreditCardStatusRealmProxy();
            realmObject = realmObjectCopy;
            // Cleared right after construction so that a later proxy built on this thread cannot
            // pick up this row.
            context.clear();
            // Keyed by the source object, so later lookups that use the same cache return this
            // proxy.
            cache.put(object, realmObjectCopy);
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns the row's object key, without creating a proxy. An
     * object that is already a live proxy in a realm with this path returns its existing key.
     * Unlike copyOrUpdate, no thread check is made. Null values are skipped, which leaves those
     * columns as the new row holds them.
     */
    public static long insert(Realm realm, app.ralrelio.CreditCardStatusRealmEntity object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$local != null && realm$local.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(app.ralrelio.CreditCardStatusRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        final CreditCardStatusColumnInfo columnInfo = (CreditCardStatusColumnInfo) realm.getSchema().getColumnInfo(app.ralrelio.CreditCardStatusRealmEntity.class);
        long objectKey = OsObject.createRow(table);
        // Recorded before the values are written, so the key is available to any caller sharing
        // the cache.
        cache.put(object, objectKey);
        String realmGet$avsMessage = object.getAvsMessageValue();
        if (realmGet$avsMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avsMessageIndex, objectKey, realmGet$avsMessage, false);
        }
        String realmGet$cvvMessage = object.getCvvMessageValue();
        if (realmGet$cvvMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cvvMessageIndex, objectKey, realmGet$cvvMessage, false);
        }
        return objectKey;
    }

    /**
     * Works like insert, except that null values are written as explicit nulls, so each of the two
     * columns is set on the new row. No existing row is looked up, so any object not already in
     * this realm gets a fresh row.
     */
    public static long insertOrUpdate(Realm realm, app.ralrelio.CreditCardStatusRealmEntity object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$local != null && realm$local.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(app.ralrelio.CreditCardStatusRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        final CreditCardStatusColumnInfo columnInfo = (CreditCardStatusColumnInfo) realm.getSchema().getColumnInfo(app.ralrelio.CreditCardStatusRealmEntity.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$avsMessage = object.getAvsMessageValue();
        if (realmGet$avsMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avsMessageIndex, objectKey, realmGet$avsMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avsMessageIndex, objectKey, false);
        }
        String realmGet$cvvMessage = object.getCvvMessageValue();
        if (realmGet$cvvMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cvvMessageIndex, objectKey, realmGet$cvvMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cvvMessageIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate. Table, native pointer and column keys are resolved once for
     * the whole iterator. Objects already in the cache are skipped, so a duplicate in the iterator
     * yields one row. Every element must be a CreditCardStatusRealmEntity, or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.getTable(app.ralrelio.CreditCardStatusRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        final CreditCardStatusColumnInfo columnInfo = (CreditCardStatusColumnInfo) realm.getSchema().getColumnInfo(app.ralrelio.CreditCardStatusRealmEntity.class);
        app.ralrelio.CreditCardStatusRealmEntity object = null;
        while (objects.hasNext()) {
            object = (app.ralrelio.CreditCardStatusRealmEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (realm$local != null && realm$local.getPath().equals(realm.getPath())) {
                        // An object that already lives in this realm is cached under its existing
                        // key, and no row is written.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$avsMessage = object.getAvsMessageValue();
                if (realmGet$avsMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avsMessageIndex, objectKey, realmGet$avsMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avsMessageIndex, objectKey, false);
                }
                String realmGet$cvvMessage = object.getCvvMessageValue();
                if (realmGet$cvvMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cvvMessageIndex, objectKey, realmGet$cvvMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cvvMessageIndex, objectKey, false);
                }
            }
        }
    }
    /**
     * Builds an unmanaged copy of a managed object, and returns null for null input. The cache
     * maps each source to its copy and the smallest depth it was met at. For example, if an object
     * is first met at depth 3 and then at depth 1, the same copy is refilled and its minDepth
     * becomes 1. A later visit at depth 2 then returns it untouched.
     */
    public static app.ralrelio.CreditCardStatusRealmEntity createDetachedCopy(app.ralrelio.CreditCardStatusRealmEntity realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final app.ralrelio.CreditCardStatusRealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.ralrelio.CreditCardStatusRealmEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (app.ralrelio.CreditCardStatusRealmEntity)cachedObject.object;
            } else {
                unmanagedObject = (app.ralrelio.CreditCardStatusRealmEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reading through the proxy getters runs checkIfValid, so the source must belong to an
        // open realm that is usable on this thread.
        unmanagedObject.setAvsMessageValue((String) realmObject.getAvsMessageValue());
        unmanagedObject.setCvvMessageValue((String) realmObject.getCvvMessageValue());
        return unmanagedObject;
    }

    /**
     * Returns fixed text for an invalid object instead of reading its row. Null values print as
     * the word null, for example CreditCardStatusRealmEntity =
     * proxy[{avsMessage:null},{cvvMessage:abc}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CreditCardStatusRealmEntity = proxy[");
        stringBuilder.append("{avsMessage:");
        stringBuilder.append(getAvsMessageValue() != null ? getAvsMessageValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cvvMessage:");
        stringBuilder.append(getCvvMessageValue() != null ? getCvvMessageValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Fills proxyState and columnInfo from the thread-local object context. The early return makes
     * repeat calls no-ops, so the backing row cannot be swapped once set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CreditCardStatusColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<app.ralrelio.CreditCardStatusRealmEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the realm path, the table string and the object key, never from
     * column values, so it stays stable while the values change. The key is folded into 32 bits:
     * for 2^32+3, (2^32+3) ^ 1 = 2^32+2, which casts to 2.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().s();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class, realm path, frozen state, realm
     * version, table string and object key. Column values are never compared, and each field that
     * hashCode uses is among those checked.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (CreditCardStatusRealmProxy.class != o.getClass()) return false;
        CreditCardStatusRealmProxy aCreditCardStatusRealmEntity = (CreditCardStatusRealmProxy)o;

        BaseRealm otherRealm = aCreditCardStatusRealmEntity.proxyState.getRealm$realm();
        String realmPath = proxyState.getRealm$realm().getPath();
        String otherRealmPath = otherRealm.getPath();
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies of the same row seen at different realm versions are not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = proxyState.getRow$realm().getTable().s();
        String otherTableName = aCreditCardStatusRealmEntity.proxyState.getRow$realm().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() ==
                aCreditCardStatusRealmEntity.proxyState.getRow$realm().getObjectKey();

    }

    /**
     * Validity is checked first, so a closed or wrong-thread realm fails before the row is read.
     */
    @Override
    public final String getAvsMessageValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avsMessageIndex);
    }

    /**
     * While the proxy is under construction, the value is either dropped (when defaults are not
     * accepted, as copyOrUpdate arranges) or written through the row's table using the column key
     * and object key. After construction, the realm is checked and null is stored with setNull.
     */
    @Override
    public final void setAvsMessageValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().J(columnInfo.avsMessageIndex, (row.getObjectKey()));
            } else {
                row.getTable().K((String) value, (long) columnInfo.avsMessageIndex, (long) (row.getObjectKey()));
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avsMessageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avsMessageIndex, value);
    }

    /**
     * Reads the cvvMessage column the same way getAvsMessageValue reads its column, checking
     * validity first.
     */
    @Override
    public final String getCvvMessageValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cvvMessageIndex);
    }

    /**
     * Same construction-time and null handling as setAvsMessageValue, applied to the cvvMessage
     * column.
     */
    @Override
    public final void setCvvMessageValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().J(columnInfo.cvvMessageIndex, (row.getObjectKey()));
            } else {
                row.getTable().K((String) value, (long) columnInfo.cvvMessageIndex, (long) (row.getObjectKey()));
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cvvMessageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cvvMessageIndex, value);
    }
}
