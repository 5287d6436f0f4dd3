/*
 * Maps an Order instance onto a row of the OrderNotificationRealmEntity table, with
 * getLabel/setLabel bound to the orderId string column and getSequence/setSequence bound to the
 * receivingTime integer column. Nested class a_2 resolves the two column keys by name, and the
 * static block builds the expected schema in e. W9 copies the thread's object context into the
 * ProxyState d, and every accessor reads the realm and row through d and the keys through c, which
 * only W9 assigns here, so W9 must run first. The static methods copy objects out of a realm or
 * into it, sharing a HashMap cache so each source object is handled once.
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
import orders.Order;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy of the OrderNotificationRealmEntity model.
 */
public final class t5_2 extends Order
    implements RealmObjectProxy {

    /**
     * Schema built once in the static block, listing the persisted columns in the order orderId,
     * receivingTime.
     */
    public static final OsObjectSchemaInfo e;

    /**
     * Column keys for this proxy's table, taken from the thread context in W9; c.e is the orderId
     * column and c.f the receivingTime column.
     */
    public t5_2.a_2 c;
    /**
     * Binds this proxy to its realm (d.e) and row (d.c); it stays null until W9 runs, and W9
     * returns early once it is set.
     */
    public ProxyState<Order> d;

    /**
     * Column keys of the OrderNotificationRealmEntity table.
     */
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the orderId column, looked up by name in the constructor.
         */
        public long e;
        /**
         * Key of the receivingTime column.
         */
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // Declares two columns, one for each key resolved below.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderNotificationRealmEntity");
            // Each lookup passes the same name twice, so these names must stay in step with the
            // property names in the static block or the key points at a different column.
            this.e = a("orderId", "orderId", objectSchemaInfo);
            this.f = a("receivingTime", "receivingTime", objectSchemaInfo);
        }

        // Copies the column keys of one instance into another.
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are a_2 instances; any other ColumnInfo subclass
            // makes them throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // Expected schema: two required, non-indexed, non-primary-key columns.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Index 0 must stay orderId and index 1 receivingTime, the same order in which a_2
        // resolves its keys.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("orderId", "", Property.a(RealmFieldType.STRING, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("receivingTime", "", Property.a(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "OrderNotificationRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        e = info;
    }

    public t5_2() {
        d.c();
    }

    @Override
    public final
    String getLabel() {
        // The realm's e() runs before every read, and the value comes from the row d.c at the
        // orderId key, whatever the getter's name suggests.
        d.e.e();
        return (java.lang.String) d.c.getString(c.e);
    }

    @Override
    public final
    void setSequence(long value) {
        // When d.b is set, the value goes straight into the row's table by object key, and the
        // write is silently dropped unless d.f is also set.
        if (d.b) {
            if (!d.f) return;
            final Row row = d.c;
            row.getTable().I(c.f, row.getObjectKey(), value);
            return;
        }

        // Otherwise the realm's e() is called before the long is set on the row, as every getter
        // in this class also does.
        d.e.e();
        d.c.setLong(c.f, value);
    }

    @Override
    public final
    void setLabel(String value) {
        if (d.b) {
            if (!d.f) return;
            final Row row = d.c;
            // Null is rejected on both paths before any write, so a failed call leaves the row
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
            }
            row.getTable().K(value, c.e, row.getObjectKey());
            return;
        }

        d.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
        }
        d.c.setString(c.e, value);
    }


    @SuppressWarnings("cast")
    @Override
    public final
    long getSequence() {
        // Reads receivingTime from the row; getSequence and setSequence share the key c.f.
        d.e.e();
        return (long) d.c.getLong(c.f);
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void W9() {
        // Binding happens once; later calls keep the first realm and row even if the thread
        // context has changed since.
        if (d != null) {
            return;
        }
        // The context comes from BaseRealm.j.get(), and its field c must hold a t5_2.a_2 or the
        // cast throws.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        c = (t5_2.a_2) context.c;
        ProxyState<Order> proxyState = new ProxyState<>(this);
        d = proxyState;
        // Context field a becomes the realm read as d.e, b becomes the row read as d.c, and d and
        // e are copied into f and g.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> f6() {
        return d;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, q() result, version ID, table
        // name and object key; objects of any other class, including a plain Order with the same
        // values, never equal this one.
        if (this == o) return true;
        if (o != null) {
            if (t5_2.class == o.getClass()) {
                t5_2 aOrder = (t5_2) o;

                BaseRealm ownerRealm = d.e;
                BaseRealm otherOwnerRealm = aOrder.d.e;
                String path = ownerRealm.d.c;
                String otherPath = otherOwnerRealm.d.c;
                // Paths compare null-safely: two null paths count as equal, but one null path does
                // not.
                if(path != null ? !path.equals(otherPath) : otherPath != null) return false;
                if (ownerRealm.q() != otherOwnerRealm.q()) {
                    return false;
                }
                // Proxies from realms at different version IDs compare unequal even when they
                // point at the same row.
                if (!ownerRealm.f.getVersionID().equals(otherOwnerRealm.f.getVersionID())) {
                    return false;
                }

                String tableName = d.c.getTable().s();
                String otherTableName = aOrder.d.c.getTable().s();
                if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

                // The rows' object keys are compared last.
                return d.c.getObjectKey() == aOrder.d.c.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the path, table name and object key are hashed, and equals also requires each of
        // them to match, so equal proxies always get equal hashes.
        String realmName = d.e.d.c;
        String tableName = d.c.getTable().s();
        long objectKey = d.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its halves: key 0x100000002 gives 1 ^ 2 =
        // 3, and key 5 gives 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    // Creates an unmanaged copy of the object, reusing copies already present in the cache.
    public static Order Wc(Order realmObject, HashMap cache) {
        // A null source returns null without touching the cache.
        if (realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Order unmanagedCopy;
        // A fresh copy is registered at depth 0 before its fields are read, so a later lookup of
        // the same source finds it.
        if (cachedObject == null) {
            unmanagedCopy = new Order();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedCopy));
        } else {
            // An entry recorded at depth 0 or below is returned unchanged; a positive depth means
            // the copy is refilled below and its depth reset to 0.
            if (cachedObject.a <= 0) {
                return (Order) cachedObject.b;
            } else {
                unmanagedCopy = (Order) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        Order realmObjectSource = (Order) realmObject;
        // The source must be a RealmObjectProxy here, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        // Copies orderId and then receivingTime through the plain Order setters, reading both from
        // the source's row.
        unmanagedCopy.setLabel(realmObjectSource.getLabel());
        unmanagedCopy.setSequence(realmObjectSource.getSequence());
        return unmanagedCopy;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For orderId A1 and receivingTime 42 the output is OrderNotificationRealmEntity =
        // proxy[{orderId:A1},{receivingTime:42}].
        StringBuilder stringBuilder = new StringBuilder("OrderNotificationRealmEntity = proxy[");
        stringBuilder.append("{orderId:");
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivingTime:");
        stringBuilder.append(getSequence());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Copies the object into the realm unless it is already managed by it.
    public static Order Vc(Realm realm, t5_2.a_2 columnInfo, Order object, HashMap cache, Set flags) {
        // Only unfrozen proxies take the ownership checks; frozen objects and plain Order
        // instances go on to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f6().e != null) {
                BaseRealm previousRealm = objectProxy.f6().e;
                // A proxy whose realm differs from the target in c is rejected with
                // IllegalArgumentException.
                if (previousRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A realm with the same path means the object is already stored here, so it is
                // returned as is and no row is created.
                if (previousRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // A source already copied with this cache returns the same managed proxy, so shared
        // references map to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }

        Order realmObject;
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            realmObject = (Order) cachedCopy;
        } else {
            // The builder receives both field values and creates the row in one step; flags pass
            // through to it unchanged.
            final Table table = realm.D(Order.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.z(columnInfo.e, object.getLabel());
            builder.j(columnInfo.f, object.getSequence());

            // After D() creates the row, the thread context is filled with the realm, row and
            // column info before the proxy is constructed, and a() is called right after, so the
            // new t5_2 is built while that context is in place.
            UncheckedRow uncheckedRow = builder.D();
            realmThreadContext.b(realm, uncheckedRow, realm.m.d(Order.class), false, Collections.<String> emptyList());
            realmObject = new t5_2();
            realmThreadContext.a();
            // The source now maps to the new proxy, and later calls with this cache return it
            // directly.
            cache.put(object, realmObject);

        }
        return realmObject;
    }

    // Inserts the object as a new row; null values are left unset.
    public static long Xc(Realm realm, Order object, HashMap cache) {

        // A proxy of a realm with the same path is not inserted again; its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy &&  !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = objectProxy.f6();
            if (proxyState.e != null && proxyState.e.d.c.equals(realm.d.c)) {
                return proxyState.c.getObjectKey();
            }
        }
        final Table table = realm.D(Order.class);
        long tableNativePtr = table.b;
        t5_2.a_2 columnInfo = (t5_2.a_2) realm.m.d(Order.class);
        // The key is cached before the columns are written, so here the cache maps the source to a
        // row key, not to a proxy as in Vc.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String orderIdValue = object.getLabel();
        if (orderIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, orderIdValue, false);
        }
        // receivingTime is a primitive long and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getSequence(), false);
        return objKey;
    }

    // Inserts the object as a new row, writing nulls explicitly.
    public static long Yc(Realm realm, Order object, HashMap cache) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = objectProxy.f6();
            if (proxyState.e != null && proxyState.e.d.c.equals(realm.d.c)) {
                return proxyState.c.getObjectKey();
            }
        }
        final Table table = realm.D(Order.class);
        long tableNativePtr = table.b;
        t5_2.a_2 columnInfo = (t5_2.a_2) realm.m.d(Order.class);
        long objKey = OsObject.createRow(table);
        // As in Xc, the cache stores the new object key, not a proxy.
        cache.put(object, objKey);
        String orderIdValue = object.getLabel();
        if (orderIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, orderIdValue, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false); }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getSequence(), false);
        return objKey;
    }

    // Inserts every object not yet in the cache, writing nulls explicitly.
    public static void Zc(Realm realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the loop.
        Table table = realm.D(Order.class);
        long tableNativePtr = table.b;
        t5_2.a_2 columnInfo = (t5_2.a_2) realm.m.d(Order.class);
        Order object = null;
        while (objects.hasNext()) {
            object = (Order) objects.next();
            // An object already in the cache, whether from this loop or an earlier call sharing
            // the cache, is skipped, so duplicates in the iterator yield one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                ProxyState<?> proxyState = objectProxy.f6();
                // A proxy of a realm with the same path gets its existing key recorded instead of
                // a new row.
                if (proxyState.e != null && proxyState.e.d.c.equals(realm.d.c)) {
                    cache.put(object, proxyState.c.getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, and its key is cached before any column is
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String orderIdValue = object.getLabel();
            if (orderIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, orderIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getSequence(), false);
        }
    }
}
