/*
 * Maps a stored DashboardDataRealmEntity row of six columns onto StoreVisitState, reading and
 * writing each property through a row and column keys instead of superclass state. The static
 * schema i declares the columns, a_2 resolves their keys by name, and W9 binds a proxy to the
 * realm, row and keys held in the context object read from BaseRealm.j. Vc copies an object into a
 * realm, or updates the row with the same id, while Wc copies a managed object back out into a
 * plain StoreVisitState. Xc, Yc and Zc write rows straight through native table calls, matching
 * rows by the id column. equals and hashCode identify a proxy by realm, table and object key,
 * never by its values.
 */
package io.realm;

import app.storage2.StoreVisitState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Every accessor of StoreVisitState is overridden to go through h.c and the column keys in g, and
 * W9 is the only method here that assigns g and h.
 */
@SuppressWarnings("all")
public final class l5_2 extends StoreVisitState implements RealmObjectProxy {

    /**
     * Built once when the class loads; the 6 given to the builder matches the six c calls, id is
     * the only column whose first boolean flag is true, and every column has its last flag true.
     */
    public static final OsObjectSchemaInfo i;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DashboardDataRealmEntity", 6);
        builder.c("id", RealmFieldType.INTEGER, true, false, true);
        builder.c("defaultProfileShippingOptionsHashCode", RealmFieldType.INTEGER, false, false, true);
        builder.c("defaultProfilePaymentOptionsHashCode", RealmFieldType.INTEGER, false, false, true);
        builder.c("ordersVisitingDate", RealmFieldType.DATE, false, false, true);
        builder.c("productsVisitingDate", RealmFieldType.DATE, false, false, true);
        builder.c("storeBadgeDone", RealmFieldType.BOOLEAN, false, false, true);
        i = builder.e();
    }

    /**
     * Column keys taken from context.c in W9; every getter and setter indexes h.c with one of its
     * fields.
     */
    public a_2 g;
    /**
     * Holds the BaseRealm in e, the Row in c and the flags b and f that the setters branch on; it
     * stays null until W9 assigns it.
     */
    public ProxyState<StoreVisitState> h;

    /**
     * Each long is looked up by property name once in the constructor and then used directly by
     * every accessor and writer in this class.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * e through j are the keys of id, defaultProfileShippingOptionsHashCode,
         * defaultProfilePaymentOptionsHashCode, ordersVisitingDate, productsVisitingDate and
         * storeBadgeDone, in that order.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * The count 6 passed to super matches the six lookups below; a column added to the schema
         * needs a new field, a lookup here and a copy in b.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DashboardDataRealmEntity");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("defaultProfileShippingOptionsHashCode", "defaultProfileShippingOptionsHashCode", objectSchemaInfo);
            this.g = a("defaultProfilePaymentOptionsHashCode", "defaultProfilePaymentOptionsHashCode", objectSchemaInfo);
            this.h = a("ordersVisitingDate", "ordersVisitingDate", objectSchemaInfo);
            this.i = a("productsVisitingDate", "productsVisitingDate", objectSchemaInfo);
            this.j = a("storeBadgeDone", "storeBadgeDone", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; both must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
            dst2.j = src2.j;
        }
    }

    public l5_2() {
        h.c();
    }

    /**
     * Returns at once if h is already set, so a second call keeps the first binding. Otherwise it
     * takes the column keys from context.c and copies the context fields a, b, d and e into h.e,
     * h.c, h.f and h.g, so the context must be filled before this runs.
     */
    @Override
    public final void W9() {
        if (h != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.g = (a_2) context.c;
        this.h = new ProxyState<StoreVisitState>(this);
        h.e = context.a;
        h.c = context.b;
        h.f = context.d;
        h.g = context.e;
    }

    /**
     * Returns h as it is, so Vc, Xc, Yc and Zc, which call f6 on other objects, see null for a
     * proxy whose W9 has not run.
     */
    @Override
    public final ProxyState<?> f6() {
        return h;
    }

    @Override
    public final long getId() {
        h.e.e();
        return h.c.getLong(g.e);
    }

    /**
     * Never writes: when h.b is false the change is rejected through u2_2.b, and when it is true
     * the value is ignored, so within this class the id is set only by the builders and
     * createRowWithPrimaryKey calls.
     */
    @Override
    public final void setId(long value) {
        if (!h.b) {
            throw u2_2.b(h.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The column is read as a long and narrowed by the int cast, which keeps the low 32 bits: a
     * stored 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public final int getDefaultProfileShippingOptionsHashCode2() {
        h.e.e();
        return (int) h.c.getLong(g.f);
    }

    /**
     * With h.b true nothing is written unless h.f is true, and the write then goes through the
     * row's table by object key; otherwise h.e.e() runs first and the row is set directly. The int
     * widens to long, so -1 is stored as -1 and reads back as -1.
     */
    @Override
    public final void setDefaultProfileShippingOptionsHashCode2(int value) {
        if(h.b) {
            if (!h.f) return;
            final Row row = h.c;
            row.getTable().I(g.f, row.getObjectKey(), value);
        } else {
            h.e.e();
            h.c.setLong(g.f, value);
        }
    }

    /**
     * Same narrowing as the shipping hash getter: only the low 32 bits of the stored long come
     * back.
     */
    @Override
    public final int getDefaultProfilePaymentOptionsHashCode2() {
        h.e.e();
        return (int) h.c.getLong(g.g);
    }

    /**
     * Same two-branch write as the shipping hash setter, against column g.g.
     */
    @Override
    public final void setDefaultProfilePaymentOptionsHashCode2(int value) {
        if(h.b) {
            if (!h.f) return;
            final Row row = h.c;
            row.getTable().I(g.g, row.getObjectKey(), value);
        } else {
            h.e.e();
            h.c.setLong(g.g, value);
        }
    }

    @Override
    public final Date getOrdersVisitingDate2() {
        h.e.e();
        return h.c.getDate(g.h);
    }

    /**
     * A null date throws IllegalArgumentException in both branches, but in the first branch only
     * after the h.f check, so with h.b true and h.f false even null returns without an error or a
     * write.
     */
    @Override
    public final void setOrdersVisitingDate2(Date value) {
        if(h.b) {
            if (!h.f) return;
            final Row row = h.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ordersVisitingDate' to null.");
            }
            row.getTable().F(g.h, row.getObjectKey(), value);
        } else {
            h.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ordersVisitingDate' to null.");
            }
            h.c.setDate(g.h, value);
        }
    }

    @Override
    public final Date getProductsVisitingDate2() {
        h.e.e();
        return h.c.getDate(g.i);
    }

    /**
     * Mirrors setOrdersVisitingDate2 for column g.i, with the same null rejection and the same
     * early return when h.b is true and h.f is false.
     */
    @Override
    public final void setProductsVisitingDate2(Date value) {
        if(h.b) {
            if (!h.f) return;
            final Row row = h.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productsVisitingDate' to null.");
            }
            row.getTable().F(g.i, row.getObjectKey(), value);
        } else {
            h.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productsVisitingDate' to null.");
            }
            h.c.setDate(g.i, value);
        }
    }

    @Override
    public final boolean getStoreBadgeDone2() {
        h.e.e();
        return h.c.getBoolean(g.j);
    }

    /**
     * Same branching as the other setters; a boolean needs no null check.
     */
    @Override
    public final void setStoreBadgeDone2(boolean value) {
        if(h.b) {
            if (!h.f) return;
            final Row row = h.c;
            row.getTable().E(g.j, row.getObjectKey(), value);
        } else {
            h.e.e();
            h.c.setBoolean(g.j, value);
        }
    }

    /**
     * Copies object into realm, or with update set overwrites the row whose id matches, and
     * returns a proxy bound to realm unless the input itself is returned. cache maps each source
     * object to its proxy, so an object met twice in one pass yields one proxy.
     */
    public static StoreVisitState Vc(Realm realm, a_2 columnInfo, StoreVisitState object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // An unfrozen proxy that already has a realm is checked first: a realm whose c differs
        // throws, and one with the same d.c means the object already lives here, so it is returned
        // without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f6().e != null) {
                final BaseRealm otherRealm = objectProxy.f6().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                           " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // A source already copied in this pass returns its earlier proxy, so shared references are
        // not duplicated.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreVisitState) cachedRealmObject;
        }

        StoreVisitState realmObject = null;
        boolean canUpdate = update;
        // With update, the row is looked up by id and -1 means no such row, so the code falls back
        // to creating one; for example, update with id 7 and no row 7 takes the create branch
        // below.
        if (canUpdate) {
            Table table = realm.D(StoreVisitState.class);
            long pkColumnInfoIndex = columnInfo.e;
            long rowIndex = table.h(pkColumnInfoIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled before new l5_2() and objectContext.a() sits in finally,
                // so a() runs even when building the proxy throws.
                try {
                    Row row = table.u(rowIndex);
                    objectContext.b(realm, row, columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l5_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
                finally {
                    objectContext.a();
                }
            }
        }

        // Update branch: every column, id included, is rewritten from the source values, and
        // realmObject is the proxy built for the found row above.
        if (canUpdate) {
            Table table = realm.D(StoreVisitState.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.j(columnInfo.e, object.getId());
            builder.m(object.getDefaultProfileShippingOptionsHashCode2(), columnInfo.f);
            builder.m(object.getDefaultProfilePaymentOptionsHashCode2(), columnInfo.g);
            builder.h(columnInfo.h, object.getOrdersVisitingDate2());
            builder.h(columnInfo.i, object.getProductsVisitingDate2());
            builder.f(columnInfo.j, object.getStoreBadgeDone2());

            builder.E();
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (StoreVisitState) cachedRealmObject2;
            } else {
                // Create new object and update all fields (including primary key and fields)
                Table table = realm.D(StoreVisitState.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.j(columnInfo.e, object.getId());
                builder.m(object.getDefaultProfileShippingOptionsHashCode2(), columnInfo.f);
                builder.m(object.getDefaultProfilePaymentOptionsHashCode2(), columnInfo.g);
                builder.h(columnInfo.h, object.getOrdersVisitingDate2());
                builder.h(columnInfo.i, object.getProductsVisitingDate2());
                builder.f(columnInfo.j, object.getStoreBadgeDone2());

                // The new row is bound through the context the same way as in the update branch,
                // but with the column info registered for StoreVisitState in realm.m rather than
                // the columnInfo argument; the cache entry makes later references to the same
                // source return this proxy.
                UncheckedRow uncheckedRow = builder.D();
                final BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                objectContext2.b(realm, uncheckedRow,
                    realm.m.d(StoreVisitState.class), false, Collections.<String>emptyList());
                l5_2 proxy = new l5_2();
                objectContext2.a();

                cache.put(object, proxy);
                realmObject = proxy;
            }
        }

        return realmObject;
    }

    /**
     * Builds a plain StoreVisitState from a managed one, and null gives null. cache pairs each
     * source with its copy and a depth number, which this method always stores as 0.
     */
    public static StoreVisitState Wc(StoreVisitState realmObject, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreVisitState unmanagedObject;
        // A first sighting creates the copy and records it at depth 0 before its fields are
        // filled, so a reference back to the same source finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new StoreVisitState();
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                // A cached depth of 0 or less returns the earlier copy as it is, without refilling
                // it.
                return (StoreVisitState) cachedObject.b;
            } else {
                // A positive depth, for example 2, reuses the same object, resets its depth to 0
                // and refills every field below.
                unmanagedObject = (StoreVisitState) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        // unmanagedCopy is the plain object created or found above, so its setters are
        // StoreVisitState's own rather than the overrides in this class.
        StoreVisitState unmanagedCopy = unmanagedObject;
        final StoreVisitState realmSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmSource).f6().e;
        // Deep copy of all fields, including primary and indexed fields.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setDefaultProfileShippingOptionsHashCode2(realmSource.getDefaultProfileShippingOptionsHashCode2());
        unmanagedCopy.setDefaultProfilePaymentOptionsHashCode2(realmSource.getDefaultProfilePaymentOptionsHashCode2());
        unmanagedCopy.setOrdersVisitingDate2(realmSource.getOrdersVisitingDate2());
        unmanagedCopy.setProductsVisitingDate2(realmSource.getProductsVisitingDate2());
        unmanagedCopy.setStoreBadgeDone2(realmSource.getStoreBadgeDone2());

        return unmanagedObject;
    }

    /**
     * Inserts object as a new row and returns its object key; an unfrozen proxy whose realm has
     * the same d.c returns its existing key with nothing written.
     */
    public static long Xc(Realm realm, StoreVisitState object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f6().e != null && objectProxy.f6().e.d.c.equals(realm.d.c)) {
                return objectProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(StoreVisitState.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.m.d(StoreVisitState.class);
        long pkColumnIndex = columnInfo.e;
        Long primaryKeyValue = object.getId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        if (rowIndex != -1L) {
            // duplicate primary key
            Table.L(primaryKeyValue);
        }
        // cache records the new key so the caller can map the source object to its row.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getDefaultProfileShippingOptionsHashCode2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getDefaultProfilePaymentOptionsHashCode2(), false);
        // Only non-null dates are written, as milliseconds from getTime(); a null date leaves the
        // column as the new row holds it.
        Date ordersVisitingDateObj = object.getOrdersVisitingDate2();
        if (ordersVisitingDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, ordersVisitingDateObj.getTime(), false);
        }
        Date productsVisitingDateObj = object.getProductsVisitingDate2();
        if (productsVisitingDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, productsVisitingDateObj.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getStoreBadgeDone2(), false);
        return rowIndex;
    }

    /**
     * Insert-or-update: reuses the row with the same id when one exists, else creates it, then
     * overwrites the five other columns. Unlike Xc, a null date is written as null, so with id 4
     * already stored the found row keeps id 4 and loses any old dates the source lacks.
     */
    public static long Yc(Realm realm, StoreVisitState object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f6().e != null && objectProxy.f6().e.d.c.equals(realm.d.c)) {
                return objectProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(StoreVisitState.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.m.d(StoreVisitState.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Long primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getDefaultProfileShippingOptionsHashCode2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getDefaultProfilePaymentOptionsHashCode2(), false);
        Date ordersVisitingDateObj = object.getOrdersVisitingDate2();
        if (ordersVisitingDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, ordersVisitingDateObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Date productsVisitingDateObj = object.getProductsVisitingDate2();
        if (productsVisitingDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, productsVisitingDateObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getStoreBadgeDone2(), false);
        return rowIndex;
    }

    /**
     * Runs the Yc steps over each element while doing the table and column-info lookups once for
     * the whole batch. Every element is cast to StoreVisitState, so any other model type throws
     * ClassCastException.
     */
    @SuppressWarnings("cast")
    public static void Zc(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(StoreVisitState.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.m.d(StoreVisitState.class);
        long pkColumnIndex = columnInfo.e;
        StoreVisitState object = null;
        while (objects.hasNext()) {
            object = (StoreVisitState) objects.next();
            // An element already in cache is skipped, so one that appears twice in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A proxy of this same realm needs no write; its existing key is cached and
                    // the loop moves on.
                    if (objectProxy.f6().e != null && objectProxy.f6().e.d.c.equals(realm.d.c)) {
                        cache.put(object, objectProxy.f6().c.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Long primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getDefaultProfileShippingOptionsHashCode2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getDefaultProfilePaymentOptionsHashCode2(), false);
                Date ordersVisitingDateObj = object.getOrdersVisitingDate2();
                if (ordersVisitingDateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, ordersVisitingDateObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Date productsVisitingDateObj = object.getProductsVisitingDate2();
                if (productsVisitingDateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, productsVisitingDateObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getStoreBadgeDone2(), false);
            }
        }
    }

    /**
     * An invalid object prints "Invalid object" without calling any getter; otherwise each column
     * prints as {name:value}, for example DashboardDataRealmEntity =
     * proxy[{id:3},{defaultProfileShippingOptionsHashCode:12},...,{storeBadgeDone:true}], with
     * dates in Date.toString form.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardDataRealmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultProfileShippingOptionsHashCode:");
        stringBuilder.append(getDefaultProfileShippingOptionsHashCode2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultProfilePaymentOptionsHashCode:");
        stringBuilder.append(getDefaultProfilePaymentOptionsHashCode2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordersVisitingDate:");
        stringBuilder.append(getOrdersVisitingDate2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productsVisitingDate:");
        stringBuilder.append(getProductsVisitingDate2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeBadgeDone:");
        stringBuilder.append(getStoreBadgeDone2());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm's d.c, the table name and the object key, all of which equals also
     * compares, so equal proxies hash alike. The key is folded as key ^ (key >>> 32): key 5 adds
     * 5, while key 2^32 + 1 folds to 2^32 and casts to 0.
     */
    @Override
    public final int hashCode() {
        String realmName = h.e.d.c;
        String tableName = h.c.getTable().s();
        long rowIndex = h.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm d.c, q() result, version ID, table
     * name and object key; field values are never compared, so two proxies with the same id but
     * different d.c are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l5_2 aStoreVisitState = (l5_2)o;

        BaseRealm realm = this.h.e;
        BaseRealm otherRealm = aStoreVisitState.h.e;
        String path1 = realm.d.c;
        String path2 = otherRealm.d.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond matching d.c, both realms must agree on q() and f.getVersionID(), so proxies
        // whose realms report different version IDs are unequal even for the same object key.
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = this.h.c.getTable().s();
        String otherTableName = aStoreVisitState.h.c.getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return this.h.c.getObjectKey() == aStoreVisitState.h.c.getObjectKey();
    }
}
