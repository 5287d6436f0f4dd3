/*
 * Maps DownloadFile objects to rows of the "OrderItemOptionFileRealmEntity" table, which has four
 * columns, and back again. Managed instances read and write through the row in proxyState, using
 * the column keys held in columnInfo; realm$injectObjectContext fills both from the thread-local
 * BaseRealm.j context. The static copy and copyOrUpdate methods build a row with OsObjectBuilder
 * and wrap it in a new proxy. The insert, insertOrUpdate and insertList methods write cells
 * straight through the native table pointer and return or cache object keys, and
 * createDetachedCopy builds a plain DownloadFile from a managed one. Every static method shares a
 * caller-supplied HashMap cache that maps each source object to its result, so an object met twice
 * is handled once.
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
import app.ralrelio.DownloadFile;

/**
 * Extends DownloadFile so a managed row can be used wherever a DownloadFile is expected; each
 * accessor that is overridden goes to the row instead of to fields.
 */
public final class j4_2 extends DownloadFile implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; it lists the four columns with
     * their types.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this table, taken from the context's c field in realm$injectObjectContext;
     * every instance accessor indexes the row with them.
     */
    public j4_2.a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method only assigns it while it is
     * still null.
     */
    public ProxyState<DownloadFile> proxyState;

    // Schema of the "OrderItemOptionFileRealmEntity" table: id, name, size (required) and url.
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderItemOptionFileRealmEntity", 4);
        builder.c("id", RealmFieldType.INTEGER, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("size", RealmFieldType.INTEGER, false, false, true);
        builder.c("url", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.e();
    }

    public j4_2() {
        this.proxyState.c();
    }


    /**
     * An unfrozen proxy whose realm has the same d.c string as this realm is returned unchanged,
     * and a proxy from a realm with a different c value is rejected. Any other object comes back
     * from the cache if it was seen before, or is otherwise passed to copy.
     */
    public static DownloadFile copyOrUpdate(Realm realm, j4_2.a_2 columnInfo, DownloadFile object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // Compared with !=, so the check passes only when both c values are identical; the
                // message ties a mismatch to use from another thread.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching d.c string is treated as the object already belonging to this realm,
                // so nothing is copied.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        return cachedObject != null ? (DownloadFile) cachedObject : copy(realm, columnInfo, object, cache, flags);
    }

    /**
     * Writes all four values through OsObjectBuilder and builds the row in one step. It then calls
     * objectContext.b with the realm, the row and the column info before new j4_2() and
     * objectContext.a after it, so the proxy is constructed between those two calls. The new proxy
     * is cached under the source object, so copying the same source again returns this proxy and
     * adds no second row.
     */
    public static DownloadFile copy(Realm realm, j4_2.a_2 columnInfo, DownloadFile object, HashMap cache, Set flags) {
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (DownloadFile) cachedObject;
        } else {
            Table table = realm.D(DownloadFile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.idIndex, object.realmGet$id());
            builder.z(columnInfo.nameIndex, object.realmGet$name());
            // The same builder method j is used for the boxed id and for the primitive size.
            builder.j(columnInfo.sizeIndex, object.getSize());
            builder.z(columnInfo.urlIndex, object.realmGet$url());
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
            objectContext.b(realm, row, realm.m.d(DownloadFile.class), false, Collections.emptyList());
            DownloadFile managedObject = new j4_2();
            objectContext.a();
            cache.put(object, managedObject);
            return managedObject;
        }
    }


    /**
     * Builds a new plain DownloadFile from a managed one. The currentDepth test always holds for
     * an int, so only a null object yields null. The cache holds CacheData pairs of depth and
     * copy, and a copy is registered before its fields are filled.
     */
    public static DownloadFile createDetachedCopy(DownloadFile realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            DownloadFile unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DownloadFile();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // An existing copy made at the same or a smaller depth is reused as it is.
                if (currentDepth >= cachedObject.a) {
                    return (DownloadFile) cachedObject.b;
                }

                // When the object is reached at a smaller depth than before, for example 1 after
                // 3, the same copy is refilled and its recorded depth is lowered to 1.
                unmanagedObject = (DownloadFile) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            // Values pass through the setters as they are named: id goes to setVersion and size
            // goes to setId2, which matches the proxy's own setters writing the id and size
            // columns.
            unmanagedObject.setVersion(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.setId2(realmObject.getSize());
            unmanagedObject.realmSet$url(realmObject.realmGet$url());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Fills a new ProxyState from the thread-local context's fields only once; a second call
     * leaves the existing state and column info as they are.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
            this.columnInfo = (j4_2.a_2) objectContext.c;
            this.proxyState = new ProxyState(this);
            this.proxyState.e = objectContext.a;
            this.proxyState.c = objectContext.b;
            this.proxyState.f = objectContext.d;
            this.proxyState.g = objectContext.e;
        }
    }


    /**
     * For an unfrozen proxy of a realm with the same d.c string, returns its existing key and
     * writes nothing. Any other object gets a new row, and the new key goes into the cache before
     * any column is written. A null id, name or url is skipped, so that cell is not written at
     * all.
     */
    public static long insert(Realm realm, DownloadFile object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }

        Table table = realm.D(DownloadFile.class);
        long tableNativePtr = table.b;
        j4_2.a_2 columnInfo = (j4_2.a_2) realm.m.d(DownloadFile.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Number id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, id.longValue(), false);
        }

        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, name, false);
        }

        // Size is a primitive long, so it has no null case and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, objectKey, object.getSize(), false);

        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objectKey, url, false);
        }

        return objectKey;
    }


    /**
     * Has the same early return and the same new-row path as insert, but every nullable column is
     * written explicitly, with nativeSetNull used when the value is null.
     */
    public static long insertOrUpdate(Realm realm, DownloadFile object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }

        Table table = realm.D(DownloadFile.class);
        long tableNativePtr = table.b;
        j4_2.a_2 columnInfo = (j4_2.a_2) realm.m.d(DownloadFile.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Number id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }

        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, objectKey, object.getSize(), false);

        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objectKey, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objectKey, false);
        }

        return objectKey;
    }

    /**
     * Looks up the table, its pointer and the column info once for the whole iterator. Objects
     * already in the cache are skipped, so a duplicate in the list yields one row. For a proxy of
     * a realm with the same d.c string, only its existing key is cached. Every other object is
     * written the way insertOrUpdate writes it, and keys reach the caller only through the cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.D(DownloadFile.class);
        long tableNativePtr = table.b;
        j4_2.a_2 columnInfo = (j4_2.a_2) realm.m.d(DownloadFile.class);

        while (objects.hasNext()) {
            DownloadFile object = (DownloadFile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }

            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Number id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
            }

            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, objectKey, object.getSize(), false);

            String url = object.realmGet$url();
            if (url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objectKey, url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objectKey, false);
            }
        }
    }

    /**
     * Calls e() on the proxy's realm before reading; returns null when the id cell is null,
     * otherwise the long boxed.
     */
    @Override
    public final Long realmGet$id() {
        this.proxyState.e.e();
        return !this.proxyState.c.isNull(this.columnInfo.idIndex) ? this.proxyState.c.getLong(this.columnInfo.idIndex) : null;
    }

    /**
     * Reads the size column as a primitive with no null check, since the schema declares size
     * required.
     */
    @Override
    public final long getSize() {
        this.proxyState.e.e();
        return this.proxyState.c.getLong(this.columnInfo.sizeIndex);
    }

    /**
     * Returns the row's string as is, without a separate null test.
     */
    @Override
    public final String realmGet$name() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final String realmGet$url() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.urlIndex);
    }

    /**
     * Writes the size column, whatever the method is named. On the b path, a false f drops the
     * value without writing it.
     */
    @Override
    public final void setId2(long size) {
        // While the object is still being constructed, values go straight to the table row.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            row.getTable().I(this.columnInfo.sizeIndex, row.getObjectKey(), size);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.setLong(this.columnInfo.sizeIndex, size);
        }

    }

    /**
     * Writes the id column: a null Long becomes a null cell, through J on the table or setNull on
     * the row, and any other value is stored as a long.
     */
    @Override
    public final void setVersion(Long id) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (id == null) {
                row.getTable().J(this.columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().I(this.columnInfo.idIndex, row.getObjectKey(), id);
            }
        } else {
            this.proxyState.e.e();
            if (id == null) {
                this.proxyState.c.setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.c.setLong(this.columnInfo.idIndex, id);
            }
        }

    }

    /**
     * Follows the same two paths as setVersion for the name column, with K writing the string on
     * the table path, taking the value before the column key.
     */
    @Override
    public final void realmSet$name(String name) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (name == null) {
                row.getTable().J(this.columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().K(name, this.columnInfo.nameIndex, row.getObjectKey());
            }
        } else {
            this.proxyState.e.e();
            if (name == null) {
                this.proxyState.c.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.nameIndex, name);
            }
        }

    }


    /**
     * Mirrors realmSet$name for the url column.
     */
    @Override
    public final void realmSet$url(String url) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (url == null) {
                row.getTable().J(this.columnInfo.urlIndex, row.getObjectKey());
            } else {
                row.getTable().K(url, this.columnInfo.urlIndex, row.getObjectKey());
            }
        } else {
            this.proxyState.e.e();
            if (url == null) {
                this.proxyState.c.setNull(this.columnInfo.urlIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.urlIndex, url);
            }
        }

    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }


    /**
     * When RealmObject.isValid is false, no column is read. Otherwise each field is printed, with
     * "null" for a null id, name or url; id 7, size 1024 and no name or url give
     * OrderItemOptionFileRealmEntity = proxy[{id:7},{name:null},{size:1024},{url:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("OrderItemOptionFileRealmEntity = proxy[{id:");
            stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
            stringBuilder.append("},{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("},{size:");
            stringBuilder.append(this.getSize());
            stringBuilder.append("},{url:");
            stringBuilder.append(this.realmGet$url() != null ? this.realmGet$url() : "null");
            stringBuilder.append("}]");
            return stringBuilder.toString();
        }
    }

    /**
     * Combines the realm's d.c string, the table name and the object key, all of which equals also
     * compares, so equal proxies hash alike. The 64-bit key is folded by XOR-ing its high half
     * into its low half. For example, key 5 with both strings null gives (0+527)*31*31+5 = 506452.
     */
    @Override
    public final int hashCode() {
        String realmPath = this.proxyState.e.d.c;
        String tableName = this.proxyState.c.getTable().s();
        long objectKey = this.proxyState.c.getObjectKey();
        int pathHash = realmPath != null ? realmPath.hashCode() : 0;
        int tableHash = tableName != null ? tableName.hashCode() : 0;
        return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(objectKey ^ objectKey >>> 32);
    }

    /**
     * Equal only when the other object is exactly a j4_2, since getClass is compared, and then in
     * this order: the realms' d.c strings match (two nulls count as a match), their q() results
     * match, their version IDs are equal, the table names match and the object keys are the same.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && j4_2.class == other.getClass()) {
            j4_2 otherProxy = (j4_2) other;
            BaseRealm realm = this.proxyState.e;
            BaseRealm otherRealm = otherProxy.proxyState.e;
            String path = realm.d.c;
            String otherPath = otherRealm.d.c;
            if (path ==null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            } else if (realm.q() != otherRealm.q()) {
                return false;
            } else if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.c.getTable().s();
                String otherTableName = otherProxy.proxyState.c.getTable().s();
                if (tableName ==null ? otherTableName != null : !tableName.equals(otherTableName)) {
                    return false;
                } else {
                    return this.proxyState.c.getObjectKey() == otherProxy.proxyState.c.getObjectKey();
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Holds the column keys, looked up by name in the OrderItemOptionFileRealmEntity schema, that
     * every accessor and insert method indexes with.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long sizeIndex;
        public long urlIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 4 matches the four column lookups that follow.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("OrderItemOptionFileRealmEntity");
            idIndex = this.a("id", "id", objectSchemaInfo);
            nameIndex = this.a("name", "name", objectSchemaInfo);
            sizeIndex = this.a("size", "size", objectSchemaInfo);
            urlIndex = this.a("url", "url", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo source, ColumnInfo target) {
            j4_2.a_2 sourceInfo = (j4_2.a_2) source;
            j4_2.a_2 targetInfo = (j4_2.a_2) target;
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.nameIndex = sourceInfo.nameIndex;
            targetInfo.sizeIndex = sourceInfo.sizeIndex;
            targetInfo.urlIndex = sourceInfo.urlIndex;
        }
    }
}
