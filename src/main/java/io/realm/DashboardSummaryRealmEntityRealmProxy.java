/*
 * Maps OrderStatsCache objects onto the twenty-column "DashboardSummaryRealmEntity" table. The
 * static block declares the columns, DashboardSummaryRealmEntityColumnInfo resolves their keys by
 * name, and each proxy instance reads and writes one row through proxyState. The static
 * copyOrUpdate, insert and two insertOrUpdate methods write plain objects into a Realm, matching
 * rows by the long "id" key and recording each source object in a caller-supplied HashMap.
 * createDetachedCopy goes the other way and builds a plain OrderStatsCache from a managed one. A
 * proxy gets its row and column info in W9, which reads the BaseRealm.j thread-local, so
 * copyOrUpdate fills that context before constructing each proxy.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.storage2.OrderStatsCache;

/**
 * Extends the model class so a bound row can be handed out anywhere an OrderStatsCache is
 * expected. Every overridden getter reads its column from the row in proxyState.c, not from the
 * object itself.
 */
public final class DashboardSummaryRealmEntityRealmProxy extends OrderStatsCache
        implements RealmObjectProxy {

    /**
     * Lists the columns this proxy expects. DashboardSummaryRealmEntityColumnInfo later resolves
     * each of these same names to a column key, so renaming a column here means renaming it in
     * that constructor too.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the "DashboardSummaryRealmEntity" table as this proxy expects it.
    static {
        // The 20 passed here equals the number of columns declared below: eighteen through c(...)
        // and two list columns through d(...). Adding or removing a column means changing this
        // count and the super(20, true) call in the column info class.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("DashboardSummaryRealmEntity", 20);
        // Shared by the seventeen single integer columns. periodSalesSum and the two lists name
        // their types directly.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Only the id column passes true as its second argument; every other single-value column
        // passes false, false, true. id is also the column that table.h(...) and
        // nativeFindFirstInt(...) search when rows are matched by key.
        schemaBuilder.c("id", integerType, true, false, true);
        schemaBuilder.c("periodOrdersCount", integerType, false, false, true);
        schemaBuilder.c("totalOrdersCount", integerType, false, false, true);
        schemaBuilder.c("periodSalesSum", RealmFieldType.DOUBLE, false, false, true);
        // The two list columns go through d(...) as INTEGER_LIST and DOUBLE_LIST. These element
        // types must agree with the getValueList calls in the sliced getters and setters, which
        // request the same two types.
        schemaBuilder.d("slicedOrdersCount", RealmFieldType.INTEGER_LIST, true);
        schemaBuilder.d("slicedSalesSum", RealmFieldType.DOUBLE_LIST, true);
        schemaBuilder.c("lowStockCount", integerType, false, false, true);
        schemaBuilder.c("notPaidNotShippedCount", integerType, false, false, true);
        schemaBuilder.c("awaitingShipmentCount", integerType, false, false, true);
        schemaBuilder.c("shippedNotPaidCount", integerType, false, false, true);
        schemaBuilder.c("fulfillmentInProgressCount", integerType, false, false, true);
        schemaBuilder.c("abandonedOrdersCount", integerType, false, false, true);
        schemaBuilder.c("forPickupCount", integerType, false, false, true);
        schemaBuilder.c("newNotPaidNotShippedCount", integerType, false, false, true);
        schemaBuilder.c("newAwaitingShipmentCount", integerType, false, false, true);
        schemaBuilder.c("newShippedNotPaidCount", integerType, false, false, true);
        schemaBuilder.c("newFulfillmentInProgressCount", integerType, false, false, true);
        schemaBuilder.c("newAbandonedOrdersCount", integerType, false, false, true);
        schemaBuilder.c("notRecoveredAbandonedOrdersCount", integerType, false, false, true);
        schemaBuilder.c("newForPickupCount", integerType, false, false, true);
        // The result of e() is assigned once, when the class loads, and the final field is never
        // reassigned.
        expectedObjectSchemaInfo = schemaBuilder.e();
    }

    /**
     * Column keys for this table, set in W9 from the object context. Every getter and setter
     * indexes the row with these fields, so they have to come from the same schema as the row.
     */
    public DashboardSummaryRealmEntityColumnInfo columnInfo;
    /**
     * Null until W9 runs. After that it holds the BaseRealm in e, the Row in c, and the flags b, f
     * and g that the setters test.
     */
    public ProxyState<OrderStatsCache> proxyState;
    /**
     * Wrapper over the slicedOrdersCount column, built on the first getSlicedOrdersCount call and
     * returned on every later call.
     */
    public RealmList<Long> slicedOrdersCountList;
    /**
     * Wrapper over the slicedSalesSum column, built on the first getSlicedSalesSum call and reused
     * after that, in the same way as slicedOrdersCountList.
     */
    public RealmList<Double> slicedSalesSumList;

    public DashboardSummaryRealmEntityRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed OrderStatsCache for object. A live proxy from the same realm path comes
     * back as is, and an object already in cache returns its earlier result. Otherwise an
     * OsObjectBuilder carrying flags writes every column. With update true and a row already
     * holding the same id, that row is overwritten in place; otherwise a new row is built. Each
     * new proxy is stored in cache under its source object.
     */
    public static OrderStatsCache copyOrUpdate(Realm realm, DashboardSummaryRealmEntityColumnInfo columnInfo, OrderStatsCache object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are copied in the same way as unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose f6().e is null falls through to the copy below, in the same way as an
            // unmanaged object.
            if (realmObjectProxy.f6().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.f6().e;
                // When the c values of the two realms differ, the call throws before anything is
                // written. The message links this case to threads.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal path string in d.c means the object already lives in this realm file,
                // so it is returned without copying. equals() compares the same string.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        // The thread-local object context that W9 reads. Each branch below fills it with
        // context.b(...) right before constructing a proxy and calls a() afterwards.
        ThreadLocal objectContext = BaseRealm.j;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A hit means this source object was already handled earlier with the same map, so that
        // result is reused and no second row is written.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (OrderStatsCache) cachedProxy;
        }

        OrderStatsCache realmObject = null;
        boolean canUpdate = update;
        // In update mode the row is first looked up by id. A result of -1 from table.h means no
        // row has that id, which drops back to the create branch. For example, an object with id
        // 42 and no row 42 gives rowKey -1, canUpdate becomes false, and a new row is built below.
        if (canUpdate) {
            Table table = realm.D(OrderStatsCache.class);
            long rowKey = table.h(columnInfo.primaryKeyIndex, object.getPrimaryKey());
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed while the context points at table.u(rowKey), so W9
                    // binds it to the existing row. The finally clause pairs this b(...) with an
                    // a() even if construction throws.
                    context.b(realm, table.u(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new DashboardSummaryRealmEntityRealmProxy();
                    // Stored before the builder writes, so any later lookup of the same source
                    // object in this map returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // The same callback is handed to p for slicedSalesSum in both branches below.
        // slicedOrdersCount goes through q, which takes no callback.
        OsObjectBuilder.f_2 doubleItemCallback = OsObjectBuilder.n;
        // Update branch: every column, including id and both lists, is written into the row found
        // above. The proxy returned is the one already bound to that row.
        if (canUpdate) {
            Table table = realm.D(OrderStatsCache.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Integer columns go through j, periodSalesSum through i, and the two lists through q
            // and p. Each value is read from object's getters at this point.
            builder.j(columnInfo.primaryKeyIndex, object.getPrimaryKey());
            builder.j(columnInfo.periodOrdersCountIndex, object.getPeriodOrdersCount());
            builder.j(columnInfo.totalOrdersCountIndex, object.getTotalOrdersCount());
            builder.i(columnInfo.periodSalesSumIndex, object.getPeriodSalesSum());
            builder.q(columnInfo.slicedOrdersCountIndex, object.getSlicedOrdersCount());
            long slicedSalesSumIndex = columnInfo.slicedSalesSumIndex;
            RealmList<Double> slicedSalesSum = object.getSlicedSalesSum();
            builder.p(builder.d, slicedSalesSumIndex, slicedSalesSum, doubleItemCallback);
            builder.j(columnInfo.lowStockCountIndex, object.getLowStockCount());
            builder.j(columnInfo.notPaidNotShippedCountIndex, object.getNotPaidNotShippedCount());
            builder.j(columnInfo.awaitingShipmentCountIndex, object.getAwaitingShipmentCount());
            builder.j(columnInfo.shippedNotPaidCountIndex, object.getShippedNotPaidCount());
            builder.j(columnInfo.fulfillmentInProgressCountIndex, object.getFulfillmentInProgressCount());
            builder.j(columnInfo.abandonedOrdersCountIndex, object.getAbandonedOrdersCount());
            builder.j(columnInfo.forPickupCountIndex, object.getForPickupCount());
            builder.j(columnInfo.newNotPaidNotShippedCountIndex, object.getNewNotPaidNotShippedCount());
            builder.j(columnInfo.newAwaitingShipmentCountIndex, object.getNewAwaitingShipmentCount());
            builder.j(columnInfo.newShippedNotPaidCountIndex, object.getNewShippedNotPaidCount());
            builder.j(columnInfo.newFulfillmentInProgressCountIndex, object.getNewFulfillmentInProgressCount());
            builder.j(columnInfo.newAbandonedOrdersCountIndex, object.getNewAbandonedOrdersCount());
            builder.j(columnInfo.notRecoveredAbandonedOrdersCountIndex, object.getNotRecoveredAbandonedOrdersCount());
            builder.j(columnInfo.newForPickupCountIndex, object.getNewForPickupCount());
            // E() completes the write to the existing row. Unlike D() in the create branch, no row
            // is taken from it, because the proxy was already bound before the write.
            builder.E();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (OrderStatsCache) cachedCopy;
            } else {
                // Create branch: one builder pass fills all twenty columns of a new row, with id
                // among them.
                Table table = realm.D(OrderStatsCache.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.j(columnInfo.primaryKeyIndex, object.getPrimaryKey());
                builder.j(columnInfo.periodOrdersCountIndex, object.getPeriodOrdersCount());
                builder.j(columnInfo.totalOrdersCountIndex, object.getTotalOrdersCount());
                builder.i(columnInfo.periodSalesSumIndex, object.getPeriodSalesSum());
                builder.q(columnInfo.slicedOrdersCountIndex, object.getSlicedOrdersCount());
                long slicedSalesSumIndex = columnInfo.slicedSalesSumIndex;
                RealmList<Double> slicedSalesSum = object.getSlicedSalesSum();
                builder.p(builder.d, slicedSalesSumIndex, slicedSalesSum, doubleItemCallback);
                builder.j(columnInfo.lowStockCountIndex, object.getLowStockCount());
                builder.j(columnInfo.notPaidNotShippedCountIndex, object.getNotPaidNotShippedCount());
                builder.j(columnInfo.awaitingShipmentCountIndex, object.getAwaitingShipmentCount());
                builder.j(columnInfo.shippedNotPaidCountIndex, object.getShippedNotPaidCount());
                builder.j(columnInfo.fulfillmentInProgressCountIndex, object.getFulfillmentInProgressCount());
                builder.j(columnInfo.abandonedOrdersCountIndex, object.getAbandonedOrdersCount());
                builder.j(columnInfo.forPickupCountIndex, object.getForPickupCount());
                builder.j(columnInfo.newNotPaidNotShippedCountIndex, object.getNewNotPaidNotShippedCount());
                builder.j(columnInfo.newAwaitingShipmentCountIndex, object.getNewAwaitingShipmentCount());
                builder.j(columnInfo.newShippedNotPaidCountIndex, object.getNewShippedNotPaidCount());
                builder.j(columnInfo.newFulfillmentInProgressCountIndex, object.getNewFulfillmentInProgressCount());
                builder.j(columnInfo.newAbandonedOrdersCountIndex, object.getNewAbandonedOrdersCount());
                builder.j(columnInfo.notRecoveredAbandonedOrdersCountIndex, object.getNotRecoveredAbandonedOrdersCount());
                builder.j(columnInfo.newForPickupCountIndex, object.getNewForPickupCount());
                // D() gives back the new row, which the context below points at while the proxy is
                // constructed.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
                // Column info here comes from realm.m.d(OrderStatsCache.class), not from the
                // columnInfo parameter used in the update branch.
                copyContext.b(realm, row, realm.m.d(OrderStatsCache.class), false, Collections.emptyList());
                realmObject = new DashboardSummaryRealmEntityRealmProxy();
                copyContext.a();
                // Stored under the source object so that a repeat of the same object with this map
                // returns this proxy.
                cache.put(object, realmObject);
            }
        }
        // Each branch either takes a proxy from cache or constructs one, so a normal return always
        // carries a proxy.
        return realmObject;
    }

    /**
     * Copies a managed object into a new plain OrderStatsCache field by field, with new RealmLists
     * filled from the managed lists. Null input returns null. cache maps each managed object to a
     * CacheData that holds a depth (minDepth) and the copy, so copying the same object twice with
     * one map yields a single plain instance.
     */
    public static OrderStatsCache createDetachedCopy(OrderStatsCache realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        OrderStatsCache unmanagedObject;
        // First visit: the copy is registered at depth 0 before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new OrderStatsCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // An entry at depth 0 or less is returned untouched. For example, a second call with
            // the same realmObject and cache returns the first copy as it is. An entry with a
            // larger depth is refilled below and its depth lowered to 0.
            if (minDepth <= 0) {
                return (OrderStatsCache) cachedModel;
            }
            unmanagedObject = (OrderStatsCache) cachedModel;
            cachedObject.a = 0;
        }
        Realm otherRealm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        // unmanagedObject is a plain OrderStatsCache and not this proxy class, so this call does
        // not reach the proxy's setPrimaryKey, which refuses changes.
        unmanagedObject.setPrimaryKey(realmObject.getPrimaryKey());
        unmanagedObject.setPeriodOrdersCount(realmObject.getPeriodOrdersCount());
        unmanagedObject.setTotalOrdersCount(realmObject.getTotalOrdersCount());
        unmanagedObject.setPeriodSalesSum(realmObject.getPeriodSalesSum());
        // New RealmList instances are created and filled with addAll, so the copy holds its own
        // list objects and not the managed wrappers.
        unmanagedObject.setSlicedOrdersCount(new RealmList<Long>());
        unmanagedObject.getSlicedOrdersCount().addAll(realmObject.getSlicedOrdersCount());
        unmanagedObject.setSlicedSalesSum(new RealmList<Double>());
        unmanagedObject.getSlicedSalesSum().addAll(realmObject.getSlicedSalesSum());
        // The remaining fourteen counters are copied one to one. Each getter call on the managed
        // object runs its e() call first.
        unmanagedObject.setLowStockCount(realmObject.getLowStockCount());
        unmanagedObject.setNotPaidNotShippedCount(realmObject.getNotPaidNotShippedCount());
        unmanagedObject.setAwaitingShipmentCount(realmObject.getAwaitingShipmentCount());
        unmanagedObject.setShippedNotPaidCount(realmObject.getShippedNotPaidCount());
        unmanagedObject.setFulfillmentInProgressCount(realmObject.getFulfillmentInProgressCount());
        unmanagedObject.setAbandonedOrdersCount(realmObject.getAbandonedOrdersCount());
        unmanagedObject.setForPickupCount(realmObject.getForPickupCount());
        unmanagedObject.setNewNotPaidNotShippedCount(realmObject.getNewNotPaidNotShippedCount());
        unmanagedObject.setNewAwaitingShipmentCount(realmObject.getNewAwaitingShipmentCount());
        unmanagedObject.setNewShippedNotPaidCount(realmObject.getNewShippedNotPaidCount());
        unmanagedObject.setNewFulfillmentInProgressCount(realmObject.getNewFulfillmentInProgressCount());
        unmanagedObject.setNewAbandonedOrdersCount(realmObject.getNewAbandonedOrdersCount());
        unmanagedObject.setNotRecoveredAbandonedOrdersCount(realmObject.getNotRecoveredAbandonedOrdersCount());
        unmanagedObject.setNewForPickupCount(realmObject.getNewForPickupCount());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row through static native Table calls, records the row key in cache,
     * and returns that key. A live proxy from this same realm path is not copied; its own object
     * key is returned instead. Unlike insertOrUpdate, a row that already holds the same id is not
     * overwritten. That case calls Table.L(primaryKeyValue) and never reaches the writes.
     */
    public static long insert(Realm realm, OrderStatsCache object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f6().e != null && realmObjectProxy.f6().e.d.c.equals(realm.d.c)) {
                return realmObjectProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(OrderStatsCache.class);
        // table.b is passed to the static native setters below in place of the Table object.
        long tableNativePtr = table.b;
        // Column keys are looked up from the realm here, not passed in. All three native-write
        // methods do the same.
        DashboardSummaryRealmEntityColumnInfo columnInfo = (DashboardSummaryRealmEntityColumnInfo) realm.m.d(OrderStatsCache.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        Long primaryKeyValue = object.getPrimaryKey();
        // A null id gives -1 and goes straight to row creation. Otherwise nativeFindFirstInt
        // searches the id column for the object's id, and only -1 lets the insert continue.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getPrimaryKey()) : -1L) != -1L) {
            // a row with this primary key already exists
            Table.L(primaryKeyValue);
            throw null;
        }
        // The row is created with its id already set, so no later step writes the id column.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getPrimaryKey());
        // Here cache maps the source object to its row key, a boxed Long. copyOrUpdate stores
        // proxies in its map instead.
        cache.put(object, rowIndex);
        // The counters and the sum are written with false as the last argument, which every native
        // setter call in this class passes.
        Table.nativeSetLong(tableNativePtr, columnInfo.periodOrdersCountIndex, rowIndex, object.getPeriodOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOrdersCountIndex, rowIndex, object.getTotalOrdersCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.periodSalesSumIndex, rowIndex, object.getPeriodSalesSum(), false);

        RealmList<Long> slicedOrdersCountList = object.getSlicedOrdersCount();
        // A null source list leaves the new row's list column untouched. A non-null list is
        // appended item by item in order, so [3, 5] lands as 3 then 5.
        if (slicedOrdersCountList != null) {
            OsList slicedOrdersCountOsList = new OsList(table.u(rowIndex), columnInfo.slicedOrdersCountIndex);
            for (Long slicedOrdersCountItem : slicedOrdersCountList) {
                // A null item goes to h() and is not rejected here. The proxy's
                // setSlicedOrdersCount, by contrast, throws IllegalArgumentException on a null
                // item.
                if (slicedOrdersCountItem == null) {
                    slicedOrdersCountOsList.h();
                } else {
                    slicedOrdersCountOsList.g(slicedOrdersCountItem);
                }
            }
        }

        RealmList<Double> slicedSalesSumList = object.getSlicedSalesSum();
        // Same order-preserving loop for the Double list: values go through e(...) and nulls
        // through h().
        if (slicedSalesSumList != null) {
            OsList slicedSalesSumOsList = new OsList(table.u(rowIndex), columnInfo.slicedSalesSumIndex);
            for (Double slicedSalesSumItem : slicedSalesSumList) {
                if (slicedSalesSumItem == null) {
                    slicedSalesSumOsList.h();
                } else {
                    slicedSalesSumOsList.e(slicedSalesSumItem);
                }
            }
        }
        // The remaining fourteen integer columns are written after the lists. Each call targets
        // its own column key from columnInfo.
        Table.nativeSetLong(tableNativePtr, columnInfo.lowStockCountIndex, rowIndex, object.getLowStockCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notPaidNotShippedCountIndex, rowIndex, object.getNotPaidNotShippedCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.awaitingShipmentCountIndex, rowIndex, object.getAwaitingShipmentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippedNotPaidCountIndex, rowIndex, object.getShippedNotPaidCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fulfillmentInProgressCountIndex, rowIndex, object.getFulfillmentInProgressCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.abandonedOrdersCountIndex, rowIndex, object.getAbandonedOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.forPickupCountIndex, rowIndex, object.getForPickupCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newNotPaidNotShippedCountIndex, rowIndex, object.getNewNotPaidNotShippedCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newAwaitingShipmentCountIndex, rowIndex, object.getNewAwaitingShipmentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newShippedNotPaidCountIndex, rowIndex, object.getNewShippedNotPaidCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newFulfillmentInProgressCountIndex, rowIndex, object.getNewFulfillmentInProgressCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newAbandonedOrdersCountIndex, rowIndex, object.getNewAbandonedOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notRecoveredAbandonedOrdersCountIndex, rowIndex, object.getNotRecoveredAbandonedOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newForPickupCountIndex, rowIndex, object.getNewForPickupCount(), false);
        return rowIndex;
    }

    /**
     * Like insert, but a row that already holds the same id is reused and its columns overwritten.
     * Calling it twice with an id-7 object leaves one row with the later values. Returns that row
     * key, or the object key of a proxy already in this realm path.
     */
    public static long insertOrUpdate(Realm realm, OrderStatsCache object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f6().e != null && realmObjectProxy.f6().e.d.c.equals(realm.d.c)) {
                return realmObjectProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(OrderStatsCache.class);
        long tableNativePtr = table.b;
        DashboardSummaryRealmEntityColumnInfo columnInfo = (DashboardSummaryRealmEntityColumnInfo) realm.m.d(OrderStatsCache.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        long pkColumnKey = Long.valueOf(object.getPrimaryKey()) != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getPrimaryKey()) : -1L;
        // -1 from the lookup means no row has this id, so a new row is created with it. Any other
        // value is the key of the existing row, which is reused as is.
        long rowIndex = pkColumnKey == -1L ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, Long.valueOf(object.getPrimaryKey())) : pkColumnKey;
        // The row key is recorded before the columns are written, whether the row is new or
        // existing.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.periodOrdersCountIndex, rowIndex, object.getPeriodOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOrdersCountIndex, rowIndex, object.getTotalOrdersCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.periodSalesSumIndex, rowIndex, object.getPeriodSalesSum(), false);

        // K() runs on the list column before any item is appended, even when the source list is
        // null. insert has no such step because its row is always new.
        OsList slicedOrdersCountOsList = new OsList(table.u(rowIndex), columnInfo.slicedOrdersCountIndex);
        slicedOrdersCountOsList.K();
        RealmList<Long> slicedOrdersCountList = object.getSlicedOrdersCount();
        if (slicedOrdersCountList != null) {
            for (Long slicedOrdersCountItem : slicedOrdersCountList) {
                if (slicedOrdersCountItem == null) {
                    slicedOrdersCountOsList.h();
                } else {
                    slicedOrdersCountOsList.g(slicedOrdersCountItem);
                }
            }
        }

        // The Double list gets the same K()-then-append sequence as the Long list above, with
        // e(...) for values and h() for nulls.
        OsList slicedSalesSumOsList = new OsList(table.u(rowIndex), columnInfo.slicedSalesSumIndex);
        slicedSalesSumOsList.K();
        RealmList<Double> slicedSalesSumList = object.getSlicedSalesSum();
        if (slicedSalesSumList != null) {
            for (Double slicedSalesSumItem : slicedSalesSumList) {
                if (slicedSalesSumItem == null) {
                    slicedSalesSumOsList.h();
                } else {
                    slicedSalesSumOsList.e(slicedSalesSumItem);
                }
            }
        }
        // Scalar writes overwrite each counter of a reused row, so no value from an earlier write
        // survives in these columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.lowStockCountIndex, rowIndex, object.getLowStockCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notPaidNotShippedCountIndex, rowIndex, object.getNotPaidNotShippedCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.awaitingShipmentCountIndex, rowIndex, object.getAwaitingShipmentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippedNotPaidCountIndex, rowIndex, object.getShippedNotPaidCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fulfillmentInProgressCountIndex, rowIndex, object.getFulfillmentInProgressCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.abandonedOrdersCountIndex, rowIndex, object.getAbandonedOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.forPickupCountIndex, rowIndex, object.getForPickupCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newNotPaidNotShippedCountIndex, rowIndex, object.getNewNotPaidNotShippedCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newAwaitingShipmentCountIndex, rowIndex, object.getNewAwaitingShipmentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newShippedNotPaidCountIndex, rowIndex, object.getNewShippedNotPaidCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newFulfillmentInProgressCountIndex, rowIndex, object.getNewFulfillmentInProgressCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newAbandonedOrdersCountIndex, rowIndex, object.getNewAbandonedOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notRecoveredAbandonedOrdersCountIndex, rowIndex, object.getNotRecoveredAbandonedOrdersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newForPickupCountIndex, rowIndex, object.getNewForPickupCount(), false);
        return rowIndex;
    }

    /**
     * Upserts many objects, with one table and column-info lookup before the loop. Objects already
     * in cache are skipped, so an iterator that yields the same object twice writes it once. A
     * proxy from this realm path is only recorded with its object key. Every other object has its
     * row found or created by id, like the single-object insertOrUpdate. Nothing is returned; the
     * caller reads the row keys from cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.D(OrderStatsCache.class);
        long tableNativePtr = table.b;
        DashboardSummaryRealmEntityColumnInfo columnInfo = (DashboardSummaryRealmEntityColumnInfo) realm.m.d(OrderStatsCache.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            OrderStatsCache object = (OrderStatsCache) objects.next();
            // Uses containsKey, so an entry recorded earlier by any method that shares this map
            // counts, whatever value it holds.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.f6().e != null && realmObjectProxy.f6().e.d.c.equals(realm.d.c)) {
                    // Recorded even though nothing is written, so a later repeat of this proxy in
                    // the iterator is caught by the containsKey check.
                    cache.put(object, realmObjectProxy.f6().c.getObjectKey());
                    continue;
                }
            }
            // Same lookup as the single-object version: -1 means no row has this id yet.
            long rowIndex = Long.valueOf(object.getPrimaryKey()) != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getPrimaryKey()) : -1L;
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getPrimaryKey());
            }
            // The key is recorded before the columns are written, which also marks this object for
            // the containsKey check on later iterations.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.periodOrdersCountIndex, rowIndex, object.getPeriodOrdersCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalOrdersCountIndex, rowIndex, object.getTotalOrdersCount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.periodSalesSumIndex, rowIndex, object.getPeriodSalesSum(), false);

            // As in the single-object version, K() runs on each list before its items are
            // appended, for new and existing rows alike.
            OsList slicedOrdersCountOsList = new OsList(table.u(rowIndex), columnInfo.slicedOrdersCountIndex);
            slicedOrdersCountOsList.K();
            RealmList<Long> slicedOrdersCountList = object.getSlicedOrdersCount();
            if (slicedOrdersCountList != null) {
                for (Long slicedOrdersCountItem : slicedOrdersCountList) {
                    if (slicedOrdersCountItem == null) {
                        slicedOrdersCountOsList.h();
                    } else {
                        slicedOrdersCountOsList.g(slicedOrdersCountItem);
                    }
                }
            }

            // The Double list follows the same sequence, with values appended through e(...).
            OsList slicedSalesSumOsList = new OsList(table.u(rowIndex), columnInfo.slicedSalesSumIndex);
            slicedSalesSumOsList.K();
            RealmList<Double> slicedSalesSumList = object.getSlicedSalesSum();
            if (slicedSalesSumList != null) {
                for (Double slicedSalesSumItem : slicedSalesSumList) {
                    if (slicedSalesSumItem == null) {
                        slicedSalesSumOsList.h();
                    } else {
                        slicedSalesSumOsList.e(slicedSalesSumItem);
                    }
                }
            }
            // The fourteen remaining counters are written last for each object, using the column
            // keys fetched before the loop.
            Table.nativeSetLong(tableNativePtr, columnInfo.lowStockCountIndex, rowIndex, object.getLowStockCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notPaidNotShippedCountIndex, rowIndex, object.getNotPaidNotShippedCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.awaitingShipmentCountIndex, rowIndex, object.getAwaitingShipmentCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shippedNotPaidCountIndex, rowIndex, object.getShippedNotPaidCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fulfillmentInProgressCountIndex, rowIndex, object.getFulfillmentInProgressCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.abandonedOrdersCountIndex, rowIndex, object.getAbandonedOrdersCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.forPickupCountIndex, rowIndex, object.getForPickupCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.newNotPaidNotShippedCountIndex, rowIndex, object.getNewNotPaidNotShippedCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.newAwaitingShipmentCountIndex, rowIndex, object.getNewAwaitingShipmentCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.newShippedNotPaidCountIndex, rowIndex, object.getNewShippedNotPaidCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.newFulfillmentInProgressCountIndex, rowIndex, object.getNewFulfillmentInProgressCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.newAbandonedOrdersCountIndex, rowIndex, object.getNewAbandonedOrdersCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notRecoveredAbandonedOrdersCountIndex, rowIndex, object.getNotRecoveredAbandonedOrdersCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.newForPickupCountIndex, rowIndex, object.getNewForPickupCount(), false);
        }
    }

    /**
     * The setter pattern shared by the long setters here. When proxyState.b is set, the write is
     * dropped unless proxyState.f is also set, and then goes through the table's I(column,
     * objectKey, value) with no e() call. Otherwise proxyState.e.e() runs first and the value is
     * written with the row's setLong on abandonedOrdersCountIndex.
     */
    @Override
    public final void setAbandonedOrdersCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.abandonedOrdersCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.abandonedOrdersCountIndex, value);
    }

    /**
     * Every getter calls proxyState.e.e() before touching the row, then reads the column by its
     * key in columnInfo. Calling any getter before W9 has set proxyState fails on the null field.
     */
    @Override
    public final long getNotRecoveredAbandonedOrdersCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.notRecoveredAbandonedOrdersCountIndex);
    }

    /**
     * Reads forPickupCountIndex after the e() call, as every long getter does.
     */
    @Override
    public final long getForPickupCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.forPickupCountIndex);
    }

    /**
     * Reads newShippedNotPaidCountIndex from the bound row after the same e() call.
     */
    @Override
    public final long getNewShippedNotPaidCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.newShippedNotPaidCountIndex);
    }

    /**
     * Same two-path write as setAbandonedOrdersCount, targeting
     * notRecoveredAbandonedOrdersCountIndex.
     */
    @Override
    public final void setNotRecoveredAbandonedOrdersCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.notRecoveredAbandonedOrdersCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.notRecoveredAbandonedOrdersCountIndex, value);
    }

    /**
     * Replaces the content of the list column. When proxyState.b is set, the call is dropped if f
     * is unset or if g contains "slicedSalesSum". Otherwise the value list is fetched as
     * DOUBLE_LIST and K() is called on it. A null value stops right after K(); otherwise each item
     * is appended with e(...).
     */
    @Override
    public final void setSlicedSalesSum(RealmList<Double> value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Only during the b path does g matter: when g names this field, the list column is
            // left as it is.
            if (proxyState.g.contains("slicedSalesSum")) {
                return;
            }
        }
        this.proxyState.e.e();
        OsList valueList = this.proxyState.c.getValueList(columnInfo.slicedSalesSumIndex, RealmFieldType.DOUBLE_LIST);
        valueList.K();
        if (value == null) {
            return;
        }
        for (Double item : value) {
            // A null item throws partway through. Items before it have already been appended, so
            // [1.5, null] leaves 1.5 in the list and then throws.
            if (item == null) {
                throw new IllegalArgumentException("Storing 'null' into slicedSalesSum' is not allowed by the schema.");
            }
            valueList.e(item);
        }
    }

    /**
     * Same two-path write for periodOrdersCountIndex.
     */
    @Override
    public final void setPeriodOrdersCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.periodOrdersCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.periodOrdersCountIndex, value);
    }

    /**
     * Reads lowStockCountIndex after the e() call.
     */
    @Override
    public final long getLowStockCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.lowStockCountIndex);
    }

    /**
     * Same two-path write for newFulfillmentInProgressCountIndex.
     */
    @Override
    public final void setNewFulfillmentInProgressCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.newFulfillmentInProgressCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.newFulfillmentInProgressCountIndex, value);
    }

    /**
     * Same two-path write for forPickupCountIndex.
     */
    @Override
    public final void setForPickupCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.forPickupCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.forPickupCountIndex, value);
    }

    /**
     * Same two-path write for newAwaitingShipmentCountIndex.
     */
    @Override
    public final void setNewAwaitingShipmentCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.newAwaitingShipmentCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.newAwaitingShipmentCountIndex, value);
    }

    /**
     * Reads shippedNotPaidCountIndex after the e() call.
     */
    @Override
    public final long getShippedNotPaidCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.shippedNotPaidCountIndex);
    }

    /**
     * Same two-path write for newNotPaidNotShippedCountIndex.
     */
    @Override
    public final void setNewNotPaidNotShippedCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.newNotPaidNotShippedCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.newNotPaidNotShippedCountIndex, value);
    }

    /**
     * Reads totalOrdersCountIndex after the e() call.
     */
    @Override
    public final long getTotalOrdersCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.totalOrdersCountIndex);
    }

    /**
     * Reads abandonedOrdersCountIndex, the column that setAbandonedOrdersCount writes.
     */
    @Override
    public final long getAbandonedOrdersCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.abandonedOrdersCountIndex);
    }

    /**
     * Same two-path write for shippedNotPaidCountIndex.
     */
    @Override
    public final void setShippedNotPaidCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.shippedNotPaidCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.shippedNotPaidCountIndex, value);
    }

    /**
     * Reads fulfillmentInProgressCountIndex after the e() call.
     */
    @Override
    public final long getFulfillmentInProgressCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.fulfillmentInProgressCountIndex);
    }

    /**
     * Same two-path write for totalOrdersCountIndex.
     */
    @Override
    public final void setTotalOrdersCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.totalOrdersCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.totalOrdersCountIndex, value);
    }

    /**
     * Reads notPaidNotShippedCountIndex after the e() call.
     */
    @Override
    public final long getNotPaidNotShippedCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.notPaidNotShippedCountIndex);
    }

    /**
     * The double counterpart of the long setters. The b path writes through the table's G(...)
     * instead of I(...), and the other path uses setDouble.
     */
    @Override
    public final void setPeriodSalesSum(double value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().G(columnInfo.periodSalesSumIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setDouble(columnInfo.periodSalesSumIndex, value);
    }

    /**
     * Same two-path write for newForPickupCountIndex.
     */
    @Override
    public final void setNewForPickupCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.newForPickupCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.newForPickupCountIndex, value);
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void W9() {
        // A non-null proxyState returns early, so the binding below happens at most once per
        // proxy, and a later call with another context set changes nothing.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local that copyOrUpdate fills with context.b(...) right before each
        // constructor call, so binding has to happen while that context is set. The cast of
        // context.c assumes the context was prepared with this table's column info.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        columnInfo = (DashboardSummaryRealmEntityColumnInfo) context.c;
        ProxyState<OrderStatsCache> newProxyState = new ProxyState<>(this);
        proxyState = newProxyState;
        // context.a becomes the realm and context.b the row. context.d and context.e become the
        // flags f and g that the setters test.
        newProxyState.e = context.a;
        newProxyState.c = context.b;
        newProxyState.f = context.d;
        newProxyState.g = context.e;
    }

    /**
     * Reads awaitingShipmentCountIndex after the e() call.
     */
    @Override
    public final long getAwaitingShipmentCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.awaitingShipmentCountIndex);
    }

    /**
     * Reads the id column, the value that was set when the row was created.
     */
    @Override
    public final long getPrimaryKey() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.primaryKeyIndex);
    }

    /**
     * Accepts the call only when proxyState.b is set, and even then writes nothing. Otherwise it
     * throws the exception built by u2_2.b(...) with the id message, so a bound row keeps the id
     * it was created with.
     */
    @Override
    public final void setPrimaryKey(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw u2_2.b(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads newAwaitingShipmentCountIndex after the e() call.
     */
    @Override
    public final long getNewAwaitingShipmentCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.newAwaitingShipmentCountIndex);
    }

    /**
     * Reads newNotPaidNotShippedCountIndex after the e() call.
     */
    @Override
    public final long getNewNotPaidNotShippedCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.newNotPaidNotShippedCountIndex);
    }

    /**
     * The first call wraps the INTEGER_LIST column, built from proxyState.e and the OsList, in a
     * RealmList and keeps it in slicedOrdersCountList. Every later call returns that same
     * instance. The e() call still runs each time.
     */
    @Override
    public final RealmList<Long> getSlicedOrdersCount() {
        proxyState.e.e();
        RealmList<Long> slicedOrdersCountList = this.slicedOrdersCountList;
        if (slicedOrdersCountList != null) {
            return slicedOrdersCountList;
        }
        OsList valueList = proxyState.c.getValueList(columnInfo.slicedOrdersCountIndex, RealmFieldType.INTEGER_LIST);
        return this.slicedOrdersCountList = new RealmList<>(proxyState.e, valueList, Long.class);
    }

    /**
     * Exposes proxyState. The static copy methods read f6().e for the owning realm and f6().c for
     * the row when deciding whether to copy.
     */
    @Override
    public final ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Reads periodOrdersCountIndex after the e() call.
     */
    @Override
    public final long getPeriodOrdersCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.periodOrdersCountIndex);
    }

    /**
     * Same two-path write for fulfillmentInProgressCountIndex.
     */
    @Override
    public final void setFulfillmentInProgressCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.fulfillmentInProgressCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.fulfillmentInProgressCountIndex, value);
    }

    /**
     * Same two-path write for awaitingShipmentCountIndex.
     */
    @Override
    public final void setAwaitingShipmentCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.awaitingShipmentCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.awaitingShipmentCountIndex, value);
    }

    /**
     * Same two-path write for notPaidNotShippedCountIndex.
     */
    @Override
    public final void setNotPaidNotShippedCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.notPaidNotShippedCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.notPaidNotShippedCountIndex, value);
    }

    /**
     * Reads newForPickupCountIndex after the e() call.
     */
    @Override
    public final long getNewForPickupCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.newForPickupCountIndex);
    }

    /**
     * Same two-path write for newShippedNotPaidCountIndex.
     */
    @Override
    public final void setNewShippedNotPaidCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.newShippedNotPaidCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.newShippedNotPaidCountIndex, value);
    }

    /**
     * Reads newAbandonedOrdersCountIndex after the e() call.
     */
    @Override
    public final long getNewAbandonedOrdersCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.newAbandonedOrdersCountIndex);
    }

    /**
     * Same two-path write for newAbandonedOrdersCountIndex.
     */
    @Override
    public final void setNewAbandonedOrdersCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.newAbandonedOrdersCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.newAbandonedOrdersCountIndex, value);
    }

    /**
     * Reads periodSalesSumIndex with getDouble, matching the DOUBLE type declared in the schema.
     */
    @Override
    public final double getPeriodSalesSum() {
        proxyState.e.e();
        return proxyState.c.getDouble(columnInfo.periodSalesSumIndex);
    }

    /**
     * Wraps the DOUBLE_LIST column once and returns the cached slicedSalesSumList on later calls,
     * as getSlicedOrdersCount does for its list.
     */
    @Override
    public final RealmList<Double> getSlicedSalesSum() {
        proxyState.e.e();
        RealmList<Double> slicedSalesSumList = this.slicedSalesSumList;
        if (slicedSalesSumList != null) {
            return slicedSalesSumList;
        }
        OsList valueList = proxyState.c.getValueList(columnInfo.slicedSalesSumIndex, RealmFieldType.DOUBLE_LIST);
        return this.slicedSalesSumList = new RealmList<>(proxyState.e, valueList, Double.class);
    }

    /**
     * Reads newFulfillmentInProgressCountIndex after the e() call.
     */
    @Override
    public final long getNewFulfillmentInProgressCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.newFulfillmentInProgressCountIndex);
    }

    /**
     * Same two-path write for lowStockCountIndex.
     */
    @Override
    public final void setLowStockCount(long value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().I(columnInfo.lowStockCountIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        this.proxyState.c.setLong(columnInfo.lowStockCountIndex, value);
    }

    /**
     * The Long counterpart of setSlicedSalesSum. It follows the same b, f and g checks with
     * "slicedOrdersCount", then calls K() on the INTEGER_LIST column, stops on a null value, and
     * appends each item with g(...).
     */
    @Override
    public final void setSlicedOrdersCount(RealmList<Long> value) {
        ProxyState<OrderStatsCache> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("slicedOrdersCount")) {
                return;
            }
        }
        this.proxyState.e.e();
        OsList valueList = this.proxyState.c.getValueList(columnInfo.slicedOrdersCountIndex, RealmFieldType.INTEGER_LIST);
        valueList.K();
        if (value == null) {
            return;
        }
        for (Long item : value) {
            // A null item throws after the items before it have been appended. For example, [4,
            // null] leaves 4 in the list and then throws.
            if (item == null) {
                throw new IllegalArgumentException("Storing 'null' into slicedOrdersCount' is not allowed by the schema.");
            }
            valueList.g(item);
        }
    }

    // Column keys of the DashboardSummaryRealmEntity table.
    public static final class DashboardSummaryRealmEntityColumnInfo extends ColumnInfo {
        /**
         * Each key field is filled in the constructor by a(...) with the column of the same name.
         * primaryKeyIndex holds the key for "id".
         */
        public long primaryKeyIndex;
        public long periodOrdersCountIndex;
        public long totalOrdersCountIndex;
        public long periodSalesSumIndex;
        public long slicedOrdersCountIndex;
        public long slicedSalesSumIndex;
        public long lowStockCountIndex;
        public long notPaidNotShippedCountIndex;
        public long awaitingShipmentCountIndex;
        public long shippedNotPaidCountIndex;
        public long fulfillmentInProgressCountIndex;
        public long abandonedOrdersCountIndex;
        public long forPickupCountIndex;
        public long newNotPaidNotShippedCountIndex;
        public long newAwaitingShipmentCountIndex;
        public long newShippedNotPaidCountIndex;
        public long newFulfillmentInProgressCountIndex;
        public long newAbandonedOrdersCountIndex;
        public long notRecoveredAbandonedOrdersCountIndex;
        public long newForPickupCountIndex;

        /**
         * Resolves the twenty column keys from the schema by name. The 20 passed to super equals
         * the number of a(...) lookups below, and each lookup passes its name twice.
         */
        public DashboardSummaryRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(20, true);
            // Looks up the schema by the same table name the static block uses; the two strings
            // have to stay equal.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DashboardSummaryRealmEntity");
            primaryKeyIndex = a("id", "id", objectSchemaInfo);
            periodOrdersCountIndex = a("periodOrdersCount", "periodOrdersCount", objectSchemaInfo);
            totalOrdersCountIndex = a("totalOrdersCount", "totalOrdersCount", objectSchemaInfo);
            periodSalesSumIndex = a("periodSalesSum", "periodSalesSum", objectSchemaInfo);
            slicedOrdersCountIndex = a("slicedOrdersCount", "slicedOrdersCount", objectSchemaInfo);
            slicedSalesSumIndex = a("slicedSalesSum", "slicedSalesSum", objectSchemaInfo);
            lowStockCountIndex = a("lowStockCount", "lowStockCount", objectSchemaInfo);
            notPaidNotShippedCountIndex = a("notPaidNotShippedCount", "notPaidNotShippedCount", objectSchemaInfo);
            awaitingShipmentCountIndex = a("awaitingShipmentCount", "awaitingShipmentCount", objectSchemaInfo);
            shippedNotPaidCountIndex = a("shippedNotPaidCount", "shippedNotPaidCount", objectSchemaInfo);
            fulfillmentInProgressCountIndex = a("fulfillmentInProgressCount", "fulfillmentInProgressCount", objectSchemaInfo);
            abandonedOrdersCountIndex = a("abandonedOrdersCount", "abandonedOrdersCount", objectSchemaInfo);
            forPickupCountIndex = a("forPickupCount", "forPickupCount", objectSchemaInfo);
            newNotPaidNotShippedCountIndex = a("newNotPaidNotShippedCount", "newNotPaidNotShippedCount", objectSchemaInfo);
            newAwaitingShipmentCountIndex = a("newAwaitingShipmentCount", "newAwaitingShipmentCount", objectSchemaInfo);
            newShippedNotPaidCountIndex = a("newShippedNotPaidCount", "newShippedNotPaidCount", objectSchemaInfo);
            newFulfillmentInProgressCountIndex = a("newFulfillmentInProgressCount", "newFulfillmentInProgressCount", objectSchemaInfo);
            newAbandonedOrdersCountIndex = a("newAbandonedOrdersCount", "newAbandonedOrdersCount", objectSchemaInfo);
            notRecoveredAbandonedOrdersCountIndex = a("notRecoveredAbandonedOrdersCount", "notRecoveredAbandonedOrdersCount", objectSchemaInfo);
            newForPickupCountIndex = a("newForPickupCount", "newForPickupCount", objectSchemaInfo);
        }

        /**
         * Copies all twenty keys from src into dst. Both casts assume the two ColumnInfo objects
         * are of this class, so a mismatched pair throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DashboardSummaryRealmEntityColumnInfo src = (DashboardSummaryRealmEntityColumnInfo) rawSrc;
            final DashboardSummaryRealmEntityColumnInfo dst = (DashboardSummaryRealmEntityColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.periodOrdersCountIndex = src.periodOrdersCountIndex;
            dst.totalOrdersCountIndex = src.totalOrdersCountIndex;
            dst.periodSalesSumIndex = src.periodSalesSumIndex;
            dst.slicedOrdersCountIndex = src.slicedOrdersCountIndex;
            dst.slicedSalesSumIndex = src.slicedSalesSumIndex;
            dst.lowStockCountIndex = src.lowStockCountIndex;
            dst.notPaidNotShippedCountIndex = src.notPaidNotShippedCountIndex;
            dst.awaitingShipmentCountIndex = src.awaitingShipmentCountIndex;
            dst.shippedNotPaidCountIndex = src.shippedNotPaidCountIndex;
            dst.fulfillmentInProgressCountIndex = src.fulfillmentInProgressCountIndex;
            dst.abandonedOrdersCountIndex = src.abandonedOrdersCountIndex;
            dst.forPickupCountIndex = src.forPickupCountIndex;
            dst.newNotPaidNotShippedCountIndex = src.newNotPaidNotShippedCountIndex;
            dst.newAwaitingShipmentCountIndex = src.newAwaitingShipmentCountIndex;
            dst.newShippedNotPaidCountIndex = src.newShippedNotPaidCountIndex;
            dst.newFulfillmentInProgressCountIndex = src.newFulfillmentInProgressCountIndex;
            dst.newAbandonedOrdersCountIndex = src.newAbandonedOrdersCountIndex;
            dst.notRecoveredAbandonedOrdersCountIndex = src.notRecoveredAbandonedOrdersCountIndex;
            dst.newForPickupCountIndex = src.newForPickupCountIndex;
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid rejects this proxy. Otherwise it lists
     * every column as {name:value}, comma-separated, inside "DashboardSummaryRealmEntity =
     * proxy[...]". The two lists show only their size, so three items appear as
     * "{slicedOrdersCount:RealmList<Long>[3]}".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardSummaryRealmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getPrimaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{periodOrdersCount:");
        stringBuilder.append(getPeriodOrdersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalOrdersCount:");
        stringBuilder.append(getTotalOrdersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{periodSalesSum:");
        stringBuilder.append(getPeriodSalesSum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slicedOrdersCount:");
        // Calling the getter here also builds and caches the list wrapper if no earlier call has
        // done so.
        stringBuilder.append("RealmList<Long>[").append(getSlicedOrdersCount().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slicedSalesSum:");
        stringBuilder.append("RealmList<Double>[").append(getSlicedSalesSum().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowStockCount:");
        stringBuilder.append(getLowStockCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notPaidNotShippedCount:");
        stringBuilder.append(getNotPaidNotShippedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awaitingShipmentCount:");
        stringBuilder.append(getAwaitingShipmentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippedNotPaidCount:");
        stringBuilder.append(getShippedNotPaidCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfillmentInProgressCount:");
        stringBuilder.append(getFulfillmentInProgressCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{abandonedOrdersCount:");
        stringBuilder.append(getAbandonedOrdersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forPickupCount:");
        stringBuilder.append(getForPickupCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newNotPaidNotShippedCount:");
        stringBuilder.append(getNewNotPaidNotShippedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newAwaitingShipmentCount:");
        stringBuilder.append(getNewAwaitingShipmentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newShippedNotPaidCount:");
        stringBuilder.append(getNewShippedNotPaidCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newFulfillmentInProgressCount:");
        stringBuilder.append(getNewFulfillmentInProgressCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newAbandonedOrdersCount:");
        stringBuilder.append(getNewAbandonedOrdersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notRecoveredAbandonedOrdersCount:");
        stringBuilder.append(getNotRecoveredAbandonedOrdersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newForPickupCount:");
        stringBuilder.append(getNewForPickupCount());
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme. These are three of
     * the values equals() compares, so equal proxies hash alike. Example: with both strings null
     * and objectKey 5, the result is 31*(31*17)+5 = 16342.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long objectKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 4294967297 (2^32+1), 4294967297 ^ 1 =
        // 4294967296, whose int cast is 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same realm path, the same q() result, the same
     * version ID read through f, the same table name and the same object key. Any object of
     * another class is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DashboardSummaryRealmEntityRealmProxy aDashboardSummaryRealmEntity = (DashboardSummaryRealmEntityRealmProxy) o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aDashboardSummaryRealmEntity.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Null-aware path comparison: two null paths count as equal, but a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        // Proxies of the same row whose realms report different version IDs compare unequal.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aDashboardSummaryRealmEntity.proxyState.c.getTable().s();
        // Same null-aware comparison as the path check above, applied to table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last, after the realm and table checks above have passed.
        if (proxyState.c.getObjectKey() != aDashboardSummaryRealmEntity.proxyState.c.getObjectKey()) return false;

        return true;
    }

}
