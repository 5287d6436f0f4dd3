/*
 * Binds a record's two string values, id and created, to rows of the table registered as
 * ShipmentsRealmEntity, reached through the IdentifiedRecord class. Column keys resolved by
 * ShipmentsColumnInfo drive every getter, setter and bulk writer. copyOrUpdate builds a row and
 * wraps it in a new proxy, the insert methods write rows and return only their keys, and
 * createDetachedCopy reads a row into a fresh plain IdentifiedRecord. realm$injectObjectContext
 * must have run before the constructor body, taking the realm, row and column keys from the
 * thread's object context, which copyOrUpdate sets and clears around construction.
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

public final class ShipmentsRealmProxy
        extends app.ralrelio.IdentifiedRecord implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by every proxy of this class.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this proxy's row, null until realm$injectObjectContext copies them from the
     * thread's object context.
     */
    public ShipmentsColumnInfo columnInfo;
    /**
     * Holds the realm, the backing row and the construction flags that every accessor and setter
     * consults.
     */
    public ProxyState<app.ralrelio.IdentifiedRecord> proxyState;

    // Schema of the "ShipmentsRealmEntity" table: two optional string columns.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // The writers below never look rows up by id, so each new object gets its own row even
        // when the id repeats.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("created", "", Property.a(type, false), false, false);
        // Registered under ShipmentsRealmEntity, the same name ShipmentsColumnInfo uses to find
        // this schema, even though the Java class is IdentifiedRecord.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ShipmentsRealmEntity", false);
        OsObjectSchemaInfo.a(info.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * proxyState must already be filled by realm$injectObjectContext here. After this call,
     * setters stop taking the under-construction branch.
     */
    public ShipmentsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Caches the column key of each of the two properties so that accessors address columns by
     * key.
     */
    public static final class ShipmentsColumnInfo extends ColumnInfo {
        public long idIndex;
        public long createdIndex;

        public ShipmentsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            // Must match the table name registered in the static block, or the column keys cannot
            // be resolved.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShipmentsRealmEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be ShipmentsColumnInfo, or the cast throws ClassCastException.
            final ShipmentsColumnInfo src = (ShipmentsColumnInfo) other;
            final ShipmentsColumnInfo dst = (ShipmentsColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.createdIndex = src.createdIndex;
        }
    }

    /**
     * Returns a managed IdentifiedRecord for object in realm. A live proxy from a realm with the
     * same path is returned unchanged, and one whose realm belongs to another thread throws
     * IllegalArgumentException. Other objects reuse a proxy cached under them, or otherwise get a
     * new row filled from getIdRaw and realmGet$created.
     */
    public static app.ralrelio.IdentifiedRecord copyOrUpdate(Realm realm, ShipmentsColumnInfo columnInfo, app.ralrelio.IdentifiedRecord object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$local != null) {
                // The thread check comes first, so even a same-path object from another thread is
                // rejected.
                if (realm$local.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$local.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit here means this object was already copied with the same cache, so no second row is
        // made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.ralrelio.IdentifiedRecord) cachedRealmObject;
        }
        app.ralrelio.IdentifiedRecord realmObject;
        RealmObjectProxy copiedRealmObject = cache.get(object);
        if (copiedRealmObject != null) {
            realmObject = (app.ralrelio.IdentifiedRecord) copiedRealmObject;
        } else {
            final Table table = realm.getTable(app.ralrelio.IdentifiedRecord.class);
            // Both values are staged first, and the row is created by createNewObject once they
            // are added.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getIdRaw());
            builder.addString(columnInfo.createdIndex, object.realmGet$created());
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // acceptDefaultValue is false, so setter calls during proxy construction are ignored
            // and cannot overwrite the staged values.
            context.set(realm, row, realm.getSchema().getColumnInfo(app.ralrelio.IdentifiedRecord.class), false, Collections.<String>emptyList());
            ShipmentsRealmProxy realmObjectCopy = new ShipmentsRealmProxy();
            realmObject = realmObjectCopy;
            // Cleared immediately so that the next proxy constructed on this thread does not
            // inherit this row.
            context.clear();
            cache.put(object, realmObjectCopy);
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its object key, without creating a proxy. An object
     * that already lives in a realm with this path returns its current key instead. A null id or
     * created value is skipped, leaving that column as the new row holds it.
     */
    public static long insert(Realm realm, app.ralrelio.IdentifiedRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$local != null && realm$local.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(app.ralrelio.IdentifiedRecord.class);
        long tableNativePtr = table.getNativePtr();
        final ShipmentsColumnInfo columnInfo = (ShipmentsColumnInfo) realm.getSchema().getColumnInfo(app.ralrelio.IdentifiedRecord.class);
        long objectKey = OsObject.createRow(table);
        // Cached before the values are written, so callers sharing the map can see the key.
        cache.put(object, objectKey);
        String realmGet$id = object.getIdRaw();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, objectKey, realmGet$created, false);
        }
        return objectKey;
    }

    /**
     * Differs from insert only in writing nulls explicitly, so both columns of the new row are
     * always assigned. Any object not already in this realm gets a fresh row; no lookup by id is
     * made.
     */
    public static long insertOrUpdate(Realm realm, app.ralrelio.IdentifiedRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$local != null && realm$local.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(app.ralrelio.IdentifiedRecord.class);
        long tableNativePtr = table.getNativePtr();
        final ShipmentsColumnInfo columnInfo = (ShipmentsColumnInfo) realm.getSchema().getColumnInfo(app.ralrelio.IdentifiedRecord.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$id = object.getIdRaw();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, objectKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch version: table, pointer and column keys are resolved once, then each element is cast
     * to IdentifiedRecord. Elements already in the cache are skipped, so listing the same object
     * twice writes one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.getTable(app.ralrelio.IdentifiedRecord.class);
        long tableNativePtr = table.getNativePtr();
        final ShipmentsColumnInfo columnInfo = (ShipmentsColumnInfo) realm.getSchema().getColumnInfo(app.ralrelio.IdentifiedRecord.class);
        app.ralrelio.IdentifiedRecord object = null;
        while (objects.hasNext()) {
            object = (app.ralrelio.IdentifiedRecord) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (realm$local != null && realm$local.getPath().equals(realm.getPath())) {
                        // Already stored in this realm, so only its existing key is cached and
                        // nothing is written.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$id = object.getIdRaw();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, objectKey, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, objectKey, false);
                }
            }
        }
    }
    /**
     * Copies a managed record into a new plain IdentifiedRecord, or returns null for null input.
     * The cache keeps each copy with the smallest depth it was met at. For example, if a record is
     * met at depth 4 and then at depth 2, the same copy is refilled and minDepth becomes 2.
     * Meeting it again at depth 3 returns the cached copy as is.
     */
    public static app.ralrelio.IdentifiedRecord createDetachedCopy(app.ralrelio.IdentifiedRecord realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final app.ralrelio.IdentifiedRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.ralrelio.IdentifiedRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (app.ralrelio.IdentifiedRecord)cachedObject.object;
            } else {
                unmanagedObject = (app.ralrelio.IdentifiedRecord) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The getters check that the source's realm is valid, so this fails on a closed realm.
        unmanagedObject.setIdRaw((java.lang.String) realmObject.getIdRaw());
        unmanagedObject.setCreatedRaw((java.lang.String) realmObject.realmGet$created());
        return unmanagedObject;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Repeat calls return early, so the realm and row of a proxy are set only once.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate set for this thread just before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ShipmentsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<app.ralrelio.IdentifiedRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final String getIdRaw() {
        // Checks realm validity before reading the id column; a null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction, the value is either dropped when defaults are not accepted or written
     * through the row's table by column key and object key. Afterwards, the realm is checked and
     * null is stored via setNull.
     */
    @Override
    public final void setIdRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().J(columnInfo.idIndex, (row.getObjectKey()));
            } else {
                row.getTable().K((String) value, (long) columnInfo.idIndex, (long) (row.getObjectKey()));
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Gives fixed text for an invalid object and prints null values as the word null, for example
     * ShipmentsRealmEntity = proxy[{id:a1},{created:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShipmentsRealmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getIdRaw() != null ? getIdRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Uses only the realm path, the table string and the object key, so changing id or created
     * never changes the hash. The key fold keeps both halves: key 7 gives 7 ^ 0 = 7.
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
     * Equality requires the same class, realm path, frozen state, realm version, table string and
     * object key, so the same row read at two versions compares unequal. Field values play no
     * part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ShipmentsRealmProxy.class != o.getClass()) return false;
        ShipmentsRealmProxy aShipmentsRealmEntity = (ShipmentsRealmProxy)o;

        BaseRealm otherRealm = aShipmentsRealmEntity.proxyState.getRealm$realm();
        String realmPath = proxyState.getRealm$realm().getPath();
        String otherRealmPath = otherRealm.getPath();
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = proxyState.getRow$realm().getTable().s();
        String otherTableName = aShipmentsRealmEntity.proxyState.getRow$realm().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() ==
                aShipmentsRealmEntity.proxyState.getRow$realm().getObjectKey();

    }

    @Override
    public final String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    /**
     * Mirrors setIdRaw's construction-time and null handling, but for the created column.
     */
    @Override
    public final void setCreatedRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().J(columnInfo.createdIndex, (row.getObjectKey()));
            } else {
                row.getTable().K((String) value, (long) columnInfo.createdIndex, (long) (row.getObjectKey()));
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
    }
}
