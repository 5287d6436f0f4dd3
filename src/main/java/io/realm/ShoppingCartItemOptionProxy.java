/*
 * Realm proxy that binds ProductOption2 objects to rows of the ShoppingCartItemOptionRealmEntity
 * table. Its accessors read and write the row held in proxyState, using column keys from
 * ShoppingCartItemOptionColumnInfo. The accessors map to these columns: realmGet$name to name,
 * getTagline to type, getDescription to value, getTags to values and getItems to selections. The
 * static helpers copyOrUpdate, copy, insert, insertOrUpdate and insertAll move objects between
 * unmanaged instances and the Realm. Each recurses into OptionSelection items through
 * ShoppingCartItemOptionSelectionRealmProxy and shares a cache map, so each source object is
 * handled once per call. An instance takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate fills just before it constructs a proxy.
 */
package io.realm;

import androidx.camera.core.impl.ListInsertHelper;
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
import shop.product.OptionSelection;
import shop.product.ProductOption2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ShoppingCartItemOptionProxy extends ProductOption2 implements RealmObjectProxy {

    /**
     * Holds the column keys of the five ShoppingCartItemOptionRealmEntity columns, looked up by
     * name in the given schema.
     */
    public static final class ShoppingCartItemOptionColumnInfo extends ColumnInfo {
        
        public long nameIndex;
        public long typeIndex;
        public long valueIndex;
        public long valuesIndex;
        public long selectionsIndex;

        public ShoppingCartItemOptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingCartItemOptionRealmEntity");
            // Each call returns the column key for a property; the same name serves as both the
            // Java field name and the internal column name.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.valuesIndex = addColumnDetails("values", "values", objectSchemaInfo);
            this.selectionsIndex = addColumnDetails("selections", "selections", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ShoppingCartItemOptionColumnInfo srcInfo = (ShoppingCartItemOptionColumnInfo) src;
            final ShoppingCartItemOptionColumnInfo dstInfo = (ShoppingCartItemOptionColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.valuesIndex = srcInfo.valuesIndex;
            dstInfo.selectionsIndex = srcInfo.selectionsIndex;
        }
    }

    /**
     * Built once in the static block below and shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    // Schema of the ShoppingCartItemOptionRealmEntity table
    static {
        // The builder is sized for five properties: three string columns with all their flags
        // false, a string value list, and a link list.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShoppingCartItemOptionRealmEntity", 5);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("values", RealmFieldType.STRING_LIST, false);
        // Each entry of selections links to a row of ShoppingCartItemOptionSelectionRealmEntity.
        builder.addPersistedLinkProperty("selections", RealmFieldType.LIST, "ShoppingCartItemOptionSelectionRealmEntity");
        schemaInfo = builder.build();
    }

    
    /**
     * Assigned by realm$injectObjectContext from the thread-local context.
     */
    public ShoppingCartItemOptionColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; after that, the early return there makes
     * later injections no-ops.
     */
    public ProxyState<ProductOption2> proxyState;
    /**
     * Lazily created by getTags and then returned on every later call, so all callers share one
     * RealmList instance.
     */
    public RealmList<String> valuesList;
    /**
     * Lazily created by getItems and reused in the same way as valuesList.
     */
    public RealmList<OptionSelection> selectionsList;

    public ShoppingCartItemOptionProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate sets just before constructing a proxy and clears
        // right after, so the realm, row and column info belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingCartItemOptionColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ProductOption2>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        // checkIfValid runs before any row access, so a closed Realm or a wrong thread fails here
        // rather than in the native read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // While the object is under construction, a value is written only if defaults are
        // accepted, and it goes through the table and object key rather than the row. Otherwise it
        // is dropped, and the return keeps the normal path from running.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(value, columnInfo.nameIndex,
                            row.getObjectKey());
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // A null value stores null; the schema built above does not mark the column as required.
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTagline() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public final void setTagline(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(value, columnInfo.typeIndex,
                            row.getObjectKey());
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getDescription() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valueIndex);
    }

    @Override
    public final void setDescription(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(value, columnInfo.valueIndex,
                            row.getObjectKey());
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueIndex);
        } else {
            proxyState.row.setString(columnInfo.valueIndex, value);
        }
    }

    @Override
    public final RealmList<String> getTags() {
        proxyState.realm.checkIfValid();
        if (valuesList != null) {
            return valuesList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.valuesIndex,
                    io.realm.RealmFieldType.STRING_LIST);
            valuesList = new RealmList<String>((io.realm.BaseRealm) proxyState.realm, osList, String.class);
            return valuesList;
        }
    }

    @Override
    public final void setTags(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("values")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList valueList = proxyState.row.getValueList(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        valueList.removeAll();
        if (value == null) {
            return;
        }
        for (String value_j : value) {
            if (value_j == null) {
                valueList.addNull();
            } else {
                valueList.addString(value_j);
            }
        }
    }

    @Override
    public final RealmList<OptionSelection> getItems() {
        proxyState.realm.checkIfValid();
        if (selectionsList != null) {
            return selectionsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.selectionsIndex);
            selectionsList = new RealmList<OptionSelection>((io.realm.BaseRealm) proxyState.realm, osList, OptionSelection.class);
            return selectionsList;
        }
    }

    @Override
    public final void setItems(RealmList<OptionSelection> value) {
        if (proxyState.underConstruction) { 
            if (!proxyState.acceptDefaultValue) { return; } 
            if (proxyState.excludeFields.contains("selections")) { return; }
            // During construction, an unmanaged list is rebuilt into a new list: nulls and managed
            // items are kept as they are, and each unmanaged item is copied in with copyToRealm.
            // The caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final io.realm.Realm realm = (io.realm.Realm) this.proxyState.realm;
                final RealmList<OptionSelection> original = value;
                value = new RealmList<OptionSelection>();
                for (final Iterator<OptionSelection> it = original.iterator(); it.hasNext();) {
                    OptionSelection item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList modelList = proxyState.row.getModelList(columnInfo.selectionsIndex);
        OptionSelection element;
        OptionSelection element1;
        int objects;
        // When the sizes match, positions are overwritten in place; otherwise the list is cleared
        // and rebuilt. Example: three values over three stored links take this branch, while two
        // values over three take the else branch.
        if (value != null && value.size() == modelList.size()) {
            objects = value.size();
            // The body fetches and checks element1. The update step then passes that element's
            // row, the list and the index to ListIndexSetter.setRowAndAdvance, and its return
            // value becomes the next index, so the loop ends only once that value reaches objects.
            for (int i = 0; i < objects; i = ListIndexSetter.setRowAndAdvance(((RealmObjectProxy) element1).realmGet$proxyState().row, modelList, i, i, 1)) {
                element1 = value.get(i);
                proxyState.checkValidObject(element1);
            }
        }
        else {
            // A null value leaves the list empty after the clear.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            // As in the branch above, the update step hands each checked element's row to
            // ListIndexRemover.addRowAndAdvance, whose return value becomes the next index.
            for (int i1 = 0; i1 < objects; i1 = ListIndexRemover.addRowAndAdvance(((RealmObjectProxy) element).realmGet$proxyState().row, modelList, i1, 1)) {
                element = value.get(i1);
                proxyState.checkValidObject(element);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed ProductOption2 for object. An object already managed by this same Realm
     * file is returned as it is. A copy made earlier in this operation comes back from the cache.
     * Otherwise a new row is built, and its selections are copied recursively.
     */
    public static ProductOption2 copyOrUpdate(Realm realm, ShoppingCartItemOptionColumnInfo columnInfo, ProductOption2 object,
            boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this check and are always copied. A managed object from another
        // thread throws IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = existingProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal canonical paths mean the same Realm file, so no copy is needed.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // operation maps to a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductOption2) cachedRealmObject;
        }

        ProductOption2 realmObject = null;
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            realmObject = (ProductOption2) realmObjectProxy;
        } else {
            Table table = realm.getTable(ProductOption2.class);
            // The builder collects the three strings and the string list, then createNewObject
            // writes them into one new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.typeIndex, object.getTagline());
            builder.addString(columnInfo.valueIndex, object.getDescription());
            builder.addStringList(columnInfo.valuesIndex, object.getTags());
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            ColumnInfo columnInfo1  = schema.getColumnInfo(ProductOption2.class);
            // The context is set only for the proxy's construction and cleared immediately
            // afterwards, so it never refers to this row once the copy is built.
            realmContext.set(realm, row, columnInfo1, false, Collections.<String> emptyList());
            io.realm.ShoppingCartItemOptionProxy realmObjectCopy = new io.realm.ShoppingCartItemOptionProxy();
            realmObject = realmObjectCopy;
            realmContext.clear();

            // The new copy is cached before its items are copied, so lookups made while the items
            // are copied already find it.
            cache.put(object, realmObject);
            RealmList<OptionSelection> items = object.getItems();
            if (items != null) {
                RealmList<OptionSelection> items_proxy = realmObjectCopy.getItems();
                OptionSelection customItem = null;
                // Links are appended in source order. Cached items are reused, and the rest go
                // through ShoppingCartItemOptionSelectionRealmProxy.copyOrUpdate with the
                // OptionSelection column info.
                items_proxy.clear();
                for (int i = 0; i < items.size(); i++) {
                    OptionSelection item = (OptionSelection) items.get(i);
                    OptionSelection cachedItem = (OptionSelection) cache.get(item);
                    if (cachedItem != null) {
                        items_proxy.add(cachedItem);
                    } else {
                        customItem = ShoppingCartItemOptionSelectionRealmProxy.copyOrUpdate(realm, (ShoppingCartItemOptionSelectionRealmProxy.ShoppingCartItemOptionSelectionColumnInfo) schema.getColumnInfo(OptionSelection.class),
                                item, cache, flags);
                        items_proxy.add(customItem);
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, with each nested item one depth level deeper;
     * a null object gives null. The cache holds CacheData records, each with its copy and the
     * minimum depth at which it was reached.
     */
    public static ProductOption2 copy(ProductOption2 object, int currentDepth,
            HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(object);
        ProductOption2 unmanagedCopy;
        // A first visit creates and caches the copy. A revisit at the same or a greater depth
        // returns the cached copy unchanged. A revisit at a smaller depth refills that same
        // instance and lowers minDepth. Example: first reached at depth 3 and later at depth 1,
        // the copy is refilled and minDepth becomes 1.
        if (cachedObject == null) {
            unmanagedCopy = new ProductOption2();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductOption2) cachedObject.object;
            }
            unmanagedCopy = (ProductOption2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
        unmanagedCopy.realmSet$name(object.realmGet$name());
        unmanagedCopy.setTagline(object.getTagline());
        unmanagedCopy.setDescription(object.getDescription());
        // The tags go into a fresh unmanaged list, so the copy holds no managed list.
        unmanagedCopy.setTags(new RealmList<String>());
        unmanagedCopy.getTags().addAll(object.getTags());

        // At depth Integer.MAX_VALUE the items are set to null; below it, each item is copied at
        // currentDepth + 1 into a new list, keeping its position.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.setItems(null);
        } else {
            final RealmList<OptionSelection> managedItem = object.getItems();
            final RealmList<OptionSelection> unmanagedItem = new RealmList<OptionSelection>();
            unmanagedCopy.setItems(unmanagedItem);
            int nextDepth = currentDepth + 1;
            final int size = managedItem.size();
            for (int i = 0; i < size; i++) {
                OptionSelection item = managedItem.get(i);
                OptionSelection unmanagedItemItem = ShoppingCartItemOptionSelectionRealmProxy.copy(item, nextDepth, cache);
                unmanagedItem.add(unmanagedItemItem);
            }
        }

        return unmanagedCopy;
    }

    /**
     * Writes object as a new row and returns its object key. A non-frozen object already managed
     * by this file returns its existing key and writes nothing. Null strings are skipped, so those
     * columns keep the values a new row starts with, and both lists are appended only when
     * non-null.
     */
    public static long insert(Realm realm, ProductOption2 object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProductOption2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ShoppingCartItemOptionColumnInfo columnInfo = (ShoppingCartItemOptionColumnInfo) realm.schema.getColumnInfo(ProductOption2.class);
        long objectKey = OsObject.createRow(table);
        // This cache stores Long object keys, not proxies, and the loops below read entries back
        // as Long.
        cache.put(object, objectKey);

        String realmGetterTemp = object.realmGet$name();
        if (realmGetterTemp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGetterTemp, false);
        }
        realmGetterTemp = object.getTagline();
        if (realmGetterTemp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, realmGetterTemp, false);
        }
        realmGetterTemp = object.getDescription();
        if (realmGetterTemp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objectKey, realmGetterTemp, false);
        }

        RealmList<String> valuesList = object.getTags();
        if (valuesList != null) {
            OsList osList = new io.realm.internal.OsList(table.getUncheckedRow(objectKey), columnInfo.valuesIndex);
            for (String element : valuesList) {
                if (element == null) {
                    osList.addNull();
                } else {
                    osList.addString(element);
                }
            }
        }

        RealmList<OptionSelection> selectionsList = object.getItems();
        if (selectionsList != null) {
            OsList osList = new io.realm.internal.OsList(table.getUncheckedRow(objectKey), columnInfo.selectionsIndex);
            for (OptionSelection objectsItem : selectionsList) {
                // An item cached earlier in this operation reuses its key; any other item is
                // inserted through ShoppingCartItemOptionSelectionRealmProxy.insert first.
                Long cacheItemIndexobjectsItem = (Long) cache.get(objectsItem);
                if (cacheItemIndexobjectsItem == null) {
                  cacheItemIndexobjectsItem = ShoppingCartItemOptionSelectionRealmProxy.insert(realm, objectsItem, cache);
                }
                osList.addRow(cacheItemIndexobjectsItem);
            }
        }

        return objectKey;
    }

    /**
     * Works like insert, but writes nulls explicitly and empties each list before filling it.
     * Items go through ShoppingCartItemOptionSelectionRealmProxy.insertOrUpdate. A new row is
     * created with createRow for any object that this file does not already manage.
     */
    public static long insertOrUpdate(Realm realm, ProductOption2 object,
            HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProductOption2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ShoppingCartItemOptionColumnInfo columnInfo = (ShoppingCartItemOptionColumnInfo) realm.schema.getColumnInfo(ProductOption2.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);

        String realmGetterTemp = object.realmGet$name();
        if (realmGetterTemp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGetterTemp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
        }
        realmGetterTemp = object.getTagline();
        if (realmGetterTemp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, realmGetterTemp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
        }
        realmGetterTemp = object.getDescription();
        if (realmGetterTemp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objectKey, realmGetterTemp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objectKey, false);
        }

        RealmList<String> valuesList = object.getTags();
        OsList osList = new io.realm.internal.OsList(table.getUncheckedRow(objectKey), columnInfo.valuesIndex);
        // Clears the values list before the append, so the result holds exactly the source
        // entries.
        osList.removeAll();
        if (valuesList != null) {
            for (String element : valuesList) {
                if (element == null) {
                    osList.addNull();
                } else {
                    osList.addString(element);
                }
            }
        }

        RealmList<OptionSelection> selectionsList = object.getItems();
        OsList osList1 = new io.realm.internal.OsList(table.getUncheckedRow(objectKey), columnInfo.selectionsIndex);
        // Equal sizes overwrite the links in place. The helper returns the next index and receives
        // the item's cached or newly written key. Any other size clears the list and appends the
        // keys in order.
        if (selectionsList != null && selectionsList.size() == osList1.size()) {
            int objectsCount = selectionsList.size();
            Long cacheItemIndexobjectsItem = null;
            for (int i = 0; i < objectsCount;) {
                OptionSelection objectsItem = selectionsList.get(i);
                cacheItemIndexobjectsItem = (Long) cache.get(objectsItem);
                cacheItemIndexobjectsItem =  cacheItemIndexobjectsItem == null ? ShoppingCartItemOptionSelectionRealmProxy.insertOrUpdate(realm, objectsItem, cache) : cacheItemIndexobjectsItem;
                
                i = ListInsertHelper.setKeyAndAdvance(cacheItemIndexobjectsItem, osList1, i, i, 1);
            }
        } else {
            osList1.removeAll();
            if (selectionsList != null) {
                for (OptionSelection item : selectionsList) {
                Long cacheItemIndexobjectsItem = (Long) cache.get(item);
                if (cacheItemIndexobjectsItem == null) {
                  cacheItemIndexobjectsItem = ShoppingCartItemOptionSelectionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                osList1.addRow(cacheItemIndexobjectsItem);
                }
            }
        }
        return objectKey;
    }

    /**
     * Writes each object from the iterator as insertOrUpdate does. The table and column info are
     * fetched only once for the whole batch.
     */
    public static void insertAll(Realm realm, Iterator objects,
            HashMap cache) {
        Table table = realm.getTable(ProductOption2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ShoppingCartItemOptionColumnInfo columnInfo = (ShoppingCartItemOptionColumnInfo) realm.schema.getColumnInfo(ProductOption2.class);
        ProductOption2 object = null;
        while (objects.hasNext()) {
            object = (ProductOption2) objects.next();
            // Objects already in the cache, whether from this batch or from an earlier recursion,
            // are skipped, so repeats in the iterator are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from this file is written nowhere; only its existing key is
                    // recorded, so later links to it reuse that key.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGetterTemp = object.realmGet$name();
            if (realmGetterTemp != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGetterTemp, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
            }
            realmGetterTemp = object.getTagline();
            if (realmGetterTemp != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, realmGetterTemp, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
            }
            realmGetterTemp = object.getDescription();
            if (realmGetterTemp != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objectKey, realmGetterTemp, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objectKey, false);
            }

            RealmList<String> valuesList = object.getTags();
            OsList osList = new io.realm.internal.OsList(table.getUncheckedRow(objectKey), columnInfo.valuesIndex);
            // Empties the values list of the newly created row before the source entries are
            // appended.
            osList.removeAll();
            if (valuesList != null) {
                for (String element : valuesList) {
                    if (element == null) {
                        osList.addNull();
                    } else {
                        osList.addString(element);
                    }
                }
            }

            RealmList<OptionSelection> selectionsList = object.getItems();
            OsList osList1 = new io.realm.internal.OsList(table.getUncheckedRow(objectKey), columnInfo.selectionsIndex);
            // Uses the same in-place versus clear-and-append choice as insertOrUpdate, with item
            // keys taken from the cache or from
            // ShoppingCartItemOptionSelectionRealmProxy.insertOrUpdate.
            if (selectionsList != null && selectionsList.size() == osList1.size()) {
                int objectsCount = selectionsList.size();
                Long cacheItemIndexobjectsItem = null;
                for (int i = 0; i < objectsCount;) {
                    OptionSelection objectsItem = selectionsList.get(i);
                    cacheItemIndexobjectsItem = (Long) cache.get(objectsItem);
                    cacheItemIndexobjectsItem =  cacheItemIndexobjectsItem == null ? ShoppingCartItemOptionSelectionRealmProxy.insertOrUpdate(realm, objectsItem, cache) : cacheItemIndexobjectsItem;
                    
                    i = ListInsertHelper.setKeyAndAdvance(cacheItemIndexobjectsItem, osList1, i, i, 1);
                }
            } else {
                osList1.removeAll();
                if (selectionsList != null) {
                    for (OptionSelection item : selectionsList) {
                        Long cacheItemIndexobjectsItem = (Long) cache.get(item);
                        if (cacheItemIndexobjectsItem == null) {
                          cacheItemIndexobjectsItem = ShoppingCartItemOptionSelectionRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        osList1.addRow(cacheItemIndexobjectsItem);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object gives "Invalid object" before any column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Uses the internal column names and, for lists, only their sizes. Example:
        // proxy[{name:a},{type:null},{value:b},{values:RealmList<String>[2]},{selections:RealmList<ShoppingCartItemOptionSelectionRealmEntity>[0]}]
        // follows the table name.
        StringBuilder stringBuilder = new StringBuilder("ShoppingCartItemOptionRealmEntity = proxy[");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(getTagline() != null ? getTagline() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{value:");
            stringBuilder.append(getDescription() != null ? getDescription() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{values:");
            stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{selections:");
            stringBuilder.append("RealmList<ShoppingCartItemOptionSelectionRealmEntity>[").append(getItems().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines the file path, table name and object key, which equals also requires
        // to match, so equal proxies hash alike.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the key's high and low 32 bits folds it into an int; for example, key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {return true;}
        // The class check makes a proxy unequal to an unmanaged ProductOption2 even when the
        // fields match.
        if (o == null || getClass() != o.getClass()) {return false;}
        ShoppingCartItemOptionProxy aShoppingCartItemOption = (ShoppingCartItemOptionProxy)o;

        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = aShoppingCartItemOption.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {return false;}

        
        // Frozen and live views of the same row are unequal.
        if (this.proxyState.realm.isFrozen() != aShoppingCartItemOption.proxyState.realm.isFrozen()) {return false;}

        
        // Two proxies for the same row read at different Realm versions are unequal.
        if (!this.proxyState.realm.sharedRealm.getVersionID().equals(aShoppingCartItemOption.proxyState.realm.sharedRealm.getVersionID())) {return false;}

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aShoppingCartItemOption.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {return false;}

        // Equality finally rests on the object key within the same table and file.
        if (this.proxyState.row.getObjectKey() != aShoppingCartItemOption.proxyState.row.getObjectKey()) {return false;}

        return true;
    }

}
