/*
 * Stores catalog categories in the per-user Realm database and reads them back. insertOrReplaceAll
 * turns each Category into a new Category2 record stamped with a sync date, after deleting the
 * stored copies and their children. removeOutdatedRecord then deletes every record stamped
 * earlier, so a full sync writes all categories with one date and prunes the rest. The static
 * readers open a Realm from RealmManager, query Category2 records, map them with
 * AppUtils.mapCategory or into CategoryPath objects, and close the Realm whether or not the query
 * throws.
 */
package app.data;

import com.ecwid.android.data.categories.objects.Category;
import com.ecwid.android.data.categories.objects.CategoryImage;

import app.catalog.model.Category2;
import app.catalog.model.ImageData;
import app.comparison.PathComparator;
import category.CategoryPath;
import category.CategoryPathSegment;
import app.database.RealmManager;
import app.language.convert.AppUtils;
import app.product.model.Product;
import app.product.model.ProductCategories;
import app.storage.contract.CascadeDeletable;
import transliteration.Transliterator;

import logging.Logger2;
import logging.LoggerFactory;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class CategoryRepository {
    /**
     * Kept as Object; insertOrReplaceAll casts it to Logger2, so any other type fails there with a
     * ClassCastException.
     */
    public final Object logger;

    public CategoryRepository() {
        logger = LoggerFactory.forName("CategoriesStorageApi");
    }

    public CategoryRepository(Object logger) {
        this.logger = logger;
    }

    /**
     * Sorts by subcategory order, then case-insensitive name, then name descending. It skips
     * offset items and returns at most size. Example: offset = 20, size = 10 gives sorted items 21
     * to 30; skipping past the end gives an empty list.
     */
    public static final ArrayList queryPage(RealmQuery realmQuery, int offset, int size) {
        // Ties on sort order fall to the normalized name, then to the raw name in reverse.
        realmQuery.sort(new String[]{"subcategorySortOrder", "nameInsensitive", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.DESCENDING});
        // Paging is not done by the query: all matches are fetched, then the first offset items
        // are skipped before size are taken. This method neither opens nor closes a Realm, so the
        // query's Realm must stay open while the rows are mapped.
        Iterable iterable = CollectionsKt.take(CollectionsKt.drop(realmQuery.findAll(), offset), size);
        // Presizes to the page length when the iterable is a collection, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Category2 category2 = (Category2) it.next();
            Category category = AppUtils.mapCategory(category2);
            arrayList.add(category);
        }
        return (ArrayList) arrayList;
    }

    /**
     * Counts direct children only: records whose parentId equals the category's id, not deeper
     * descendants.
     */
    public static final long countChildren(Category category) {
        Realm userRealmInstance = RealmManager.getUserRealmInstance();
        long count;
        try {
            RealmQuery realmQuery = userRealmInstance.where(Category2.class);
            realmQuery.equalTo("parentId", category.getCategoryId());
            count = realmQuery.count();
        } catch (Throwable th) {
            // closeFinally closes the Realm, adding any failure from closing to th as suppressed,
            // and th is rethrown; the readers below repeat this pattern.
            CloseableKt.closeFinally(userRealmInstance, th);
            throw th;
        }
        CloseableKt.closeFinally(userRealmInstance, null);
        return count;
    }

    public static final ProductCategories toCategories(Product product) {
        Realm userRealmInstance = RealmManager.getUserRealmInstance();
        ProductCategories categories;
        try {
            List<Long> relatedIds = product.getRelatedIds();
            // With no related ids the query is skipped, and the result gets 1 as its second
            // argument and an empty list; otherwise it gets the product's stock count and the
            // categories found for those ids.
            if (relatedIds.isEmpty()) {
                categories = new ProductCategories(product.getProductId(), Long.valueOf(1L), CollectionsKt.emptyList());
            } else {
                List categoriesByIds = getCategoriesByIds(relatedIds);
                categories = new ProductCategories(product.getProductId(), product.getStockCount(), categoriesByIds);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(userRealmInstance, th);
            throw th;
        }
        CloseableKt.closeFinally(userRealmInstance, null);
        return categories;
    }

    public static final Category getCategory(long categoryId) {
        Realm userRealmInstance = RealmManager.getUserRealmInstance();
        Category category;
        try {
            RealmQuery realmQuery = userRealmInstance.where(Category2.class);
            realmQuery.equalTo("categoryId", categoryId);
            Category2 category2 = (Category2) realmQuery.findFirst();
            // Null when no record has that id.
            category = category2 != null ? AppUtils.mapCategory(category2) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(userRealmInstance, th);
            throw th;
        }
        CloseableKt.closeFinally(userRealmInstance, null);
        return category;
    }

    public static final CategoryPath getCategoryDetails(final long categoryId) {
        Realm userRealmInstance = RealmManager.getUserRealmInstance();
        CategoryPath categoryPath;
        try {
            Category category = getCategory(categoryId);
            // If the category is not stored it is null here, and the path holds a single segment
            // with that id and an empty name.
            categoryPath = new CategoryPath(categoryId, category, getCategoryPath(userRealmInstance, categoryId));
        } catch (Throwable th) {
            CloseableKt.closeFinally(userRealmInstance, th);
            throw th;
        }
        CloseableKt.closeFinally(userRealmInstance, null);
        return categoryPath;
    }


    public static final List getCategoriesByIds(Collection collection) {
        Realm realm = RealmManager.getUserRealmInstance();
        List listSorted;
        try {
            RealmQuery realmQuery = realm.where(Category2.class);
            // Ids with no stored record are simply absent from the result.
            realmQuery.in("categoryId", (Long[]) collection.toArray(new Long[0]));
            // Name order is only a pre-order: Kotlin's sortedWith is stable, so it decides the
            // order among paths the PathComparator ranks equal.
            realmQuery.sort(new String[]{"nameInsensitive", "name"}, new Sort[]{Sort.ASCENDING, Sort.DESCENDING});
            Iterable iterable = realmQuery.findAll();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // getCategoryDetails opens its own Realm for each category, on top of the one open
                // here.
                arrayList.add(getCategoryDetails(((Category2) it.next()).getCategoryId()));
            }
            listSorted = CollectionsKt.sortedWith((List) arrayList, new PathComparator<>());
        } catch (Throwable th) {
            CloseableKt.closeFinally(realm, th);
            throw th;
        }
        CloseableKt.closeFinally(realm, null);
        return listSorted;
    }

    /**
     * Builds the path from the root down to categoryId by recursing on the parent first, then
     * appending the category's own segment. Example: 30 with parent 20, whose parent 10 has no
     * parentId, gives segments 10, 20, 30. Parent links are assumed to end at a root.
     */
    public static final List getCategoryPath(Realm realm, long categoryId) {
        RealmQuery realmQuery = realm.where(Category2.class);
        realmQuery.equalTo("categoryId", categoryId);
        Category2 category2 = (Category2) realmQuery.findFirst();
        Long parentId = null;
        if (category2 != null) {
            parentId = category2.getParentId();
        }
        Long l = parentId;
        // A missing record or a null parent ends the recursion; a missing record yields its id
        // with an empty name, so a parent id absent from the store starts the path with a nameless
        // segment.
        if (category2 == null || l == null) {
            String name = category2 != null ? category2.getName() : null;
            // Mutable, since each caller up the recursion appends its own segment to this list.
            return CollectionsKt.mutableListOf(new CategoryPathSegment(categoryId, name == null ? "" : name));
        }
        List categoryPath = getCategoryPath(realm, l);
        categoryPath.add(new CategoryPathSegment(category2.getCategoryId(), category2.getName()));
        return categoryPath;
    }

    public static final void insertOne(CategoryRepository repository, Category category) {
        // A null sync date makes insertOrReplaceAll reuse the latest stored date, so this record
        // is stamped no older than the rest.
        repository.insertOrReplaceAll(CollectionsKt.listOf(category), null);
    }

    /**
     * Deletes, with their children, the stored categories stamped before syncDate: the ones the
     * sync that ended at syncDate did not write again.
     */
    public final void removeOutdatedRecord(Date syncDate) {
        Realm realm = RealmManager.getUserRealmInstance();
        try {
            realm.beginTransaction();
            // lessThan is strict, so records stamped exactly syncDate are kept.
            RealmResults results = realm.where(Category2.class).lessThan("syncDate", syncDate).findAll();
            Iterator resultsIterator = results.iterator();
            while (resultsIterator.hasNext()) {
                ((CascadeDeletable) resultsIterator.next()).deleteCascadeFromRealm();
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Replaces each given category with a fresh copy stamped with syncDate. The logger field is
     * cast to Logger2 here.
     */
    public final void insertOrReplaceAll(Iterable iterable, Date syncDate) {
        if (syncDate == null) {
            // Fall back to the latest stored sync date, or the epoch when nothing is stored
            Realm realm = RealmManager.getUserRealmInstance();
            Date latestSyncDate;
            try {
                // Reusing the newest stored date means a later removeOutdatedRecord with that date
                // keeps these records, since it only removes earlier stamps.
                latestSyncDate = realm.where(Category2.class).maximumDate("syncDate");
                if (latestSyncDate == null) {
                    latestSyncDate = new Date(0L);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(realm, th);
                throw th;
            }
            CloseableKt.closeFinally(realm, null);
            syncDate = latestSyncDate;
        }
        Date date = syncDate;
        // Records are built as unmanaged objects before any Realm is opened; the transaction below
        // only deletes and inserts.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            Category category = (Category) next;
            Category2 item = new Category2();
            Category2 type = item;
            type.setCategoryId(category.getCategoryId());
            type.setParentId(category.getParentId());
            type.setName(category.getName());
            // Maps and the product id list are filled into the new object's own collections rather
            // than replaced.
            type.getNameTranslated().putAll(category.getNameTranslated());
            type.setDescription(category.getDescription());
            type.getDescriptionTranslated().putAll(category.getDescriptionTranslated());
            type.getProductIds().addAll((Collection) category.getProductIds());
            type.setProductCount(category.getProductCount());
            type.setEnabledProductCount(category.getEnabledProductCount());
            type.setEnabled(category.getEnabled());
            type.setSubcategorySortOrder(category.getSubcategorySortOrder());
            type.setCategoryPageUrl(category.getCategoryPageUrl());
            type.setThumbnailUrl(category.getCategoryImage().getThumbnailUrl());
            type.setHdThumbnailUrl(category.getCategoryImage().getHdThumbnailUrl());
            type.setImageUrl(category.getCategoryImage().getImageUrl());
            type.setOriginalImageUrl(category.getCategoryImage().getOriginalImageUrl());
            // The four image URLs above come from getCategoryImage; the original image is optional
            // and, when absent, the record stores null.
            CategoryImage originalImage = category.getOriginalImage();
            ImageData imageData = null;
            if (originalImage != null) {
                ImageData originalImageData = new ImageData();
                originalImageData.setUrl(originalImage.getUrl());
                originalImageData.setWidth(originalImage.getWidth());
                originalImageData.setHeight(originalImage.getHeight());
                imageData = originalImageData;
            }
            type.setOriginalImage(imageData);
            type.setSyncDate(date);
            // The normalized name is the sort key that queryPage and getCategoriesByIds order by.
            type.setNameInsensitive(Transliterator.normalize(type.getName()));
            type.setDescriptionInsensitive(Transliterator.normalize(type.getDescription()));
            arrayList.add(item);
        }

        // The iterable is walked a second time here, so it must be re-iterable; a one-shot source
        // would yield no ids, skip the delete and still insert the records.
        ArrayList categoryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            categoryIds.add(Long.valueOf(((Category) next).getCategoryId()));
        }

        Realm realm = RealmManager.getUserRealmInstance();
        try {
            realm.beginTransaction();
            try {
                Logger2 transactionLogger = (Logger2) logger;
                // With no ids nothing is deleted, and insertOrUpdate gets an empty list.
                if (!categoryIds.isEmpty()) {
                    // Remove the stored copies (with their children) before inserting the new ones
                    RealmQuery realmQuery = realm.where(Category2.class);
                    realmQuery.in("categoryId", (Long[]) categoryIds.toArray(new Long[0]));
                    RealmResults results = realmQuery.findAll();
                    if (transactionLogger != null) {
                        transactionLogger.log(results.size(), "deleteCascadeFromRealmAll(size = {})");
                    }
                    Iterator resultsIterator = results.iterator();
                    while (resultsIterator.hasNext()) {
                        ((CascadeDeletable) resultsIterator.next()).deleteCascadeFromRealm();
                    }
                }
                // Runs in the same transaction as the delete, so both steps commit together or are
                // cancelled together.
                realm.insertOrUpdate(arrayList);
            } catch (Throwable th) {
                // Cancelling ends the transaction, so the finally block below skips the commit.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw th;
            } finally {
                // Commits only on the success path, since a failure has already cancelled.
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(realm, th);
            throw th;
        }
        CloseableKt.closeFinally(realm, null);
        ((Logger2) logger).log(arrayList.size(), "insertOrReplaceAll() -> size = {}");
    }
}
