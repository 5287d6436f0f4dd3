/*
 * Binds the CategoryLink model to a Realm table named RelatedCategoryRealmEntity with three
 * columns: a boolean enabled and two integer columns, categoryId and productCount. The static
 * block builds the expected schema. RelatedCategoryColumnInfo resolves each column's key from the
 * live schema, and the accessors read or write the bound row through those keys. The static copy
 * and insert methods move objects into a Realm and use a caller-supplied cache map to skip objects
 * already handled in the same pass. initProxy fills a proxy's state from the per-thread context,
 * so that context must be loaded before a proxy is constructed.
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
import app.model.CategoryLink;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class RelatedCategoryRealmProxy extends CategoryLink implements RealmObjectProxy {
    /**
     * Schema this proxy expects for its table, built once in the static block; it carries the
     * table name and three persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of the bound table, taken from the thread context in initProxy; every accessor
     * indexes the row with them.
     */
    public RelatedCategoryColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it is null until initProxy runs.
     */
    public ProxyState<CategoryLink> proxyState;

    /**
     * Maps the three property names to their column keys in the RelatedCategoryRealmEntity table
     * of a given schema.
     */
    public static final class RelatedCategoryColumnInfo extends ColumnInfo {
        public long enabledIndex;
        public long categoryIdIndex;
        public long productCountIndex;

        public RelatedCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The size 3 matches the three addColumn calls below.
            super(3, true);
            // Keys come from the schema passed in, so they match the opened file rather than the
            // static expected schema.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("RelatedCategoryRealmEntity");
            this.enabledIndex = addColumn("enabled", "enabled", info);
            this.categoryIdIndex = addColumn("categoryId", "categoryId", info);
            this.productCountIndex = addColumn("productCount", "productCount", info);
        }

        /**
         * Copies only the three keys from the first argument into the second; both must be
         * RelatedCategoryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RelatedCategoryColumnInfo relatedCategoryColumnInfo = (RelatedCategoryColumnInfo) columnInfo;
            RelatedCategoryColumnInfo relatedCategoryColumnInfo2 = (RelatedCategoryColumnInfo) columnInfo2;
            relatedCategoryColumnInfo2.enabledIndex = relatedCategoryColumnInfo.enabledIndex;
            relatedCategoryColumnInfo2.categoryIdIndex = relatedCategoryColumnInfo.categoryIdIndex;
            relatedCategoryColumnInfo2.productCountIndex = relatedCategoryColumnInfo.productCountIndex;
        }
    }

    static {
        // There are three persisted properties and no computed ones; the array order enabled,
        // categoryId, productCount is the order handed to nativeAddProperties.
        long[] propertyArr = new long[3];
        long[] computedPropertyArr = new long[0];
        // enabled is converted with the flag true, while both integer columns below use false; the
        // integer accessors accept and return null.
        propertyArr[0] = Property.nativeCreatePersistedProperty("enabled", "",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        propertyArr[1] = Property.nativeCreatePersistedProperty("categoryId", "",
                Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        propertyArr[2] = Property.nativeCreatePersistedProperty("productCount", "",
                Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        // The table is registered as RelatedCategoryRealmEntity, not under the Java class name;
        // getObjectSchemaInfo in the column info and the toString prefix use that same string.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RelatedCategoryRealmEntity", false);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, propertyArr, computedPropertyArr);
        expectedObjectSchemaInfo = info;
    }

    /**
     * proxyState must be non-null by the time this body runs, or finishConstruction throws
     * NullPointerException; copyOrUpdate loads the thread context before calling new for this
     * reason.
     */
    public RelatedCategoryRealmProxy() {
        this.proxyState.finishConstruction();
    }

    /**
     * Returns a managed CategoryLink for object. That is the object itself if it is a live proxy
     * of a Realm at the same path, a proxy cached earlier in this pass, or otherwise a new row
     * built from the object's fields. A proxy from a Realm on another thread raises
     * IllegalArgumentException, and frozen objects skip the shortcut and are copied. No existing
     * row is looked up, so each uncached object gets a new row.
     */
    public static CategoryLink copyOrUpdate(Realm realm, RelatedCategoryColumnInfo columnInfo, CategoryLink object, HashMap cache, Set flags) {
        // Objects already managed by this Realm are returned unchanged
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null falls through and is copied like an unmanaged object.
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same thread but with a different file path, the object is copied into
                // this Realm rather than returned.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.NONE_STATE;
        BaseRealm.RealmThreadContext currentContext = (BaseRealm.RealmThreadContext) threadContext.get();
        // cache maps each source object to its managed copy, so an object met twice in one pass
        // gets one row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (CategoryLink) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        CategoryLink copy;
        if (cachedCopy != null) {
            copy = (CategoryLink) cachedCopy;
        } else {
            Table table = realm.getTable(CategoryLink.class);
            // The builder receives flags, and build() creates the row with all three values at
            // once; the values come through the model getters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addBoolean(columnInfo.enabledIndex, object.realmGet$enabled());
            builder.addInteger(columnInfo.categoryIdIndex, object.getStoredCategoryId());
            builder.addInteger(columnInfo.productCountIndex, object.getStoredProductCount());
            UncheckedRow row = builder.build();
            // While the constructor runs, the context must hold the realm, the row and the column
            // info, because initProxy reads them from there. clear() resets the context once the
            // proxy holds its own references.
            BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) threadContext.get();
            context.init(realm, row, realm.schema.getColumnInfo(CategoryLink.class), false, Collections.emptyList());
            copy = new RelatedCategoryRealmProxy();
            context.clear();
            // The copy is cached after construction, so later lookups in the same pass return this
            // proxy.
            cache.put(object, copy);
        }
        return copy;
    }

    /**
     * Builds an unmanaged CategoryLink holding the three field values of realmObject, and returns
     * null for null input. The cache maps each source to CacheData with the shallowest depth it
     * was copied at. A visit at the same or a greater depth returns the earlier copy untouched. A
     * shallower visit reuses that copy, lowers its recorded depth and refills the fields. Example:
     * an object copied at depth 2 and then met at depth 1 is refilled, and its depth becomes 1.
     */
    public static CategoryLink createDetachedCopy(CategoryLink realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            CategoryLink unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CategoryLink();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int depth = cachedObject.depth;
                RealmModel cached = cachedObject.object;
                if (currentDepth >= depth) {
                    return (CategoryLink) cached;
                }
                unmanagedObject = (CategoryLink) cached;
                cachedObject.depth = currentDepth;
            }
            // realmObject must be a proxy here, since this cast throws ClassCastException
            // otherwise.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
            unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());
            unmanagedObject.setStoredCategoryId(realmObject.getStoredCategoryId());
            unmanagedObject.setStoredProductCount(realmObject.getStoredProductCount());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object as a new row and returns its object key; if object is a live proxy of a Realm
     * at the same path, it returns that proxy's existing key instead. For a null integer field no
     * set call is made, whereas insertOrUpdate writes null explicitly.
     */
    public static long insert(Realm realm, CategoryLink object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CategoryLink.class);
        long tableNativePtr = table.nativePtr;
        RelatedCategoryColumnInfo columnInfo = (RelatedCategoryColumnInfo) realm.schema.getColumnInfo(CategoryLink.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before the fields are written; the cache value here is a Long key, not
        // a proxy.
        cache.put(object, objectKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, object.realmGet$enabled(), false);
        Number categoryId = object.getStoredCategoryId();
        if (categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objectKey, categoryId.longValue(), false);
        }
        Number productCount = object.getStoredProductCount();
        if (productCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.productCountIndex, objectKey, productCount.longValue(), false);
        }
        return objectKey;
    }

    /**
     * Follows the same flow as insert, except that null integers are written as null explicitly.
     * Each object that is not a live proxy of this Realm gets a new row, with no lookup of an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, CategoryLink object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CategoryLink.class);
        long tableNativePtr = table.nativePtr;
        RelatedCategoryColumnInfo columnInfo = (RelatedCategoryColumnInfo) realm.schema.getColumnInfo(CategoryLink.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, object.realmGet$enabled(), false);
        Number categoryId = object.getStoredCategoryId();
        if (categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objectKey, categoryId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, objectKey, false);
        }
        Number productCount = object.getStoredProductCount();
        if (productCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.productCountIndex, objectKey, productCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCountIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Writes each object from the iterator as insertOrUpdate does, but resolves the table, its
     * pointer and its column info once for the whole run. Objects already in cache are skipped, so
     * a duplicate in the iterator yields one row. A live proxy of the same Realm only has its
     * existing key recorded.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(CategoryLink.class);
        long tableNativePtr = table.nativePtr;
        RelatedCategoryColumnInfo columnInfo = (RelatedCategoryColumnInfo) realm.schema.getColumnInfo(CategoryLink.class);
        while (objects.hasNext()) {
            CategoryLink object = (CategoryLink) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, proxy.getProxyState().row.getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, object.realmGet$enabled(), false);
            Number categoryId = object.getStoredCategoryId();
            if (categoryId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objectKey, categoryId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, objectKey, false);
            }
            Number productCount = object.getStoredProductCount();
            if (productCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.productCountIndex, objectKey, productCount.longValue(), false);
                // continue skips the null write below, so that write runs only when productCount
                // is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.productCountIndex, objectKey, false);
        }
    }

    /**
     * checkIfValid runs before the read; a null cell maps to null, and any other value is boxed
     * into a Long.
     */
    @Override
    public final Long getStoredCategoryId() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.categoryIdIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.categoryIdIndex));
    }

    /**
     * Reads the productCount column the same way getStoredCategoryId reads categoryId.
     */
    @Override
    public final Long getStoredProductCount() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.productCountIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.productCountIndex));
    }

    /**
     * Runs its body once, because later calls see a non-null proxyState and do nothing. It takes
     * the realm, row, column info and the default and exclude settings from the thread context, so
     * it yields a usable proxy only while a caller such as copyOrUpdate has filled that context.
     */
    @Override
    public final void initProxy() {
        if (this.proxyState == null) {
            BaseRealm.RealmThreadContext realmThreadContext = (BaseRealm.RealmThreadContext) BaseRealm.NONE_STATE.get();
            this.columnInfo = (RelatedCategoryColumnInfo) realmThreadContext.columnInfo;
            ProxyState<CategoryLink> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.realm = realmThreadContext.realm;
            proxyState.row = realmThreadContext.row;
            proxyState.acceptDefaults = realmThreadContext.acceptDefaults;
            proxyState.excludeFields = realmThreadContext.excludeFields;
        }
    }

    /**
     * Reads the boolean straight from the row; this column has no null branch.
     */
    @Override
    public final boolean realmGet$enabled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.enabledIndex);
    }

    /**
     * Outside construction, this writes through the row after the validity check. During
     * construction the value is written through the table by object key only when acceptDefaults
     * is set; otherwise the call has no effect.
     */
    @Override
    public final void realmSet$enabled(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.constructing) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.enabledIndex, z);
        } else if (proxyState.acceptDefaults) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledIndex, row.getObjectKey(), z);
        }
    }

    /**
     * Follows the same construction rules as realmSet$enabled; in both paths, null clears the cell
     * with setNull.
     */
    @Override
    public final void setStoredCategoryId(Long l) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.constructing) {
            proxyState.realm.checkIfValid();
            if (l == null) {
                this.proxyState.row.setNull(this.columnInfo.categoryIdIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.categoryIdIndex, l.longValue());
            }
        } else if (proxyState.acceptDefaults) {
            Row row = proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.columnInfo.categoryIdIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(this.columnInfo.categoryIdIndex, row.getObjectKey(), l.longValue());
            }
        }
    }

    /**
     * Mirrors setStoredCategoryId for the productCount column.
     */
    @Override
    public final void setStoredProductCount(Long l) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.constructing) {
            proxyState.realm.checkIfValid();
            if (l == null) {
                this.proxyState.row.setNull(this.columnInfo.productCountIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.productCountIndex, l.longValue());
            }
        } else if (proxyState.acceptDefaults) {
            Row row = proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.columnInfo.productCountIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(this.columnInfo.productCountIndex, row.getObjectKey(), l.longValue());
            }
        }
    }

    /**
     * Two proxies are equal only if they share the Realm file path, the Realm version, the
     * shared-realm version ID, the table name and the object key. Any other class, including a
     * plain CategoryLink, is unequal, and a proxy compared with itself returns true before any of
     * these reads.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class objClass = obj.getClass();
            if (RelatedCategoryRealmProxy.class == objClass) {
                RelatedCategoryRealmProxy relatedCategoryRealmProxy = (RelatedCategoryRealmProxy) obj;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = relatedCategoryRealmProxy.proxyState.realm;
                String str = realm.configuration.path;
                String str2 = otherRealm.configuration.path;
                if (str != null ? !str.equals(str2) : str2 != null) {
                    return false;
                }
                if (realm.getVersion() != otherRealm.getVersion()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String name = this.proxyState.row.getTable().getName();
                String name2 = relatedCategoryRealmProxy.proxyState.row.getTable().getName();
                if (name != null ? !name.equals(name2) : name2 != null) {
                    return false;
                }
                return this.proxyState.row.getObjectKey() == relatedCategoryRealmProxy.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    /**
     * Returns the live state object that the accessors use.
     */
    @Override
    public final ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Combines path, table name and object key in the 527/31 pattern and folds the key to an int
     * by XORing its high and low halves. Example: key 5 gives i = 5, and key 2^32 gives i = 1. The
     * fields are a subset of those equals compares, so equal proxies share a hash.
     */
    @Override
    public final int hashCode() {
        String str = this.proxyState.realm.configuration.path;
        String name = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        int i = 0;
        int hashCode = (((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31;
        if (objectKey != 0) {
            i = (int) (objectKey ^ (objectKey >>> 32));
        }
        return hashCode + i;
    }

    /**
     * An invalid object returns a fixed text without touching the row. Otherwise the output looks
     * like RelatedCategoryRealmEntity = proxy[{enabled:true},{categoryId:7},{productCount:null}].
     * Each integer getter is called twice, once for the null test and once for the value.
     */
    @Override
    public final String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder append = new StringBuilder("RelatedCategoryRealmEntity").append(" = proxy[");
        append.append("{enabled:");
        append.append(realmGet$enabled());
        append.append("}");
        append.append(",");
        append.append("{categoryId:");
        append.append(getStoredCategoryId() != null ? getStoredCategoryId() : "null");
        append.append("}");
        append.append(",");
        append.append("{productCount:");
        append.append(getStoredProductCount() != null ? getStoredProductCount() : "null");
        append.append("}");
        append.append("]");
        return append.toString();
    }
}
