/*
 * Binds a ProductOption model to a row of the "ProductOptionRealmEntity" table, which has five
 * columns: name, type, a choices list linking to "ProductOptionChoiceRealmEntity", required and
 * nameInsensitive. Accessors read and write that row through proxyState, using the column keys
 * resolved into ProductOptionColumnInfo. The static helpers copyOrUpdate, createDetachedCopy,
 * insert, insertOrUpdate and insertList move whole objects into or out of a realm, pass each
 * choice to ProductOptionChoiceRealmEntityProxy, and share a cache map so already-handled objects
 * are reused. W9 must run before any accessor, because each accessor dereferences proxyState and
 * columnInfo. equals and hashCode identify a proxy by realm path, table name and object key rather
 * than by field values.
 */
package io.realm;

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
import app.model.ChoiceOption;
import model.ProductOption;
import androidx.appcompat.widget.e1_2;
import androidx.camera.core.impl.x_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * copyOrUpdate creates instances between its calls to rowContext.b and rowContext.a, so W9 runs
 * while that thread-local context describes the new row.
 */
public final class ProductOptionRealmProxy extends ProductOption
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; the column names and types registered there must match the
     * names that ProductOptionColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * copyOrUpdate calls rowContext.b with the realm, row and column info right before
     * constructing a proxy, and calls rowContext.a right after; W9 reads the context in between.
     */
    @Override
    public final void W9() {
        // The null check makes later calls no-ops, so the first context captured stays in place
        // for the life of the proxy.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.j is a ThreadLocal, so the context read here is the one prepared on the
        // calling thread.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (ProductOptionColumnInfo) context.c;
        this.proxyState = new ProxyState<ProductOption>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Holds one column key per field, resolved by column name; every getter, setter and static
     * writer in this class addresses row cells with these values.
     */
    public static final class ProductOptionColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long typeIndex;
        public long choicesIndex;
        public long requiredIndex;
        public long nameInsensitiveIndex;

        public ProductOptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five columns resolved below; adding a field means changing
            // both.
            super(5, true);
            // The table name must match the name given to the builder in
            // createExpectedObjectSchemaInfo, or the lookups below fail to find the columns.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductOptionRealmEntity");
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.choicesIndex = this.a("choices", "choices", objectSchemaInfo);
            this.requiredIndex = this.a("required", "required", objectSchemaInfo);
            this.nameInsensitiveIndex = this.a("nameInsensitive", "nameInsensitive", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductOptionColumnInfo src = (ProductOptionColumnInfo) rawSrc;
            final ProductOptionColumnInfo dst = (ProductOptionColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.typeIndex = src.typeIndex;
            dst.choicesIndex = src.choicesIndex;
            dst.requiredIndex = src.requiredIndex;
            dst.nameInsensitiveIndex = src.nameInsensitiveIndex;
        }
    }

    /**
     * Set only by W9, from the context's column info.
     */
    public ProductOptionColumnInfo columnInfo;
    public ProxyState<ProductOption> proxyState;
    /**
     * Caches the managed list wrapper for the choices column; it is null until the first
     * getStoredChoices call and reused after that.
     */
    public RealmList<ChoiceOption> choices2;

    public ProductOptionRealmProxy() {
        // proxyState is expected to be injected through W9 while the superclass is constructed
        proxyState.c();
    }

    @Override
    public final String realmGet$name() {
        // Each getter calls proxyState.e.e() before touching the row; keep that call first when
        // adding a getter.
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final String realmGet$nameInsensitive() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.nameInsensitiveIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.nameIndex, value);
            return;
        } else if (this.proxyState.f) {
            final Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Table.K takes the value first, then the column key and the object key; the type and
            // nameInsensitive setters use the same call.
            row.getTable().K(value, this.columnInfo.nameIndex, row.getObjectKey());
            return;
        }
    }

    @Override
    public final void realmSet$nameInsensitive(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.nameInsensitiveIndex);
                return;
            } else {
                this.proxyState.c.setString(this.columnInfo.nameInsensitiveIndex, value);
                return;
            }
        } else if (this.proxyState.f) {
            final Row row = this.proxyState.c;
            if (value == null) {
                row.getTable().J(this.columnInfo.nameInsensitiveIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().K(value, this.columnInfo.nameInsensitiveIndex, row.getObjectKey());
                return;
            }
        }
    }

    /**
     * Registers the five columns in the same order ProductOptionColumnInfo resolves them; the
     * count passed to the builder matches the number of columns added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ProductOptionRealmEntity", 5);
        builder.c("name", RealmFieldType.STRING, false, false, true);
        builder.c("type", RealmFieldType.STRING, false, false, true);
        // choices is a LIST column of links to ProductOptionChoiceRealmEntity rows, which is why
        // every list write here hands the elements to ProductOptionChoiceRealmEntityProxy.
        builder.a("choices", RealmFieldType.LIST, "ProductOptionChoiceRealmEntity");
        builder.c("required", RealmFieldType.BOOLEAN, false, false, true);
        // Only nameInsensitive is registered with the flags false, true, false, and it is also the
        // only string whose setter accepts null.
        builder.c("nameInsensitive", RealmFieldType.STRING, false, true, false);
        return builder.e();
    }

    @Override
    public final ProxyState<?> f6() {
        return this.proxyState;
    }

    /**
     * Returns a managed ProductOption for object. A non-frozen proxy whose realm has the same path
     * (d.c) is returned unchanged. Otherwise a row is built from the four scalar fields, wrapped
     * in a new proxy, recorded in the cache, and only then are the choices copied into it.
     */
    public static ProductOption copyOrUpdate(Realm realm, ProductOptionColumnInfo columnInfo, ProductOption object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null) {
                final BaseRealm otherRealm = proxy.f6().e;
                // A proxy from a realm whose c differs from this realm's c is rejected before
                // anything is written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = BaseRealm.j;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A cache hit returns the proxy already made for this object in the same pass; for
        // example, an option met twice while copying a list gets one row, not two.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductOption) cachedRealmObject;
        }
        ProductOption realmObject;
        final RealmObjectProxy proxy = (RealmObjectProxy) cache.get(object);
        if (proxy != null) {
            realmObject = (ProductOption) proxy;
        } else {
            final Table table = realm.D(ProductOption.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.z(columnInfo.nameIndex, object.realmGet$name());
            builder.z(columnInfo.typeIndex, object.getStoredType());
            builder.f(columnInfo.requiredIndex, object.getStoredRequired());
            builder.z(columnInfo.nameInsensitiveIndex, object.realmGet$nameInsensitive());
            // builder.D() creates the row with the four scalar values; choices are filled in
            // afterwards on the proxy's own list, because they link to rows that may not exist
            // yet.
            final UncheckedRow row = builder.D();
            final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            final RealmSchema schema = realm.m;
            // The column info passed here comes from realm.m for ProductOption.class, so W9 in the
            // constructor below picks up this realm, row and column info.
            rowContext.b(realm, row, schema.d(ProductOption.class), false, Collections.emptyList());
            final ProductOptionRealmProxy proxyObject = new ProductOptionRealmProxy();
            realmObject = proxyObject;
            rowContext.a();
            // The cache entry is added before the choices are copied, so any nested copy that
            // meets this same object again finds it instead of copying it a second time.
            cache.put(object, realmObject);
            final RealmList<ChoiceOption> choicesList = object.getStoredChoices();
            if (choicesList != null) {
                final RealmList<ChoiceOption> choicesRealmList = proxyObject.getStoredChoices();
                // The new row's list is cleared before appending, so it ends up holding exactly
                // the source elements in source order.
                choicesRealmList.clear();
                for (int j = 0; j < choicesList.size(); j++) {
                    final ChoiceOption choicesItem = choicesList.get(j);
                    // A choice already copied in this pass is reused; otherwise it is copied with
                    // the choice column info taken from the schema.
                    final ChoiceOption cacheChoices = (ChoiceOption) cache.get(choicesItem);
                    if (cacheChoices != null) {
                        choicesRealmList.add(cacheChoices);
                    } else {
                        choicesRealmList.add(ProductOptionChoiceRealmEntityProxy.copyOrUpdate(realm, (ProductOptionChoiceRealmEntityProxy.ProductOptionChoiceColumnInfo) schema.d(ChoiceOption.class), choicesItem, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged ProductOption from a managed one. The cache maps each managed object to
     * a CacheData built from the depth it was copied at and its copy. If the object is met again
     * at the same or a greater depth, the existing copy is returned. If it is met at a smaller
     * depth, the same copy is refilled and its stored depth is lowered. For example, an object
     * first copied at depth 3 and met again at depth 1 has its copy rewritten and its stored depth
     * set to 1.
     */
    public static ProductOption createDetachedCopy(ProductOption realmObject, int currentDepth, HashMap cache) {
        // A null realmObject falls through and returns null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            ProductOption unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ProductOption();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                final int minDepth = cachedObject.a;
                final RealmModel cachedModel = cachedObject.b;
                if (currentDepth >= minDepth) {
                    return (ProductOption) cachedModel;
                }
                unmanagedObject = (ProductOption) cachedModel;
                cachedObject.a = currentDepth;
            }
            final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.setStoredType(realmObject.getStoredType());
            // At depth Integer.MAX_VALUE the choices are set to null instead of being copied,
            // which keeps currentDepth + 1 from overflowing to Integer.MIN_VALUE.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.setStoredChoices(null);
            } else {
                final RealmList<ChoiceOption> managedChoicesList = realmObject.getStoredChoices();
                final RealmList<ChoiceOption> unmanagedChoicesList = new RealmList<>();
                unmanagedObject.setStoredChoices(unmanagedChoicesList);
                // Each choice is copied one level deeper than its option; an option at depth 0
                // copies its choices at depth 1.
                final int nextDepth = currentDepth + 1;
                final int size = managedChoicesList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedChoicesList.add(ProductOptionChoiceRealmEntityProxy.createDetachedCopy(managedChoicesList.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.setStoredRequired(realmObject.getStoredRequired());
            unmanagedObject.realmSet$nameInsensitive(realmObject.realmGet$nameInsensitive());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row's object key. A
     * non-frozen proxy whose realm has the same path returns its existing key instead. Null name,
     * type or nameInsensitive values are skipped, so those cells are not written at all.
     */
    public static long insert(Realm realm, ProductOption object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        final Table table = realm.D(ProductOption.class);
        // This value is passed as the first argument to every Table.native call below.
        final long tableNativePtr = table.b;
        final ProductOptionColumnInfo columnInfo = (ProductOptionColumnInfo) realm.m.d(ProductOption.class);
        final long objKey = OsObject.createRow(table);
        // The key is cached before the choices are written, so a nested insert that reaches this
        // object again reuses the key instead of inserting another row.
        cache.put(object, objKey);
        final String realmGetName = object.realmGet$name();
        if (realmGetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGetName, false);
        }
        final String realmGetType = object.getStoredType();
        if (realmGetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGetType, false);
        }
        final RealmList<ChoiceOption> choicesList = object.getStoredChoices();
        if (choicesList != null) {
            // Opens the choices list of the new row, obtained through table.u(objKey); each
            // element's key is added with k, either from the cache or from
            // ProductOptionChoiceRealmEntityProxy.insert.
            final OsList choicesOsList = new OsList(table.u(objKey), columnInfo.choicesIndex);
            for (ChoiceOption choices : choicesList) {
                Long cacheItemIndex = (Long) cache.get(choices);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ProductOptionChoiceRealmEntityProxy.insert(realm, choices, cache);
                }
                choicesOsList.k(cacheItemIndex);
            }
        }
        // required is a primitive boolean, so it is written without any null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredIndex, objKey, object.getStoredRequired(), false);
        final String realmGetNameInsensitive = object.realmGet$nameInsensitive();
        if (realmGetNameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, realmGetNameInsensitive, false);
        }
        return objKey;
    }

    /**
     * Follows the same flow as insert, but each null string is written explicitly with
     * nativeSetNull, and choices go through ProductOptionChoiceRealmEntityProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ProductOption object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        final Table table = realm.D(ProductOption.class);
        final long tableNativePtr = table.b;
        final ProductOptionColumnInfo columnInfo = (ProductOptionColumnInfo) realm.m.d(ProductOption.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        final String realmGetName = object.realmGet$name();
        if (realmGetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        final String realmGetType = object.getStoredType();
        if (realmGetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        final OsList choicesOsList = new OsList(table.u(objKey), columnInfo.choicesIndex);
        final RealmList<ChoiceOption> choicesList = object.getStoredChoices();
        // When choicesList.size() equals choicesOsList.Y(), elements are written by position;
        // otherwise K is called and every element is appended with k. With 3 source choices and
        // Y() returning 3, three positional writes happen; if Y() returns 0, K runs and three
        // appends follow.
        if (choicesList != null && choicesList.size() == choicesOsList.Y()) {
            final int objectsSize = choicesList.size();
            ChoiceOption choices;
            Long cacheItemIndex;
            // the helper writes the row key into the list at index i and returns the next index
            for (int i = 0; i < objectsSize; i = x_2.b(cacheItemIndex == null
                    ? Long.valueOf(ProductOptionChoiceRealmEntityProxy.insertOrUpdate(realm, choices, cache)) : cacheItemIndex,
                    choicesOsList, i, i, 1)) {
                choices = choicesList.get(i);
                cacheItemIndex = (Long) cache.get(choices);
            }
        } else {
            choicesOsList.K();
            if (choicesList != null) {
                for (ChoiceOption choices : choicesList) {
                    Long cacheItemIndex = (Long) cache.get(choices);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ProductOptionChoiceRealmEntityProxy.insertOrUpdate(realm, choices, cache);
                    }
                    choicesOsList.k(cacheItemIndex);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredIndex, objKey, object.getStoredRequired(), false);
        final String realmGetNameInsensitive = object.realmGet$nameInsensitive();
        if (realmGetNameInsensitive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, realmGetNameInsensitive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the insertOrUpdate style of write to each object from the iterator, looking up the
     * table and column info only once. Nothing is returned; each object's key is left in the
     * cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.D(ProductOption.class);
        final long tableNativePtr = table.b;
        final ProductOptionColumnInfo columnInfo = (ProductOptionColumnInfo) realm.m.d(ProductOption.class);
        while (objects.hasNext()) {
            final ProductOption object = (ProductOption) objects.next();
            // Skipping cached objects means an iterator yielding a, b, a writes two rows, not
            // three.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                    // A proxy that already belongs to this realm only has its existing key
                    // recorded, so later list entries that refer to it can find it in the cache.
                    cache.put(object, proxy.f6().c.getObjectKey());
                    continue;
                }
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            final String realmGetName = object.realmGet$name();
            if (realmGetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            final String realmGetType = object.getStoredType();
            if (realmGetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGetType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            final OsList choicesOsList = new OsList(table.u(objKey), columnInfo.choicesIndex);
            final RealmList<ChoiceOption> choicesList = object.getStoredChoices();
            if (choicesList != null && choicesList.size() == choicesOsList.Y()) {
                final int objectsSize = choicesList.size();
                ChoiceOption choices;
                Long cacheItemIndex;
                // the helper writes the row key into the list at index i and returns the next index
                for (int i = 0; i < objectsSize; i = x_2.b(cacheItemIndex == null
                        ? Long.valueOf(ProductOptionChoiceRealmEntityProxy.insertOrUpdate(realm, choices, cache)) : cacheItemIndex,
                        choicesOsList, i, i, 1)) {
                    choices = choicesList.get(i);
                    cacheItemIndex = (Long) cache.get(choices);
                }
            } else {
                choicesOsList.K();
                if (choicesList != null) {
                    for (ChoiceOption choices : choicesList) {
                        Long cacheItemIndex = (Long) cache.get(choices);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ProductOptionChoiceRealmEntityProxy.insertOrUpdate(realm, choices, cache);
                        }
                        choicesOsList.k(cacheItemIndex);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredIndex, objKey, object.getStoredRequired(), false);
            final String realmGetNameInsensitive = object.realmGet$nameInsensitive();
            if (realmGetNameInsensitive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, realmGetNameInsensitive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, false);
            }
        }
    }

    @Override
    public final RealmList<ChoiceOption> getStoredChoices() {
        this.proxyState.e.e();
        if (this.choices2 != null) {
            return this.choices2;
        }
        final OsList modelList = this.proxyState.c.getModelList(this.columnInfo.choicesIndex);
        this.choices2 = new RealmList<ChoiceOption>(this.proxyState.e, modelList, ChoiceOption.class);
        return this.choices2;
    }

    @Override
    public final void setStoredChoices(RealmList<ChoiceOption> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("choices")) {
                return;
            }
            if (value != null && !value.q()) {
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<ChoiceOption> detachedCopy = new RealmList<ChoiceOption>();
                for (ChoiceOption item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        detachedCopy.add(realm.z(item));
                    } else {
                        detachedCopy.add(item);
                    }
                }
                value = detachedCopy;
            }
        }
        this.proxyState.e.e();
        final OsList modelList = this.proxyState.c.getModelList(this.columnInfo.choicesIndex);
        // A value of size 2 against a list where Y() returns 2 is written by position; against a
        // Y() of 5, K runs first and then the two elements are appended.
        if (value != null && value.size() == modelList.Y()) {
            final int objectsSize = value.size();
            ChoiceOption linkedObject;
            // the helper stores the linked row at index i and returns the next index
            for (int i = 0; i < objectsSize; i = t2_2.a(((RealmObjectProxy) linkedObject).f6().c, modelList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        } else {
            modelList.K();
            // A null value returns right after K, with no elements appended.
            if (value == null) {
                return;
            }
            final int objectsSize = value.size();
            ChoiceOption linkedObject;
            // the helper appends the linked row and returns the next index
            for (int i = 0; i < objectsSize; i = s2_2.b(((RealmObjectProxy) linkedObject).f6().c, modelList, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final String getStoredType() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.typeIndex);
    }

    @Override
    public final void setStoredType(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.typeIndex, value);
            return;
        } else if (this.proxyState.f) {
            final Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().K(value, this.columnInfo.typeIndex, row.getObjectKey());
            return;
        }
    }

    @Override
    public final boolean getStoredRequired() {
        this.proxyState.e.e();
        return this.proxyState.c.getBoolean(this.columnInfo.requiredIndex);
    }

    @Override
    public final void setStoredRequired(boolean value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            this.proxyState.c.setBoolean(this.columnInfo.requiredIndex, value);
            return;
        } else if (this.proxyState.f) {
            final Row row = this.proxyState.c;
            // Table.E takes the column key, then the object key, then the value, unlike Table.K,
            // which takes the value first.
            row.getTable().E(this.columnInfo.requiredIndex, row.getObjectKey(), value);
            return;
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("ProductOptionRealmEntity = proxy[{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("},{");
        stringBuilder.append("type:");
        stringBuilder.append(getStoredType());
        stringBuilder.append("},{");
        stringBuilder.append("choices:");
        stringBuilder.append("RealmList<ProductOptionChoiceRealmEntity>[").append(getStoredChoices().size()).append("]");
        stringBuilder.append("},{");
        stringBuilder.append("required:");
        stringBuilder.append(getStoredRequired());
        stringBuilder.append("},{");
        stringBuilder.append("nameInsensitive:");
        return e1_2.b(stringBuilder, realmGet$nameInsensitive() != null ? realmGet$nameInsensitive() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        final String realmName = this.proxyState.e.d.c;
        final String tableName = this.proxyState.c.getTable().s();
        final long rowIndex = this.proxyState.c.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || (this.getClass() != o.getClass())) {
            return false;
        }
        final ProductOptionRealmProxy other = (ProductOptionRealmProxy) o;
        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = other.proxyState.e;
        final String path = realm.d.c;
        final String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.c.getTable().s();
        final String otherTableName = other.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
    }
}
