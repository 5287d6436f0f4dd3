/*
 * Maps the Category2 model onto a table named "CategoryRealmEntity" with twenty columns, and acts
 * as the managed form of that model: its getters and setters read and write a stored row, not Java
 * fields. The static helpers move plain objects into the database. copyOrUpdate builds rows
 * through OsObjectBuilder and returns a proxy. insert, insertOrUpdate and insertOrUpdateAll write
 * columns straight through Table's native setters and return or record row keys.
 * createDetachedCopy goes the other way, filling a plain Category2 from a proxy. All of them share
 * a caller-supplied HashMap cache, so each source object is handled once per call tree, and they
 * pass the linked ImageData to CategoryImageRealmProxy through that same cache.
 */
package io.realm;

import app.catalog.model.Category2;
import app.catalog.model.ImageData;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model so a proxy can stand wherever a Category2 is expected. None of the overridden
 * accessors call their inherited versions, so on a proxy every value comes from the row held in
 * proxyState.
 */
@SuppressWarnings("all")
public final class CategoryRealmEntityProxy extends Category2
        implements RealmObjectProxy {

    /**
     * Schema this proxy expects, built once when the class loads. The column list in the static
     * block and the twenty keys in CategoryRealmEntityColumnInfo describe the same table, so a
     * column change must be made in both places.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, set from the thread-local context in W9. Every accessor
     * locates its cell in the row through one of these keys.
     */
    public CategoryRealmEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the flags the accessors test. It is null until W9 runs, and W9
     * returns early once it is set, so W9 fills it at most once per instance.
     */
    public ProxyState<Category2> proxyState;
    /**
     * View over the nameTranslated map column. It is built on the first get and then returned
     * unchanged on later gets, so repeated reads share one RealmDictionary per proxy.
     */
    public RealmDictionary<String> nameTranslatedCache;
    /**
     * Same lazy, per-proxy caching as nameTranslatedCache, for the descriptionTranslated map
     * column.
     */
    public RealmDictionary<String> descriptionTranslatedCache;
    /**
     * Lazily built RealmList over the productIds integer list column, reused by every later
     * readProductIds call on this proxy.
     */
    public RealmList<Long> productIdsCache;

    static {
        // Declares the table with 20 properties in a fixed order. The 20 passed here matches the
        // declarations below and the 20 given to ColumnInfo's constructor, so adding a column
        // means updating all three places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CategoryRealmEntity", 20);
        // categoryId is the only column declared with its first flag set. It is the column every
        // lookup below searches by key and the one createRowWithPrimaryKey fills. Across the whole
        // list, the columns whose last flag is true are exactly the primitive fields plus the
        // strings and the date whose setters reject null.
        builder.c("categoryId", RealmFieldType.INTEGER, true, false, true);
        builder.c("parentId", RealmFieldType.INTEGER, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, true);
        // The two translation maps use a separate declaration call that takes only a name and the
        // string-to-string map type.
        builder.b("nameTranslated", RealmFieldType.STRING_TO_STRING_MAP);
        builder.c("description", RealmFieldType.STRING, false, false, true);
        builder.b("descriptionTranslated", RealmFieldType.STRING_TO_STRING_MAP);
        // productIds is an integer list column, declared through its own call with a single flag.
        builder.d("productIds", RealmFieldType.INTEGER_LIST, true);
        builder.c("productCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("enabledProductCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("subcategorySortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.c("categoryPageUrl", RealmFieldType.STRING, false, false, false);
        builder.c("thumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.c("hdThumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.c("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.c("originalImageUrl", RealmFieldType.STRING, false, false, false);
        // This is the only link column. It points at rows of "CategoryImageRealmEntity", the type
        // name toString prints for the ImageData returned by readOriginalImage.
        builder.a("originalImage", RealmFieldType.OBJECT, "CategoryImageRealmEntity");
        builder.c("syncDate", RealmFieldType.DATE, false, false, true);
        builder.c("nameInsensitive", RealmFieldType.STRING, false, false, true);
        builder.c("descriptionInsensitive", RealmFieldType.STRING, false, false, true);
        // The finished schema is stored in the static final field; nothing in this class changes
        // it afterwards.
        expectedObjectSchemaInfo = builder.e();
    }

    public CategoryRealmEntityProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed Category2 for object in realm. A live proxy whose realm has the same path
     * comes back unchanged, while one whose realm has a different .c is refused. Otherwise the
     * cache is checked first. With update set, the row is found by categoryId and overwritten. If
     * no such row exists, or update is false, a new row is built. flags goes to each
     * OsObjectBuilder and down to the image copy.
     */
    public static Category2 copyOrUpdate(Realm realm,
                                         CategoryRealmEntityColumnInfo columnInfo,
                                         Category2 object,
                                         boolean update,
                                         HashMap cache,
                                         Set flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null) {
                BaseRealm otherRealm = proxy.f6().e;
                // A realm with a different .c is refused before anything is written or cached.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The path string realm.d.c is the same value equals() and hashCode() compare. A
                // matching path means no copy is made. A different path with the same .c falls
                // through and the values are copied.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        // The context object comes from the static ThreadLocal BaseRealm.j, the same holder W9
        // reads its fields from.
        ThreadLocal objectContextHolder = BaseRealm.j;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source already copied in this call tree maps to its managed copy. This stops cycles
        // and duplicate rows when the same Category2 is reached twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Category2) cachedRealmObject;
        }
        Category2 realmObject;
        if (update) {
            Table table = realm.D(Category2.class);
            // Looks up the existing row by the primitive categoryId. A result of -1 means no row
            // has that key: if key 42 is absent, the lookup gives -1 and the code switches to
            // creating a new row.
            long rowIndex = table.h(columnInfo.categoryIdIndex, object.readCategoryId());
            if (rowIndex != -1L) {
                CategoryRealmEntityProxy existingProxy;
                try {
                    // The realm, the found row and the column info go to objectContext.b on the
                    // context that W9 reads. objectContext.a() sits in finally, so it runs even if
                    // construction throws. The proxy is cached before any field is written, so
                    // nested copies that reach this object get it back.
                    objectContext.b(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new CategoryRealmEntityProxy();
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.a();
                }
                realmObject = existingProxy;
            } else {
                // Clearing update sends the no-row case into the creation branch, with a null
                // result that the creation branch fills.
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }
        // Overwrite path. Every column is rewritten through one builder on the existing table,
        // nullable ones and the link included, and then the builder's E() is called. The proxy
        // built above is what gets returned.
        if (update) {
            Table table = realm.D(Category2.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.j(columnInfo.categoryIdIndex, object.readCategoryId());
            builder.j(columnInfo.parentIdIndex, object.readParentId());
            builder.z(columnInfo.nameIndex, object.realmGet$name());
            builder.C(columnInfo.nameTranslatedIndex, object.realmGet$nameTranslated());
            builder.z(columnInfo.descriptionIndex, object.realmGet$description());
            builder.C(columnInfo.descriptionTranslatedIndex, object.realmGet$descriptionTranslated());
            builder.q(columnInfo.productIdsIndex, object.readProductIds());
            builder.j(columnInfo.productCountIndex, object.readProductCount());
            builder.j(columnInfo.enabledProductCountIndex, object.readEnabledProductCount());
            builder.f(columnInfo.enabledIndex, object.realmGet$enabled());
            // For this int column the builder call takes the value first and the column key
            // second, unlike the other builder calls.
            builder.m(object.readSubcategorySortOrder(), columnInfo.subcategorySortOrderIndex);
            builder.z(columnInfo.categoryPageUrlIndex, object.readCategoryPageUrl());
            builder.z(columnInfo.thumbnailUrlIndex, object.readThumbnailUrl());
            builder.z(columnInfo.hdThumbnailUrlIndex, object.readHdThumbnailUrl());
            builder.z(columnInfo.imageUrlIndex, object.readImageUrl());
            builder.z(columnInfo.originalImageUrlIndex, object.readOriginalImageUrl());

            // A null image goes to builder.s for the link column. Otherwise a managed copy already
            // in the cache is reused, or the image is copied through CategoryImageRealmProxy,
            // using the column info the realm keeps for ImageData and sharing this cache.
            ImageData originalImageObj = object.readOriginalImage();
            if (originalImageObj == null) {
                builder.s(columnInfo.originalImageIndex);
            } else {
                ImageData cachedoriginalImage = (ImageData) cache.get(originalImageObj);
                if (cachedoriginalImage != null) {
                    builder.v(columnInfo.originalImageIndex, cachedoriginalImage);
                } else {
                    builder.v(columnInfo.originalImageIndex, CategoryImageRealmProxy.copyOrUpdate(realm, (CategoryImageRealmProxy.CategoryImageColumnInfo) realm.m.d(ImageData.class), originalImageObj, cache, flags));
                }
            }

            builder.h(columnInfo.syncDateIndex, object.readSyncDate());
            builder.z(columnInfo.nameInsensitiveIndex, object.realmGet$nameInsensitive());
            builder.z(columnInfo.descriptionInsensitiveIndex, object.realmGet$descriptionInsensitive());

            builder.E();
        } else {
            // Creation path. The cache is checked once more before a row is built.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Category2) cachedCopy;
            } else {
                Table table = realm.D(Category2.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // All scalar, map and list columns are set on the builder, but the image link is
                // left out. D() then produces the new row.
                builder.j(columnInfo.categoryIdIndex, object.readCategoryId());
                builder.j(columnInfo.parentIdIndex, object.readParentId());
                builder.z(columnInfo.nameIndex, object.realmGet$name());
                builder.C(columnInfo.nameTranslatedIndex, object.realmGet$nameTranslated());
                builder.z(columnInfo.descriptionIndex, object.realmGet$description());
                builder.C(columnInfo.descriptionTranslatedIndex, object.realmGet$descriptionTranslated());
                builder.q(columnInfo.productIdsIndex, object.readProductIds());
                builder.j(columnInfo.productCountIndex, object.readProductCount());
                builder.j(columnInfo.enabledProductCountIndex, object.readEnabledProductCount());
                builder.f(columnInfo.enabledIndex, object.realmGet$enabled());
                builder.m(object.readSubcategorySortOrder(), columnInfo.subcategorySortOrderIndex);
                builder.z(columnInfo.categoryPageUrlIndex, object.readCategoryPageUrl());
                builder.z(columnInfo.thumbnailUrlIndex, object.readThumbnailUrl());
                builder.z(columnInfo.hdThumbnailUrlIndex, object.readHdThumbnailUrl());
                builder.z(columnInfo.imageUrlIndex, object.readImageUrl());
                builder.z(columnInfo.originalImageUrlIndex, object.readOriginalImageUrl());
                builder.h(columnInfo.syncDateIndex, object.readSyncDate());
                builder.z(columnInfo.nameInsensitiveIndex, object.realmGet$nameInsensitive());
                builder.z(columnInfo.descriptionInsensitiveIndex, object.realmGet$descriptionInsensitive());
                UncheckedRow row = builder.D();
                // The new row, the realm and the column info the realm keeps for Category2 go to
                // the context before the proxy is constructed. objectContext.a() is called once
                // the proxy exists.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                newObjectContext.b(realm, row, realm.m.d(Category2.class), false, Collections.emptyList());
                CategoryRealmEntityProxy managedCopy = new CategoryRealmEntityProxy();
                realmObject = managedCopy;
                newObjectContext.a();
                // Caching before the image is handled lets an image copy that leads back to this
                // category find the managed copy instead of creating a second row.
                cache.put(object, realmObject);

                // The linked image is set after the row exists so it can be linked from it
                ImageData originalImageObj = object.readOriginalImage();
                if (originalImageObj == null) {
                    // The link is set through the managed proxy's own setter, so
                    // assignOriginalImage's checks and its handling of null apply here.
                    managedCopy.assignOriginalImage(null);
                } else {
                    ImageData cachedoriginalImage = (ImageData) cache.get(originalImageObj);
                    if (cachedoriginalImage != null) {
                        managedCopy.assignOriginalImage(cachedoriginalImage);
                    } else {
                        managedCopy.assignOriginalImage(CategoryImageRealmProxy.copyOrUpdate(realm, (CategoryImageRealmProxy.CategoryImageColumnInfo) realm.m.d(ImageData.class), originalImageObj, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged Category2 holding the current column values of a managed one; null input
     * gives null. category2 must be a RealmObjectProxy, because its realm is read through f6() and
     * the cast fails otherwise. The cache maps each source to a RealmObjectProxy.CacheData holding
     * a number in a and the copy in b.
     */
    public static Category2 createDetachedCopy(Category2 category2, HashMap cache) {
        if (category2 == null) {
            return null;
        }
        // Worked case: the first call for an object finds no entry, creates the copy and stores
        // CacheData(0, copy). A second call for the same object in this tree sees a == 0, passes
        // the a <= 0 test and returns that copy unchanged. An entry whose a is above 0 is reused
        // as the target and refilled.
        RealmObjectProxy.CacheData<RealmModel> cachedData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(category2);
        Category2 unmanagedCopy;
        if (cachedData == null) {
            unmanagedCopy = new Category2();
            cache.put(category2, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedCopy));
        }
        else {
            if (cachedData.a <= 0) {
                return (Category2) cachedData.b;
            }
            unmanagedCopy = (Category2) cachedData.b;
            // a is set to 0 before the fields are filled, so a re-entry for the same source during
            // the refill returns this copy at the a <= 0 test.
            cachedData.a = 0;
        }

        Realm realm = (Realm) ((RealmObjectProxy) category2).f6().e;

        unmanagedCopy.assignCategoryId(category2.readCategoryId());
        unmanagedCopy.assignParentId(category2.readParentId());
        unmanagedCopy.realmSet$name(category2.realmGet$name());

        // The copy gets fresh RealmDictionary and RealmList instances, filled entry by entry. Its
        // collections are therefore separate objects from the managed ones they were read from.
        unmanagedCopy.realmSet$nameTranslated(new RealmDictionary<String>());
        RealmMap nameTranslated_1 = category2.realmGet$nameTranslated();
        RealmMap unmanagedNameTranslated_1 = unmanagedCopy.realmGet$nameTranslated();
        for (Iterator<Map.Entry<String, String>> iterator = nameTranslated_1.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            unmanagedNameTranslated_1.put(entry.getKey(), entry.getValue());
        }
        unmanagedCopy.realmSet$description(category2.realmGet$description());

        unmanagedCopy.realmSet$descriptionTranslated(new RealmDictionary<String>());
        RealmMap descriptionTranslated_1 = category2.realmGet$descriptionTranslated();
        RealmMap unmanagedDescriptionTranslated_1 = unmanagedCopy.realmGet$descriptionTranslated();
        for (Iterator<Map.Entry<String, String>> iterator = descriptionTranslated_1.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            unmanagedDescriptionTranslated_1.put(entry.getKey(), entry.getValue());
        }
        unmanagedCopy.assignProductIds(new RealmList<Long>());
        // addAll copies every Long from the managed list into the new list, in order.
        unmanagedCopy.readProductIds().addAll(category2.readProductIds());
        unmanagedCopy.assignProductCount(category2.readProductCount());
        unmanagedCopy.assignEnabledProductCount(category2.readEnabledProductCount());
        unmanagedCopy.realmSet$enabled(category2.realmGet$enabled());
        unmanagedCopy.assignSubcategorySortOrder(category2.readSubcategorySortOrder());
        unmanagedCopy.assignCategoryPageUrl(category2.readCategoryPageUrl());
        unmanagedCopy.assignThumbnailUrl(category2.readThumbnailUrl());
        unmanagedCopy.assignHdThumbnailUrl(category2.readHdThumbnailUrl());
        unmanagedCopy.assignImageUrl(category2.readImageUrl());
        unmanagedCopy.assignOriginalImageUrl(category2.readOriginalImageUrl());
        // The linked image is copied through CategoryImageRealmProxy.createDetachedCopy with the
        // same cache, and 1 is passed as its second argument.
        unmanagedCopy.assignOriginalImage(CategoryImageRealmProxy.createDetachedCopy(category2.readOriginalImage(), 1, cache));
        unmanagedCopy.assignSyncDate(category2.readSyncDate());
        unmanagedCopy.realmSet$nameInsensitive(category2.realmGet$nameInsensitive());
        unmanagedCopy.realmSet$descriptionInsensitive(category2.realmGet$descriptionInsensitive());

        return unmanagedCopy;
    }

    /**
     * Writes object into realm as a row keyed by categoryId, using native setters on the table
     * pointer, and returns the row key. A live proxy from a realm with the same path just returns
     * its object key. Nullable columns that are null in object are skipped, not written, while
     * primitive columns are always written. The key is stored in cache, so later lookups reuse it.
     */
    public static long insert(Realm realm, Category2 object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).f6().e != null && ((RealmObjectProxy) object).f6().e.d.c
                .equals(realm.d.c)) {
            return ((RealmObjectProxy) object).f6().c.getObjectKey();
        }
        Table table = realm.D(Category2.class);
        // table.b is the pointer passed to every native call below.
        long tableNativePtr = table.b;
        CategoryRealmEntityColumnInfo columnInfo = (CategoryRealmEntityColumnInfo) realm.m.d(Category2.class);
        long primaryKeyColumnIndex = columnInfo.categoryIdIndex;
        long rowIndex = -1L;
        Long primaryKeyValue = object.readCategoryId();
        if (primaryKeyValue != null) {
            // The long categoryId is searched for as an integer value in the key column.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.readCategoryId());
        }
        if (rowIndex == -1L) {
            // When no row has the key, one is created with the key already set. When a row does
            // exist, the key is handed to Table.L instead of creating a row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.readCategoryId());
        } else {
            Table.L(primaryKeyValue);
        }
        // The cache value is the row key as a Long. The image code below reads cache entries back
        // as Long.
        cache.put(object, rowIndex);

        Number realmGetparentId = object.readParentId();
        if (realmGetparentId != null) {
            // parentId is nullable; a null value is not written by insert, so the cell is left as
            // it is.
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGetparentId.longValue(), false);
        }
        String realmGetname = object.realmGet$name();
        if (realmGetname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetname, false);
        }

        // The map column is filled through an OsMap on the checked row, with one k(key, value)
        // call per entry. A null map writes nothing.
        RealmMap realmGetnameTranslated = object.realmGet$nameTranslated();
        if (realmGetnameTranslated != null) {
            OsMap osMap = new OsMap(table.u(rowIndex), columnInfo.nameTranslatedIndex);
            Iterator<Map.Entry<String, String>> iterator = realmGetnameTranslated.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                osMap.k(key, value);
            }
        }
        String realmGetdescription = object.realmGet$description();
        if (realmGetdescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGetdescription, false);
        }

        RealmMap realmGetdescriptionTranslated = object.realmGet$descriptionTranslated();
        if (realmGetdescriptionTranslated != null) {
            OsMap osMap = new OsMap(table.u(rowIndex), columnInfo.descriptionTranslatedIndex);
            Iterator<Map.Entry<String, String>> iterator = realmGetdescriptionTranslated.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                osMap.k(key, value);
            }
        }
        // List elements are appended in order, a null element through h() and a non-null one
        // through g(value). For example, [5, null, 7] makes three calls: g, then h, then g.
        RealmList<Long> readproductIds = object.readProductIds();
        if (readproductIds != null) {
            OsList productIdsOsList = new OsList(table.u(rowIndex), columnInfo.productIdsIndex);
            for (Long productIdsItem : readproductIds) {
                if (productIdsItem == null) {
                    productIdsOsList.h();
                } else {
                    productIdsOsList.g(productIdsItem);
                }
            }
        }
        // Primitive columns have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.productCountIndex, rowIndex, object.readProductCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enabledProductCountIndex, rowIndex, object.readEnabledProductCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subcategorySortOrderIndex, rowIndex, object.readSubcategorySortOrder(), false);
        String realmGetcategoryPageUrl = object.readCategoryPageUrl();
        if (realmGetcategoryPageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPageUrlIndex, rowIndex, realmGetcategoryPageUrl, false);
        }
        String realmGetthumbnailUrl = object.readThumbnailUrl();
        if (realmGetthumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, realmGetthumbnailUrl, false);
        }
        String realmGethdThumbnailUrl = object.readHdThumbnailUrl();
        if (realmGethdThumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hdThumbnailUrlIndex, rowIndex, realmGethdThumbnailUrl, false);
        }
        String realmGetimageUrl = object.readImageUrl();
        if (realmGetimageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGetimageUrl, false);
        }
        String realmGetoriginalImageUrl = object.readOriginalImageUrl();
        if (realmGetoriginalImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImageUrlIndex, rowIndex, realmGetoriginalImageUrl, false);
        }

        // An image already in the cache reuses its row key. Otherwise it is first inserted through
        // CategoryImageRealmProxy.insert with the same cache, and the link points at the key that
        // comes back.
        ImageData readoriginalImage = object.readOriginalImage();
        if (readoriginalImage != null) {
            Long cacheoriginalImage = (Long) cache.get(readoriginalImage);
            if (cacheoriginalImage == null) {
                cacheoriginalImage = CategoryImageRealmProxy.insert(realm, readoriginalImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalImageIndex, rowIndex, cacheoriginalImage, false);
        }

        Date syncDateValue = object.readSyncDate();
        if (syncDateValue != null) {
            // Dates are stored as milliseconds from getTime(); a Date 1500 ms after the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, syncDateValue.getTime(), false);
        }
        String realmGetnameInsensitive = object.realmGet$nameInsensitive();
        if (realmGetnameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, realmGetnameInsensitive, false);
        }
        String realmGetdescriptionInsensitive = object.realmGet$descriptionInsensitive();
        if (realmGetdescriptionInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionInsensitiveIndex, rowIndex, realmGetdescriptionInsensitive, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that an existing row with the same categoryId is reused and
     * overwritten instead of being handed to Table.L. A null in object writes null to the column,
     * or nullifies the link, so stale values do not remain. Map columns only receive k calls for
     * the object's entries, whereas the list gets K() before it is refilled.
     */
    public static long insertOrUpdate(Realm realm, Category2 object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).f6().e != null && ((RealmObjectProxy) object).f6().e.d.c
                .equals(realm.d.c)) {
            return ((RealmObjectProxy) object).f6().c.getObjectKey();
        }

        Table table = realm.D(Category2.class);
        long tableNativePtr = table.b;
        CategoryRealmEntityColumnInfo columnInfo = (CategoryRealmEntityColumnInfo) realm.m.d(Category2.class);
        long primaryKeyColumnIndex = columnInfo.categoryIdIndex;
        long rowIndex = -1L;
        Long primaryKeyValue = object.readCategoryId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.readCategoryId());
        }
        // Only a missing key creates a row; a row that is found is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.readCategoryId());
        }
        cache.put(object, rowIndex);

        Number realmGetparentId = object.readParentId();
        if (realmGetparentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGetparentId.longValue(), false);
        } else {
            // Unlike insert, null is written explicitly, so a parentId stored earlier does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
        }
        String realmGetname = object.realmGet$name();
        if (realmGetname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        // Nothing is written to the map before its entries, and a null map leaves the stored map
        // untouched.
        RealmMap realmGetnameTranslated = object.realmGet$nameTranslated();
        if (realmGetnameTranslated != null) {
            OsMap osMap = new OsMap(table.u(rowIndex), columnInfo.nameTranslatedIndex);
            Iterator<Map.Entry<String, String>> iterator = realmGetnameTranslated.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                osMap.k(key, value);
            }
        }
        String realmGetdescription = object.realmGet$description();
        if (realmGetdescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGetdescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        RealmMap realmGetdescriptionTranslated = object.realmGet$descriptionTranslated();
        if (realmGetdescriptionTranslated != null) {
            OsMap osMap = new OsMap(table.u(rowIndex), columnInfo.descriptionTranslatedIndex);
            Iterator<Map.Entry<String, String>> iterator = realmGetdescriptionTranslated.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                osMap.k(key, value);
            }
        }
        // The list is opened on the row even when object's list is null. The order of calls is K()
        // first, then one g or h per element.
        OsList readproductIds = new OsList(table.u(rowIndex), columnInfo.productIdsIndex);
        readproductIds.K();
        RealmList<Long> readproductIds1 = object.readProductIds();
        if (readproductIds1 != null) {
            for (Long productIdsItem : readproductIds1) {
                if (productIdsItem == null) {
                    readproductIds.h();
                } else {
                    readproductIds.g(productIdsItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productCountIndex, rowIndex, object.readProductCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enabledProductCountIndex, rowIndex, object.readEnabledProductCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subcategorySortOrderIndex, rowIndex, object.readSubcategorySortOrder(), false);
        String realmGetcategoryPageUrl = object.readCategoryPageUrl();
        if (realmGetcategoryPageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPageUrlIndex, rowIndex, realmGetcategoryPageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryPageUrlIndex, rowIndex, false);
        }
        String realmGetthumbnailUrl = object.readThumbnailUrl();
        if (realmGetthumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, realmGetthumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, false);
        }
        String realmGethdThumbnailUrl = object.readHdThumbnailUrl();
        if (realmGethdThumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hdThumbnailUrlIndex, rowIndex, realmGethdThumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hdThumbnailUrlIndex, rowIndex, false);
        }
        String realmGetimageUrl = object.readImageUrl();
        if (realmGetimageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGetimageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGetoriginalImageUrl = object.readOriginalImageUrl();
        if (realmGetoriginalImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImageUrlIndex, rowIndex, realmGetoriginalImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImageUrlIndex, rowIndex, false);
        }

        ImageData readoriginalImage = object.readOriginalImage();
        if (readoriginalImage != null) {
            Long cacheoriginalImage = (Long) cache.get(readoriginalImage);
            if (cacheoriginalImage == null) {
                cacheoriginalImage = CategoryImageRealmProxy.insertOrUpdate(realm, readoriginalImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalImageIndex, rowIndex, cacheoriginalImage, false);
        } else {
            // A null image clears the link on the row instead of leaving the previous one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originalImageIndex, rowIndex);
        }
        Date syncDateValue = object.readSyncDate();
        if (syncDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, syncDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncDateIndex, rowIndex, false);
        }
        String realmGetnameInsensitive = object.realmGet$nameInsensitive();
        if (realmGetnameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, realmGetnameInsensitive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, false);
        }
        String realmGetdescriptionInsensitive = object.realmGet$descriptionInsensitive();
        if (realmGetdescriptionInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionInsensitiveIndex, rowIndex, realmGetdescriptionInsensitive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionInsensitiveIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator, resolving the table, its
     * pointer and the column keys once, before the loop. Objects already in the cache are skipped,
     * so a duplicate in the stream is written only once. A live proxy from a realm with the same
     * path only has its object key recorded. Every row key goes into the cache, which the image
     * step also reads as Long.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.D(Category2.class);
        long tableNativePtr = table.b;
        CategoryRealmEntityColumnInfo columnInfo = (CategoryRealmEntityColumnInfo) realm.m.d(Category2.class);
        long primaryKeyColumnIndex = columnInfo.categoryIdIndex;
        Category2 object;
        while (objects.hasNext()) {
            object = (Category2) objects.next();
            // This test comes before anything else, so objects the cache already holds, including
            // ones recorded by an earlier call that shared this cache, are not touched again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).f6().e != null && ((RealmObjectProxy) object).f6().e.d.c
                        .equals(realm.d.c)) {
                    // An object that is already a live proxy of a realm with this path is not
                    // rewritten; only its existing object key is recorded.
                    cache.put(object, ((RealmObjectProxy) object).f6().c.getObjectKey());
                } else {
                    long rowIndex = -1L;
                    Long primaryKeyValue = object.readCategoryId();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.readCategoryId());
                    }
                    if (rowIndex == -1L) {
                        // A missing key creates a row; a row that is found is overwritten in
                        // place, as in insertOrUpdate.
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.readCategoryId());
                    }
                    cache.put(object, rowIndex);

                    Number realmGetparentId = object.readParentId();
                    if (realmGetparentId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGetparentId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
                    }
                    String realmGetname = object.realmGet$name();
                    if (realmGetname != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetname, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }

                    RealmMap realmGetnameTranslated = object.realmGet$nameTranslated();
                    if (realmGetnameTranslated != null) {
                        OsMap osMap = new OsMap(table.u(rowIndex), columnInfo.nameTranslatedIndex);
                        Iterator<Map.Entry<String, String>> iterator = realmGetnameTranslated.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> next = iterator.next();
                            String key = next.getKey();
                            String value = next.getValue();
                            osMap.k(key, value);
                        }
                    }
                    String realmGetdescription = object.realmGet$description();
                    if (realmGetdescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGetdescription, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                    }

                    RealmMap realmGetdescriptionTranslated = object.realmGet$descriptionTranslated();
                    if (realmGetdescriptionTranslated != null) {
                        OsMap osMap = new OsMap(table.u(rowIndex), columnInfo.descriptionTranslatedIndex);
                        Iterator<Map.Entry<String, String>> iterator = realmGetdescriptionTranslated.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> next = iterator.next();
                            String key = next.getKey();
                            String value = next.getValue();
                            osMap.k(key, value);
                        }
                    }
                    // K() is called even when the object's list is null. Elements are then
                    // appended in order, h for a null and g for a value.
                    OsList productIdsOsList = new OsList(table.u(rowIndex), columnInfo.productIdsIndex);
                    productIdsOsList.K();
                    RealmList<Long> minProductIdsList = object.readProductIds();
                    if (minProductIdsList != null) {
                        for (Long minProductIdsItem : minProductIdsList) {
                            if (minProductIdsItem == null) {
                                productIdsOsList.h();
                            } else {
                                productIdsOsList.g(minProductIdsItem);
                            }
                        }
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.productCountIndex, rowIndex, object.readProductCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.enabledProductCountIndex, rowIndex, object.readEnabledProductCount(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.subcategorySortOrderIndex, rowIndex, object.readSubcategorySortOrder(), false);
                    String realmGetcategoryPageUrl = object.readCategoryPageUrl();
                    if (realmGetcategoryPageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categoryPageUrlIndex, rowIndex, realmGetcategoryPageUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.categoryPageUrlIndex, rowIndex, false);
                    }
                    String realmGetthumbnailUrl = object.readThumbnailUrl();
                    if (realmGetthumbnailUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, realmGetthumbnailUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, false);
                    }
                    String realmGethdThumbnailUrl = object.readHdThumbnailUrl();
                    if (realmGethdThumbnailUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.hdThumbnailUrlIndex, rowIndex, realmGethdThumbnailUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.hdThumbnailUrlIndex, rowIndex, false);
                    }
                    String realmGetimageUrl = object.readImageUrl();
                    if (realmGetimageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGetimageUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                    }
                    String realmGetoriginalImageUrl = object.readOriginalImageUrl();
                    if (realmGetoriginalImageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.originalImageUrlIndex, rowIndex, realmGetoriginalImageUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.originalImageUrlIndex, rowIndex, false);
                    }

                    ImageData readoriginalImage = object.readOriginalImage();
                    if (readoriginalImage != null) {
                        // An image already in the cache is not passed on again; its cached key is
                        // linked directly. Otherwise CategoryImageRealmProxy.insertOrUpdate runs
                        // with the shared cache.
                        Long cacheoriginalImage = (Long) cache.get(readoriginalImage);
                        if (cacheoriginalImage == null) {
                            cacheoriginalImage = CategoryImageRealmProxy.insertOrUpdate(realm, readoriginalImage, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.originalImageIndex, rowIndex, cacheoriginalImage, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.originalImageIndex, rowIndex);
                    }
                    Date syncDateValue = object.readSyncDate();
                    if (syncDateValue != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, syncDateValue.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.syncDateIndex, rowIndex, false);
                    }
                    String realmGetnameInsensitive = object.realmGet$nameInsensitive();
                    if (realmGetnameInsensitive != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, realmGetnameInsensitive, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, false);
                    }
                    String realmGetdescriptionInsensitive = object.realmGet$descriptionInsensitive();
                    if (realmGetdescriptionInsensitive != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionInsensitiveIndex, rowIndex, realmGetdescriptionInsensitive, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionInsensitiveIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context, at most once, because
     * a second call returns at the first check. The context's c field, cast to
     * CategoryRealmEntityColumnInfo, becomes columnInfo, so it must hold column info of this type.
     * Its a, b, d and e fields go to the new state's e, c, f and g.
     */
    @Override
    public void W9() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (CategoryRealmEntityColumnInfo) context.c;

        // Creates a new ProxyState instance as this has not been created yet.
        this.proxyState = new ProxyState<Category2>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    /**
     * Returns the state that copyOrUpdate, the insert methods, equals and hashCode read the realm
     * and row from. It is null before W9 has run.
     */
    @Override
    public ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Every getter follows this pattern: call proxyState.e.e(), then read the row proxyState.c at
     * the key from columnInfo.
     */
    @Override
    public long readCategoryId() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.categoryIdIndex);
    }

    /**
     * The key can't be changed on a managed object. When proxyState.b is false, the call ends in
     * RealmException after proxyState.e.e(), whatever the value. With proxyState.b set, it returns
     * without writing.
     */
    @Override
    public void assignCategoryId(long value) {
        if (proxyState.b) {
            // default value of the primary key field.
            return;
        }
        proxyState.e.e();
        throw new io.realm.exceptions.RealmException("Primary key field 'categoryId' cannot be changed after object was created.");
    }

    /**
     * A null cell comes back as null, not 0, so callers must handle a missing parent.
     */
    @Override
    public Long readParentId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.parentIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.parentIdIndex);
    }

    @Override
    public void assignParentId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.parentIdIndex, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.parentIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.parentIdIndex);
        } else {
            proxyState.c.setLong(columnInfo.parentIdIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    /**
     * name is non-nullable. In both paths, null raises IllegalArgumentException before anything is
     * written.
     */
    @Override
    public void realmSet$name(String value) 
    {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().K(value, columnInfo.nameIndex, row.getObjectKey());
            return;
        }
        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.c.setString(columnInfo.nameIndex, value);
    }

    /**
     * The dictionary wraps the row's OsMap for this column together with proxyState.e. It is built
     * on the first call, and the same instance is returned afterwards.
     */
    @Override
    public RealmDictionary<String> realmGet$nameTranslated() {
        proxyState.e.e();
        if (nameTranslatedCache != null) {
            return nameTranslatedCache;
        }
        OsMap osMap = proxyState.c.getValueMap(columnInfo.nameTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);
        nameTranslatedCache = new RealmDictionary<String>(proxyState.e, osMap);
        return nameTranslatedCache;
    }

    /**
     * With proxyState.b set, nothing happens when proxyState.f is false or when "nameTranslated"
     * is in proxyState.g. A null value returns once the OsMap is fetched, leaving its entries
     * untouched. Otherwise osMap.a() runs, then each entry of value is written with k.
     */
    @Override
    public void realmSet$nameTranslated(RealmDictionary<String> value) 
    {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            if (proxyState.g.contains("nameTranslated")) {
                return;
            }
        }
        proxyState.e.e();
        OsMap osMap = proxyState.c.getValueMap(columnInfo.nameTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);
        if (value == null) {
            return;
        }
        osMap.a();
        for (Map.Entry<String, String> valueEntry : value.entrySet()) {
            osMap.k(valueEntry.getKey(), valueEntry.getValue());
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.descriptionIndex);
    }

    /**
     * Same non-null rule as name: description can't be set to null on either path.
     */
    @Override
    public void realmSet$description(String value) 
    {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().K(value, columnInfo.descriptionIndex, row.getObjectKey());
            return;
        }
        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.c.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public RealmDictionary<String> realmGet$descriptionTranslated() {
        proxyState.e.e();
        if (descriptionTranslatedCache != null) {
            return descriptionTranslatedCache;
        }
        OsMap osMap = proxyState.c.getValueMap(columnInfo.descriptionTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);
        descriptionTranslatedCache = new RealmDictionary<String>(proxyState.e, osMap);
        return descriptionTranslatedCache;
    }

    /**
     * Mirrors realmSet$nameTranslated, checking "descriptionTranslated" in proxyState.g.
     */
    @Override
    public void realmSet$descriptionTranslated(RealmDictionary<String> value) 
    {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            if (proxyState.g.contains("descriptionTranslated")) {
                return;
            }
        }
        proxyState.e.e();
        OsMap osMap = proxyState.c.getValueMap(columnInfo.descriptionTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);
        if (value == null) {
            return;
        }
        osMap.a();
        for (Map.Entry<String, String> valueEntry : value.entrySet()) {
            osMap.k(valueEntry.getKey(), valueEntry.getValue());
        }
    }

    /**
     * Wraps the integer list column in a RealmList of Long on first use, and hands back that same
     * instance later.
     */
    @Override
    public RealmList<Long> readProductIds() {
        proxyState.e.e();
        if (productIdsCache != null) {
            return productIdsCache;
        } else {
            OsList osList = proxyState.c.getValueList(columnInfo.productIdsIndex, RealmFieldType.INTEGER_LIST);
            productIdsCache = new RealmList<Long>(proxyState.e, osList, Long.class);
            return productIdsCache;
        }
    }

    /**
     * K() runs on the stored list before the null check, so a null value gets only that call. A
     * null element raises IllegalArgumentException partway through, after earlier items were
     * already appended: for [1, null], g(1) runs and then the exception is thrown.
     */
    @Override
    public void assignProductIds(RealmList<Long> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("productIds")) {
                return;
            }
        }
        proxyState.e.e();
        OsList osList = proxyState.c.getValueList(columnInfo.productIdsIndex, RealmFieldType.INTEGER_LIST);
        osList.K();
        if (value == null) {
            return;
        }
        for (Long item : value) {
            if (item == null) {
                throw new IllegalArgumentException("Storing 'null' into productIds' is not allowed by the schema.");
            }
            osList.g(item);
        }
    }

    @Override
    public long readProductCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.productCountIndex);
    }

    /**
     * Primitive setters have no null case. On the proxyState.b path the value goes through Table.I
     * by object key.
     */
    @Override
    public void assignProductCount(long value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            row.getTable().I(columnInfo.productCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.productCountIndex, value);
    }

    @Override
    public long readEnabledProductCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.enabledProductCountIndex);
    }

    @Override
    public void assignEnabledProductCount(long value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            row.getTable().I(columnInfo.enabledProductCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.enabledProductCountIndex, value);
    }

    @Override
    public boolean realmGet$enabled() {
        proxyState.e.e();
        return proxyState.c.getBoolean(columnInfo.enabledIndex);
    }

    /**
     * On the proxyState.b path the boolean is written through Table.E by object key.
     */
    @Override
    public void realmSet$enabled(boolean value) 
    {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            row.getTable().E(columnInfo.enabledIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setBoolean(columnInfo.enabledIndex, value);
    }

    /**
     * The column is read as a long and narrowed to int, so a stored 2147483648 would come back as
     * -2147483648. Every int written through assignSubcategorySortOrder reads back unchanged.
     */
    @Override
    public int readSubcategorySortOrder() {
        proxyState.e.e();
        return (int) proxyState.c.getLong(columnInfo.subcategorySortOrderIndex);
    }

    @Override
    public void assignSubcategorySortOrder(int value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            row.getTable().I(columnInfo.subcategorySortOrderIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.subcategorySortOrderIndex, value);
    }

    @Override
    public String readCategoryPageUrl() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.categoryPageUrlIndex);
    }

    /**
     * The nullable string setters (this one and the three URL setters that follow it) clear the
     * cell on null instead of rejecting it: through J by object key on the proxyState.b path,
     * through setNull otherwise.
     */
    @Override
    public void assignCategoryPageUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.categoryPageUrlIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().K(value, columnInfo.categoryPageUrlIndex, row.getObjectKey());
                return;
            }
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.categoryPageUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.categoryPageUrlIndex, value);
        }
    }

    /**
     * May return null, since this column is declared nullable and its setter accepts null.
     */
    @Override
    public String readThumbnailUrl() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.thumbnailUrlIndex);
    }

    @Override
    public void assignThumbnailUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.thumbnailUrlIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().K(value, columnInfo.thumbnailUrlIndex, row.getObjectKey());
                return;
            }
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.thumbnailUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.thumbnailUrlIndex, value);
        }
    }

    @Override
    public String readHdThumbnailUrl() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.hdThumbnailUrlIndex);
    }

    @Override
    public void assignHdThumbnailUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.hdThumbnailUrlIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().K(value, columnInfo.hdThumbnailUrlIndex, row.getObjectKey());
                return;
            }
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.hdThumbnailUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.hdThumbnailUrlIndex, value);
        }
    }

    @Override
    public String readImageUrl() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.imageUrlIndex);
    }

    @Override
    public void assignImageUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.imageUrlIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().K(value, columnInfo.imageUrlIndex, row.getObjectKey());
                return;
            }
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.imageUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.imageUrlIndex, value);
        }
    }

    /**
     * May return null, like the other URL getters.
     */
    @Override
    public String readOriginalImageUrl() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.originalImageUrlIndex);
    }

    @Override
    public void assignOriginalImageUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.originalImageUrlIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().K(value, columnInfo.originalImageUrlIndex, row.getObjectKey());
                return;
            }
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.originalImageUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.originalImageUrlIndex, value);
        }
    }

    /**
     * A null link gives null. Otherwise the ImageData comes from proxyState.e.i, given the linked
     * object key and an empty list, and that call is made on every read with nothing cached on
     * this proxy.
     */
    @Override
    public ImageData readOriginalImage() {
        proxyState.e.e();
        if (proxyState.c.isNullLink(columnInfo.originalImageIndex)) {
            return null;
        }
        return (ImageData) proxyState.e.i(ImageData.class, proxyState.c.getLink(columnInfo.originalImageIndex), Collections.<String>emptyList());
    }

    /**
     * proxyState.e is cast to Realm up front on both paths. With proxyState.b set, the write is
     * skipped unless proxyState.f is set and "originalImage" is absent from proxyState.g, and a
     * value that isn't managed is first passed through realm.z. Both paths call
     * proxyState.a(value) before linking to the value's object key, so value must be a
     * RealmObjectProxy by then or the cast throws.
     */
    @Override
    public void assignOriginalImage(ImageData value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            if (proxyState.g.contains("originalImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.originalImageIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().H(columnInfo.originalImageIndex, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.originalImageIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.setLink(columnInfo.originalImageIndex, ((RealmObjectProxy) value).f6().c.getObjectKey());
    }

    @Override
    public Date readSyncDate() {
        proxyState.e.e();
        return proxyState.c.getDate(columnInfo.syncDateIndex);
    }

    /**
     * syncDate can't be null; null raises IllegalArgumentException before any write on either
     * path. The proxyState.b path writes through Table.F.
     */
    @Override
    public void assignSyncDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            row.getTable().F(columnInfo.syncDateIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
        }
        proxyState.c.setDate(columnInfo.syncDateIndex, value);
    }

    @Override
    public String realmGet$nameInsensitive() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameInsensitiveIndex);
    }

    /**
     * nameInsensitive follows the same non-null rule as name.
     */
    @Override
    public void realmSet$nameInsensitive(String value) 
    {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nameInsensitive' to null.");
            }
            row.getTable().K(value, columnInfo.nameInsensitiveIndex, row.getObjectKey());
            return;
        }
        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nameInsensitive' to null.");
        }
        proxyState.c.setString(columnInfo.nameInsensitiveIndex, value);
    }

    @Override
    public String realmGet$descriptionInsensitive() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.descriptionInsensitiveIndex);
    }

    /**
     * descriptionInsensitive follows the same non-null rule as name.
     */
    @Override
    public void realmSet$descriptionInsensitive(String value) 
    {
        if (proxyState.b) {
            if (!proxyState.f)
                return;
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionInsensitive' to null.");
            }
            row.getTable().K(value, columnInfo.descriptionInsensitiveIndex, row.getObjectKey());
            return;
        }
        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionInsensitive' to null.");
        }
        proxyState.c.setString(columnInfo.descriptionInsensitiveIndex, value);
    }

    /**
     * An invalid object prints "Invalid object" without reading any column. Otherwise each field
     * appears as {field:value}, joined by commas inside "CategoryRealmEntity = proxy[...]". The
     * maps and the list show only their size, so three product ids print as RealmList<Long>[3],
     * and the link prints its type name or null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CategoryRealmEntity = proxy[");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(readCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(readParentId() != null ? readParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameTranslated:");
        stringBuilder.append("RealmDictionary<String>[").append(realmGet$nameTranslated().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionTranslated:");
        stringBuilder.append("RealmDictionary<String>[").append(realmGet$descriptionTranslated().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productIds:");
        stringBuilder.append("RealmList<Long>[").append(readProductIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCount:");
        stringBuilder.append(readProductCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabledProductCount:");
        stringBuilder.append(readEnabledProductCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subcategorySortOrder:");
        stringBuilder.append(readSubcategorySortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryPageUrl:");
        stringBuilder.append(readCategoryPageUrl() != null ? readCategoryPageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(readThumbnailUrl() != null ? readThumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hdThumbnailUrl:");
        stringBuilder.append(readHdThumbnailUrl() != null ? readHdThumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(readImageUrl() != null ? readImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImageUrl:");
        stringBuilder.append(readOriginalImageUrl() != null ? readOriginalImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage:");
        stringBuilder.append(readOriginalImage() != null ? "CategoryImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(readSyncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameInsensitive:");
        stringBuilder.append(realmGet$nameInsensitive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionInsensitive:");
        stringBuilder.append(realmGet$descriptionInsensitive());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key in the usual 17-and-31 scheme.
     * These are values equals also requires to match, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long objKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded by xoring its two halves. Key 5 adds 5, while key 4294967297,
        // whose high and low halves are both 1, adds 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two objects are equal only when both are this exact class and share the realm path, the q()
     * result, the version id from realm.f, the table name and the object key. A plain Category2 is
     * never equal to a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryRealmEntityProxy aCategoryRealmEntity = (CategoryRealmEntityProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aCategoryRealmEntity.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies for the same row compare unequal when their realms report different q()
        // results or different version ids.
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aCategoryRealmEntity.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getObjectKey() != aCategoryRealmEntity.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each of the twenty CategoryRealmEntity properties, looked up by name
     * from the schema. Every accessor and static helper above locates cells through these keys.
     */
    public static final class CategoryRealmEntityColumnInfo extends ColumnInfo {

        /**
         * Each field holds the key ColumnInfo.a returned for the property of the same name. The
         * keys are set in the constructor and overwritten by b.
         */
        public long categoryIdIndex;
        public long parentIdIndex;
        public long nameIndex;
        public long nameTranslatedIndex;
        public long descriptionIndex;
        public long descriptionTranslatedIndex;
        public long productIdsIndex;
        public long productCountIndex;
        public long enabledProductCountIndex;
        public long enabledIndex;
        public long subcategorySortOrderIndex;
        public long categoryPageUrlIndex;
        public long thumbnailUrlIndex;
        public long hdThumbnailUrlIndex;
        public long imageUrlIndex;
        public long originalImageUrlIndex;
        public long originalImageIndex;
        public long syncDateIndex;
        public long nameInsensitiveIndex;
        public long descriptionInsensitiveIndex;


        /**
         * Looks up the "CategoryRealmEntity" schema and resolves each column by name. The 20
         * passed to super matches the twenty lookups, and each lookup passes the same name twice.
         */
        public CategoryRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(20, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryRealmEntity");
            this.categoryIdIndex = a("categoryId", "categoryId", objectSchemaInfo);
            this.parentIdIndex = a("parentId", "parentId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.nameTranslatedIndex = a("nameTranslated", "nameTranslated", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.descriptionTranslatedIndex = a("descriptionTranslated", "descriptionTranslated", objectSchemaInfo);
            this.productIdsIndex = a("productIds", "productIds", objectSchemaInfo);
            this.productCountIndex = a("productCount", "productCount", objectSchemaInfo);
            this.enabledProductCountIndex = a("enabledProductCount", "enabledProductCount", objectSchemaInfo);
            this.enabledIndex = a("enabled", "enabled", objectSchemaInfo);
            this.subcategorySortOrderIndex = a("subcategorySortOrder", "subcategorySortOrder", objectSchemaInfo);
            this.categoryPageUrlIndex = a("categoryPageUrl", "categoryPageUrl", objectSchemaInfo);
            this.thumbnailUrlIndex = a("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.hdThumbnailUrlIndex = a("hdThumbnailUrl", "hdThumbnailUrl", objectSchemaInfo);
            this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.originalImageUrlIndex = a("originalImageUrl", "originalImageUrl", objectSchemaInfo);
            this.originalImageIndex = a("originalImage", "originalImage", objectSchemaInfo);
            this.syncDateIndex = a("syncDate", "syncDate", objectSchemaInfo);
            this.nameInsensitiveIndex = a("nameInsensitive", "nameInsensitive", objectSchemaInfo);
            this.descriptionInsensitiveIndex = a("descriptionInsensitive", "descriptionInsensitive", objectSchemaInfo);
        }

        /**
         * Copies all twenty keys from src into dst. Both must be CategoryRealmEntityColumnInfo, or
         * the casts throw ClassCastException. A new column needs a line here too, or dst keeps its
         * old key.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final CategoryRealmEntityColumnInfo src_ = (CategoryRealmEntityColumnInfo) src;
            final CategoryRealmEntityColumnInfo dst_ = (CategoryRealmEntityColumnInfo) dst;
            dst_.categoryIdIndex = src_.categoryIdIndex;
            dst_.parentIdIndex = src_.parentIdIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.nameTranslatedIndex = src_.nameTranslatedIndex;
            dst_.descriptionIndex = src_.descriptionIndex;
            dst_.descriptionTranslatedIndex = src_.descriptionTranslatedIndex;
            dst_.productIdsIndex = src_.productIdsIndex;
            dst_.productCountIndex = src_.productCountIndex;
            dst_.enabledProductCountIndex = src_.enabledProductCountIndex;
            dst_.enabledIndex = src_.enabledIndex;
            dst_.subcategorySortOrderIndex = src_.subcategorySortOrderIndex;
            dst_.categoryPageUrlIndex = src_.categoryPageUrlIndex;
            dst_.thumbnailUrlIndex = src_.thumbnailUrlIndex;
            dst_.hdThumbnailUrlIndex = src_.hdThumbnailUrlIndex;
            dst_.imageUrlIndex = src_.imageUrlIndex;
            dst_.originalImageUrlIndex = src_.originalImageUrlIndex;
            dst_.originalImageIndex = src_.originalImageIndex;
            dst_.syncDateIndex = src_.syncDateIndex;
            dst_.nameInsensitiveIndex = src_.nameInsensitiveIndex;
            dst_.descriptionInsensitiveIndex = src_.descriptionInsensitiveIndex;
        }
    }
}
