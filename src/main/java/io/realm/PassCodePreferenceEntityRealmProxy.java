/*
 * Maps KeyValueRecord objects onto rows of the "PassCodePreferenceEntity" table, which holds a
 * long "id" used as the key for lookups and a nullable string "passCodeValue". The static block
 * builds the expected schema, and the nested column-info class resolves both column keys from the
 * live schema. Static copy, update, insert and detached-copy methods move data between plain
 * objects and rows, using a caller-supplied map so each source object is handled once per call.
 * Proxy instances are built while a per-thread object context holds the realm, row and column
 * info, and their accessors then read or write that row directly.
 */
package io.realm;

import app.cache.KeyValueRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PassCodePreferenceEntityRealmProxy extends KeyValueRecord implements RealmObjectProxy {
    /**
     * Built once in the static block and describes exactly the two persisted properties, id and
     * passCodeValue.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, taken from the thread's object context at injection time.
     */
    public PassCodePreferenceEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; null until realm$injectObjectContext runs.
     */
    public ProxyState<KeyValueRecord> proxyState;

    /**
     * Caches the column keys of both properties so accessors need no name lookups on each read or
     * write.
     */
    public static final class PassCodePreferenceEntityColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long passCodeValueIndex;

        public PassCodePreferenceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            // The name used here must match the class name registered in the static block, or the
            // column keys cannot be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PassCodePreferenceEntity");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.passCodeValueIndex = a("passCodeValue", "passCodeValue", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo srcInfo, io.realm.internal.ColumnInfo dstInfo) {
            // Both casts throw ClassCastException if a column info of another model class is
            // passed in.
            PassCodePreferenceEntityColumnInfo src = (PassCodePreferenceEntityColumnInfo) srcInfo;
            PassCodePreferenceEntityColumnInfo dst = (PassCodePreferenceEntityColumnInfo) dstInfo;
            dst.idIndex = src.idIndex;
            dst.passCodeValueIndex = src.passCodeValueIndex;
        }
    }

    public PassCodePreferenceEntityRealmProxy() {
        // proxyState must already be non-null here, which is why copyOrUpdate and copy fill the
        // thread's object context before calling new.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns an object already managed by this same realm file unchanged. Otherwise, with update
     * set, it looks up the row by id and overwrites it; without update, or when no row has that
     * id, it inserts a new row through copy.
     */
    public static KeyValueRecord copyOrUpdate(
            Realm realm, PassCodePreferenceEntityColumnInfo columnInfo, KeyValueRecord object, boolean update,
            HashMap map, Set excludeFields) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                // A live object from another thread's realm cannot be read here, so the copy is
                // refused instead of read across threads.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else {
                    // Equal canonical paths mean the same file on the same thread, so the object
                    // is already managed and no copy is needed.
                    if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map holds the results already produced in this call, so a source object seen twice
        // maps to one managed proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) return (KeyValueRecord) cachedRealmObject;

        KeyValueRecord copiedObject = null;
        if (update) {
            Table table = realm.getTable(KeyValueRecord.class);
            long primaryKeyColumnKey = object.getId();
            long rowIndex = table.h(columnInfo.idIndex, primaryKeyColumnKey);
            // For example, if the source has id 5 and no row holds 5, update becomes false and the
            // code falls through to copy, which inserts.
            if (rowIndex == -1) { // Object with this primary key does not exist
                update = false;
            } else {
                try {
                    // The context must be set before construction because the proxy takes its row
                    // from it; the finally block clears it so a later construction on this thread
                    // cannot pick up this row.
                    realmThreadContext.set(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    copiedObject = new PassCodePreferenceEntityRealmProxy();
                    // Registered before the fields are written so that repeated references to the
                    // same source resolve to this proxy.
                    map.put(object, copiedObject);
                } finally { realmThreadContext.clear(); }
            }
        }

        if (update) {
            return update(realm, columnInfo, copiedObject, object, map, excludeFields);
        } else return copy(realm, columnInfo, object, update, map, excludeFields);
    }

    /**
     * Writes both fields of the plain object through a builder that honours excludeFields, then
     * binds a new proxy to the row the builder returns.
     */
    private static KeyValueRecord copy(
            Realm realm, PassCodePreferenceEntityColumnInfo columnInfo, KeyValueRecord newObject, boolean update,
            HashMap map, Set excludeFields) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(newObject);
        if (cachedRealmObject != null) return (KeyValueRecord) cachedRealmObject;

        Table table = realm.getTable(KeyValueRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.j(columnInfo.idIndex, newObject.getId());
        builder.z(columnInfo.passCodeValueIndex, newObject.getPassCodeValue());
        UncheckedRow row = builder.D();
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmThreadContext.set(realm, row, realm.schema.getColumnInfo(KeyValueRecord.class), false, Collections.emptyList());
        PassCodePreferenceEntityRealmProxy realmObject = new PassCodePreferenceEntityRealmProxy();
        // Cleared right after construction so the bound row does not leak into the next proxy made
        // on this thread.
        realmThreadContext.clear();
        map.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Rewrites both columns from newObject and returns the proxy already bound to the matching
     * row; the id written is the same value the row was found by.
     */
    private static KeyValueRecord update(
            Realm realm, PassCodePreferenceEntityColumnInfo columnInfo, KeyValueRecord realmObject, KeyValueRecord newObject,
            HashMap map, Set excludeFields) {
        Table table = realm.getTable(KeyValueRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.j(columnInfo.idIndex, newObject.getId());
        builder.z(columnInfo.passCodeValueIndex, newObject.getPassCodeValue());
        builder.E();
        return realmObject;
    }

    /**
     * Returns null for null input. The cache maps each managed object to its unmanaged copy and
     * depth, so an object reached twice yields one copy; for example, a second call with the same
     * object and minDepth 0 returns the first copy unchanged.
     */
    public static KeyValueRecord createDetachedCopy(KeyValueRecord realmObject, HashMap cache) {
        KeyValueRecord cachedObject;
        if (realmObject == null) return null;
        RealmObjectProxy.CacheData<RealmModel> cachedData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        if (cachedData == null) {
            cachedObject = new KeyValueRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, cachedObject));
        } else {
            // Depth 0 is the shallowest possible, so a copy recorded at that depth is already
            // complete.
            if (cachedData.minDepth <= 0) return (KeyValueRecord)cachedData.object;
            cachedObject = (KeyValueRecord)cachedData.object;
            // An entry recorded at a greater depth is reused, and its depth is lowered to 0.
            cachedData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        cachedObject.setId(realmObject.getId());

        cachedObject.setPassCodeValue(realmObject.getPassCodeValue());
        return cachedObject;
    }

    /**
     * Returns the existing object key for objects already managed by this file. Otherwise it finds
     * or creates the row by id, records the key in the cache and writes passCodeValue only when it
     * is non-null, so a null leaves the column as the new row had it.
     */
    public static long insert(Realm realm, KeyValueRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }

        Table table = realm.getTable(KeyValueRecord.class);
        long tableNativePtr = table.b;
        PassCodePreferenceEntityColumnInfo columnInfo = (PassCodePreferenceEntityColumnInfo) realm.schema.getColumnInfo(KeyValueRecord.class);
        long primaryKeyColumnKey = columnInfo.idIndex;

        // A result of -1 means no row has this id.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getId());
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getId());
        } else {
            Table.L(object.getId());
        }
        cache.put(object, objKey);
        String realmGet$passCodeValue = object.getPassCodeValue();
        if (realmGet$passCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passCodeValueIndex, objKey, realmGet$passCodeValue, false);
        }
        return objKey;
    }

    /**
     * Same lookup as insert, but an existing row is reused, and a null passCodeValue is written as
     * null. For example, a row holding "1234" updated from an object with a null value ends with
     * null.
     */
    public static long insertOrUpdate(Realm realm, KeyValueRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(KeyValueRecord.class);
        long nativePtr = table.b;
        PassCodePreferenceEntityColumnInfo columnInfo = (PassCodePreferenceEntityColumnInfo) realm.schema.getColumnInfo(KeyValueRecord.class);
        long pkColumnKey = columnInfo.idIndex;

        long objKey;
        Long primaryKeyValue = object.getId();
        // getId returns a primitive long, so boxing it always gives a non-null value.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.getId());
        } else objKey = -1;
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        cache.put(object, objKey);
        String realmGet$passCodeValue = object.getPassCodeValue();
        if (realmGet$passCodeValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.passCodeValueIndex, objKey, realmGet$passCodeValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.passCodeValueIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, its native pointer and the column keys once for the whole batch, then
     * applies the insertOrUpdate steps to each element.
     */
    public static void insertOrUpdateList(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.getTable(KeyValueRecord.class);
        long tableNativePtr = table.b;
        PassCodePreferenceEntityColumnInfo columnInfo = (PassCodePreferenceEntityColumnInfo) realm.schema.getColumnInfo(KeyValueRecord.class);
        long primaryKeyColumnKey = columnInfo.idIndex;
        KeyValueRecord object = null;
        while (iterator.hasNext()) {
            object = (KeyValueRecord)iterator.next();
            // Objects already in the map were handled earlier, so duplicates in the iterator are
            // written once.
            if (map.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object of this file is only recorded with its key; none of its
                    // columns are written.
                    map.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getId());
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getId());
            }
            map.put(object, objKey);
            String realmGet$passCodeValue = object.getPassCodeValue();
            if (realmGet$passCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passCodeValueIndex, objKey, realmGet$passCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passCodeValueIndex, objKey, false);
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (PassCodePreferenceEntityColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }
    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final long getId() {
        // Validity is checked first so that a read on a closed realm fails in Java before the row
        // is touched.
        proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    @Override
    public final void setId(long value) {
        // After construction the id is fixed and any change throws. During construction the call
        // is ignored, because the id is already written when the row is made or found.
        if (!this.proxyState.underConstruction) throw u2_2.b(this.proxyState.realm, "Primary key field \'id\' cannot be changed after object was created.");
    }

    @Override
    public final String getPassCodeValue() {
        proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.passCodeValueIndex);
    }

    @Override
    public final void setPassCodeValue(String str) {
        // while the object is being created, only accepted default values are written
        if (this.proxyState.underConstruction) {
            // When default values are not accepted, values set during construction are dropped and
            // the row keeps what the copy methods write.
            if (!this.proxyState.acceptDefaultValue) return;
            Row row = this.proxyState.row;
            if (str == null) {
                // A null value clears the column; a non-null string is written on the next step.
                row.getTable().J(this.columnInfo.passCodeValueIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(str, this.columnInfo.passCodeValueIndex, row.getObjectKey());
            return;
        }

        // After construction every write first checks that the realm is still valid.
        this.proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.passCodeValueIndex);
        } else this.proxyState.row.setString(this.columnInfo.passCodeValueIndex, str);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class aClass1 = o.getClass();
        Class aClass2 = PassCodePreferenceEntityRealmProxy.class;
        if (aClass2 != aClass1) return false;
        PassCodePreferenceEntityRealmProxy aPassCodePreferenceEntity = (PassCodePreferenceEntityRealmProxy)o;
        BaseRealm realmConfig0 = this.proxyState.realm;
        BaseRealm realmConfig1 = aPassCodePreferenceEntity.proxyState.realm;
        String path0 = realmConfig0.configuration.canonicalPath;
        String path1 = realmConfig1.configuration.canonicalPath;
        if (path0 == null ? path1 != null:!path0.equals(path1)) return false;
        // The version checks make the same row read at two different versions compare unequal.
        if (realmConfig0.getVersion() != realmConfig1.getVersion()) return false;
        if (!realmConfig0.sharedRealm.getVersionID().equals(realmConfig1.sharedRealm.getVersionID())) return false;

        String name0 = this.proxyState.row.getTable().s();
        String name1 = aPassCodePreferenceEntity.proxyState.row.getTable().s();

        if (name0 == null ? name1 != null:!name0.equals(name1)) return false;
        return this.proxyState.row.getObjectKey() == aPassCodePreferenceEntity.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName0 = this.proxyState.realm.configuration.canonicalPath;
        String name0 = this.proxyState.row.getTable().s();
        long index0 = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName0 != null ? realmName0.hashCode():0);
        result = 31 * result + (name0 != null ? name0.hashCode():0);
        // Folds the 64-bit key into an int; for key 5 the high half is 0, so 5 is added.
        result = 31 * result + (int)(index0 ^ index0 >>> 32);
        return result;
    }

    @Override
    public final String toString() {
        // Returns early so that the getters below, which check validity, are never called on an
        // invalid object.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // For id 5 and a null value the result is "PassCodePreferenceEntity =
        // proxy[{id:5},{passCodeValue:null}]".
        StringBuilder stringBuilder = new StringBuilder("PassCodePreferenceEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(this.getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passCodeValue");
        stringBuilder.append(":");

        String str;

        if (this.getPassCodeValue() != null) {
            str = this.getPassCodeValue();
        } else {
            str = "null";
        }

        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    static {
        // This model has no computed properties, so the array passed with them is empty.
        long[] nativeObjectKeys = new long[0];
        // id is declared as an integer property and passCodeValue as a string, the two columns
        // that the column info later resolves by name.
        long nativePortionPersistedPropertyCreate = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), true, false);

        long nativePersistedPropertyCreate0 = Property.nativeCreatePersistedProperty("passCodeValue", "", Property.a(RealmFieldType.STRING, false), false, false);
                OsObjectSchemaInfo objectSchemaInfo =
                    new OsObjectSchemaInfo("", "PassCodePreferenceEntity", false);
                OsObjectSchemaInfo.a(objectSchemaInfo.b,
                        new long[] { nativePortionPersistedPropertyCreate, nativePersistedPropertyCreate0 }, nativeObjectKeys);
        // Assigned once at class load, so every caller gets the same schema object.
        expectedObjectSchemaInfo = objectSchemaInfo;
    }
}
