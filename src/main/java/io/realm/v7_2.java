/*
 * Binds the LineItem model to a Realm table named WholesalePriceRealmEntity with an integer
 * quantity column and a double price column, neither marked as primary key. W9 attaches each proxy
 * to the realm, row and column info held in the object context read from BaseRealm.j, and the
 * accessors read and write the two columns through the keys in a_2. The static helpers copy plain
 * LineItem values in, with no key to match against, so each new object becomes a new row.
 * createDetachedCopy copies values back out to a given depth.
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
import app.model.LineItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The proxy class that extends the user model and implements specific managed interfaces for
 * every field defined.
 */
public final class v7_2 extends LineItem
        implements RealmObjectProxy {

    /**
     * ClassInfo to hold all meta data for user model fields.
     */
    public a_2 columnInfo;
    /**
     * State of the proxy.
     */
    public ProxyState<LineItem> proxyState;

    /**
     * Runs its setup once per instance: it returns early if proxyState exists, and otherwise fills
     * a new ProxyState from the context object. It must therefore run while that context holds
     * this object's row.
     */
    @Override
    public final void W9() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<LineItem>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Two persisted properties, quantity then price; neither gets true as the fourth argument,
        // so there is no key column to look rows up by.
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];

        persistedProperties[0] = Property.nativeCreatePersistedProperty(
                "quantity",
                "",
                Property.a(
                        RealmFieldType.INTEGER, true),
                false,
                false);

        persistedProperties[1] = Property.nativeCreatePersistedProperty(
                "price",
                "",
                Property.a(
                        RealmFieldType.DOUBLE, true),
                false,
                false);

        // The table name is WholesalePriceRealmEntity, the same name a_2 uses to find the schema.
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "WholesalePriceRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Holds the two column keys found by name in the schema; b copies both from one a_2 into
     * another.
     */
    public static final class a_2 extends ColumnInfo {
        public long quantityIndex;
        public long priceIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 2 is the column count and has to match the two key fields below.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("WholesalePriceRealmEntity");
            this.quantityIndex = a("quantity", "quantity", objectSchemaInfo);
            this.priceIndex = a("price", "price", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.priceIndex = srcInfo.priceIndex;
        }
    }

    public v7_2() {
        proxyState.c();
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$quantity() {
        // Calls e() on the proxy's BaseRealm before reading the long from the row.
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.quantityIndex);
    }

    /**
     * Has two write paths. When proxyState.b is set, the value is dropped unless proxyState.f is
     * also set, and otherwise goes to the table by object key through Table.I. When it is not set,
     * e() is called on the realm and the row is written directly.
     */
    @Override
    public final void realmSet$quantity(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().I(columnInfo.quantityIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.quantityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final double realmGet$price() {
        proxyState.e.e();
        return (double) proxyState.c.getDouble(columnInfo.priceIndex);
    }

    /**
     * Double counterpart of realmSet$quantity, writing through Table.G or setDouble.
     */
    @Override
    public final void realmSet$price(double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().G(columnInfo.priceIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setDouble(columnInfo.priceIndex, value);
        }
    }

    /**
     * Has no update flag because there is no key to match an existing row. A non-frozen proxy
     * whose realm has a matching d.c is returned unchanged, an object already in cache returns its
     * earlier copy, and anything else becomes a new row.
     */
    public static LineItem copyOrUpdate(Realm realm, a_2 columnInfo, LineItem object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).f6().e;
                // Differing c values between the realms abort with IllegalArgumentException before
                // any row is created.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LineItem) cachedRealmObject;
        }
        final RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
        LineItem realmObject;
        if (cachedRealmObject1 != null) {
            realmObject = (LineItem) cachedRealmObject1;
        } else {
            final Table table = realm.D(LineItem.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.quantityIndex, object.realmGet$quantity());
            builder.i(columnInfo.priceIndex, object.realmGet$price());
            // builder.D() returns the new row; the context is loaded with it so the v7_2
            // constructed next attaches to that row.
            final UncheckedRow row = builder.D();
            // Column info for the proxy comes from realm.m.d for LineItem, not from the columnInfo
            // argument.
            objectContext.b(realm, row, realm.m.d(LineItem.class), false, Collections.emptyList());
            realmObject = new v7_2();

            // Clears the context once the proxy exists, so a later construction cannot pick up
            // this row.
            objectContext.a();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a managed LineItem into a plain one and tracks depth per source in cache. An entry
     * made at the same or a smaller depth is returned as is. An entry made deeper is reused, its
     * depth lowered to currentDepth, and refilled. For example, with an entry at depth 3, a call
     * at depth 1 refills it and stores 1, and a later call at depth 2 returns it unchanged.
     */
    public static LineItem createDetachedCopy(LineItem realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            LineItem unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new LineItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                final int cachedDepth = cacheData.a;
                final RealmModel cachedObject = cacheData.b;
                if (currentDepth >= cachedDepth) {
                    return (LineItem) cachedObject;
                }
                unmanagedObject = (LineItem) cachedObject;
                cacheData.a = currentDepth;
            }
            final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
            final LineItem unmanagedCopy = unmanagedObject;
            unmanagedCopy.realmSet$quantity(realmObject.realmGet$quantity());
            unmanagedCopy.realmSet$price(realmObject.realmGet$price());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Appends an unkeyed row with OsObject.createRow, records its key in cache and writes both
     * columns. A non-frozen proxy already in a realm with matching d.c returns its existing key
     * instead.
     */
    public static long insert(Realm realm, LineItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }

        final Table table = realm.D(LineItem.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(LineItem.class);
        final long rowIndex = OsObject.createRow(table);
        // The cache value here is the row key as a Long, unlike copyOrUpdate, which stores
        // proxies.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        return rowIndex;
    }

    /**
     * Same effect as insert: with no key column nothing can be matched, so objects not already in
     * this realm are added as new rows rather than updated.
     */
    public static long insertOrUpdate(Realm realm, LineItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }

        final Table table = realm.D(LineItem.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(LineItem.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then handles each object in turn. Objects already
     * in cache are skipped, so a plain object listed twice is stored once. Same-realm proxies only
     * record their existing key, and any other object gets a new row.
     */
    public static void insertList(Realm realm, Iterator list, HashMap cache) {
        final Table table = realm.D(LineItem.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(LineItem.class);
        LineItem object;
        while (list.hasNext()) {
            object = (LineItem) list.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                    cache.put(object, proxy.f6().c.getObjectKey());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        }
    }

    @Override
    public final ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise the output looks like
     * WholesalePriceRealmEntity = proxy[{quantity:10},{price:2.5}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("WholesalePriceRealmEntity = proxy[");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's d.c string, table name and object key, the same fields equals checks.
     * The key's high and low halves are XORed into an int, so key 2^32 and key 1 both add 1.
     */
    @Override
    public final int hashCode() {
        final String realmName = proxyState.e.d.c;
        final String tableName = proxyState.c.getTable().s();
        final long objectKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, realm d.c string, q() result, version ID of realm.f, table
     * name and object key; quantity and price are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final v7_2 aLineItem = (v7_2) o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aLineItem.proxyState.e;
        final String path = realm.d.c;
        final String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        final String tableName = proxyState.c.getTable().s();
        final String otherTableName = aLineItem.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getObjectKey() == aLineItem.proxyState.c.getObjectKey();
    }
}
