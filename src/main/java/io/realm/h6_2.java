/*
 * Persists a settings entity that holds two strings (filterName, storeId) and two links, one to a
 * SortOrdersSettingsEntity and one to a FilterOrdersSettingsEntity. Instances are proxies: W9
 * fills columnInfo and proxyState from the context in BaseRealm.j, and each getter and setter then
 * reads or writes the row held in proxyState.c using the column keys in columnInfo. The static
 * methods go the other way and turn plain objects into rows, either through copyOrUpdate or
 * through the native insert family, or turn a managed object back into a plain one. They share a
 * HashMap cache keyed by source object, so an object reached twice is written or copied once. The
 * static block builds the table description once, and it must list the same four names that the
 * column info looks up.
 */
package io.realm;

import model.FilterOrdersSettingsEntity;
import model.FilterStoreOrdersSettingsEntity;
import model.SortOrdersSettingsEntity;
import io.realm.internal.ColumnInfo;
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

public final class h6_2 extends FilterStoreOrdersSettingsEntity
        implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, each resolved by name from the
     * "FilterStoreOrdersSettingsEntity" entry of the schema. Accessors and the static writers pass
     * these keys to row and table calls, so a wrong key silently addresses another column.
     */
    public static final class FilterStoreOrdersSettingsEntityColumnInfo extends ColumnInfo {
        public long filterNameIndex;
        public long storeIdIndex;
        public long sortOrdersSettingsIndex;
        public long filterIndex;

        public FilterStoreOrdersSettingsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four keys resolved below and the four properties declared in the
            // static schema block at the end of the class.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FilterStoreOrdersSettingsEntity");
            // Each key is looked up by the property name, so renaming a property means changing it
            // here, in the static schema block and in toString together.
            this.filterNameIndex = a("filterName", "filterName", objectSchemaInfo);
            this.storeIdIndex = a("storeId", "storeId", objectSchemaInfo);
            this.sortOrdersSettingsIndex = a("sortOrdersSettings", "sortOrdersSettings", objectSchemaInfo);
            this.filterIndex = a("filter", "filter", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src into dst. Both casts throw ClassCastException if either
         * argument is another ColumnInfo subclass.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            FilterStoreOrdersSettingsEntityColumnInfo src2 = (FilterStoreOrdersSettingsEntityColumnInfo) src;
            FilterStoreOrdersSettingsEntityColumnInfo dst2 = (FilterStoreOrdersSettingsEntityColumnInfo) dst;
            dst2.filterNameIndex = src2.filterNameIndex;
            dst2.storeIdIndex = src2.storeIdIndex;
            dst2.sortOrdersSettingsIndex = src2.sortOrdersSettingsIndex;
            dst2.filterIndex = src2.filterIndex;
        }
    }

    /**
     * Assigned exactly once, in the static block at the end of the class, with two string
     * properties and two object links.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * An empty link yields null. Otherwise the linked object key read from the row is passed to
     * proxyState.e.i together with the entity class and an empty list, and the result is cast to
     * SortOrdersSettingsEntity.
     */
    @Override
    public final SortOrdersSettingsEntity realmGet$sortOrdersSettings() {
        // This call on proxyState.e precedes every row access in the getters, and in the setters'
        // branch that runs when proxyState.b is false.
        this.proxyState.e.e();
        if (this.proxyState.c.isNullLink(columnInfo.sortOrdersSettingsIndex)) {
            return null;
        }
        return (SortOrdersSettingsEntity) this.proxyState.e.i(SortOrdersSettingsEntity.class, proxyState.c.getLink(columnInfo.sortOrdersSettingsIndex), Collections.emptyList());
    }

    @Override
    public final String realmGet$storeId() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.storeIdIndex);
    }

    /**
     * There are two paths. When proxyState.b is true, the write goes through the Table using the
     * row's object key, and it is dropped entirely when proxyState.f is false. Otherwise the row
     * itself is updated.
     */
    @Override
    public final void realmSet$storeId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // A null value goes to the table's J call and a non-null value goes to K, with the
            // value as the first argument.
            if (value == null) {
                row.getTable().J(columnInfo.storeIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, columnInfo.storeIdIndex, row.getObjectKey());
            return;
        }

        proxyState.e.e();

        // Null becomes setNull on the row instead of an empty string.
        if (value == null) {
            proxyState.c.setNull(columnInfo.storeIdIndex);
            return;
        }
        proxyState.c.setString(columnInfo.storeIdIndex, value);
    }

    /**
     * Link setter with the same two paths as the string setters. In the proxyState.b path the
     * assignment is also skipped when "sortOrdersSettings" is in proxyState.g. A non-null value
     * that is not managed is first replaced by the result of realm.z, and that result is what gets
     * linked.
     */
    @Override
    public final void realmSet$sortOrdersSettings(SortOrdersSettingsEntity value) {
        // This cast requires the owning realm to be a Realm, otherwise it throws
        // ClassCastException before either path runs.
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("sortOrdersSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.sortOrdersSettingsIndex);
            } else {
                // proxyState.a sees the value before its object key is read from its own proxy
                // state. The cast requires the value to implement RealmObjectProxy.
                this.proxyState.a(value);
                row.getTable().H(columnInfo.sortOrdersSettingsIndex, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
            return;
        }

        // Unlike the branch above, the value is not converted here, so a non-null value must
        // already be a RealmObjectProxy for the cast below to succeed.
        realm.e();

        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.sortOrdersSettingsIndex);
            return;
        }

        this.proxyState.a(value);
        proxyState.c.setLink(columnInfo.sortOrdersSettingsIndex, ((RealmObjectProxy) value).f6().c.getObjectKey());
    }

    @Override
    public final String realmGet$filterName() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.filterNameIndex);
    }

    /**
     * Same two-path scheme as realmSet$storeId, applied to the filterName column.
     */
    @Override
    public final void realmSet$filterName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.filterNameIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, columnInfo.filterNameIndex, row.getObjectKey());
            return;
        }

        proxyState.e.e();

        if (value == null) {
            proxyState.c.setNull(columnInfo.filterNameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.filterNameIndex, value);
    }

    /**
     * Same lookup as realmGet$sortOrdersSettings, but through the filter column and cast to
     * FilterOrdersSettingsEntity.
     */
    @Override
    public final FilterOrdersSettingsEntity realmGet$filter() {
        proxyState.e.e();
        if (proxyState.c.isNullLink(columnInfo.filterIndex)) {
            return null;
        }
        return (FilterOrdersSettingsEntity) this.proxyState.e.i(FilterOrdersSettingsEntity.class, proxyState.c.getLink(columnInfo.filterIndex), Collections.emptyList());
    }

    /**
     * Mirrors realmSet$sortOrdersSettings, except that the skip check looks for "filter" in
     * proxyState.g.
     */
    @Override
    public final void realmSet$filter(FilterOrdersSettingsEntity value) {
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filter")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.filterIndex);
            } else {
                this.proxyState.a(value);
                row.getTable().H(columnInfo.filterIndex, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
            return;
        }

        realm.e();

        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.filterIndex);
            return;
        }

        this.proxyState.a(value);
        proxyState.c.setLink(columnInfo.filterIndex, ((RealmObjectProxy) value).f6().c.getObjectKey());
    }

    /**
     * Exposes the proxy state so callers can reach the owning realm and row through f6().e and
     * f6().c, as copyOrUpdate, insert, the link setters and equals do.
     */
    @Override
    public final ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Both fields stay null until W9 runs, and every accessor dereferences them.
     */
    public FilterStoreOrdersSettingsEntityColumnInfo columnInfo;
    public ProxyState<FilterStoreOrdersSettingsEntity> proxyState;

    public h6_2() {
        proxyState.c();
    }

    /**
     * Initialises only once. If proxyState is already set, the call returns and the first state is
     * kept. Otherwise the column info, realm, row and two further values are taken from the
     * context in BaseRealm.j and stored in a new ProxyState.
     */
    @Override
    public final void W9() {
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate calls objectContext.b with the realm, the new row and the column info
        // immediately before constructing an h6_2, and calls objectContext.a right after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (FilterStoreOrdersSettingsEntityColumnInfo) context.c;
        this.proxyState = new ProxyState<FilterStoreOrdersSettingsEntity>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns the argument unchanged when it is a non-frozen proxy whose realm has the same d.c
     * string as the target realm. Otherwise it returns a copy already in the cache, or creates a
     * row from the two strings, wraps the row in a new h6_2, caches it, and then fills both links
     * from the cache or by recursive copies. Example: entity A links to S. A gets a row and the
     * entry A→copy, and because S is not cached, j6_2.copyOrUpdate is called for it.
     */
    @SuppressWarnings("cast")
    public static FilterStoreOrdersSettingsEntity copyOrUpdate(Realm realm, FilterStoreOrdersSettingsEntityColumnInfo columnInfo, FilterStoreOrdersSettingsEntity object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm o = ((RealmObjectProxy) cachedRealmObject).f6().e;
            if (o != null) {
                // Realms whose c fields differ are rejected with IllegalArgumentException instead
                // of being copied.
                if (o.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (o.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The cache maps source objects to their managed copies, so a hit returns the copy made
        // earlier in the same run.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterStoreOrdersSettingsEntity) cachedRealmObject;
        } else {
            FilterStoreOrdersSettingsEntity realmObject = null;
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (FilterStoreOrdersSettingsEntity) cachedRealmObject;
            } else {
                // Only the two string columns go through the builder; the links are set after the
                // row exists.
                OsObjectBuilder builder = new OsObjectBuilder(realm.D(FilterStoreOrdersSettingsEntity.class), flags);
                builder.z(columnInfo.filterNameIndex, object.realmGet$filterName());
                builder.z(columnInfo.storeIdIndex, object.realmGet$storeId());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row = builder.D();
                objectContext.b(realm, row, realm.m.d(FilterStoreOrdersSettingsEntity.class), false, Collections.<String>emptyList());
                realmObject = new h6_2();
                objectContext.a();
                // The key is the source object, so any later lookup of it during link copying
                // returns this proxy.
                cache.put(object, realmObject);
                SortOrdersSettingsEntity sortOrdersSettingsObj = object.realmGet$sortOrdersSettings();
                if (sortOrdersSettingsObj == null) {
                    realmObject.realmSet$sortOrdersSettings(null);
                } else {
                    // A cached target is reused. Otherwise j6_2.copyOrUpdate is called without the
                    // update flag, while the filter branch below passes update to
                    // f6_2.copyOrUpdate.
                    SortOrdersSettingsEntity cachedsortOrdersSettings = (SortOrdersSettingsEntity) cache.get(sortOrdersSettingsObj);
                    if (cachedsortOrdersSettings != null) {
                        realmObject.realmSet$sortOrdersSettings(cachedsortOrdersSettings);
                    } else {
                        realmObject.realmSet$sortOrdersSettings(j6_2.copyOrUpdate(realm, (io.realm.SortOrdersSettingsEntityColumnInfo) realm.m.d(SortOrdersSettingsEntity.class), sortOrdersSettingsObj, cache, flags));
                    }
                }
                FilterOrdersSettingsEntity filterObj = object.realmGet$filter();
                if (filterObj == null) {
                    realmObject.realmSet$filter(null);
                } else {
                    FilterOrdersSettingsEntity cachedfilter = (FilterOrdersSettingsEntity) cache.get(filterObj);
                    if (cachedfilter != null) {
                        realmObject.realmSet$filter(cachedfilter);
                    } else {
                        realmObject.realmSet$filter(f6_2.copyOrUpdate(realm, (io.realm.FilterOrdersSettingsEntityColumnInfo) realm.m.d(FilterOrdersSettingsEntity.class), filterObj, update, cache, flags));
                    }
                }

                return realmObject;
            }
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged FilterStoreOrdersSettingsEntity that copies both strings and passes both
     * links to j6_2 and f6_2 createDetachedCopy at depth 1, sharing one cache of CacheData
     * entries. Null input returns null. The source must be managed, because its proxy state is
     * read.
     */
    public static FilterStoreOrdersSettingsEntity createDetachedCopy(FilterStoreOrdersSettingsEntity realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        FilterStoreOrdersSettingsEntity standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new FilterStoreOrdersSettingsEntity();
            // The entry is registered with depth 0 before any field is copied, so a link path
            // leading back to this object finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                // An entry at depth 0 or less is returned as is. A positive depth means the same
                // instance is refilled below and its depth is lowered to 0. Example: first reached
                // at depth 1 through another object, then seen here at depth 0, so its fields are
                // copied again into the same instance.
                return (FilterStoreOrdersSettingsEntity) cachedObject.b;
            }
            standaloneObject = (FilterStoreOrdersSettingsEntity) cachedObject.b;
            cachedObject.a = 0;
        }
        // Requires the source to be a managed object of a typed Realm
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).f6().e;

        // Strings are copied by reference from the managed getters.
        standaloneObject.realmSet$filterName(realmObject.realmGet$filterName());
        standaloneObject.realmSet$storeId(realmObject.realmGet$storeId());

        // Deep copy of sortOrdersSettings
        standaloneObject.realmSet$sortOrdersSettings(j6_2.createDetachedCopy(realmObject.realmGet$sortOrdersSettings(), 1, cache));

        // Deep copy of filter
        standaloneObject.realmSet$filter(f6_2.createDetachedCopy(realmObject.realmGet$filter(), 1, cache));

        return standaloneObject;
    }

    /**
     * Returns the existing object key for a non-frozen proxy whose realm has the same d.c string.
     * Otherwise it creates a row and records object→key in the cache, then writes only the
     * non-null strings and links. Null values leave the new row's columns as created.
     */
    public static long insert(Realm realm, FilterStoreOrdersSettingsEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(FilterStoreOrdersSettingsEntity.class);
        long tableNativePtr = table.b;
        FilterStoreOrdersSettingsEntityColumnInfo columnInfo = (FilterStoreOrdersSettingsEntityColumnInfo) realm.m.d(FilterStoreOrdersSettingsEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are followed, so any later lookup of this object,
        // including one made while inserting its link targets, gets this key.
        cache.put(object, objKey);
        String filterNameValue = object.realmGet$filterName();
        if (filterNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, objKey, filterNameValue, false);
        }
        String storeIdValue = object.realmGet$storeId();
        if (storeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, objKey, storeIdValue, false);
        }
        SortOrdersSettingsEntity sortOrdersSettingsObj = object.realmGet$sortOrdersSettings();
        if (sortOrdersSettingsObj != null) {
            Long cachedKey = (Long) cache.get(sortOrdersSettingsObj);
            // A cached Long is reused. Otherwise j6_2.insert returns the new key. Example: if S
            // was inserted earlier as key 7, this row links to 7 without inserting S again.
            Long linkKey = cachedKey == null ? Long.valueOf(j6_2.insert(realm, sortOrdersSettingsObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.sortOrdersSettingsIndex, objKey, linkKey, false);
        }
        FilterOrdersSettingsEntity filterObj = object.realmGet$filter();
        if (filterObj != null) {
            Long cachedKey = (Long) cache.get(filterObj);
            Long linkKey = cachedKey == null ? Long.valueOf(f6_2.insert(realm, filterObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.filterIndex, objKey, linkKey, false);
        }
        return objKey;
    }

    /**
     * Follows the same steps as insert, except that null strings are written as explicit nulls and
     * null links are explicitly nullified, so each of the four columns gets a write on the new
     * row.
     */
    public static long insertOrUpdate(Realm realm, FilterStoreOrdersSettingsEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(FilterStoreOrdersSettingsEntity.class);
        long tableNativePtr = table.b;
        FilterStoreOrdersSettingsEntityColumnInfo columnInfo = (FilterStoreOrdersSettingsEntityColumnInfo) realm.m.d(FilterStoreOrdersSettingsEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String filterNameValue = object.realmGet$filterName();
        if (filterNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, objKey, filterNameValue, false);
        } else {
            // The explicit null write is what distinguishes this from insert for a missing string.
            Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, objKey, false);
        }
        String storeIdValue = object.realmGet$storeId();
        if (storeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, objKey, storeIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, objKey, false);
        }
        SortOrdersSettingsEntity sortOrdersSettingsObj = object.realmGet$sortOrdersSettings();
        if (sortOrdersSettingsObj != null) {
            Long cachedKey = (Long) cache.get(sortOrdersSettingsObj);
            // Link targets are written through insertOrUpdate rather than insert, so their null
            // fields are written explicitly too.
            Long linkKey = cachedKey == null ? Long.valueOf(j6_2.insertOrUpdate(realm, sortOrdersSettingsObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.sortOrdersSettingsIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sortOrdersSettingsIndex, objKey);
        }
        FilterOrdersSettingsEntity filterObj = object.realmGet$filter();
        if (filterObj != null) {
            Long cachedKey = (Long) cache.get(filterObj);
            Long linkKey = cachedKey == null ? Long.valueOf(f6_2.insertOrUpdate(realm, filterObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.filterIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.filterIndex, objKey);
        }
        return objKey;
    }

    /**
     * Writes a sequence of objects, resolving the table, its native pointer and the column info
     * once for the whole loop. Nothing is returned; callers find each object's key in the cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.D(FilterStoreOrdersSettingsEntity.class);
        long tableNativePtr = table.b;
        FilterStoreOrdersSettingsEntityColumnInfo columnInfo = (FilterStoreOrdersSettingsEntityColumnInfo) realm.m.d(FilterStoreOrdersSettingsEntity.class);
        while (objects.hasNext()) {
            FilterStoreOrdersSettingsEntity object = (FilterStoreOrdersSettingsEntity) objects.next();
            // Objects already in the cache were written earlier in this or a nested call and are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy of the same realm path is not rewritten; only its existing key is
                // recorded.
                if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                    cache.put(object, proxy.f6().c.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String filterNameValue = object.realmGet$filterName();
            if (filterNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, objKey, filterNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, objKey, false);
            }
            String storeIdValue = object.realmGet$storeId();
            if (storeIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, objKey, storeIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, objKey, false);
            }
            SortOrdersSettingsEntity sortOrdersSettingsObj = object.realmGet$sortOrdersSettings();
            if (sortOrdersSettingsObj != null) {
                Long cachedKey = (Long) cache.get(sortOrdersSettingsObj);
                if (cachedKey == null) {
                    // The Long returned here is reused as the link key, and insertOrUpdate has
                    // already cached it under the target object.
                    cachedKey = j6_2.insertOrUpdate(realm, sortOrdersSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sortOrdersSettingsIndex, objKey, cachedKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sortOrdersSettingsIndex, objKey);
            }
            FilterOrdersSettingsEntity filterObj = object.realmGet$filter();
            if (filterObj != null) {
                Long cachedKey = (Long) cache.get(filterObj);
                if (cachedKey == null) {
                    cachedKey = f6_2.insertOrUpdate(realm, filterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.filterIndex, objKey, cachedKey, false);
                // continue skips the nullify call below, so that call runs only when filter is
                // null.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.filterIndex, objKey);
        }
    }

    /**
     * True only for another h6_2 whose realm has the same d.c string, the same q() value and the
     * same version ID from f, and whose row has the same table name and object key. Equal field
     * values on different rows are not equal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        h6_2 aFilterStoreOrdersSettingsEntity = (h6_2) o;

        BaseRealm otherRealm = aFilterStoreOrdersSettingsEntity.proxyState.e;

        BaseRealm realm = proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        // The version check means the same row read at two different versions compares unequal.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aFilterStoreOrdersSettingsEntity.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getObjectKey() != aFilterStoreOrdersSettingsEntity.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the d.c string, the table name and the object key, which are a subset of what
     * equals compares, so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000002 XOR (key>>>32 = 1) is
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects are reported without touching their rows.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: FilterStoreOrdersSettingsEntity =
        // proxy[{filterName:a},{storeId:null},{sortOrdersSettings:SortOrdersSettingsEntity},{filter:null}].
        StringBuilder stringBuilder = new StringBuilder("FilterStoreOrdersSettingsEntity = proxy[");
        stringBuilder.append("{filterName:");
        // The getter is called twice per string field, once for the null test and once for the
        // value.
        stringBuilder.append(realmGet$filterName() != null ? realmGet$filterName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(realmGet$storeId() != null ? realmGet$storeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrdersSettings:");
        // Links print only the target type name, not their contents, so a cycle of links cannot
        // recurse here.
        stringBuilder.append(realmGet$sortOrdersSettings() != null ? "SortOrdersSettingsEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filter:");
        stringBuilder.append(realmGet$filter() != null ? "FilterOrdersSettingsEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    static {
        // Declares the table name and four properties. The names and the count must match the
        // lookups in FilterStoreOrdersSettingsEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterStoreOrdersSettingsEntity",4);
        builder.c("filterName", RealmFieldType.STRING, false, false, false);
        builder.c("storeId", RealmFieldType.STRING, false, false, false);
        // Each link names its target class, and that class must have its own schema entry under
        // the same name.
        builder.a("sortOrdersSettings", RealmFieldType.OBJECT, "SortOrdersSettingsEntity");
        builder.a("filter", RealmFieldType.OBJECT, "FilterOrdersSettingsEntity");
        schemaInfo = builder.e();
    }
}
