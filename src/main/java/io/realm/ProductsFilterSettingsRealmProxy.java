/*
 * Backs ProductsFilter with a database row: each overridden getter and setter reads or writes one
 * column of the row held in proxyState, using column keys looked up once by
 * ProductsFilterSettingsColumnInfo. The static methods move objects in and out of storage.
 * copyOrUpdate builds rows through OsObjectBuilder and wraps them in new proxies. insert,
 * insertOrUpdate and insertList write columns directly through native Table calls and record row
 * keys. createDetachedCopy copies a stored object back into a plain ProductsFilter. Each new proxy
 * needs the thread-local object context set before construction and cleared afterwards, because
 * realm$injectObjectContext reads its realm, row and column keys from it.
 */
package io.realm;

import app.model.ProductsFilter;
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
 * Each instance is a ProductsFilter whose state lives in a row rather than in superclass fields;
 * the getters and setters shown here go through proxyState.
 */
@SuppressWarnings("all")
public final class ProductsFilterSettingsRealmProxy extends ProductsFilter implements RealmObjectProxy {

    /**
     * Fills proxyState and columnInfo from the thread-local object context, so it must run while a
     * caller has set that context, as copyOrUpdate does around each new proxy.
     */
    @Override
    public final void realm$injectObjectContext()
    {
        // A proxy that already has state keeps its first context; later calls change nothing.
        if (proxyState != null) {
            return;
        }
        // The cast assumes the thread-local currently holds a RealmObjectContext whose columnInfo
        // belongs to this class.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ProductsFilter>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide whether setters called during construction
        // write to the row; see the underConstruction branches below.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Holds the column key of each persisted field of the ProductsFilterSettingsRealmEntity
     * schema, resolved by name once so accessors can pass plain longs to the row.
     */
    @SuppressWarnings("unused")
    public static final class ProductsFilterSettingsColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key returned by addColumnDetails for the column of the same name;
         * copy must be kept in step when a field is added.
         */
        public long filterNameIndex;
        public long showOnFrontPageIndex;
        public long categoriesIdsIndex;
        public long isEnabledIndex;
        public long isInStockIndex;
        public long sortByIndex;
        public long sortOrderIndex;

        public ProductsFilterSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns added below, the same count as the schema built in the
            // static block.
            super(7, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductsFilterSettingsRealmEntity");
            this.filterNameIndex = this.addColumnDetails("filterName", "filterName", objectSchemaInfo);
            this.showOnFrontPageIndex = this.addColumnDetails("showOnFrontPage", "showOnFrontPage", objectSchemaInfo);
            this.categoriesIdsIndex = this.addColumnDetails("categoriesIds", "categoriesIds", objectSchemaInfo);
            this.isEnabledIndex = this.addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
            this.isInStockIndex = this.addColumnDetails("isInStock", "isInStock", objectSchemaInfo);
            this.sortByIndex = this.addColumnDetails("sortBy", "sortBy", objectSchemaInfo);
            this.sortOrderIndex = this.addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst field by field; both arguments must be instances
         * of this class or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo src1919 = (ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo) src;
            final ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo dst1919 = (ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo) dst;
            dst1919.filterNameIndex = src1919.filterNameIndex;
            dst1919.showOnFrontPageIndex = src1919.showOnFrontPageIndex;
            dst1919.categoriesIdsIndex = src1919.categoriesIdsIndex;
            dst1919.isEnabledIndex = src1919.isEnabledIndex;
            dst1919.isInStockIndex = src1919.isInStockIndex;
            dst1919.sortByIndex = src1919.sortByIndex;
            dst1919.sortOrderIndex = src1919.sortOrderIndex;
        }
    }

    /**
     * Column keys used by every accessor; set in realm$injectObjectContext.
     */
    public ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs.
     */
    public ProxyState<ProductsFilter> proxyState;
    /**
     * Wrapper over the stored categoriesIds list, created on the first getter call and reused
     * afterwards.
     */
    public RealmList<Long> categoriesIdsList;

    /**
     * proxyState must already exist when this body runs, or it throws NullPointerException.
     * Marking construction finished makes setStoredFilterName throw from now on and makes the
     * other setters write through the row instead of checking acceptDefaultValue.
     */
    public ProductsFilterSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final String getStoredFilterName() {
        // Every accessor validates the realm before touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.filterNameIndex);
    }

    /**
     * filterName is the primary key. During construction calls are ignored, so the key stays as
     * the row was created. Afterwards any call throws, even one passing the current value.
     */
    @Override
    public final void setStoredFilterName(String value) {
        if (proxyState.underConstruction) {
            // the primary key is ignored while the object is being constructed
            return;
        } else {
            throw RealmUtils.createException(proxyState.realm, "Primary key field 'filterName' cannot be changed after object was created.");
        }
    }

    @Override
    public final long getStoredShowOnFrontPage() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.showOnFrontPageIndex);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is set, through the
     * table and the row's object key. Once built, the realm is validated and the row is written
     * directly. Example: a constructor assigning 0 while acceptDefaultValue is false leaves the
     * stored value untouched.
     */
    @Override
    public final void setStoredShowOnFrontPage(long value) {
        if (proxyState.underConstruction) {
            // ignore default values unless they are accepted
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            final Table table = row.getTable();
            table.setLong(columnInfo.showOnFrontPageIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.showOnFrontPageIndex, value);
        }
    }

    /**
     * Builds the RealmList over the row's integer list on the first call and caches it in
     * categoriesIdsList, so later calls return that same list object.
     */
    @Override
    public final RealmList<Long> getStoredCategoriesIds() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (categoriesIdsList != null) {
            return categoriesIdsList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.categoriesIdsIndex, RealmFieldType.INTEGER_LIST);
            categoriesIdsList = new RealmList<Long>(proxyState.realm, osList, Long.class);
            return categoriesIdsList;
        }
    }

    /**
     * Replaces the stored list. During construction it is skipped unless defaults are accepted and
     * categoriesIds is not in excludeFields.
     */
    @Override
    public final void setStoredCategoriesIds(RealmList<Long> value) {
        if (proxyState.underConstruction) {
            // ignore default values unless they are accepted
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("categoriesIds")) return;
        }
        proxyState.realm.checkIfValid();

        OsList osList = proxyState.row.getValueList(columnInfo.categoriesIdsIndex, RealmFieldType.INTEGER_LIST);
        // The old contents are removed before the null check, so passing null leaves an empty
        // list, not the previous one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Long linkedObject : value) {
            // Elements are added one at a time, so for [4, null, 9] the 4 is already stored when
            // the null throws and 9 is never reached.
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into categoriesIds' is not allowed by the schema.");
            }
            osList.addLong((linkedObject).longValue());
        }
    }

    /**
     * isEnabled is nullable in the schema, so a null cell comes back as null rather than false.
     */
    @Override
    public final Boolean realmGet$isEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.isEnabledIndex);
    }

    /**
     * Null clears the cell and any other value stores the boolean. The construction rule matches
     * the other setters: the write is skipped unless acceptDefaultValue is set.
     */
    @Override
    public final void setStoredEnabled(Boolean value) {
        if (proxyState.underConstruction) {
            // ignore default values unless they are accepted
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            final Table table = row.getTable();
            if (value == null) {
                table.setNull(columnInfo.isEnabledIndex, row.getObjectKey());
            } else {
                table.setBoolean(columnInfo.isEnabledIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isEnabledIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.isEnabledIndex, value);
            }
        }
    }

    /**
     * isInStock is nullable, so a null cell returns null instead of false.
     */
    @Override
    public final Boolean getStoredInStock() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isInStockIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.isInStockIndex);
    }

    /**
     * Follows the same steps as setStoredEnabled, but for the isInStock column.
     */
    @Override
    public final void setStoredInStock(Boolean value) {
        if (proxyState.underConstruction) {
            // ignore default values unless they are accepted
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            final Table table = row.getTable();
            if (value == null) {
                table.setNull(columnInfo.isInStockIndex, row.getObjectKey());
            } else {
                table.setBoolean(columnInfo.isInStockIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isInStockIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.isInStockIndex, value);
            }
        }
    }

    /**
     * The setters below never store null here, in line with the column being required in the
     * schema.
     */
    @Override
    public final String getStoredSortBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sortByIndex);
    }

    /**
     * Rejects null with IllegalArgumentException in both branches. During construction without
     * acceptDefaultValue the early return comes first, so a null default is ignored without an
     * exception.
     */
    @Override
    public final void setStoredSortBy(String value) {
        if (proxyState.underConstruction) {
            // ignore default values unless they are accepted
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortBy' to null.");
            }
            final Table table = row.getTable();
            table.setString(value, columnInfo.sortByIndex, row.getObjectKey());
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortBy' to null.");
            }
            proxyState.row.setString(columnInfo.sortByIndex, value);
        }
    }

    @Override
    public final String getStoredSortOrder() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sortOrderIndex);
    }

    /**
     * Same rules as setStoredSortBy, applied to the sortOrder column.
     */
    @Override
    public final void setStoredSortOrder(String value) {
        if (proxyState.underConstruction) {
            // ignore default values unless they are accepted
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            }
            final Table table = row.getTable();
            table.setString(value, columnInfo.sortOrderIndex, row.getObjectKey());
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            }
            proxyState.row.setString(columnInfo.sortOrderIndex, value);
        }
    }

    /**
     * Schema this class expects for ProductsFilterSettingsRealmEntity. For each property the flags
     * are primary key, indexed and required.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductsFilterSettingsRealmEntity", 7);
        // filterName is the only primary key and is required. showOnFrontPage, sortBy, sortOrder
        // and the categoriesIds elements are required. isEnabled and isInStock may be null,
        // matching how their setters treat null.
        builder.addPersistedProperty("filterName", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("showOnFrontPage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("categoriesIds", RealmFieldType.INTEGER_LIST, true);
        builder.addPersistedProperty("isEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isInStock", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("sortBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("sortOrder", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns a managed ProductsFilter for object. That is the object itself if it is already
     * stored in this realm, a proxy cached earlier in the same operation, or a new proxy over a
     * row that is updated or created from object's fields.
     */
    @SuppressWarnings("cast")
    public static ProductsFilter copyOrUpdate(Realm realm, ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo columnInfo, ProductsFilter object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // A live proxy from another thread is rejected, and one from a realm with the same
        // canonical path needs no copy. Frozen objects skip this check and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realm$oldRealm = proxy.realmGet$proxyState().realm;
            if (realm$oldRealm != null) {
                if (realm$oldRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$oldRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to proxies already made in this call tree, so a source
        // referenced twice is copied once.
        Object o = (RealmObjectProxy)cache.get(object);
        if (o != null) {
            return (ProductsFilter)o;
        }
        ProductsFilter realmObject = null;
        // With update, the row is looked up by filterName. If none matches, update is turned off
        // and a new row is created instead.
        if (update) {
            Table table = realm.getTable(ProductsFilter.class);
            long pkColumnIndex = columnInfo.filterNameIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.getStoredFilterName());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The context is set before new so the proxy's state comes from this row. It
                    // is cleared in finally so a failing constructor leaves no stale context
                    // behind.
                    realmThreadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ProductsFilterSettingsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadContext.clear();
                }
            }
        }
        // Writes every field, including filterName, over the existing row; the proxy created above
        // already points at that row.
        if (update) {
            final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProductsFilter.class), flags);
            // Add all non-"object reference" fields
            builder.addString(columnInfo.filterNameIndex, object.getStoredFilterName());
            builder.addInteger(columnInfo.showOnFrontPageIndex, object.getStoredShowOnFrontPage());
            builder.addLongList(columnInfo.categoriesIdsIndex, object.getStoredCategoriesIds());
            builder.addBoolean(columnInfo.isEnabledIndex, object.realmGet$isEnabled());
            builder.addBoolean(columnInfo.isInStockIndex, object.getStoredInStock());
            builder.addString(columnInfo.sortByIndex, object.getStoredSortBy());
            builder.addString(columnInfo.sortOrderIndex, object.getStoredSortOrder());
            builder.updateExistingTopLevelObject();
        } else {
            Object o1 = (RealmObjectProxy)cache.get(object);
            if (o1 != null) {
                realmObject = (ProductsFilter)o1;
            } else {
                // A new row is built from all seven fields of object, in the same order as the
                // update branch.
                final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProductsFilter.class), flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.filterNameIndex, object.getStoredFilterName());
                builder.addInteger(columnInfo.showOnFrontPageIndex, object.getStoredShowOnFrontPage());
                builder.addLongList(columnInfo.categoriesIdsIndex, object.getStoredCategoriesIds());
                builder.addBoolean(columnInfo.isEnabledIndex, object.realmGet$isEnabled());
                builder.addBoolean(columnInfo.isInStockIndex, object.getStoredInStock());
                builder.addString(columnInfo.sortByIndex, object.getStoredSortBy());
                builder.addString(columnInfo.sortOrderIndex, object.getStoredSortOrder());

                // Create the underlying object and cache it.
                UncheckedRow row = builder.createNewObject();
                // The new row gets a proxy the same way as in the update branch: set the context,
                // construct, clear, then cache so later references to object reuse it.
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                context.set(
                    realm,
                    row,
                    realm.schema.getColumnInfo(ProductsFilter.class),
                    false, Collections.<String>emptyList());
                realmObject = new ProductsFilterSettingsRealmProxy();
                context.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row, caches its row key under object and returns that key. An object
     * already stored in this realm returns its existing key instead. An existing row with the same
     * filterName throws a duplicate primary key exception.
     */
    public static long insert(Realm realm, ProductsFilter object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realm$oldRealm = proxy.realmGet$proxyState().realm;
            if (realm$oldRealm != null && realm$oldRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(ProductsFilter.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo columnInfo = (ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo) realm.schema.getColumnInfo(ProductsFilter.class);
        final long pkColumnIndex = columnInfo.filterNameIndex;
        final String value = object.getStoredFilterName();
        long rowIndex = Table.NO_MATCH;
        // With a null filterName no lookup is made, and row creation is attempted with null as the
        // key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is cached before the remaining columns are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.showOnFrontPageIndex, rowIndex, object.getStoredShowOnFrontPage(), false);

        // The row is new, so list items are appended without clearing first, and null items are
        // written as null.
        RealmList<Long> categoriesIdsList = object.getStoredCategoriesIds();
        if (categoriesIdsList != null) {
            OsList categoriesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIdsIndex);
            for (Long categoriesIdsItem : categoriesIdsList) {
                if (categoriesIdsItem == null) {
                    categoriesIdsOsList.addNull();
                } else {
                    categoriesIdsOsList.addLong(categoriesIdsItem);
                }
            }
        }

        // Null booleans and strings are skipped here, leaving whatever value row creation gave
        // those columns.
        Boolean realmGet$isEnabled = object.realmGet$isEnabled();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, realmGet$isEnabled, false);
        }

        Boolean storedInStock = object.getStoredInStock();
        if (storedInStock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInStockIndex, rowIndex, storedInStock, false);
        }

        String storedSortBy = object.getStoredSortBy();
        if (storedSortBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortByIndex, rowIndex, storedSortBy, false);
        }

        String storedSortOrder = object.getStoredSortOrder();
        if (storedSortOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, storedSortOrder, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same filterName is overwritten instead of
     * rejected; the key of that row is returned and cached.
     */
    public static long insertOrUpdate(Realm realm, ProductsFilter object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realm$oldRealm = proxy.realmGet$proxyState().realm;
            if (realm$oldRealm != null && realm$oldRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(ProductsFilter.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo columnInfo = (ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo) realm.schema.getColumnInfo(ProductsFilter.class);
        final long pkColumnIndex = columnInfo.filterNameIndex;
        final String value = object.getStoredFilterName();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.showOnFrontPageIndex, rowIndex, object.getStoredShowOnFrontPage(), false);
        // The stored list is cleared before copying so an update does not append to old items; a
        // null source list leaves it empty.
        OsList categoriesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIdsIndex);
        categoriesIdsOsList.removeAll();
        RealmList<Long> categoriesIdsList = object.getStoredCategoriesIds();
        if (categoriesIdsList != null) {
            for (Long categoriesIdsItem : categoriesIdsList) {
                if (categoriesIdsItem == null) {
                    categoriesIdsOsList.addNull();
                } else {
                    categoriesIdsOsList.addLong(categoriesIdsItem);
                }
            }
        }

        Boolean realmGet$isEnabled = object.realmGet$isEnabled();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, realmGet$isEnabled, false);
        } else {
            // Unlike insert, null values are written as null, so an updated row keeps no value
            // from before.
            Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, false);
        }

        Boolean storedInStock = object.getStoredInStock();
        if (storedInStock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInStockIndex, rowIndex, storedInStock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isInStockIndex, rowIndex, false);
        }

        String storedSortBy = object.getStoredSortBy();
        if (storedSortBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortByIndex, rowIndex, storedSortBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortByIndex, rowIndex, false);
        }

        String storedSortOrder = object.getStoredSortOrder();
        if (storedSortOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, storedSortOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each object of the iterator, sharing one table and column
     * lookup. Objects already in cache are skipped, and a matching filterName updates that row
     * instead of throwing as insert would.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.getTable(ProductsFilter.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo columnInfo = (ProductsFilterSettingsRealmProxy.ProductsFilterSettingsColumnInfo) realm.schema.getColumnInfo(ProductsFilter.class);
        final long pkColumnIndex = columnInfo.filterNameIndex;
        ProductsFilter object = null;
        while (objects.hasNext()) {
            object = (ProductsFilter) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm realm$oldRealm = proxy.realmGet$proxyState().realm;
                    // A stored object of this realm only records its key; its columns are not
                    // rewritten.
                    if (realm$oldRealm != null && realm$oldRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                final String value = object.getStoredFilterName();
                long rowIndex = Table.NO_MATCH;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.showOnFrontPageIndex, rowIndex, object.getStoredShowOnFrontPage(), false);
                OsList categoriesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIdsIndex);
                categoriesIdsOsList.removeAll();
                RealmList<Long> categoriesIdsList = object.getStoredCategoriesIds();
                if (categoriesIdsList != null) {
                    for (Long categoriesIdsItem : categoriesIdsList) {
                        if (categoriesIdsItem == null) {
                            categoriesIdsOsList.addNull();
                        } else {
                            categoriesIdsOsList.addLong(categoriesIdsItem);
                        }
                    }
                }

                Boolean realmGet$isEnabled = object.realmGet$isEnabled();
                if (realmGet$isEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, realmGet$isEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, false);
                }

                Boolean storedInStock = object.getStoredInStock();
                if (storedInStock != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isInStockIndex, rowIndex, storedInStock, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isInStockIndex, rowIndex, false);
                }

                String storedSortBy = object.getStoredSortBy();
                if (storedSortBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortByIndex, rowIndex, storedSortBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortByIndex, rowIndex, false);
                }

                String storedSortOrder = object.getStoredSortOrder();
                if (storedSortOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, storedSortOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a stored object into a new plain ProductsFilter, using cache to reuse copies within
     * one detach operation; null in gives null out.
     */
    public static ProductsFilter createDetachedCopy(ProductsFilter realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductsFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductsFilter();
            // The copy is cached at depth 0 before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (ProductsFilter) cachedObject.object;
            } else {
                // An entry cached at a greater depth is reused and refilled here, so its fields
                // come out complete.
                unmanagedObject = (ProductsFilter) cachedObject.object;
                cachedObject.minDepth = 0; // Update the cached depth.
            }
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // These setters run on the plain ProductsFilter, so the construction and null rules of the
        // proxy setters do not apply.
        unmanagedObject.setStoredFilterName(realmObject.getStoredFilterName());
        unmanagedObject.setStoredShowOnFrontPage(realmObject.getStoredShowOnFrontPage());

        // Deep copy of categoriesIds
        unmanagedObject.setStoredCategoriesIds(new RealmList<Long>());
        // The fresh list gets the stored IDs, so the copy shares no list with the row; stored [3,
        // 8] yields an unmanaged list [3, 8].
        unmanagedObject.getStoredCategoriesIds().addAll(realmObject.getStoredCategoriesIds());
        unmanagedObject.setStoredEnabled(realmObject.realmGet$isEnabled());
        unmanagedObject.setStoredInStock(realmObject.getStoredInStock());
        unmanagedObject.setStoredSortBy(realmObject.getStoredSortBy());
        unmanagedObject.setStoredSortOrder(realmObject.getStoredSortOrder());
        return unmanagedObject;
    }

    /**
     * Reads each field through the getters, shows categoriesIds only by size, and writes null
     * booleans as null; three IDs render as {categoriesIds:RealmList<Long>[3]}. An object that is
     * no longer valid yields Invalid object without any column being read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductsFilterSettingsRealmEntity = proxy[");
        {
            stringBuilder.append("{filterName:");
            stringBuilder.append(getStoredFilterName());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{showOnFrontPage:");
            stringBuilder.append(getStoredShowOnFrontPage());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{categoriesIds:");
            stringBuilder.append("RealmList<Long>[").append(getStoredCategoriesIds().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isEnabled:");
            stringBuilder.append(realmGet$isEnabled() != null ? realmGet$isEnabled() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isInStock:");
            stringBuilder.append(getStoredInStock() != null ? getStoredInStock() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sortBy:");
            stringBuilder.append(getStoredSortBy());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sortOrder:");
            stringBuilder.append(getStoredSortOrder());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes realm and row to the static copy and insert methods, which use them in their
     * same-realm checks.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines canonical path, table name and row key, values that equals also compares, so equal
     * proxies hash alike; version and frozen state are left out. The key is folded to 32 bits: 5
     * contributes 5, while 4294967297, with 1 in both halves, contributes 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in realms with the
     * same canonical path, frozen state and version. Field values are never compared, so two rows
     * holding identical data are not equal.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass rather than instanceof, so only another instance of this proxy can match, never
        // a plain ProductsFilter.
        if (this.getClass() != o.getClass()) return false;

        ProductsFilterSettingsRealmProxy aProductsFilter = (ProductsFilterSettingsRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aProductsFilter.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aProductsFilter.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.row.getObjectKey() != aProductsFilter.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
