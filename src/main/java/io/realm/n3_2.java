/*
 * Backs TaxesRealmEntity with a managed Realm proxy: an n3_2 instance reads and writes each field
 * straight from its database row, while the static helpers copy plain entities into a Realm and
 * copy managed ones back out. Column keys are resolved once per schema into a_2 and shared by the
 * accessors and the static writers, so they must match the schema built in the static block.
 * insert, insertOrUpdate and insertList write columns through the static Table setters and return
 * row keys, while copyOrUpdate builds a row and wraps it in a new proxy. Each helper records newly
 * handled objects in a caller-supplied cache, so a rule object reached twice is written once, and
 * createDetachedCopy bounds its recursion by depth.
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
import model.TaxRuleRealmEntity;
import model.TaxesRealmEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class n3_2 extends TaxesRealmEntity
        implements io.realm.internal.RealmObjectProxy {
    /**
     * Holds the column key of each TaxesRealmEntity field, looked up by field name in the schema;
     * the proxy accessors and the static writers reach row cells only through these values.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long enabledIndex;
        public long includeInPriceIndex;
        public long useShippingAddressIndex;
        public long taxShippingIndex;
        public long appliedByDefaultIndex;
        public long defaultTaxUnscaledIndex;
        public long defaultTaxScaleIndex;
        public long rulesIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // Ten columns are declared here, one per key added below; this count, the builder
            // count in the static block and the number of addColumnDetails calls must change
            // together.
            super(10, true);
            // The table name TaxesRealmEntity must match the name given to the schema builder in
            // the static block, or the column lookups below cannot find their columns.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaxesRealmEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.includeInPriceIndex = addColumnDetails("includeInPrice", "includeInPrice", objectSchemaInfo);
            this.useShippingAddressIndex = addColumnDetails("useShippingAddress", "useShippingAddress", objectSchemaInfo);
            this.taxShippingIndex = addColumnDetails("taxShipping", "taxShipping", objectSchemaInfo);
            this.appliedByDefaultIndex = addColumnDetails("appliedByDefault", "appliedByDefault", objectSchemaInfo);
            this.defaultTaxUnscaledIndex = addColumnDetails("defaultTaxUnscaled", "defaultTaxUnscaled", objectSchemaInfo);
            this.defaultTaxScaleIndex = addColumnDetails("defaultTaxScale", "defaultTaxScale", objectSchemaInfo);
            this.rulesIndex = addColumnDetails("rules", "rules", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo newInfo) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) newInfo;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.includeInPriceIndex = src.includeInPriceIndex;
            dst.useShippingAddressIndex = src.useShippingAddressIndex;
            dst.taxShippingIndex = src.taxShippingIndex;
            dst.appliedByDefaultIndex = src.appliedByDefaultIndex;
            dst.defaultTaxUnscaledIndex = src.defaultTaxUnscaledIndex;
            dst.defaultTaxScaleIndex = src.defaultTaxScaleIndex;
            dst.rulesIndex = src.rulesIndex;
        }
    }

    /**
     * Schema the stored table is expected to match: nine scalar columns plus the rules link list,
     * built once in the static initializer.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this proxy's row, taken from the thread-local object context in
     * realm$injectObjectContext.
     */
    public a_2 columnInfo;
    /**
     * Carries the realm, row, construction flags and excluded field names; it stays null until
     * context injection runs.
     */
    public ProxyState<TaxesRealmEntity> proxyState;
    /**
     * Lazily created wrapper over the row's rules link list; realmGet$rules fills it on first use
     * and returns the same instance afterwards.
     */
    public RealmList<TaxRuleRealmEntity> rulesList;

    public n3_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once bound, so a second call cannot swap the row or column info under a
        // proxy that is already in use.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmContext.columnInfo;
        this.proxyState = new ProxyState<TaxesRealmEntity>(this);
        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        proxyState.excludeFields = realmContext.excludeFields;
    }

    /**
     * Writes every entity from iterator as a new row, skipping ones already in cache and ones
     * already managed by the same realm file. One object is held across passes and reset to null
     * on every path, including each continue, so the next pass always fetches a fresh element.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.getTable(TaxesRealmEntity.class);
        // This value is passed as the table argument to every static Table setter in the loop
        // below.
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(TaxesRealmEntity.class);
        TaxesRealmEntity object = null;
        while (iterator.hasNext()) {
            // Only fetches when the previous element is finished; the skip branches and the end of
            // the loop body all set object back to null.
            if (object == null) {
                object = (TaxesRealmEntity) iterator.next();
            }
            // An object seen before, whether earlier in this iterator or through an earlier rule
            // link, is not written a second time.
            if(cache.containsKey(object)) {
                object = null;
                continue;
            }
            // A live proxy of the same file already has a row, so only its existing key is cached;
            // frozen proxies and proxies of another file fall through and get a brand-new row.
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
                    object = null;
                    continue;
                }
            }

            // The row key is cached before any field or link is written, so any later lookup of
            // this same object during the call reuses this row instead of creating another.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Every setter here gets a final false argument; the primitive fields are written
            // unconditionally from the entity's getters.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            // name is the only reference-typed scalar field, so it is the only one with a null
            // branch, which writes an explicit null.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includeInPriceIndex, rowIndex, object.realmGet$includeInPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useShippingAddressIndex, rowIndex, object.realmGet$useShippingAddress(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxShippingIndex, rowIndex, object.realmGet$taxShipping(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.appliedByDefaultIndex, rowIndex, object.realmGet$appliedByDefault(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxUnscaledIndex, rowIndex, object.realmGet$defaultTaxUnscaled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxScaleIndex, rowIndex, object.realmGet$defaultTaxScale(), false);

            // Opens the rules link list of the freshly created row by the rulesIndex column key.
            OsList rulesOsList = new OsList(table.u(rowIndex), columnInfo.rulesIndex);
            RealmList<TaxRuleRealmEntity> rulesList2 = object.realmGet$rules();
            // When the source list's size equals rulesOsList.Y(), the list is walked by index; any
            // other case, including a null source list, goes to the else branch.
            if (rulesList2 != null && rulesList2.size() == rulesOsList.Y()) {
                int objectCount = rulesList2.size();
                TaxRuleRealmEntity rulesItem;
                Long cacheItemIndexrules;
                // The loop body runs before the update expression, so rulesItem and its cached key
                // are set before they are read; on a cache miss the key comes from
                // l3_2.insertOrUpdate, and the helper's return value becomes the next index.
                for (int i = 0; i < objectCount; i = androidx.camera.core.impl.x_2.b(cacheItemIndexrules == null
                        ? Long.valueOf(l3_2.insertOrUpdate(realm, rulesItem, cache)) : cacheItemIndexrules, rulesOsList, i, i, 1)) {
                    rulesItem = rulesList2.get(i);
                    cacheItemIndexrules = (Long) cache.get(rulesItem);
                }
            } else {
                // The stored list first goes through rulesOsList.K(); then, for a non-null source,
                // rule keys are appended one by one in source order, while a null source list
                // stops here.
                rulesOsList.K();
                if (rulesList2 != null) {
                    for (TaxRuleRealmEntity rulesItem : rulesList2) {
                        Long cacheItemIndexrules = (Long) cache.get(rulesItem);
                        // A rule already handled in this call reuses its cached key;
                        // l3_2.insertOrUpdate is reached only on a cache miss.
                        cacheItemIndexrules = cacheItemIndexrules != null ? cacheItemIndexrules : l3_2.insertOrUpdate(realm, rulesItem, cache);
                        rulesOsList.k(cacheItemIndexrules);
                    }
                }
            }
            // Marks this element done so the next pass of the while loop fetches the following
            // one.
            object = null;
        }
    }

    static {
        // Declares the expected TaxesRealmEntity schema: id, the five flags and the two tax
        // numbers as scalar columns, name as a string, and rules as a list linking to
        // TaxRuleRealmEntity, ten in all, matching the count given to a_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaxesRealmEntity", 10);
        builder.c("id", RealmFieldType.INTEGER, false, false, true);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("includeInPrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("useShippingAddress", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("taxShipping", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("appliedByDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("defaultTaxUnscaled", RealmFieldType.INTEGER, false, false, true);
        builder.c("defaultTaxScale", RealmFieldType.INTEGER, false, false, true);
        builder.a("rules", RealmFieldType.LIST, "TaxRuleRealmEntity");
        expectedObjectSchemaInfo = builder.e();
    }

    /**
     * Writes object and, through l3_2.insert, its rules as new rows, then returns the entity's row
     * key; a live proxy of the same file returns its existing key at once, without writing or
     * touching the cache.
     */
    public static long insert(Realm realm, TaxesRealmEntity object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TaxesRealmEntity.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(TaxesRealmEntity.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the rules are written, so a rule lookup during this call that reaches the
        // same object finds this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        // Unlike insertOrUpdate and insertList, a null name here makes no setter call at all, so
        // the column keeps whatever the new row holds.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeInPriceIndex, rowIndex, object.realmGet$includeInPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useShippingAddressIndex, rowIndex, object.realmGet$useShippingAddress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxShippingIndex, rowIndex, object.realmGet$taxShipping(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appliedByDefaultIndex, rowIndex, object.realmGet$appliedByDefault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxUnscaledIndex, rowIndex, object.realmGet$defaultTaxUnscaled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxScaleIndex, rowIndex, object.realmGet$defaultTaxScale(), false);

        RealmList<TaxRuleRealmEntity> rulesList2 = object.realmGet$rules();
        // A null rules list opens no link list; otherwise each rule's key, cached or freshly
        // inserted, is appended in source order, so a rule object listed twice yields two links to
        // one row.
        if (rulesList2 != null) {
            OsList rulesOsList = new OsList(table.u(rowIndex), columnInfo.rulesIndex);
            for (TaxRuleRealmEntity rulesItem : rulesList2) {
                Long cacheItemIndexrules = (Long) cache.get(rulesItem);
                if (cacheItemIndexrules == null) {
                    cacheItemIndexrules = l3_2.insert(realm, rulesItem, cache);
                }
                rulesOsList.k(cacheItemIndexrules);
            }
        }
        return rowIndex;
    }

    /**
     * Same checks and column writes as insert, but a null name is written as an explicit null and
     * the rules go through the same-size or rebuild paths also used by insertList, with rules
     * written by l3_2.insertOrUpdate. Apart from a live proxy of the same file, each call creates
     * a new row with OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, TaxesRealmEntity object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TaxesRealmEntity.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(TaxesRealmEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeInPriceIndex, rowIndex, object.realmGet$includeInPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useShippingAddressIndex, rowIndex, object.realmGet$useShippingAddress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxShippingIndex, rowIndex, object.realmGet$taxShipping(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appliedByDefaultIndex, rowIndex, object.realmGet$appliedByDefault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxUnscaledIndex, rowIndex, object.realmGet$defaultTaxUnscaled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxScaleIndex, rowIndex, object.realmGet$defaultTaxScale(), false);

        OsList rulesOsList = new OsList(table.u(rowIndex), columnInfo.rulesIndex);
        RealmList<TaxRuleRealmEntity> rulesList2 = object.realmGet$rules();
        // For example, with 3 source rules and rulesOsList.Y() returning 0, the sizes differ, so
        // the else branch runs and appends all 3 keys in order.
        if (rulesList2 != null && rulesList2.size() == rulesOsList.Y()) {
            int objectCount = rulesList2.size();
            TaxRuleRealmEntity rulesItem;
            Long cacheItemIndexrules;
            // Body first, then update: the cached key or a fresh l3_2.insertOrUpdate key is handed
            // to the helper, whose return value becomes the next index.
            for (int i = 0; i < objectCount; i = androidx.camera.core.impl.x_2.b(cacheItemIndexrules == null
                    ? Long.valueOf(l3_2.insertOrUpdate(realm, rulesItem, cache)) : cacheItemIndexrules, rulesOsList, i, i, 1)) {
                rulesItem = rulesList2.get(i);
                cacheItemIndexrules = (Long) cache.get(rulesItem);
            }
        } else {
            rulesOsList.K();
            if (rulesList2 != null) {
                for (TaxRuleRealmEntity rulesItem : rulesList2) {
                    Long cacheItemIndexrules = (Long) cache.get(rulesItem);
                    cacheItemIndexrules = cacheItemIndexrules != null ? cacheItemIndexrules : l3_2.insertOrUpdate(realm, rulesItem, cache);
                    rulesOsList.k(cacheItemIndexrules);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Returns a managed TaxesRealmEntity for object: the object itself when it is already a live
     * proxy of this file, a proxy already recorded in cache, or a new row built through
     * OsObjectBuilder and wrapped in a fresh n3_2 whose rules are then copied.
     */
    public static TaxesRealmEntity copyOrUpdate(Realm realm, a_2 columnInfo, TaxesRealmEntity object, boolean update, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // Proxies bound to a realm on another thread are rejected with
                // IllegalArgumentException before anything is written; the thread check precedes
                // the path check, so the same file opened on another thread also throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // Here the cache maps source objects to proxies, not to row keys as in insert and
        // insertOrUpdate, so a cache filled by one kind of helper must not be passed to the other.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxesRealmEntity) cachedRealmObject;
        }

        TaxesRealmEntity realmObject;
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            realmObject = (TaxesRealmEntity) cachedCopy;
        } else {
            Table table = realm.getTable(TaxesRealmEntity.class);
            // All nine scalar values are staged on the builder by column key before any row
            // exists; flags travels with the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.j(columnInfo.idIndex, object.realmGet$id());

            builder.z(columnInfo.nameIndex, object.realmGet$name());

            builder.f(columnInfo.enabledIndex, object.realmGet$enabled());

            builder.f(columnInfo.includeInPriceIndex, object.realmGet$includeInPrice());

            builder.f(columnInfo.useShippingAddressIndex, object.realmGet$useShippingAddress());

            builder.f(columnInfo.taxShippingIndex, object.realmGet$taxShipping());

            builder.f(columnInfo.appliedByDefaultIndex, object.realmGet$appliedByDefault());

            builder.j(columnInfo.defaultTaxUnscaledIndex, object.realmGet$defaultTaxUnscaled());

            builder.m(object.realmGet$defaultTaxScale(), columnInfo.defaultTaxScaleIndex);
            // The row is obtained only after every scalar field is staged; the rules links are
            // added afterwards through the new proxy's list.
            UncheckedRow row = builder.D();

            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.schema;
            // The thread-local context must hold this realm, row and TaxesRealmEntity column info
            // while new n3_2() runs, with default values refused and no excluded fields; clearing
            // it straight after keeps later proxies from binding to this row.
            rowContext.set(realm, row, schema.getColumnInfo(TaxesRealmEntity.class), false, Collections.emptyList());
            n3_2 realmObjectCopy = new n3_2();
            realmObject = realmObjectCopy;
            rowContext.clear();
            // Cached before the rules are copied, so any later reference to the same source object
            // during this copy resolves to this proxy instead of a second row.
            cache.put(object, realmObject);

            RealmList<TaxRuleRealmEntity> rulesList2 = object.realmGet$rules();
            if (rulesList2 != null) {
                RealmList<TaxRuleRealmEntity> rulesRealmList = realmObjectCopy.realmGet$rules();
                // The new proxy's list is cleared before appending, so its contents end up exactly
                // the source elements in source order.
                rulesRealmList.clear();
                for (int i = 0; i < rulesList2.size(); i++) {
                    TaxRuleRealmEntity rulesItem = rulesList2.get(i);
                    // A rule already copied is linked through its cached proxy; any other rule is
                    // copied by l3_2.copyOrUpdate using the TaxRuleRealmEntity column info from
                    // this realm's schema.
                    TaxRuleRealmEntity cacheItemrules = (TaxRuleRealmEntity) cache.get(rulesItem);
                    if (cacheItemrules != null) {
                        rulesRealmList.add(cacheItemrules);
                    } else {
                        rulesRealmList.add(l3_2.copyOrUpdate(realm, (l3_2.a_2) schema.getColumnInfo(TaxRuleRealmEntity.class), rulesItem, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged TaxesRealmEntity holding the same field values and detached copies of
     * its rules, one depth level deeper per link. cache maps each managed object to a CacheData
     * that holds its copy and the shallowest depth at which it was reached.
     */
    public static TaxesRealmEntity createDetachedCopy(TaxesRealmEntity realmObject, int currentDepth, HashMap cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        TaxesRealmEntity unmanagedObject;
        if (cachedData == null) {
            unmanagedObject = new TaxesRealmEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as is; when reached
            // shallower than before, the copy is refilled and minDepth lowered, so deeper links
            // get copied too. For example, seen first at depth 3 and then at depth 1, 1 < 3, so
            // fields and rules are copied again from depth 1.
            if (currentDepth >= cachedData.minDepth) {
                return (TaxesRealmEntity) cachedData.object;
            }
            unmanagedObject = (TaxesRealmEntity) cachedData.object;
            cachedData.minDepth = currentDepth;
        }

        Realm scopeRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());
        unmanagedObject.realmSet$includeInPrice(realmObject.realmGet$includeInPrice());
        unmanagedObject.realmSet$useShippingAddress(realmObject.realmGet$useShippingAddress());
        unmanagedObject.realmSet$taxShipping(realmObject.realmGet$taxShipping());
        unmanagedObject.realmSet$appliedByDefault(realmObject.realmGet$appliedByDefault());
        unmanagedObject.realmSet$defaultTaxUnscaled(realmObject.realmGet$defaultTaxUnscaled());
        unmanagedObject.realmSet$defaultTaxScale(realmObject.realmGet$defaultTaxScale());

        // At the maximum depth the rules are set to null rather than copied, which ends the
        // recursion and keeps currentDepth + 1 from overflowing; below it each rule is copied at
        // currentDepth + 1.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$rules(null);
        } else {
            RealmList<TaxRuleRealmEntity> oldList = realmObject.realmGet$rules();
            RealmList<TaxRuleRealmEntity> newList = new RealmList<>();
            // The new list is attached before it is filled, so the copy owns an unmanaged list
            // whose elements keep the source order.
            unmanagedObject.realmSet$rules(newList);
            int nextDepth = currentDepth + 1;
            int size = oldList.size();
            for (int i = 0; i < size; i++) {
                TaxRuleRealmEntity item = oldList.get(i);
                TaxRuleRealmEntity element = l3_2.createDetachedCopy(item, nextDepth, cache);
                newList.add(element);
            }
        }

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().s();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000002, rowIndex >>> 32 is 1, the XOR
        // gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        n3_2 rhs = (n3_2) o;

        BaseRealm thisRealm = proxyState.realm;
        BaseRealm otherRealm = rhs.proxyState.realm;
        String realmName = thisRealm.configuration.canonicalPath;
        String otherRealmName = otherRealm.configuration.canonicalPath;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        // A live proxy and a frozen one, or two frozen ones taken at different versions, of the
        // same row are therefore unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().s();
        String otherTableName = rhs.proxyState.row.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != rhs.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("all")
    @Override
    public final long realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.idIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$id(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.I(columnInfo.idIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row backingRow = proxyState.row;
            if (value == null) {
                Table backingTable = backingRow.getTable();
                backingTable.J(columnInfo.nameIndex, backingRow.getObjectKey());
            } else {
                Table backingTable = backingRow.getTable();
                backingTable.K(value, columnInfo.nameIndex, backingRow.getObjectKey());
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
            } else {
                proxyState.row.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @SuppressWarnings("all")
    @Override
    public final boolean realmGet$enabled() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.enabledIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$enabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.E(columnInfo.enabledIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.enabledIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final boolean realmGet$includeInPrice() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.includeInPriceIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$includeInPrice(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.E(columnInfo.includeInPriceIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.includeInPriceIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final boolean realmGet$useShippingAddress() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.useShippingAddressIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$useShippingAddress(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.E(columnInfo.useShippingAddressIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.useShippingAddressIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final boolean realmGet$taxShipping() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.taxShippingIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$taxShipping(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.E(columnInfo.taxShippingIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.taxShippingIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final boolean realmGet$appliedByDefault() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.appliedByDefaultIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$appliedByDefault(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.E(columnInfo.appliedByDefaultIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.appliedByDefaultIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final long realmGet$defaultTaxUnscaled() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.defaultTaxUnscaledIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$defaultTaxUnscaled(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.I(columnInfo.defaultTaxUnscaledIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.defaultTaxUnscaledIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final int realmGet$defaultTaxScale() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.defaultTaxScaleIndex);
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$defaultTaxScale(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Table t = proxyState.row.getTable();
            app.camera.I(columnInfo.defaultTaxScaleIndex, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.defaultTaxScaleIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public final RealmList<TaxRuleRealmEntity> realmGet$rules() {
        proxyState.realm.checkIfValid();
        RealmList<TaxRuleRealmEntity> managedRulesList = rulesList;
        if (managedRulesList != null) {
            return managedRulesList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.rulesIndex);
        rulesList = new RealmList<TaxRuleRealmEntity>(proxyState.realm, osList, TaxRuleRealmEntity.class);
        return rulesList;
    }

    @SuppressWarnings("all")
    @Override
    public final void realmSet$rules(RealmList<TaxRuleRealmEntity> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("rules")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<TaxRuleRealmEntity> original = value;
                value = new RealmList<TaxRuleRealmEntity>();
                for (TaxRuleRealmEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.rulesIndex);
        // A list whose size equals osList.Y() is walked by index; otherwise the stored list goes
        // through osList.K(), a null value returns right after that step, and a non-null value is
        // then walked in order.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            RealmModel linkedObject;
            // checkValidObject runs in the loop body, before the update expression casts
            // linkedObject and reads its row, so each element is checked before the helper uses
            // it; the helper's return value becomes the next index.
            for (int i = 0; i < objects; i = t2_2.a(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            RealmModel linkedObject;
            for (int i = 0; i < objects; i = s2_2.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @SuppressWarnings("all")
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("TaxesRealmEntity = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{enabled:");
        sb.append(realmGet$enabled());
        sb.append("}");
        sb.append(",");
        sb.append("{includeInPrice:");
        sb.append(realmGet$includeInPrice());
        sb.append("}");
        sb.append(",");
        sb.append("{useShippingAddress:");
        sb.append(realmGet$useShippingAddress());
        sb.append("}");
        sb.append(",");
        sb.append("{taxShipping:");
        sb.append(realmGet$taxShipping());
        sb.append("}");
        sb.append(",");
        sb.append("{appliedByDefault:");
        sb.append(realmGet$appliedByDefault());
        sb.append("}");
        sb.append(",");
        sb.append("{defaultTaxUnscaled:");
        sb.append(realmGet$defaultTaxUnscaled());
        sb.append("}");
        sb.append(",");
        sb.append("{defaultTaxScale:");
        sb.append(realmGet$defaultTaxScale());
        sb.append("}");
        sb.append(",");
        sb.append("{rules:");
        sb.append("RealmList<TaxRuleRealmEntity>[").append(realmGet$rules().size()).append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
