/*
 * Maps OrderFilter to the "FilterOrdersFilterSelectionItemEntity" table, which has a text string
 * column and a boolean isNullableItem column. The static block registers both persisted properties
 * when the class loads, and a_2 resolves their column keys by name from an OsSchemaInfo. The
 * static copy and insert methods write plain OrderFilter values into new rows, using a
 * caller-owned HashMap so each source object is written once per call. Managed proxies of the same
 * realm are kept as they are. Accessors go through the Row in proxyState using the keys in
 * columnInfo, and realm$injectObjectContext fills both fields from the BaseRealm.j thread-local
 * that copyOrUpdate sets around construction.
 */
package io.realm;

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
import app.model4.OrderFilter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class d6_2 extends OrderFilter implements RealmObjectProxy {
    /**
     * Built once in the static block, before any proxy of this class exists, and shared by all of
     * them.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for text and isNullableItem. It stays null until realm$injectObjectContext runs,
     * and every accessor reads its keys from here.
     */
    public d6_2.a_2 columnInfo;
    /**
     * Holds the BaseRealm (e) and Row (c) this proxy is bound to, plus the flags b and f that the
     * setters branch on.
     */
    public ProxyState<OrderFilter> proxyState;

    static {
        // Two slots, registered in the order text, then isNullableItem.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("text", "", Property.a(RealmFieldType.STRING, false), false, false);
        // The boolean column passes true to Property.a, where text passes false.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("isNullableItem", "", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        // This class name must match the string a_2 passes to osSchemaInfo.a, so both must change
        // together.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "FilterOrdersFilterSelectionItemEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Column keys of FilterOrdersFilterSelectionItemEntity for one schema; super gets 2, one per
     * column.
     */
    public static final class a_2 extends ColumnInfo {
        public long textIndex;
        public long isNullableItemIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("FilterOrdersFilterSelectionItemEntity");
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.isNullableItemIndex = a("isNullableItem", "isNullableItem", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) columnInfo2;
            dst.textIndex = src.textIndex;
            dst.isNullableItemIndex = src.isNullableItemIndex;
        }
    }

    /**
     * Calls proxyState.c() at once, so proxyState has to be assigned by the time this body runs.
     */
    public d6_2() {
        this.proxyState.c();
    }

    /**
     * Returns a managed OrderFilter for object. An unfrozen proxy tied to a realm with an equal
     * d.c string comes back unchanged, and one already copied in this call comes from cache.
     * Anything else is built into a new row from its text and isNullableItem values. A proxy whose
     * realm has a different c value from realm causes IllegalArgumentException before any write.
     */
    public static OrderFilter copyOrUpdate(Realm realm, d6_2.a_2 columnInfo, OrderFilter object, HashMap cache, Set imports) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
            if (proxyAsRealmProxy.realmGet$proxyState().e != null) {
                BaseRealm baseRealmAsRealm = proxyAsRealmProxy.realmGet$proxyState().e;
                if (baseRealmAsRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealmAsRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.j;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache is shared across one copy operation, so a source object seen twice maps to one
        // proxy and one row.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (OrderFilter) cachedObject;
        }
        OrderFilter realmObject;
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (OrderFilter) cachedRealmObject;
        } else {
            Table table = realm.D(OrderFilter.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, imports);
            builder.z(columnInfo.textIndex, object.realmGet$text());
            builder.f(columnInfo.isNullableItemIndex, object.getIsNullableItem());
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // Sets the context that realm$injectObjectContext reads from BaseRealm.j just before
            // the constructor runs; threadContext.a() follows right after.
            threadContext.b(realm, row, realm.m.d(OrderFilter.class), false, Collections.emptyList());
            realmObject = new d6_2();
            threadContext.a();
            // Cached after construction, so later references to the same source in this call reuse
            // this proxy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Returns an unmanaged OrderFilter with copies of text and isNullableItem, or null when object
     * is null. Each cached entry stores the depth at which it was filled. An equal or deeper
     * request returns the entry unchanged. A shallower request stores the new depth and copies the
     * fields again into the same instance; for example, an entry stored at 2 and requested at 0 is
     * refilled and stores 0.
     */
    public static OrderFilter createDetachedCopy(OrderFilter object, int depth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        OrderFilter unmanagedObject;
        if (depth <= Integer.MAX_VALUE && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
            if (cachedObject == null) {
                unmanagedObject = new OrderFilter();
                cache.put(object, new RealmObjectProxy.CacheData<>(depth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                unmanagedObject = (OrderFilter) cachedObject.b;
                if (depth >= minDepth) {
                    return unmanagedObject;
                }
                cachedObject.a = depth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().e;
            unmanagedObject.realmSet$text(object.realmGet$text());
            unmanagedObject.setIsNullableItem(object.getIsNullableItem());
            return unmanagedObject;
        }
        return null;
    }

    // Managed objects of the same Realm keep their existing key; others get a new row.
    public static long insert(Realm realm, OrderFilter object, HashMap<RealmModel, Long> cache) {
        // A managed, unfrozen proxy from a realm with an equal d.c string keeps its row: its
        // object key is returned, and neither the table nor the cache is touched.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
            if (proxyAsRealmProxy.realmGet$proxyState().e != null && (proxyAsRealmProxy.realmGet$proxyState().e.d.c.equals(realm.d.c))) {
                return proxyAsRealmProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(OrderFilter.class);
        long tableNativePtr = table.b;
        d6_2.a_2 columnInfo = (d6_2.a_2) realm.m.d(OrderFilter.class);
        // rowIndex goes into the cache before any field is set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        // A null text is not written here, so the column keeps whatever createRow left;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        // The boolean is always written, false included.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNullableItemIndex, rowIndex, object.getIsNullableItem(), false);
        return rowIndex;
    }

    /**
     * Follows insert but sets a null text to null explicitly. The result is the new row's key, or
     * the existing key for a same-realm managed proxy.
     */
    public static long insertOrUpdate(Realm realm, OrderFilter object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
            if (proxyAsRealmProxy.realmGet$proxyState().e != null && (proxyAsRealmProxy.realmGet$proxyState().e.d.c.equals(realm.d.c))) {
                return proxyAsRealmProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(OrderFilter.class);
        long tableNativePtr = table.b;
        d6_2.a_2 columnInfo = (d6_2.a_2) realm.m.d(OrderFilter.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNullableItemIndex, rowIndex, object.getIsNullableItem(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, native handle and column info are fetched once, and
     * each object is handled in iterator order. Nothing is returned, so the keys end up only in
     * cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(OrderFilter.class);
        long tableNativePtr = table.b;
        d6_2.a_2 columnInfo = (d6_2.a_2) realm.m.d(OrderFilter.class);
        OrderFilter object;
        while (objects.hasNext()) {
            object = (OrderFilter) objects.next();
            // Skips objects that are already mapped, whether they repeat in this iterator or were
            // written earlier with the same cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyAsRealmProxy = (RealmObjectProxy) object;
                if (proxyAsRealmProxy.realmGet$proxyState().e != null && (proxyAsRealmProxy.realmGet$proxyState().e.d.c.equals(realm.d.c))) {
                    // The existing key is cached, so a later repeat of this proxy is caught by the
                    // containsKey check.
                    cache.put(object, proxyAsRealmProxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNullableItemIndex, rowIndex, object.getIsNullableItem(), false);
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$text() {
        // proxyState.e.e() is called before each row access; text is then read from the Row by its
        // column key.
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.textIndex);
    }

    @Override
    public final void realmSet$text(String value) {
        // When proxyState.b is set, the write goes to the row's Table by object key, and it is
        // dropped if proxyState.f is false. Otherwise the Row is written directly after
        // proxyState.e.e(). Null takes J or setNull, and other strings take K or setString.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.textIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.textIndex, row.getObjectKey());
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.textIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.textIndex, value);
            }
        }
    }

    @Override
    public final boolean getIsNullableItem() {
        this.proxyState.e.e();
        return this.proxyState.c.getBoolean(this.columnInfo.isNullableItemIndex);
    }

    @Override
    public final void setIsNullableItem(boolean value) {
        // Same branching as realmSet$text, with no null case for the primitive boolean; the table
        // path calls E with the column key, the object key and the value.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.getTable().E(columnInfo.isNullableItemIndex, row.getObjectKey(), value);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.setBoolean(this.columnInfo.isNullableItemIndex, value);
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // The first call wins: once proxyState exists, the context is not read again.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // Requires the context's column info to be a d6_2.a_2, which copyOrUpdate supplies from
        // realm.m.d(OrderFilter.class).
        this.columnInfo = (d6_2.a_2) realmObjectContext.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.e = realmObjectContext.a;
        this.proxyState.c = realmObjectContext.b;
        this.proxyState.f = realmObjectContext.d;
        this.proxyState.g = realmObjectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        d6_2 otherProxy = (d6_2) obj;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = otherProxy.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        // The same row seen at two different version IDs compares unequal.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.getTable().s();
        String otherTableName = otherProxy.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.c.getObjectKey() == otherProxy.proxyState.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Hashes the d.c string, table name and object key with the 17/31 scheme, with null
        // strings counting as 0. All three are also checked by equals, so equal proxies hash
        // alike.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long objIndex = proxyState.c.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves; for example, key 5 gives 5, since its
        // high half is 0.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed string, and no getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterOrdersFilterSelectionItemEntity = proxy[");
        stringBuilder.append("{text:");
        // A null text prints as the word null.
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNullableItem:");
        stringBuilder.append(getIsNullableItem());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
