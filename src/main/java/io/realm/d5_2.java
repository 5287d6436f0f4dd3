/*
 * Maps ImageData to the "CategoryImageRealmEntity" table, which has a url string column and
 * integer width and height columns. The static block registers those three persisted properties
 * once, when the class loads, and a_2 looks up each column's key by name in an OsSchemaInfo. The
 * static copyOrUpdate, insert, insertOrUpdate and insertOrUpdateList methods write plain ImageData
 * values into new rows, using a caller-owned HashMap so each source object is written once per
 * call. Instance accessors read and write the row in proxyState through the keys in columnInfo.
 * realm$injectObjectContext fills both fields from the BaseRealm.j thread-local context, which
 * copyOrUpdate sets around construction.
 */
package io.realm;

import app.catalog.model.ImageData;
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

public final class d5_2 extends ImageData implements RealmObjectProxy {
    /**
     * Shared by every instance and built in the static block, so it exists before any proxy of
     * this class is created.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for url, width and height. It stays null until realm$injectObjectContext copies
     * it from the thread context, and every accessor dereferences it.
     */
    public d5_2.a_2 columnInfo;
    /**
     * Binds this proxy to a BaseRealm (field e) and a Row (field c), plus the flags b and f that
     * the setters branch on; every getter and setter goes through it.
     */
    public ProxyState<ImageData> proxyState;

    static {
        // Three slots, one per persisted column; the index fixes the order url, width, height in
        // which they are registered.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("url", "", Property.a(RealmFieldType.STRING, false), false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // width and height reuse the same INTEGER type and pass true to Property.a, where url
        // passes false.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("width", "", Property.a(integerType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("height", "", Property.a(integerType, true), false, false);
        // a_2 looks up this same class name, so both strings must change together.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "CategoryImageRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Column keys of CategoryImageRealmEntity resolved against one schema; super receives 3,
     * matching the three columns.
     */
    public static final class a_2 extends ColumnInfo {
        public long urlIndex;
        public long widthIndex;
        public long heightIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("CategoryImageRealmEntity");
            // Each lookup passes the column name for both name arguments and stores the returned
            // long as the key that the accessors and native setters use.
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.widthIndex = a("width", "width", objectSchemaInfo);
            this.heightIndex = a("height", "height", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) columnInfo2;
            dst.urlIndex = src.urlIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
        }
    }

    /**
     * Calls proxyState.c() straight away, so proxyState has to be assigned by the time this body
     * runs.
     */
    public d5_2() {
        this.proxyState.c();
    }

    /**
     * Returns a managed ImageData for object. An unfrozen proxy whose realm has an equal d.c
     * string comes back unchanged, and an object already copied in this call is taken from cache.
     * Anything else is built into a new row from its three field values and wrapped in a fresh
     * d5_2. A proxy whose realm has a different c value from realm is rejected with
     * IllegalArgumentException before anything is written.
     */
    public static ImageData copyOrUpdate(Realm realm, d5_2.a_2 columnInfo, ImageData object, HashMap cache, Set imports) {
        // Frozen objects and plain ImageData skip these checks and go straight to the copy path.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
            if (proxyAsRealmProxy.realmGet$proxyState().e != null) {
                BaseRealm baseRealmAsRealm = proxyAsRealmProxy.realmGet$proxyState().e;
                if (baseRealmAsRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealmAsRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.j;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps each source object to the proxy made for it earlier in the same call, so
        // an object met twice yields one row.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (ImageData) cachedObject;
        }
        ImageData realmObject;
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (ImageData) cachedRealmObject;
        } else {
            Table table = realm.D(ImageData.class);
            // Values are staged in the builder, which is given imports. The UncheckedRow that
            // builder.D() returns is the row the new proxy is bound to.
            OsObjectBuilder builder = new OsObjectBuilder(table, imports);
            builder.z(columnInfo.urlIndex, object.realmGet$url());
            builder.m(object.realmGet$width(), columnInfo.widthIndex);
            builder.m(object.realmGet$height(), columnInfo.heightIndex);
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // Puts realm, the new row and this class's column info into the thread-local context
            // just before the constructor; realm$injectObjectContext reads this context from
            // BaseRealm.j. threadContext.a() runs right after construction.
            threadContext.b(realm, row, realm.m.d(ImageData.class), false, Collections.emptyList());
            realmObject = new d5_2();
            threadContext.a();
            // Recorded so that later lookups of the same source object in this call return this
            // proxy instead of writing a second row.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Makes an unmanaged ImageData holding copies of url, width and height, or returns null when
     * object is null. The cache entry stores the depth at which each source was copied. A request
     * at that depth or deeper returns the earlier copy untouched. A shallower request stores its
     * own depth and refills the same copy. For example, with an entry cached at depth 2, a call at
     * depth 3 returns the copy as is, while a call at depth 1 rewrites its fields and stores 1.
     */
    public static ImageData createDetachedCopy(ImageData object, int depth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ImageData unmanagedObject;
        if (depth <= Integer.MAX_VALUE && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
            if (cachedObject == null) {
                unmanagedObject = new ImageData();
                cache.put(object, new RealmObjectProxy.CacheData<>(depth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                unmanagedObject = (ImageData) cachedObject.b;
                if (depth >= minDepth) {
                    return unmanagedObject;
                }
                cachedObject.a = depth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().e;
            // Values are read through the source's getters and written through the copy's own
            // setters, in field order.
            unmanagedObject.realmSet$url(object.realmGet$url());
            unmanagedObject.assignWidth(object.realmGet$width());
            unmanagedObject.assignHeight(object.realmGet$height());
            return unmanagedObject;
        }
        return null;
    }

    // Managed objects of the same Realm keep their existing key; others get a new row.
    public static long insert(Realm realm, ImageData object, HashMap<RealmModel, Long> cache) {
        // An existing managed proxy from a realm with an equal d.c string is not rewritten: its
        // object key is returned, and neither the table nor the cache is touched.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
            if (proxyAsRealmProxy.realmGet$proxyState().e != null && (proxyAsRealmProxy.realmGet$proxyState().e.d.c.equals(realm.d.c))) {
                return proxyAsRealmProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(ImageData.class);
        // table.b is passed as the first argument to every native Table call below.
        long tableNativePtr = table.b;
        d5_2.a_2 columnInfo = (d5_2.a_2) realm.m.d(ImageData.class);
        // The key is cached before any field is set, so rowIndex is recorded even if a later
        // setter throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        // Only a non-null url is written; for null, the column is left as createRow made it.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        // The int width and height are widened to long for the native call, and each is written
        // even when it is zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, object.realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        return rowIndex;
    }

    @SuppressWarnings("ConstantConditions")
    public static long insertOrUpdate(Realm realm, ImageData object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
            if (proxyAsRealmProxy.realmGet$proxyState().e != null && (proxyAsRealmProxy.realmGet$proxyState().e.d.c.equals(realm.d.c))) {
                return proxyAsRealmProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(ImageData.class);
        long tableNativePtr = table.b;
        d5_2.a_2 columnInfo = (d5_2.a_2) realm.m.d(ImageData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, object.realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        return rowIndex;
    }

    /**
     * Writes each ImageData from the iterator, fetching the table, native handle and column info
     * once for the whole batch. Objects already in cache are skipped, and same-realm managed
     * proxies are cached under their existing key. Every other object gets a new row, with the
     * same null handling as insertOrUpdate. Nothing is returned, so callers read the keys from
     * cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(ImageData.class);
        long tableNativePtr = table.b;
        d5_2.a_2 columnInfo = (d5_2.a_2) realm.m.d(ImageData.class);
        ImageData object;
        while (objects.hasNext()) {
            object = (ImageData) objects.next();
            // Keeps an object that repeats in the iterator, or that was written by an earlier call
            // sharing this cache, to a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
                if (proxyAsRealmProxy.realmGet$proxyState().e != null && (proxyAsRealmProxy.realmGet$proxyState().e.d.c.equals(realm.d.c))) {
                    // Unlike insert, this caches the existing key, so a later repeat of the proxy
                    // is caught by the containsKey check above.
                    cache.put(object, proxyAsRealmProxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, object.realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$url() {
        // proxyState.e.e() runs before every read and write on the row; the column key then
        // selects url from the Row in proxyState.c.
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.urlIndex);
    }

    @Override
    public final void realmSet$url(String value) {
        // When proxyState.b is set, the value is written through the row's Table by object key,
        // and it is dropped without effect when proxyState.f is false. Otherwise it goes straight
        // to the Row after proxyState.e.e(). A null value takes J or setNull, and a non-null one
        // takes K or setString.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.urlIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.urlIndex, row.getObjectKey());
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.urlIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.urlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$width() {
        this.proxyState.e.e();
        // The stored long is narrowed to int, so an out-of-range value comes back truncated; for
        // example, 4294967297 reads as 1.
        return (int) this.proxyState.c.getLong(this.columnInfo.widthIndex);
    }

    @Override
    public final void assignWidth(int value) {
        // Same two-branch write as realmSet$url, with the int widened to long. There is no null
        // case, because the value is a primitive.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.getTable().I(columnInfo.widthIndex, row.getObjectKey(), value);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.setLong(this.columnInfo.widthIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$height() {
        this.proxyState.e.e();
        // Narrowed from long to int, the same way as width.
        return (int) this.proxyState.c.getLong(this.columnInfo.heightIndex);
    }

    @Override
    public final void assignHeight(int value) {
        // Mirrors assignWidth for the height column, including the early return when proxyState.f
        // is false.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.getTable().I(columnInfo.heightIndex, row.getObjectKey(), value);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.setLong(this.columnInfo.heightIndex, value);
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls return at once, so a proxyState that
        // already exists is never replaced.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The cast requires the context's column info to be this class's a_2, which copyOrUpdate
        // supplies via realm.m.d(ImageData.class).
        this.columnInfo = (d5_2.a_2) realmObjectContext.c;
        this.proxyState = new ProxyState<>(this);
        // Copies the realm, the row and two flags from the context; f is the flag the setters
        // check before writing through the table.
        this.proxyState.e = realmObjectContext.a;
        this.proxyState.c = realmObjectContext.b;
        this.proxyState.f = realmObjectContext.d;
        this.proxyState.g = realmObjectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the getClass() comparison, an unmanaged ImageData never equals a proxy, even
        // when the field values match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        d5_2 otherProxy = (d5_2) obj;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = otherProxy.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.getTable().s();
        String otherTableName = otherProxy.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.c.getObjectKey() == otherProxy.proxyState.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Combines the d.c string, table name and object key that equals also compares, using the
        // usual 17/31 scheme, with null strings counting as 0. The version ID and q() are left
        // out, and equal objects still get equal hashes.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long objIndex = proxyState.c.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for example, key 4294967297
        // gives 0, since both halves are 1 and cancel.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object is reported with a fixed string, so no getter runs on its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CategoryImageRealmEntity = proxy[");
        stringBuilder.append("{url:");
        // A non-null url is read twice; a null url prints as the text null.
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
