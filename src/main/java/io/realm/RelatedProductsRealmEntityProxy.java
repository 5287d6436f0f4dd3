/*
 * Maps the RelatedProducts model onto a Realm table with an integer-list column of product ids and
 * a link column to a category object. The nested ColumnInfo class records the column keys, and the
 * static block declares the table schema. Each proxy instance wraps one row through its
 * ProxyState, so its getters and setters read and write that row directly. The static helpers move
 * objects into a Realm: copyOrUpdate builds a managed proxy, while insert, insertOrUpdate and
 * insertOrUpdateAll write rows without making proxies. createDetachedCopy goes the other way, and
 * every helper passes an identity cache along so an object reached twice becomes one row or one
 * copy, with linked categories handed to RelatedCategoryRealmProxy.
 */
package io.realm;

import app.model.CategoryLink;
import app.model.RelatedProducts;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Managed form of RelatedProducts: the accessors are overridden so they go to the row held in
 * proxyState instead of to the superclass's fields.
 */
public final class RelatedProductsRealmEntityProxy extends RelatedProducts
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted properties, looked up by name in the
     * RelatedProductsRealmEntity object schema; every accessor passes these keys, not Java field
     * names, to the row.
     */
    public static final class RelatedProductsColumnInfo extends ColumnInfo {
        public long productIdsIndex;
        public long relatedCategoryIndex;

        public RelatedProductsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given here matches the two addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RelatedProductsRealmEntity");
            this.productIdsIndex = addColumnDetails("productIds", "productIds", objectSchemaInfo);
            this.relatedCategoryIndex = addColumnDetails("relatedCategory", "relatedCategory", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RelatedProductsColumnInfo srcCasted = (RelatedProductsColumnInfo) src;
            final RelatedProductsColumnInfo dstCasted = (RelatedProductsColumnInfo) dst;
            dstCasted.productIdsIndex = srcCasted.productIdsIndex;
            dstCasted.relatedCategoryIndex = srcCasted.relatedCategoryIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    public RelatedProductsColumnInfo columnInfo;
    public ProxyState<RelatedProducts> proxyState;
    /**
     * Wrapper around the row's integer list, built on the first read by getStoredProductIds and
     * reused after that; the setter edits the same underlying list in place, so the cached wrapper
     * stays current.
     */
    public RealmList<Long> productIdsList;

    static {
        // The count of 2 matches the two properties added below. List elements may be null, since
        // every writer in this class stores a null entry with addNull.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RelatedProductsRealmEntity", false, 2, 0);
        builder.addPersistedValueListProperty("", "productIds", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedLinkProperty("", "relatedCategory", RealmFieldType.OBJECT, "RelatedCategoryRealmEntity");
        schemaInfo = builder.build();
    }

    public RelatedProductsRealmEntityProxy() {
        // proxyState must already be set when this runs, by realm$injectObjectContext reading the
        // per-thread context; the constructor itself only marks construction as finished.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early lets a proxy that already has state keep it; otherwise realm, row,
        // column info and the default-value and exclusion settings come from the per-thread
        // context that copyOrUpdate fills just before construction.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RelatedProductsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RelatedProducts>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final RealmList<Long> getStoredProductIds() {
        // Fails fast if the Realm can no longer be used, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productIdsList != null) {
            return productIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productIdsIndex, RealmFieldType.INTEGER_LIST);
            productIdsList = new RealmList<Long>(java.lang.Long.class, osList, proxyState.getRealm$realm());
            return productIdsList;
        }
    }

    @Override
    public final void setStoredProductIds(RealmList<Long> storedProductIds) {
        // While the object is still being built, a value is applied only when defaults are
        // accepted and the field is not excluded; copyOrUpdate passes false, so in that path
        // nothing is written until construction ends.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("productIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productIdsIndex, RealmFieldType.INTEGER_LIST);
        // Old contents are cleared first, so a null argument leaves an empty list rather than
        // keeping the old ids; for example, setting [3, null, 7] over [1, 2] gives [3, null, 7].
        osList.removeAll();

        if (storedProductIds == null) {
            return;
        }

        Iterator<Long> it = storedProductIds.iterator();
        Long linkedObject;
        while (it.hasNext()) {
            linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(((Long) linkedObject).longValue());
            }
        }
    }

    @Override
    public final CategoryLink getStoredRelatedCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise the linked row's key is resolved to a CategoryLink
        // object in the same Realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.relatedCategoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CategoryLink.class, proxyState.getRow$realm().getLink(columnInfo.relatedCategoryIndex), Collections.<String>emptyList());
    }

    @Override
    public final void setStoredRelatedCategory(CategoryLink storedRelatedCategory) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("relatedCategory")) {
                return;
            }
            // During construction an unmanaged category is first copied into this Realm, so it has
            // a row key that the link can point to.
            if (storedRelatedCategory != null && !RealmObject.isManaged(storedRelatedCategory)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                storedRelatedCategory = realm.copyToRealm(storedRelatedCategory);
            }

            final Row row = proxyState.getRow$realm();
            if (storedRelatedCategory == null) {
                row.nullifyLink(columnInfo.relatedCategoryIndex);
            } else {
                proxyState.checkValidObject(storedRelatedCategory);
                // Writes through the table using this row's key; the trailing true is passed as
                // the default-value flag.
                row.getTable().setLink(columnInfo.relatedCategoryIndex, row.getObjectKey(), ((RealmObjectProxy) storedRelatedCategory).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the category must already be managed; checkValidObject rejects any
        // other object before the link is set to its row key.
        proxyState.getRealm$realm().checkIfValid();
        if (storedRelatedCategory == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.relatedCategoryIndex);
        } else {
            proxyState.checkValidObject(storedRelatedCategory);
            proxyState.getRow$realm().setLink(columnInfo.relatedCategoryIndex, ((RealmObjectProxy) storedRelatedCategory).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("all")
    public final String toString() {
        // An invalid object prints fixed text instead of touching its row. For a valid object,
        // only the size of the id list and whether a category is linked are shown, not their
        // contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RelatedProductsRealmEntity = proxy[");
        stringBuilder.append("{productIds:");
        stringBuilder.append("RealmList<Long>[").append(getStoredProductIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedCategory:");
        stringBuilder.append(getStoredRelatedCategory() != null ? "RelatedCategoryRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the Realm file path, table name and row key with the usual 31-multiplier
        // scheme, so proxies for the same row hash equal. The key is folded to an int by xoring
        // its halves: key 5 contributes 5, and key 2^32 contributes 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share class, Realm path, frozen state, Realm
        // version, table name and row key; a frozen and a live view of one row differ, and so do
        // views at different versions.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RelatedProductsRealmEntityProxy other = (RelatedProductsRealmEntityProxy) o;

        BaseRealm realmOfO = other.proxyState.getRealm$realm();
        BaseRealm realmOfThis = this.proxyState.getRealm$realm();

        if (realmOfThis.getPath() != null ? !realmOfThis.getPath().equals(realmOfO.getPath()) : realmOfO.getPath() != null)
            return false;
        if (realmOfThis.isFrozen() != realmOfO.isFrozen())
            return false;
        if (realmOfThis.sharedRealm.getVersionID().equals(realmOfO.sharedRealm.getVersionID()) == false)
            return false;

        String objectType = this.proxyState.getRow$realm().getTable().getName();
        String objectType2 = other.proxyState.getRow$realm().getTable().getName();

        if (objectType != null ? !objectType.equals(objectType2) : objectType2 != null) return false;

        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    public static RelatedProducts copyOrUpdate(Realm realm, RelatedProductsColumnInfo columnInfo, RelatedProducts object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // A live object already managed by a Realm at the same path is returned as is; one
            // belonging to a Realm on another thread is rejected.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice within
        // one copy, or through a cycle, produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RelatedProducts) cachedRealmObject;
        }

        RelatedProducts realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RelatedProducts) cachedRealmObject;
        } else {
            Table table = realm.getTable(RelatedProducts.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the id list goes into the builder; the link is set after the proxy exists,
            // because linking needs the target's row key.
            builder.addLongList(columnInfo.productIdsIndex, object.getStoredProductIds());
            UncheckedRow row = builder.createNewObject();

            // Hand the new row over to the proxy being constructed
            threadContext = BaseRealm.objectContext.get();
            // The proxy constructor reads this per-thread context. false turns off default values,
            // so setters called during construction write nothing, and the context is cleared
            // right after so it does not carry into the next construction.
            threadContext.set(
                    realm,
                    row,
                    realm.getSchema().getColumnInfo(RelatedProducts.class),
                    false,
                    Collections.<String>emptyList());
            RelatedProductsRealmEntityProxy managedObject = new RelatedProductsRealmEntityProxy();
            realmObject = managedObject;
            threadContext.clear();
            // Cached before the category is handled, so a category graph that leads back to this
            // object finds the managed copy instead of recursing.
            cache.put(object, managedObject);
            CategoryLink relatedCategoryObj = object.getStoredRelatedCategory();
            if (relatedCategoryObj == null) {
                managedObject.setStoredRelatedCategory(null);
            } else {
                CategoryLink cachedcategory = (CategoryLink) cache.get(relatedCategoryObj);
                if (cachedcategory != null) {
                    managedObject.setStoredRelatedCategory(cachedcategory);
                } else {
                    // An uncached category is copied by RelatedCategoryRealmProxy using the same
                    // cache and flags.
                    managedObject.setStoredRelatedCategory(RelatedCategoryRealmProxy.copyOrUpdate(realm, (RelatedCategoryRealmProxy.RelatedCategoryColumnInfo) realm.getSchema().getColumnInfo(CategoryLink.class), relatedCategoryObj, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy, where currentDepth counts link hops from the starting object; the
     * cache remembers the smallest depth at which each source object was copied.
     */
    public static RelatedProducts createDetachedCopy(RelatedProducts realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RelatedProducts unmanagedObject;
        if (cachedObject == null) {
            // If not create it
            unmanagedObject = new RelatedProducts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RelatedProducts) cachedObject.object;
            }
            unmanagedObject = (RelatedProducts) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of productIds
        unmanagedObject.setStoredProductIds(new RealmList<Long>());
        unmanagedObject.getStoredProductIds().addAll(realmObject.getStoredProductIds());

        // Deep copy of relatedCategory
        unmanagedObject.setStoredRelatedCategory(RelatedCategoryRealmProxy.createDetachedCopy(realmObject.getStoredRelatedCategory(), currentDepth + 1, cache));

        return unmanagedObject;
    }

    /**
     * Writes a row without creating a proxy and returns its key; an object already managed in a
     * Realm at this path just returns its existing key.
     */
    public static long insert(Realm realm, RelatedProducts object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmTarget = (RealmObjectProxy) object;
            if (realmTarget.realmGet$proxyState().getRealm$realm() != null && realmTarget.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmTarget.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RelatedProducts.class);
        long nativePtr = table.getNativePtr();
        RelatedProductsColumnInfo columnInfo = (RelatedProductsColumnInfo) realm.getSchema().getColumnInfo(RelatedProducts.class);
        long objKey = OsObject.createRow(table);
        // Stored before the category is handled, so a graph leading back to this object reuses
        // this key.
        cache.put(object, objKey);
        RealmList<Long> productIdsList = object.getStoredProductIds();
        // A null list writes nothing to the new row's list.
        if (productIdsList != null) {
            OsList productIdslist = new OsList(table.getUncheckedRow(objKey), columnInfo.productIdsIndex);
            for (Long productIdsItem : productIdsList) {
                if (productIdsItem == null) {
                    productIdslist.addNull();
                } else {
                    productIdslist.addLong((productIdsItem).longValue());
                }
            }
        }

        CategoryLink relatedCategoryObj = object.getStoredRelatedCategory();
        // With no category the link is left untouched; the category is inserted only if the cache
        // holds no key for it yet.
        if (relatedCategoryObj != null) {
            Long cacheItemIndexrelatedCategory = cache.get(relatedCategoryObj);
            if (cacheItemIndexrelatedCategory == null) {
                cacheItemIndexrelatedCategory = RelatedCategoryRealmProxy.insert(realm, relatedCategoryObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.relatedCategoryIndex, objKey, cacheItemIndexrelatedCategory, false);
        }
        return objKey;
    }

    /**
     * Unlike insert, the list is cleared before writing and a missing category nullifies the link,
     * so the row's list and link both follow the object's values.
     */
    public static long insertOrUpdate(Realm realm, RelatedProducts object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmTarget = (RealmObjectProxy) object;
            if (realmTarget.realmGet$proxyState().getRealm$realm() != null && realmTarget.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmTarget.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RelatedProducts.class);
        long nativePtr = table.getNativePtr();
        RelatedProductsColumnInfo columnInfo = (RelatedProductsColumnInfo) realm.getSchema().getColumnInfo(RelatedProducts.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList productIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productIdsIndex);
        productIdsOsList.removeAll();
        RealmList<Long> productIdsList = object.getStoredProductIds();
        if (productIdsList != null) {
            for (Long productIdsItem : productIdsList) {
                if (productIdsItem == null) {
                    productIdsOsList.addNull();
                } else {
                    productIdsOsList.addLong((productIdsItem).longValue());
                }
            }
        }

        CategoryLink relatedCategoryObj = object.getStoredRelatedCategory();
        if (relatedCategoryObj != null) {
            Long cacheItemIndexrelatedCategory = cache.get(relatedCategoryObj);
            if (cacheItemIndexrelatedCategory == null) {
                cacheItemIndexrelatedCategory = RelatedCategoryRealmProxy.insertOrUpdate(realm, relatedCategoryObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.relatedCategoryIndex, objKey, cacheItemIndexrelatedCategory, false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.relatedCategoryIndex, objKey);
        }
        return objKey;
    }

    /**
     * Looks up the table, native pointer and column keys once for the whole batch, then handles
     * each object as insertOrUpdate does. Objects already in the cache are skipped, and objects
     * managed in a Realm at this path only record their existing key.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(RelatedProducts.class);
        long nativePtr = table.getNativePtr();
        RelatedProductsColumnInfo columnInfo = (RelatedProductsColumnInfo) realm.getSchema().getColumnInfo(RelatedProducts.class);
        RelatedProducts object = null;
        while (objects.hasNext()) {
            // Every element must be a RelatedProducts, or the cast throws ClassCastException.
            object = (RelatedProducts) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmTarget = (RealmObjectProxy) object;
                if (realmTarget.realmGet$proxyState().getRealm$realm() != null && realmTarget.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Like the single-object path, the key is cached before the list and link are written,
            // so later objects in the batch that point here reuse it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList productIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productIdsIndex);
            productIdsOsList.removeAll();
            RealmList<Long> productIdsList = object.getStoredProductIds();
            if (productIdsList != null) {
                for (Long productIdsItem : productIdsList) {
                    if (productIdsItem == null) {
                        productIdsOsList.addNull();
                    } else {
                        productIdsOsList.addLong((productIdsItem).longValue());
                    }
                }
            }

            CategoryLink relatedCategoryObj = object.getStoredRelatedCategory();
            if (relatedCategoryObj != null) {
                Long cacheItemIndexrelatedCategory = cache.get(relatedCategoryObj);
                if (cacheItemIndexrelatedCategory == null) {
                    cacheItemIndexrelatedCategory = RelatedCategoryRealmProxy.insertOrUpdate(realm, relatedCategoryObj, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.relatedCategoryIndex, objKey, cacheItemIndexrelatedCategory, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.relatedCategoryIndex, objKey);
            }
        }
    }

}
