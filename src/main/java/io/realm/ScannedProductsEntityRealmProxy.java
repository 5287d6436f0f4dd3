/*
 * Maps the object type stored under the schema name "ScannedProductsEntity" onto ProductLink, so
 * that its getters and setters read and write a database row instead of Java fields.
 * ScannedProductsEntityColumnInfo holds the two column keys resolved from the live schema.
 * realm$injectObjectContext takes the realm, row and column info from the thread's
 * BaseRealm.objectContext, which copyOrUpdate sets just before building a proxy and clears right
 * after. Static helpers copy objects in (copyOrUpdate, insert, insertOrUpdate, insertList) or out
 * (createDetachedCopy), each passing a cache along so that an object reached twice maps to one row
 * or one copy; the product link goes through ProductRealmEntityProxy's matching helper.
 */
package io.realm;

import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity;

import app.model.ProductLink;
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

public final class ScannedProductsEntityRealmProxy extends ProductLink implements RealmObjectProxy {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. They are set by realm$injectObjectContext and read by
     * every accessor.
     */
    public ScannedProductsEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Holds the realm, the row and the construction
     * flags that decide which branch each setter takes.
     */
    public ProxyState<ProductLink> proxyState;

    /**
     * Keeps the column key of each persisted property, so that accessors don't look up columns by
     * name on every call.
     */
    public static final class ScannedProductsEntityColumnInfo extends ColumnInfo {
        public long scanTimestampIndex;
        public long productIndex;

        public ScannedProductsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below.
            super(2, true);
            // The lookup uses the schema name "ScannedProductsEntity", not the Java class name
            // ProductLink.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScannedProductsEntity");
            this.scanTimestampIndex = addColumnDetails("scanTimestamp", "scanTimestamp", objectSchemaInfo);
            this.productIndex = addColumnDetails("product", "product", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this subclass, or the cast throws ClassCastException. Only
            // keys are copied, so afterwards dst points at the same columns as src.
            final ScannedProductsEntityColumnInfo src = (ScannedProductsEntityColumnInfo) rawSrc;
            final ScannedProductsEntityColumnInfo dst = (ScannedProductsEntityColumnInfo) rawDst;
            dst.scanTimestampIndex = src.scanTimestampIndex;
            dst.productIndex = src.productIndex;
        }
    }

    // Two persisted properties (required integer timestamp, optional link) and no computed ones.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The array sizes must match the properties filled in below: two persisted at indexes 0
        // and 1, none computed.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // This is the column that getStoredId and setStoredId use, so the Java accessor name
        // differs from the stored name.
        persistedProperties[0] = Property.nativeCreatePersistedProperty(
            "scanTimestamp",
            "",
            Property.a(RealmFieldType.INTEGER, true),
            false,
            false
        );
        // The target type is given by its schema name, which ties this column to the rows that
        // ProductRealmEntityProxy writes.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty(
            "product",
            "",
            Property.a(RealmFieldType.OBJECT, false),
            "ProductRealmEntity"
        );
        // This name must agree with the one ScannedProductsEntityColumnInfo looks up; otherwise
        // the column keys would come from a different object schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ScannedProductsEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Marks construction as finished, so later setter calls take their write-through branch.
     * copyOrUpdate calls this constructor only while objectContext is set.
     */
    public ScannedProductsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        // The per-thread context is filled only between objectContext.set and clear, as
        // copyOrUpdate does around the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScannedProductsEntityColumnInfo) context.columnInfo;
        final ProxyState<ProductLink> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final long getStoredId() {
        proxyState.realm.checkIfValid();
        // The id returned here is the stored scanTimestamp value.
        return this.proxyState.row.getLong(this.columnInfo.scanTimestampIndex);
    }

    @Override
    public final void setStoredId(long value) {
        // copyOrUpdate builds proxies with acceptDefaultValue false, so any setter call made
        // during construction is silently ignored here.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().I(this.columnInfo.scanTimestampIndex, row.getObjectKey(), value);
        } else {
            // Outside construction, the realm is checked before every write.
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(columnInfo.scanTimestampIndex, value);
        }
    }

    @Override
    public final ProductRealmEntity getStoredProductEntity() {
            this.proxyState.realm.checkIfValid();
        // A null link comes back as null rather than as a proxy.
        if (this.proxyState.row.isNullLink(this.columnInfo.productIndex)) {
            return null;
        }
        return (ProductRealmEntity) this.proxyState.realm.i(
            ProductRealmEntity.class,
            this.proxyState.row.getLink(this.columnInfo.productIndex),
            Collections.emptyList()
        );
    }

    @Override
    public final void setStoredProductEntity(ProductRealmEntity value) {
        ProxyState<ProductLink> proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;

        // Normal path: null clears the link. Otherwise checkValidObject must accept value as a
        // managed object for this realm, and its row key is stored. An unmanaged value is not
        // copied on this path, unlike the construction path below.
        if (!proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.productIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.productIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }

        // During construction, the link is written only if defaults are accepted and "product" is
        // not in excludeFields.
        if (!proxyState.acceptDefaultValue) {
            return;
        }

        ProxyState<ProductLink> proxyState1 = this.proxyState;
        if (proxyState1.excludeFields.contains("product")) {
            return;
        }

        // An unmanaged value is first copied into the realm so that it has an object key to link
        // to. Managed values are linked as they are.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealm(value);
        }

        ProxyState<ProductLink> proxyState2 = this.proxyState;
        Row row = proxyState2.row;
        if (value == null) {
            row.nullifyLink(columnInfo.productIndex);
            return;
        }

        this.proxyState.checkValidObject((RealmModel) value);
        row.getTable().H(columnInfo.productIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());

    }

    /**
     * Returns object unchanged when it is an unfrozen proxy of a realm at the same canonical path.
     * Otherwise it creates a new row holding the timestamp and links the product, copied through
     * ProductRealmEntityProxy.copyOrUpdate unless the cache already holds its copy. update is only
     * passed on to that product copy, so the row for this type is always new. A frozen proxy is
     * always copied.
     */
    public static ProductLink copyOrUpdate(Realm realm, ScannedProductsEntityColumnInfo columnInfo, ProductLink object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                final BaseRealm realm1 = objectProxy.realmGet$proxyState().realm;
                if (realm1 != null) {
                    // The thread check comes before the path check, so a proxy of the same file on
                    // another thread still throws.
                    if (realm1.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to proxies already made, so an object reached twice in one
        // graph gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductLink) cachedRealmObject;
        }

        ProductLink realmObject = null;
        RealmObjectProxy cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 == null) {
            Table table = realm.getTable(ProductLink.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the timestamp goes into the builder. The link is set through the setter once
            // the proxy exists.
            builder.j(columnInfo.scanTimestampIndex, object.getStoredId());
            UncheckedRow row = builder.D();
            // The context lives only while the constructor runs: defaults are refused and no
            // fields are excluded. It is cleared straight after, so it can't feed the next proxy
            // built on this thread.
            objectContext.set(
                    realm,
                    row,
                    realm.schema.getColumnInfo(ProductLink.class),
                    false,
                    Collections.<String>emptyList());
            ScannedProductsEntityRealmProxy obj = new ScannedProductsEntityRealmProxy();
            objectContext.clear();
            // The proxy is cached before the product is copied, so any lookup of this same source
            // during that copy returns this proxy.
            cache.put(object, obj);
            ProductLink realmObjectSource = object;
            ProductRealmEntity productEntityObj = realmObjectSource.getStoredProductEntity();
            if (productEntityObj == null) {
                // Construction has finished by now, so these setter calls take the write-through
                // branch.
                obj.setStoredProductEntity(null);
            } else {
                ProductRealmEntity cachedproductEntityObj = (ProductRealmEntity) cache.get(productEntityObj);
                if (cachedproductEntityObj != null) {
                    obj.setStoredProductEntity((ProductRealmEntity) cachedproductEntityObj);
                } else {
                    ProductRealmEntity productEntity = ProductRealmEntityProxy.copyOrUpdate(realm, (ProductRealmEntityProxy.ProductRealmEntityColumnInfo) realm.schema.getColumnInfo(ProductRealmEntity.class), productEntityObj, update, cache, flags);
                    obj.setStoredProductEntity(productEntity);
                }
            }
            realmObject = obj;
        } else {
            realmObject = (ProductLink) cachedRealmObject1;
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged ProductLink that holds the row's values. cache maps each managed object
     * to its copy and the shallowest depth at which it was filled. This object is always placed at
     * depth 0 and its product at depth 1. For example, an entry cached earlier at minDepth 2 is
     * reused, refilled and lowered to 0, while an entry already at 0 is returned untouched.
     */
    public static ProductLink createDetachedCopy(ProductLink realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        ProductLink unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
        if (cachedData != null) {

            // A depth-0 entry has already been filled at the top level, so the row is not read
            // again.
            if (cachedData.minDepth <= 0) {
                return (ProductLink) cachedData.object;
            }

            unmanagedObject = (ProductLink) cachedData.object;
            // Reuse the cached copy, now at depth 0.
            cachedData.minDepth = 0;
        } else {
            RealmModel unmanagedObject1 = new ProductLink();
            unmanagedObject = (ProductLink) unmanagedObject1;
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject1));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.setStoredId(realmObject.getStoredId());
        // The 1 tells ProductRealmEntityProxy that the product sits one level below this object.
        unmanagedObject.setStoredProductEntity(ProductRealmEntityProxy.createDetachedCopy(realmObject.getStoredProductEntity(), 1, cache));
        return unmanagedObject;
    }

    /**
     * Writes the object as a new row without making a proxy and returns its object key. An
     * unfrozen proxy of a realm at the same path just returns its existing key. cache maps source
     * objects to row keys, so a product shared by several objects is inserted once. A null product
     * leaves the new row's link unset.
     */
    public static long insert(Realm realm, ProductLink object, HashMap<RealmModel, Long> cache) {
        boolean isManaged = object instanceof RealmObjectProxy;
        if (isManaged) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (RealmObject.isFrozen(object) == false) {
                final BaseRealm realm1 = objProxy.realmGet$proxyState().realm;
                if (realm1 != null) {
                    if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return objProxy.realmGet$proxyState().row.getObjectKey();
                    }
                }
            }
        }
        Table table = realm.getTable(ProductLink.class);
        long tableNativePtr = table.b;
        ScannedProductsEntityColumnInfo columnInfo = (ScannedProductsEntityColumnInfo) realm.schema.getColumnInfo(ProductLink.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the product is written, so a repeated lookup of this object
        // finds its row.
        cache.put(object, objKey);
        long objKey_ = objKey;
        long scanTimestampIndex = columnInfo.scanTimestampIndex;
        long scanTimestampValue = object.getStoredId();
        Table.nativeSetLong(tableNativePtr, scanTimestampIndex, objKey_, scanTimestampValue, false);
        ProductRealmEntity productEntityRealmEntity = object.getStoredProductEntity();
        if (productEntityRealmEntity != null) {
            Long cacheproductEntity = (Long) cache.get(productEntityRealmEntity);
            if (cacheproductEntity == null) {
                // A product not yet in the cache is inserted now, and the link uses the key that
                // call returns.
                cacheproductEntity = ProductRealmEntityProxy.insert(realm, productEntityRealmEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, objKey, cacheproductEntity, false);
        }

        return objKey;
    }

    /**
     * Follows the same steps as insert, but the product goes through
     * ProductRealmEntityProxy.insertOrUpdate and a null product explicitly clears the link. Each
     * call still creates a new row for this type.
     */
    public static long insertOrUpdate(Realm realm, ProductLink object, HashMap<RealmModel, Long> cache) {
        boolean isManaged = object instanceof RealmObjectProxy;
        if (isManaged) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (RealmObject.isFrozen(object) == false) {
                final BaseRealm realm1 = objProxy.realmGet$proxyState().realm;
                if (realm1 != null) {
                    if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return objProxy.realmGet$proxyState().row.getObjectKey();
                    }
                }
            }
        }
        Table table = realm.getTable(ProductLink.class);
        long tableNativePtr = table.b;
        ScannedProductsEntityColumnInfo columnInfo = (ScannedProductsEntityColumnInfo) realm.schema.getColumnInfo(ProductLink.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long objKey_ = objKey;
        long obj = object.getStoredId();
        Table.nativeSetLong(tableNativePtr, columnInfo.scanTimestampIndex, objKey_, obj, false);
        ProductRealmEntity productEntityRealmEntity = object.getStoredProductEntity();
        if (productEntityRealmEntity != null) {
            Long cacheproductEntity = (Long) cache.get(productEntityRealmEntity);
            if (cacheproductEntity == null) {
                cacheproductEntity = ProductRealmEntityProxy.insertOrUpdate(realm, productEntityRealmEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, objKey, cacheproductEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, objKey);
        }

        return objKey;
    }

    /**
     * Runs insertOrUpdate's steps inline for each element and resolves the table and column info
     * once for the whole batch. An element already in cache is skipped, so a duplicate in the
     * iterator gives one row. A same-path managed proxy records its existing key instead of
     * creating a row. Every element must be a ProductLink, or the cast throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductLink.class);
        long tableNativePtr = table.b;
        ScannedProductsEntityColumnInfo columnInfo = (ScannedProductsEntityColumnInfo) realm.schema.getColumnInfo(ProductLink.class);
        ProductLink object = null;
        while (objects.hasNext()) {
            object = (ProductLink) objects.next();
            // Objects handled earlier in this batch, or written earlier as linked products, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (RealmObject.isFrozen(object) == false) {
                    final BaseRealm realm1 = objProxy.realmGet$proxyState().realm;
                    if (realm1 != null) {
                        if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                            continue;
                        }
                    }
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long objKey_ = objKey;
            long obj = object.getStoredId();
            Table.nativeSetLong(tableNativePtr, columnInfo.scanTimestampIndex, objKey_, obj, false);
            ProductRealmEntity productEntityRealmEntity = object.getStoredProductEntity();
            if (productEntityRealmEntity != null) {
                Long cacheproductEntity = (Long) cache.get(productEntityRealmEntity);
                if (cacheproductEntity == null) {
                    cacheproductEntity = ProductRealmEntityProxy.insertOrUpdate(realm, productEntityRealmEntity, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, objKey, cacheproductEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, objKey);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Built from the realm path, table name and object key, so it identifies the stored row, as
     * equals does, rather than the field values.
     */
    @Override
    public final int hashCode() {
        String realmName  = this.proxyState.realm.configuration.canonicalPath;
        String tableName  = this.proxyState.row.getTable().s();
        long rowIndex     = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones. For example, key 0x1_0000_0002 XOR
        // 0x1 gives 0x1_0000_0003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Checked first because the getters below read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScannedProductsEntity = proxy[");
        stringBuilder.append("{scanTimestamp:");
        stringBuilder.append(getStoredId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        // Shows only whether a product is linked, not its contents.
        stringBuilder.append(getStoredProductEntity() != null ? "ProductRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they have the same object key, in same-named tables, in
     * realms with the same path, frozen state and version. An unmanaged ProductLink is never equal
     * to a proxy, because the classes must match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScannedProductsEntityRealmProxy aScannedProductsEntity = (ScannedProductsEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aScannedProductsEntity.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row at different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().s();
        String otherTableName = aScannedProductsEntity.proxyState.row.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.row.getObjectKey() != aScannedProductsEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
