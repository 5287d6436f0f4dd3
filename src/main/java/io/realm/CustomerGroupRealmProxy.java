/*
 * Maps the customer group record onto a stored table with one integer primary-key column and two
 * string columns, and moves data between plain records and that table. A static block builds the
 * table's schema once. The nested column-info class looks up each column's index by name, and
 * every accessor and write path uses those indexes. copyOrUpdate, insert, insertOrUpdate and
 * insertList write a plain record into a Realm, keyed by its id, and use a cache map to remember
 * what they have written. createDetachedCopy reads a managed record back into a plain one, and the
 * accessors read and write the row bound through the proxy state that W9 fills from the
 * thread-local object context.
 */
package io.realm;

import app.customer3.CustomerGroupRecord;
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

/**
 * Subclass of the record whose fields live in a row rather than in Java fields. schemaInfo is
 * shared by all instances, while columnInfo and proxyState are per instance and are set by W9.
 */
public final class CustomerGroupRealmProxy extends CustomerGroupRecord implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public CustomerGroupColumnInfo columnInfo;
    public ProxyState<CustomerGroupRecord> proxyState;

    /**
     * Holds the column index of each of the three properties, resolved against the schema of the
     * CustomerGroupRealmEntity table.
     */
    public static final class CustomerGroupColumnInfo extends io.realm.internal.ColumnInfo {
        public long customerGroupIdIndex;
        public long customerGroupNameIndex;
        public long customerGroupNameInsensitiveIndex;

        public CustomerGroupColumnInfo(OsSchemaInfo dstSchemaInfo) {
            // The count of 3 matches the three properties resolved below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = dstSchemaInfo.a("CustomerGroupRealmEntity");
            // The same name is passed as both of the first two arguments, so the Java property
            // name and the stored column name are identical for every column here.
            this.customerGroupIdIndex = a("customerGroupId", "customerGroupId", objectSchemaInfo);
            this.customerGroupNameIndex = a("customerGroupName", "customerGroupName", objectSchemaInfo);
            this.customerGroupNameInsensitiveIndex = a("customerGroupNameInsensitive", "customerGroupNameInsensitive", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            CustomerGroupColumnInfo src_ = (CustomerGroupColumnInfo) src;
            CustomerGroupColumnInfo dst_ = (CustomerGroupColumnInfo) dst;
            dst_.customerGroupIdIndex = src_.customerGroupIdIndex;
            dst_.customerGroupNameIndex = src_.customerGroupNameIndex;
            dst_.customerGroupNameInsensitiveIndex = src_.customerGroupNameInsensitiveIndex;
        }
    }

    static {
        // Runs once at class load. It describes three persisted properties and no computed ones,
        // which is why the linked array is empty.
        long[] propertyInfos = new long[3];
        long[] linkedPropertyInfos = new long[0];

        // Only customerGroupId passes true in the fourth argument, and it is the column that every
        // write path below searches by and creates rows with as the primary key.
        propertyInfos[0] = Property.nativeCreatePersistedProperty("customerGroupId", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        propertyInfos[1] = Property.nativeCreatePersistedProperty("customerGroupName", "", Property.a(RealmFieldType.STRING, true), false, false);
        propertyInfos[2] = Property.nativeCreatePersistedProperty("customerGroupNameInsensitive", "", Property.a(RealmFieldType.STRING, true), false, false);

        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "CustomerGroupRealmEntity", false);
        OsObjectSchemaInfo.a(objectSchemaInfo.b, propertyInfos, linkedPropertyInfos);
        schemaInfo = objectSchemaInfo;
    }

    public CustomerGroupRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Returns a managed record for the given one. That result is the input itself, a proxy taken
     * from the cache, or a proxy for a found or newly built row. With update set, the id is
     * searched first, and when no row has that id the method falls back to creating one, exactly
     * as if update were false.
     */
    public static CustomerGroupRecord copyOrUpdate(Realm realm, CustomerGroupColumnInfo columnInfo, CustomerGroupRecord object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and unmanaged records, whose proxy state has no realm, skip this
            // check and are always copied.
            if (!RealmObject.isFrozen(object) && proxy.f6().e != null) {
                BaseRealm otherRealm = proxy.f6().e;
                // A managed record from a realm whose c differs is rejected before anything is
                // written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the record already lives in the target file, so it is returned
                // with no copy.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.j;
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) localContext.get();
        // A record already copied earlier with this cache gets the same proxy back, so one source
        // maps to one managed copy.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (CustomerGroupRecord) cached;
        }

        CustomerGroupRecord realmObject = null;
        if (canUpdate) {
            Table table = realm.D(CustomerGroupRecord.class);
            long pkColumnIndex = columnInfo.customerGroupIdIndex;
            // The table search returns -1 when no row holds this id, which turns the update into a
            // plain create.
            long rowIndex = table.h(pkColumnIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built because W9 copies realm, row
                    // and column info from it. The finally block calls a whether or not
                    // construction throws.
                    threadContext.b(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CustomerGroupRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        // Update path: all three source values are written through a builder over the table, and
        // the proxy made during the search above is returned.
        if (canUpdate) {
            Table table = realm.D(CustomerGroupRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.customerGroupIdIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw());
            builder.z(columnInfo.customerGroupNameIndex, ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameRaw());
            builder.z(columnInfo.customerGroupNameInsensitiveIndex, ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameInsensitive());
            builder.E();
        } else {
            // Checked again because the cache may have gained this record since the first lookup.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (CustomerGroupRecord) cachedCopy;
            } else {
                Table table = realm.D(CustomerGroupRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.j(columnInfo.customerGroupIdIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw());
                builder.z(columnInfo.customerGroupNameIndex, ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameRaw());
                builder.z(columnInfo.customerGroupNameInsensitiveIndex, ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameInsensitive());

                // Builds the new row, then binds a fresh proxy to it through the thread context in
                // the same way as the update path, and caches it before returning.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext threadContext1 = (BaseRealm.RealmObjectContext) localContext.get();
                threadContext1.b(realm, row, realm.m.d(CustomerGroupRecord.class), false, Collections.<String> emptyList());
                realmObject = new CustomerGroupRealmProxy();
                threadContext1.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Copies a managed record into a new plain record, and returns null for null input. The cache
     * keeps each source's copy with the depth at which it was made.
     */
    public static CustomerGroupRecord createDetachedCopy(CustomerGroupRecord realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerGroupRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerGroupRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 2 and requested again at depth 1 is refilled and its
            // depth lowered to 1, while a request at depth 2 or 3 returns it untouched.
            if (currentDepth >= cachedObject.a) {
                return (CustomerGroupRecord) cachedObject.b;
            }
            unmanagedObject = (CustomerGroupRecord) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        CustomerGroupRecordRealmProxyInterface unmanagedCopy = (CustomerGroupRecordRealmProxyInterface) unmanagedObject;
        CustomerGroupRecordRealmProxyInterface realmSource = (CustomerGroupRecordRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;

        // Deep copy of customerGroupId
        unmanagedCopy.setCustomerGroupIdRaw(realmSource.getCustomerGroupIdRaw());

        // Deep copy of customerGroupName
        unmanagedCopy.setGroupNameRaw(realmSource.getGroupNameRaw());

        // Deep copy of customerGroupNameInsensitive
        unmanagedCopy.setGroupNameInsensitive(realmSource.getGroupNameInsensitive());

        return unmanagedObject;
    }

    /**
     * Writes a record into the table and returns its object key without building a proxy. A record
     * already managed by a realm at the same path just returns its existing key.
     */
    public static long insert(Realm realm, CustomerGroupRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.f6().e != null) {
                if (proxy.f6().e.d.c.equals(realm.d.c)) {
                    return proxy.f6().c.getObjectKey();
                }
            }
        }
        Table table = realm.D(CustomerGroupRecord.class);
        long tableNativePtr = table.b;
        CustomerGroupColumnInfo columnInfo = (CustomerGroupColumnInfo) realm.m.d(CustomerGroupRecord.class);
        long primaryKeyColumnIndex = columnInfo.customerGroupIdIndex;
        Long primaryKeyValue = ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw();
        // A null id skips the search and goes straight to row creation. Otherwise -1 from the
        // search likewise means create.
        long objKey = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw()) : -1L;
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw());
        } else {
            Table.L(primaryKeyValue);
        }
        // The key is cached before the names are written, so the caller can map this record to its
        // row.
        cache.put(object, objKey);

        // Insert other data
        String groupNameRaw = ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameRaw();
        // Only non-null names are written here, so a null leaves the column as the row already had
        // it.
        if (groupNameRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerGroupNameIndex, objKey, groupNameRaw, false);
        }
        String groupNameInsensitive = ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameInsensitive();
        if (groupNameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerGroupNameInsensitiveIndex, objKey, groupNameInsensitive, false);
        }
        return objKey;
    }

    /**
     * Like insert, except that a row found by id is overwritten without the Table.L call insert
     * makes, and a null name sets the column to null instead of leaving the old value.
     */
    public static long insertOrUpdate(Realm realm, CustomerGroupRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.f6().e != null) {
                if (proxy.f6().e.d.c.equals(realm.d.c)) {
                    return proxy.f6().c.getObjectKey();
                }
            }
        }
        Table table = realm.D(CustomerGroupRecord.class);
        long tableNativePtr = table.b;
        CustomerGroupColumnInfo columnInfo = (CustomerGroupColumnInfo) realm.m.d(CustomerGroupRecord.class);
        long primaryKeyColumnIndex = columnInfo.customerGroupIdIndex;
        long objKey = -1L;
        // The id getter returns a primitive long, so boxing it never gives null and the search
        // always runs.
        if (Long.valueOf(((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw());
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw());
        }
        cache.put(object, objKey);

        // Insert other data
        String groupNameRaw = ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameRaw();
        if (groupNameRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerGroupNameIndex, objKey, groupNameRaw, false);
        } else {
            // Writing null here is what lets an update clear a name that the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.customerGroupNameIndex, objKey, false);
        }
        String groupNameInsensitive = ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameInsensitive();
        if (groupNameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerGroupNameInsensitiveIndex, objKey, groupNameInsensitive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerGroupNameInsensitiveIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Inserts or updates every record from the iterator. The table and column info are resolved
     * once before the loop, and the cache is shared across all records.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(CustomerGroupRecord.class);
        long tableNativePtr = table.b;
        CustomerGroupColumnInfo columnInfo = (CustomerGroupColumnInfo) realm.m.d(CustomerGroupRecord.class);
        long primaryKeyColumnIndex = columnInfo.customerGroupIdIndex;
        while (objects.hasNext()) {
            CustomerGroupRecord object = (CustomerGroupRecord) objects.next();
            // A record already in the cache, for example one appearing twice in the iterator, is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(object) && proxy.f6().e != null) {
                    if (proxy.f6().e.d.c.equals(realm.d.c)) {
                        // A managed record from a realm at the same path only has its existing key
                        // cached, with no write.
                        cache.put(object, proxy.f6().c.getObjectKey());
                        continue;
                    }
                }
            }
            Long primaryKeyValue = ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw();
            long objKey = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw()) : -1L;
            // Missing rows are created by id, and found rows are overwritten field by field, with
            // null names cleared as in insertOrUpdate.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((CustomerGroupRecordRealmProxyInterface) object).getCustomerGroupIdRaw());
            }
            cache.put(object, objKey);

            // Insert other data
            String groupNameRaw = ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameRaw();
            if (groupNameRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerGroupNameIndex, objKey, groupNameRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerGroupNameIndex, objKey, false);
            }
            String groupNameInsensitive = ((CustomerGroupRecordRealmProxyInterface) object).getGroupNameInsensitive();
            if (groupNameInsensitive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerGroupNameInsensitiveIndex, objKey, groupNameInsensitive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerGroupNameInsensitiveIndex, objKey, false);
            }
        }
    }

    @Override
    public void W9() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (CustomerGroupColumnInfo) context.c;
        this.proxyState = new ProxyState<CustomerGroupRecord>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> f6() {
        return proxyState;
    }

    @Override
    public long getCustomerGroupIdRaw() {
        // Calls e on the owning realm before reading the id from the bound row. The same order is
        // kept in every getter.
        this.proxyState.e.e();
        return ((long) this.proxyState.c.getLong(this.columnInfo.customerGroupIdIndex));
    }

    @Override
    public void setCustomerGroupIdRaw(long value) {
        ProxyState<CustomerGroupRecord> proxyObj = this.proxyState;
        if (proxyObj.b) {
            // Ignored while the object is under construction.
        } else {
            throw RealmErrors.createException(proxyObj.e, "Primary key field 'customerGroupId' cannot be changed after object was created.");
        }
    }

    @Override
    public String getGroupNameRaw() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.customerGroupNameIndex);
    }

    @Override
    public void setGroupNameRaw(String v) {
        ProxyState<CustomerGroupRecord> proxyObj = this.proxyState;
        if (proxyObj.b) {
            if (!proxyObj.f) {
                return;
            }
            Row obj = proxyObj.c;
            if (v == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerGroupName' to null.");
            }
            obj.getTable().K(v, columnInfo.customerGroupNameIndex, obj.getObjectKey());
        } else {
            this.proxyState.e.e();
            if (v == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerGroupName' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.customerGroupNameIndex, v);
        }
    }

    @Override
    public String getGroupNameInsensitive() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.customerGroupNameInsensitiveIndex);
    }

    @Override
    public void setGroupNameInsensitive(String v) {
        ProxyState<CustomerGroupRecord> proxyObj = this.proxyState;
        if (proxyObj.b) {
            if (!proxyObj.f) {
                return;
            }
            Row obj = proxyObj.c;
            if (v == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerGroupNameInsensitive' to null.");
            }
            obj.getTable().K(v, columnInfo.customerGroupNameInsensitiveIndex, obj.getObjectKey());
        } else {
            this.proxyState.e.e();
            if (v == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerGroupNameInsensitive' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.customerGroupNameInsensitiveIndex, v);
        }
    }

    public String toString() {
        // A record that is no longer valid gets a fixed text, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Reads all three columns through the getters, so each read goes through the same realm
        // check.
        return "CustomerGroupRealmEntity = proxy[" +
                "{customerGroupId:" +
                getCustomerGroupIdRaw() +
                "}," +
                "{customerGroupName:" +
                getGroupNameRaw() +
                "}," +
                "{customerGroupNameInsensitive:" +
                getGroupNameInsensitive() +
                "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the object key, all of which equals also
        // compares, so equal proxies hash alike.
        String realmName = this.proxyState.e.d.c;
        String tableName = this.proxyState.c.getTable().s();
        long objKey = this.proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5
        // gives 5, since its high half is zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class check, so a plain record, or any other class, never equals a proxy even when
        // its values match.
        if (CustomerGroupRealmProxy.class != o.getClass()) {
            return false;
        }
        CustomerGroupRealmProxy aCustomerGroupRealmProxy = (CustomerGroupRealmProxy) o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aCustomerGroupRealmProxy.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A differing q result makes the proxies unequal even when their paths match.
        if (realm.q() != otherRealm.q()) return false;
        boolean versionIDEquals = realm.f.getVersionID().equals(otherRealm.f.getVersionID());
        if (!versionIDEquals) return false;

        String tableName = this.proxyState.c.getTable().s();
        String otherTableName = aCustomerGroupRealmProxy.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows in the same table and realm version are told apart by key alone.
        if (this.proxyState.c.getObjectKey() != aCustomerGroupRealmProxy.proxyState.c.getObjectKey()) {
            return false;
        }

        return true;
    }
}
