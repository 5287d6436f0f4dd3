/*
 * Binds the SyncState model to a Realm table named OrderNotificationStatsRealmEntity with three
 * integer columns: id as primary key, then startTime and latestSyncTime. The static block
 * describes that table once, a_2 resolves each column's key from a live schema, and W9 attaches a
 * new proxy to the realm, row and column info held in the object context read from BaseRealm.j.
 * For that reason, each place here that constructs a v5_2 first loads the context with
 * objectContext.b and clears it afterwards with objectContext.a. Accessors read and write the row
 * through the column keys. The static helpers copy plain SyncState values into the table, and
 * createDetachedCopy copies them back out.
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
import orders.SyncState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The proxy class that extends the user model and implements specific managed interfaces for
 * every field defined.
 */
public final class v5_2 extends SyncState
        implements RealmObjectProxy {

    /**
     * ClassInfo to hold all meta data for user model fields.
     */
    public a_2 columnInfo;
    /**
     * State of the proxy.
     */
    public ProxyState<SyncState> proxyState;

    /**
     * Runs its setup once per instance and returns early when proxyState already exists. Otherwise
     * it copies the BaseRealm, the Row, the column info and two further context values into a new
     * ProxyState, so it must run while the context still holds this object's row.
     */
    @Override
    public final void W9() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<SyncState>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Schema description of the table, built once at class load and not tied to any open realm.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Slot order fixes the property order id, startTime, latestSyncTime; the array size must
        // equal the three writes below.
        final long[] persistedProperties = new long[3];
        final long[] computedProperties = new long[0];
        final RealmFieldType type = RealmFieldType.INTEGER;

        // Only id gets true as the fourth argument, matching the primary-key rule that setVersion
        // enforces and that insert and copyOrUpdate use to find rows.
        persistedProperties[0] = Property.nativeCreatePersistedProperty(
                "id",
                "",
                Property.a(type, true),
                true,
                false);

        persistedProperties[1] = Property.nativeCreatePersistedProperty(
                "startTime",
                "",
                Property.a(type, true),
                false,
                false);

        persistedProperties[2] = Property.nativeCreatePersistedProperty(
                "latestSyncTime",
                "",
                Property.a(type, true),
                false,
                false);

        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "OrderNotificationStatsRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Column keys for the three fields, looked up by name in a given OsSchemaInfo; every accessor
     * and static helper here passes these keys to the row or table.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long startTimeIndex;
        public long latestSyncTimeIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 3 is the column count and has to match the three key fields set below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderNotificationStatsRealmEntity");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.startTimeIndex = a("startTime", "startTime", objectSchemaInfo);
            this.latestSyncTimeIndex = a("latestSyncTime", "latestSyncTime", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst; both must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.startTimeIndex = srcInfo.startTimeIndex;
            dstInfo.latestSyncTimeIndex = srcInfo.latestSyncTimeIndex;
        }
    }

    public v5_2() {
        proxyState.c();
    }

    /**
     * Returns the id column, the primary key, after calling e() on the proxy's BaseRealm.
     */
    @SuppressWarnings("cast")
    @Override
    public final long getVersion() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.idIndex);
    }

    /**
     * Never writes the id: when proxyState.b is set the call is silently ignored, and otherwise it
     * throws the exception built by u2_2.b, because the primary key cannot change once the row
     * exists.
     */
    @Override
    public final void setVersion(long value) {
        if (proxyState.b) {
            return;
        } else {
            throw u2_2.b(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final long readStartTime() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.startTimeIndex);
    }

    /**
     * Has two write paths. When proxyState.b is set, the value is dropped unless proxyState.f is
     * also set, and is then written to the table by object key through Table.I. When it is not
     * set, e() is called on the realm and the value goes straight into the row.
     */
    @Override
    public final void writeStartTime(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().I(columnInfo.startTimeIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.startTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final long readLatestSyncTime() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.latestSyncTimeIndex);
    }

    /**
     * Same two-path write as writeStartTime, aimed at the latestSyncTime column.
     */
    @Override
    public final void writeLatestSyncTime(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().I(columnInfo.latestSyncTimeIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.latestSyncTimeIndex, value);
        }
    }

    /**
     * Returns a managed SyncState for object. A non-frozen proxy whose realm has a matching d.c
     * comes back unchanged, and an object already in cache returns its earlier copy. Otherwise the
     * values are copied into a row. With update set, the row whose id equals object.getVersion()
     * is wrapped and overwritten; if no such row exists, update is cleared and a new row is
     * created instead.
     */
    public static SyncState copyOrUpdate(Realm realm, a_2 columnInfo, SyncState object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null) {
                final BaseRealm otherRealm = proxy.f6().e;
                // Differing c values between the two realms abort the copy with
                // IllegalArgumentException before anything is written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching d.c values mean object already belongs to this realm, so it is returned
                // without a copy.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // cache maps each source object to the managed copy made earlier in the same pass, so an
        // object reached twice yields one row.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncState) cachedRealmObject;
        }
        SyncState realmObject = null;
        if (update) {
            final Table table = realm.D(SyncState.class);
            final long objectKey = table.h(columnInfo.idIndex, object.getVersion());
            // A result of -1 from table.h means no row has this id, so the method falls through to
            // creating a new one.
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    // Loads the found row into the context so the v5_2 built next attaches to it;
                    // the finally block clears the context even if construction throws.
                    objectContext.b(realm, table.u(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new v5_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Still true here only when an existing row with this id was found above.
        if (update) {
            final Table table = realm.D(SyncState.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.idIndex, object.getVersion());
            builder.j(columnInfo.startTimeIndex, object.readStartTime());
            builder.j(columnInfo.latestSyncTimeIndex, object.readLatestSyncTime());
            // Writes all three values, id included, through builder.E(); the proxy returned is the
            // one already wrapped around the existing row.
            builder.E();
        } else {
            final RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject1 != null) {
                realmObject = (SyncState) cachedRealmObject1;
            } else {
                final Table table = realm.D(SyncState.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.j(columnInfo.idIndex, object.getVersion());
                builder.j(columnInfo.startTimeIndex, object.readStartTime());
                builder.j(columnInfo.latestSyncTimeIndex, object.readLatestSyncTime());
                // builder.D() returns the new row, which the next lines wrap in a proxy.
                final UncheckedRow row = builder.D();
                // The proxy's column info comes from realm.m.d for SyncState, not from the
                // columnInfo argument.
                objectContext.b(realm, row, realm.m.d(SyncState.class), false, Collections.emptyList());
                realmObject = new v5_2();
                objectContext.a();
                // Recorded so later references to the same source object within this pass reuse
                // this proxy.
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed SyncState into a plain SyncState and returns null for null. Cache entries
     * are RealmObjectProxy.CacheData keyed by the source object. A new entry is stored at depth 0.
     * An existing entry at depth 0 or less is returned as is, while one with a higher depth is
     * reused, reset to 0 and refilled.
     */
    public static SyncState createDetachedCopy(SyncState realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SyncState unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new SyncState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            final int cachedDepth = cacheData.a;
            final RealmModel cachedObject = cacheData.b;
            if (cachedDepth <= 0) {
                return (SyncState) cachedObject;
            }
            unmanagedObject = (SyncState) cachedObject;
            cacheData.a = 0;
        }
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        final SyncState unmanagedCopy = unmanagedObject;
        // When unmanagedCopy was made here with new SyncState(), these calls reach the model's own
        // setters, so setVersion does not meet the proxy's primary-key check.
        unmanagedCopy.setVersion(realmObject.getVersion());
        unmanagedCopy.writeStartTime(realmObject.readStartTime());
        unmanagedCopy.writeLatestSyncTime(realmObject.readLatestSyncTime());
        return unmanagedObject;
    }

    /**
     * Adds object as a new row and returns its key without creating a proxy; a non-frozen proxy
     * already in a realm with matching d.c returns its existing key instead. The id is first
     * searched with Table.nativeFindFirstInt, and a match takes the Table.L branch, so no row is
     * created for an id already present.
     */
    public static long insert(Realm realm, SyncState object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }

        final Table table = realm.D(SyncState.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(SyncState.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final Long primaryKeyValue = object.getVersion();
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getVersion()) : -1L) != -1L) {
            Table.L(primaryKeyValue);
            throw null;
        }
        // Creates the row keyed by id; the other two columns are then set on it by object key.
        final long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getVersion());
        // In the insert helpers the cache holds the row key as a Long, not a proxy as in
        // copyOrUpdate.
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objectKey, object.readStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latestSyncTimeIndex, objectKey, object.readLatestSyncTime(), false);
        return objectKey;
    }

    /**
     * Works like insert, except that an id already in the table reuses that row and overwrites its
     * two time columns. For example, with id 7 stored at key 12, both columns of row 12 are
     * replaced and 12 is returned. When the lookup returns -1, a new row keyed by id is created.
     */
    public static long insertOrUpdate(Realm realm, SyncState object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }

        final Table table = realm.D(SyncState.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(SyncState.class);
        final long pkColumnIndex = columnInfo.idIndex;
        long foundKey;
        if (Long.valueOf(object.getVersion()) != null) {
            foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getVersion());
        } else {
            foundKey = -1L;
        }
        final long objectKey = foundKey == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.getVersion()))
                : foundKey;
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objectKey, object.readStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latestSyncTimeIndex, objectKey, object.readLatestSyncTime(), false);
        return objectKey;
    }

    /**
     * Applies the insertOrUpdate steps to every object from the iterator and resolves the table,
     * column info and key column only once. Objects already in cache are skipped, so a repeated
     * entry is written once. Same-realm proxies only record their existing key, and existing ids
     * are updated rather than rejected.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.D(SyncState.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(SyncState.class);
        final long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            final SyncState object = (SyncState) objects.next();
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
            long objectKey;
            if (Long.valueOf(object.getVersion()) != null) {
                objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getVersion());
            } else {
                objectKey = -1L;
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getVersion());
            }
            cache.put(object, objectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objectKey, object.readStartTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latestSyncTimeIndex, objectKey, object.readLatestSyncTime(), false);
        }
    }

    /**
     * Hands out the state filled by W9; the static helpers use it to reach a proxy's BaseRealm and
     * Row.
     */
    @Override
    public final ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without touching the row.
     * Otherwise the output looks like OrderNotificationStatsRealmEntity =
     * proxy[{id:5},{startTime:100},{latestSyncTime:200}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("OrderNotificationStatsRealmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getVersion()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(readStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestSyncTime:");
        stringBuilder.append(readLatestSyncTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm's d.c string, the table name and the object key, all of which equals also
     * compares, so equal proxies hash alike; column values play no part. The key is folded to an
     * int by XOR of its high and low halves, so key 1 and key 2^32 both contribute 1.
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
     * name and object key; column values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final v5_2 aSyncState = (v5_2) o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aSyncState.proxyState.e;
        final String path = realm.d.c;
        final String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        final String tableName = proxyState.c.getTable().s();
        final String otherTableName = aSyncState.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getObjectKey() == aSyncState.proxyState.c.getObjectKey();
    }
}
