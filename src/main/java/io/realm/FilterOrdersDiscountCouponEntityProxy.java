/*
 * Maps the FilterOrdersDiscountCouponEntity model onto a four-column table: two nullable strings
 * (code, discountType) and two integers (discountScale, discountUnscaledValue). The proxy subclass
 * sends each getter and setter to the row held in proxyState, using the column keys that the
 * nested column-info class resolves from the schema. The accessors pair with columns by position:
 * getDescription/setDescription use code, getTitle/setTitle use discountType,
 * getQuantity/setQuantity use discountScale, and getTimestamp/setTimestamp use
 * discountUnscaledValue. Static helpers copy objects into a Realm through an object builder
 * (copyOrUpdate), write rows straight through the native table (insert, insertOrUpdate,
 * insertOrUpdateList), or build unmanaged snapshots (createDetachedCopy).
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.FilterOrdersDiscountCouponEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed form of the entity: every accessor overridden below reads or writes the backing row
 * instead of the superclass fields, so its values live only in the table.
 */
public final class FilterOrdersDiscountCouponEntityProxy extends FilterOrdersDiscountCouponEntity
        implements io.realm.internal.RealmObjectProxy {
    /**
     * Column keys used by all accessors; W9 takes them from the object context, not from the
     * schema directly.
     */
    public FilterOrdersDiscountCouponEntityProxy.FilterOrdersDiscountCouponEntityColumnInfo columnInfo;
    /**
     * Binds this object to its realm (field e) and row (field c). The constructor dereferences it,
     * so it must already be set when the constructor body runs.
     */
    public ProxyState<FilterOrdersDiscountCouponEntity> proxyState;

    /**
     * Holds the native column key for each of the four persisted properties, looked up once per
     * schema and shared by every proxy of this type.
     */
    public static final class FilterOrdersDiscountCouponEntityColumnInfo extends io.realm.internal.ColumnInfo{
        public long codeIndex;
        public long discountTypeIndex;
        public long discountScaleIndex;
        public long discountUnscaledValueIndex;
        public FilterOrdersDiscountCouponEntityColumnInfo(OsSchemaInfo anOsSchemaInfo) {
            // 4 is the number of columns this info tracks, matching the four a() lookups below and
            // the builder size in the static schema block.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = anOsSchemaInfo.a("FilterOrdersDiscountCouponEntity");
            // Each lookup passes the Java field name and the column name, identical here, and
            // resolves them against the "FilterOrdersDiscountCouponEntity" object schema.
            this.codeIndex = a("code", "code", objectSchemaInfo);
            this.discountTypeIndex = a("discountType", "discountType", objectSchemaInfo);
            this.discountScaleIndex = a("discountScale", "discountScale", objectSchemaInfo);
            this.discountUnscaledValueIndex = a("discountUnscaledValue", "discountUnscaledValue", objectSchemaInfo);
        }

        /**
         * Copies all four keys from the first argument into the second; both must be this
         * column-info type, or the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo other) {
            final FilterOrdersDiscountCouponEntityProxy.FilterOrdersDiscountCouponEntityColumnInfo columnInfo2 = (FilterOrdersDiscountCouponEntityProxy.FilterOrdersDiscountCouponEntityColumnInfo)columnInfo;
            final FilterOrdersDiscountCouponEntityProxy.FilterOrdersDiscountCouponEntityColumnInfo columnInfo3 = (FilterOrdersDiscountCouponEntityProxy.FilterOrdersDiscountCouponEntityColumnInfo)other;
            columnInfo3.codeIndex = columnInfo2.codeIndex;
            columnInfo3.discountTypeIndex = columnInfo2.discountTypeIndex;
            columnInfo3.discountScaleIndex = columnInfo2.discountScaleIndex;
            columnInfo3.discountUnscaledValueIndex = columnInfo2.discountUnscaledValueIndex;
        }
    }

    /**
     * Returns at once if proxyState is already set, so only the first call takes values from the
     * shared object context and later calls cannot rebind the proxy to another row.
     */
    @Override
    public final void W9() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        columnInfo = (FilterOrdersDiscountCouponEntityProxy.FilterOrdersDiscountCouponEntityColumnInfo) objectContext.c;
        (this.proxyState = new ProxyState<FilterOrdersDiscountCouponEntity>(this)).e = objectContext.a;
        this.proxyState.c = objectContext.b;
        this.proxyState.f = objectContext.d;
        this.proxyState.g = objectContext.e;
    }

    /**
     * Built once when the class loads: one object schema named "FilterOrdersDiscountCouponEntity"
     * with exactly four properties, in the same order as the column-info lookups.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterOrdersDiscountCouponEntity", 4);
        builder.c("code", RealmFieldType.STRING, false, false, false);
        builder.c("discountType", RealmFieldType.STRING, false, false, false);
        // The integer columns differ from the string ones only in the last flag, true here; their
        // Java accessors take int and long, which cannot carry null, whereas setDescription and
        // setTitle can write null.
        builder.c("discountScale", RealmFieldType.INTEGER, false, false, true);
        builder.c("discountUnscaledValue", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.e();
    }
    /**
     * Relies on proxyState being set before the body runs; with a null state the call below throws
     * NullPointerException.
     */
    public FilterOrdersDiscountCouponEntityProxy() {
        this.proxyState.c();
    }

    @Override
    public final ProxyState<?> f6() {
        return this.proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, the same three values equals
     * compares, so equal proxies get equal hashes. Example: null path, null table name, key 5
     * gives 31*(31*527)+5 = 506452.
     */
    @Override
    public final int hashCode() {
        final String path = this.proxyState.e.d.c;
        final String tableName = this.proxyState.c.getTable().s();
        final long objectKey = this.proxyState.c.getObjectKey();
        // (int)(objectKey ^ objectKey >>> 32) folds the high 32 bits of the key into the low ones;
        // for keys below 2^32 the result is just the key.
        return (31 * ((31 * (527 + ((path != null) ? path.hashCode() : 0))) + ((tableName != null) ? tableName.hashCode() : 0))) + (int)(objectKey ^ objectKey >>> 32);
    }

    /**
     * Each value is read through its getter, so each read goes to the row. Sample output:
     * FilterOrdersDiscountCouponEntity =
     * proxy[{code:null},{discountType:A},{discountScale:2},{discountUnscaledValue:150}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("FilterOrdersDiscountCouponEntity = proxy[");
        sb.append("{code:");
        final String description = this.getDescription();
        // The labels follow the column names, not the accessor names: "code" shows getDescription
        // and "discountType" shows getTitle.
        sb.append((description != null) ? this.getDescription() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{discountType:");
        String title;
        if (this.getTitle() != null) {
            title = this.getTitle();
        } else {
            title = "null";
        }
        sb.append(title);
        sb.append("}");
        sb.append(",");
        sb.append("{discountScale:");
        sb.append(this.getQuantity());
        sb.append("}");
        sb.append(",");
        sb.append("{discountUnscaledValue:");
        sb.append(this.getTimestamp());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Two proxies are equal only if their realms match on path, on q() and on the version ID of
     * field f, and their rows match on table name and object key; the exact class check rules out
     * plain model instances.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (FilterOrdersDiscountCouponEntityProxy.class != o.getClass()) {
            return false;
        }
        final FilterOrdersDiscountCouponEntityProxy filterOrdersDiscountCouponEntityProxy = (FilterOrdersDiscountCouponEntityProxy)o;
        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = filterOrdersDiscountCouponEntityProxy.proxyState.e;
        final String path = realm.d.c;
        final String path2 = otherRealm.d.c;
        // A null path equals only another null path, and the table names below follow the same
        // rule.
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        }
        else if (path2 != null) {
            return false;
        }
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.c.getTable().s();
        final String otherTableName = filterOrdersDiscountCouponEntityProxy.proxyState.c.getTable().s();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        }
        else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.c.getObjectKey() == filterOrdersDiscountCouponEntityProxy.proxyState.c.getObjectKey();
    }

    /**
     * Returns the entity unchanged if it is an unfrozen proxy already attached to a realm with the
     * same path, and throws if its realm's field c differs from this realm's. Otherwise it creates
     * a new row from the entity's four values and returns a fresh proxy for it.
     */
    public static FilterOrdersDiscountCouponEntity copyOrUpdate(final Realm realm, final FilterOrdersDiscountCouponEntityColumnInfo columnInfo, final FilterOrdersDiscountCouponEntity entity, final HashMap<RealmModel, io.realm.internal.RealmObjectProxy> map, final Set<ImportFlag> set) {
        if (entity instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy)entity;
            if (!RealmObject.isFrozen(entity) && realmObjectProxy.f6().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.f6().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this Realm file, so no copy is
                // made and the map is not updated.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return entity;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The map holds sources already copied during this operation, so an object met twice
        // yields one row, not two.
        final io.realm.internal.RealmObjectProxy realmObjectProxy2 = map.get(entity);
        if (realmObjectProxy2 != null) {
            return (FilterOrdersDiscountCouponEntity)realmObjectProxy2;
        }
        FilterOrdersDiscountCouponEntity copy = null;
        final io.realm.internal.RealmObjectProxy realmObjectProxy3 = map.get(entity);
        if (realmObjectProxy3 != null) {
            copy = (FilterOrdersDiscountCouponEntity)realmObjectProxy3;
        } else {
            final Table table = realm.D(FilterOrdersDiscountCouponEntity.class);
            // The ImportFlag set is handed to the builder unchanged; this method does not read it.
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.z(columnInfo.codeIndex, entity.getDescription());
            osObjectBuilder.z(columnInfo.discountTypeIndex, entity.getTitle());
            osObjectBuilder.m(entity.getQuantity(), columnInfo.discountScaleIndex);
            osObjectBuilder.j(columnInfo.discountUnscaledValueIndex, entity.getTimestamp());
            // D() turns the collected values into a row; the object context is then loaded with
            // that row so the new proxy picks it up in W9.
            final UncheckedRow row = osObjectBuilder.D();
            final BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
            objectContext2.b(realm, row, realm.m.d(FilterOrdersDiscountCouponEntity.class), false, Collections.emptyList());
            copy = new FilterOrdersDiscountCouponEntityProxy();
            // Resets the context after the proxy has taken its values, so the next construction
            // cannot reuse this row.
            objectContext2.a();
            map.put(entity, (io.realm.internal.RealmObjectProxy) copy);
        }
        return copy;
    }

    /**
     * n is the depth at which this object is reached; the cache maps each source to its copy and
     * the smallest depth recorded for it. A null entity gives null.
     */
    public static FilterOrdersDiscountCouponEntity createDetachedCopy(final FilterOrdersDiscountCouponEntity entity, final int n, final HashMap<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        FilterOrdersDiscountCouponEntity unmanagedCopy;
        if (n > Integer.MAX_VALUE || entity == null) {
            unmanagedCopy = null;
        } else {
            final io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(entity);
            if (cacheData == null) {
                unmanagedCopy = new FilterOrdersDiscountCouponEntity();
                cache.put(entity, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(n, (RealmModel)unmanagedCopy));
            } else {
                // A cached copy at a depth no greater than n is returned as is. If the request is
                // shallower, say 1 against a stored 2, the copy is reused, its depth is lowered to
                // 1 and its fields are filled again.
                if (n >= cacheData.a) {
                    return (FilterOrdersDiscountCouponEntity)cacheData.b;
                }
                unmanagedCopy = (FilterOrdersDiscountCouponEntity)cacheData.b;
                cacheData.a = n;
            }
            // The entity must be a managed proxy; a plain model object fails this cast with
            // ClassCastException.
            final Realm realm = (Realm)((io.realm.internal.RealmObjectProxy)entity).f6().e;
            unmanagedCopy.setDescription(entity.getDescription());
            unmanagedCopy.setTitle(entity.getTitle());
            unmanagedCopy.setQuantity(entity.getQuantity());
            unmanagedCopy.setTimestamp(entity.getTimestamp());
        }
        return unmanagedCopy;
    }

    /**
     * Writes a batch of items into one table, sharing the table pointer and column info across the
     * loop; map collects each item's object key and stops duplicates in the batch from being
     * written twice.
     */
    public static void insertOrUpdateList(final Realm realm, final Iterator<? extends RealmModel> iterator, final HashMap<RealmModel, Long> map) {
        final Table table = realm.D(FilterOrdersDiscountCouponEntity.class);
        final long tableNativePtr = table.b;
        final FilterOrdersDiscountCouponEntityColumnInfo columnInfo = (FilterOrdersDiscountCouponEntityColumnInfo)realm.m.d(FilterOrdersDiscountCouponEntity.class);
        while (iterator.hasNext()) {
            final FilterOrdersDiscountCouponEntity item = (FilterOrdersDiscountCouponEntity)iterator.next();
            Label_0548: {
                if (!map.containsKey(item)) {
                    // A new row is created unless the item is an unfrozen proxy attached to a
                    // realm with this path; such an item only has its existing object key recorded
                    // below.
                    if (!(item instanceof io.realm.internal.RealmObjectProxy) || RealmObject.isFrozen(item) || ((io.realm.internal.RealmObjectProxy)item).f6().e == null || !((io.realm.internal.RealmObjectProxy)item).f6().e.d.c.equals(realm.d.c)) {
                        final long row = OsObject.createRow(table);
                        map.put(item, row);
                        final String description = item.getDescription();
                        if (description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, row, description, false);
                        }
                        else {
                            // Null strings are written explicitly, so each new row carries all
                            // four values in full.
                            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, row, false);
                        }
                        final String title = item.getTitle();
                        if (title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, row, title, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeIndex, row, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, row, item.getQuantity(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, row, item.getTimestamp(), false);
                        // Skips the next statement, which records the existing key only for items
                        // that already live in this realm.
                        break Label_0548;
                    }
                    map.put(item, ((io.realm.internal.RealmObjectProxy)item).f6().c.getObjectKey());
                }
            }
        }
    }

    /**
     * If proxyState.b is false, it calls e() on the realm and writes through the row. If b is
     * true, it writes through the table only when field f is set; with b true and f false nothing
     * is written. The int is widened to long in both cases.
     */
    @Override
    public final void setQuantity(final int n) {
        final ProxyState<FilterOrdersDiscountCouponEntity> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.e();
            this.proxyState.c.setLong(columnInfo.discountScaleIndex, n);
            return;
        }
        if (proxyState.f) {
            final io.realm.internal.Row row = proxyState.c;
            row.getTable().I(columnInfo.discountScaleIndex, row.getObjectKey(), n);
        }
    }

    /**
     * Returns the existing object key for an unfrozen proxy already attached to a realm with this
     * path. Otherwise it appends a new row, records it in map, and returns its key.
     */
    public static long insert(final Realm realm, final FilterOrdersDiscountCouponEntity entity, final HashMap<RealmModel, Long> map) {
        if (entity instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy)entity;
            if (realmObjectProxy.f6().e != null && realmObjectProxy.f6().e.d.c.equals(realm.d.c)) {
                return realmObjectProxy.f6().c.getObjectKey();
            }
        }
        final Table table = realm.D(FilterOrdersDiscountCouponEntity.class);
        final long tableNativePtr = table.b;
        final FilterOrdersDiscountCouponEntityColumnInfo columnInfo = (FilterOrdersDiscountCouponEntityColumnInfo)realm.m.d(FilterOrdersDiscountCouponEntity.class);
        final long row = OsObject.createRow(table);
        map.put(entity, row);
        final String description = entity.getDescription();
        // Unlike insertOrUpdate, a null string leaves the new row's column untouched instead of
        // writing null.
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, row, description, false);
        }
        final String title = entity.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, row, title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, row, entity.getQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, row, entity.getTimestamp(), false);
        return row;
    }

    /**
     * Same early return and new-row path as insert, except that null strings are written as
     * explicit nulls.
     */
    public static long insertOrUpdate(final Realm realm, final FilterOrdersDiscountCouponEntity entity, final HashMap<RealmModel, Long> map) {
        if (entity instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy)entity;
            if (realmObjectProxy.f6().e != null && realmObjectProxy.f6().e.d.c.equals(realm.d.c)) {
                return realmObjectProxy.f6().c.getObjectKey();
            }
        }
        final Table table = realm.D(FilterOrdersDiscountCouponEntity.class);
        final long tableNativePtr = table.b;
        final FilterOrdersDiscountCouponEntityColumnInfo columnInfo = (FilterOrdersDiscountCouponEntityColumnInfo)realm.m.d(FilterOrdersDiscountCouponEntity.class);
        final long row = OsObject.createRow(table);
        map.put(entity, row);
        final String description = entity.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, row, description, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, row, false);
        }
        final String title = entity.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, row, title, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeIndex, row, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, row, entity.getQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, row, entity.getTimestamp(), false);
        return row;
    }

    /**
     * Follows the same branches as setQuantity, for the discountUnscaledValue column.
     */
    @Override
    public final void setTimestamp(final long n) {
        final ProxyState<FilterOrdersDiscountCouponEntity> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.e();
            this.proxyState.c.setLong(columnInfo.discountUnscaledValueIndex, n);
            return;
        }
        if (proxyState.f) {
            final io.realm.internal.Row row = proxyState.c;
            row.getTable().I(columnInfo.discountUnscaledValueIndex, row.getObjectKey(), n);
        }
    }

    /**
     * Same branching as setQuantity; a null argument writes a null cell through setNull or J()
     * instead of a string.
     */
    @Override
    public final void setDescription(final String s) {
        final ProxyState<FilterOrdersDiscountCouponEntity> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.e();
            if (s == null) {
                this.proxyState.c.setNull(columnInfo.codeIndex);
                return;
            }
            this.proxyState.c.setString(columnInfo.codeIndex, s);
        }
        else if (proxyState.f) {
            final io.realm.internal.Row row = proxyState.c;
            if (s == null) {
                row.getTable().J(columnInfo.codeIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(s, columnInfo.codeIndex, row.getObjectKey());
        }
    }

    /**
     * Same pattern as setDescription, aimed at the discountType column.
     */
    @Override
    public final void setTitle(final String s) {
        final ProxyState<FilterOrdersDiscountCouponEntity> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.e();
            if (s == null) {
                this.proxyState.c.setNull(columnInfo.discountTypeIndex);
                return;
            }
            this.proxyState.c.setString(columnInfo.discountTypeIndex, s);
        }
        else if (proxyState.f) {
            final io.realm.internal.Row row = proxyState.c;
            if (s == null) {
                row.getTable().J(columnInfo.discountTypeIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(s, columnInfo.discountTypeIndex, row.getObjectKey());
        }
    }

    /**
     * Narrows the stored long to int, keeping only the low 32 bits: 4294967297 reads back as 1.
     */
    @Override
    public final int getQuantity() {
        this.proxyState.e.e();
        return (int)this.proxyState.c.getLong(columnInfo.discountScaleIndex);
    }

    @Override
    public final String getDescription() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(columnInfo.codeIndex);
    }

    @Override
    public final long getTimestamp() {
        this.proxyState.e.e();
        return this.proxyState.c.getLong(columnInfo.discountUnscaledValueIndex);
    }

    @Override
    public final String getTitle() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(columnInfo.discountTypeIndex);
    }
}
