/*
 * Binds RecurringSubscriptionsSettingsRealmEntity to a Realm table with one boolean column and one
 * link to SupportedPaymentMethodsStatusesRealmEntity. The static block describes that table, a_2
 * resolves both column keys, and the instance accessors reach the row through the ProxyState d
 * that W9 fills from the thread's object context. Vc returns a managed proxy, Wc a detached copy,
 * and Xc, Yc and Zc write rows and return keys. Each of these hands the linked object to the
 * matching d3_2 method and records visited objects in the shared cache, so an object reached twice
 * is handled once.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import model.RecurringSubscriptionsSettingsRealmEntity;
import model.SupportedPaymentMethodsStatusesRealmEntity;

public final class z2_2 extends RecurringSubscriptionsSettingsRealmEntity
        implements RealmObjectProxy {
    public static final OsObjectSchemaInfo e;
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            // Both column keys are looked up by property name in this class's schema entry.
            // Renaming a field therefore means changing these strings too.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RecurringSubscriptionsSettingsRealmEntity");
            e = a("showRecurringSubscriptionsInControlPanel", "showRecurringSubscriptionsInControlPanel", objectSchemaInfo);
            f = a("supportedPaymentMethodsStatuses", "supportedPaymentMethodsStatuses", objectSchemaInfo);
        }
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
    /**
     * c and d stay null until W9 runs, and every instance accessor dereferences both.
     */
    public a_2 c;
    public ProxyState<RecurringSubscriptionsSettingsRealmEntity> d;
    // Expected schema of the RecurringSubscriptionsSettingsRealmEntity table.
    static {
        // There are two persisted properties and no computed ones. The link property names its
        // target class, so the stored link resolves to that table.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("showRecurringSubscriptionsInControlPanel", "",
                Property.a(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("supportedPaymentMethodsStatuses", "",
                Property.a(RealmFieldType.OBJECT, false), "SupportedPaymentMethodsStatusesRealmEntity");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RecurringSubscriptionsSettingsRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        e = info;
    }
    /**
     * Copies object into realm and returns a managed instance. A non-frozen proxy already in a
     * realm with the same path is returned unchanged. One whose realm has a different c is
     * rejected with IllegalArgumentException.
     */
    public static RecurringSubscriptionsSettingsRealmEntity Vc(Realm realm, a_2 columnInfo, RecurringSubscriptionsSettingsRealmEntity object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null) {
                final BaseRealm realm2 = proxy.f6().e;
                if (realm2.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                } else if (realm2.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // Reuse the copy already made for this object, if any.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RecurringSubscriptionsSettingsRealmEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedRealmObjectCheck = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObjectCheck != null) {
            return (RecurringSubscriptionsSettingsRealmEntity) cachedRealmObjectCheck;
        }

        Table table = realm.D(RecurringSubscriptionsSettingsRealmEntity.class);
        // Only the boolean goes through the builder. The link is set on the new proxy once the row
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f(columnInfo.e, object.getShowRecurringSubscriptionsInControlPanel());

        UncheckedRow row = builder.D();
        BaseRealm.RealmObjectContext threadContext2 = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        RealmSchema schema = realm.m;
        // W9 takes its realm, row and column info from this thread's context. The context is
        // therefore set just before the proxy is built, and a() is called right after.
        threadContext2.b(realm, row, schema.d(RecurringSubscriptionsSettingsRealmEntity.class), false, Collections.<String>emptyList());
        z2_2 realmObject = new z2_2();
        threadContext2.a();
        // The copy is cached before the link is followed, so any path leading back to this object
        // reuses this copy.
        cache.put(object, (RealmObjectProxy) realmObject);

        SupportedPaymentMethodsStatusesRealmEntity statuses = object.getSupportedPaymentMethodsStatuses();
        if (statuses == null) {
            realmObject.setSupportedPaymentMethodsStatuses(null);
        } else {
            // A statuses object already copied under this cache is reused. Two settings objects
            // sharing one statuses object therefore link to one row.
            SupportedPaymentMethodsStatusesRealmEntity cachedStatuses = (SupportedPaymentMethodsStatusesRealmEntity) cache.get(statuses);
            if (cachedStatuses != null) {
                realmObject.setSupportedPaymentMethodsStatuses(cachedStatuses);
            } else {
                realmObject.setSupportedPaymentMethodsStatuses(d3_2.Vc(realm, (d3_2.a_2) schema.d(SupportedPaymentMethodsStatusesRealmEntity.class), statuses, cache, flags));
            }
        }

        return realmObject;
    }
    /**
     * Builds an unmanaged copy. The cache maps each source to a CacheData whose a is the depth it
     * was filled at and whose b is the copy. maxDepth carries the current depth, and a null object
     * returns null.
     */
    public static RecurringSubscriptionsSettingsRealmEntity Wc(RecurringSubscriptionsSettingsRealmEntity object, int maxDepth, HashMap cache) {
        if (maxDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(object);
        RecurringSubscriptionsSettingsRealmEntity unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new RecurringSubscriptionsSettingsRealmEntity();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(maxDepth, unmanagedObject));
        } else {
            // Example: a source first reached at depth 3 records 3. Reached again at depth 1, 1 >=
            // 3 is false, so the same copy is refilled and a drops to 1. A later visit at depth 5
            // returns the copy at once, since 5 >= 1.
            if (maxDepth >= cacheData.a) {
                return (RecurringSubscriptionsSettingsRealmEntity) cacheData.b;
            }

            unmanagedObject = (RecurringSubscriptionsSettingsRealmEntity) cacheData.b;
            cacheData.a = maxDepth;
        }
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        Realm realm = (Realm) proxy.f6().e;
        unmanagedObject.setShowRecurringSubscriptionsInControlPanel(object.getShowRecurringSubscriptionsInControlPanel());
        // The child is copied one level deeper with the same cache.
        unmanagedObject.setSupportedPaymentMethodsStatuses(d3_2.Wc(object.getSupportedPaymentMethodsStatuses(), maxDepth + 1, cache));
        return unmanagedObject;
    }
    @SuppressWarnings("all")
    public static long Xc(Realm realm, RecurringSubscriptionsSettingsRealmEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        final Table table = realm.D(RecurringSubscriptionsSettingsRealmEntity.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(RecurringSubscriptionsSettingsRealmEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is written, so a path leading back here finds this row
        // instead of inserting another.
        cache.put(object, objKey);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, object.getShowRecurringSubscriptionsInControlPanel(), false);

        SupportedPaymentMethodsStatusesRealmEntity statuses = object.getSupportedPaymentMethodsStatuses();
        // A null link is simply not written here, whereas Yc clears the column explicitly.
        if (statuses != null) {
            Long cachedStatuses = (Long) cache.get(statuses);
            if (cachedStatuses == null) {
                cachedStatuses = d3_2.Xc(realm, statuses, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachedStatuses, false);
        }

        return objKey;
    }
    /**
     * Same flow as Xc, except that the link goes through d3_2.Yc and a null statuses value clears
     * the link column.
     */
    public static long Yc(Realm realm, RecurringSubscriptionsSettingsRealmEntity object, HashMap cache) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        final Table table = realm.D(RecurringSubscriptionsSettingsRealmEntity.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(RecurringSubscriptionsSettingsRealmEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, object.getShowRecurringSubscriptionsInControlPanel(), false);

        SupportedPaymentMethodsStatusesRealmEntity statuses = object.getSupportedPaymentMethodsStatuses();
        if (statuses != null) {
            Long cachedStatuses = (Long) cache.get(statuses);
            if (cachedStatuses == null) {
                cachedStatuses = d3_2.Yc(realm, statuses, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachedStatuses, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }

        return objKey;
    }
    /**
     * Inserts objects from the iterator by the Yc rules, resolving the table and column info once
     * for the whole batch.
     */
    public static void Zc(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.D(RecurringSubscriptionsSettingsRealmEntity.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(RecurringSubscriptionsSettingsRealmEntity.class);
        RecurringSubscriptionsSettingsRealmEntity object = null;
        while (objects.hasNext()) {
            object = (RecurringSubscriptionsSettingsRealmEntity) objects.next();
            // An object already in cache is skipped, including one met earlier in this iterator,
            // so duplicates produce a single row.
            if(cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                    // A proxy already in a realm with this path only has its existing key
                    // recorded, so later cache lookups find it.
                    cache.put(object, proxy.f6().c.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, object.getShowRecurringSubscriptionsInControlPanel(), false);

            SupportedPaymentMethodsStatusesRealmEntity statuses = object.getSupportedPaymentMethodsStatuses();
            if (statuses != null) {
                Long cachedStatuses = (Long) cache.get(statuses);
                if (cachedStatuses == null) {
                    cachedStatuses = d3_2.Yc(realm, statuses, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachedStatuses, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
            }
        }
    }
    public z2_2() {
        // d has no initializer, so it must already hold a ProxyState when this body runs, or d.c()
        // throws NullPointerException.
        d.c();
    }
    @Override
    public void W9() {
        // If d is already set, the method returns at once and a second call keeps the first state.
        // Otherwise it copies column info, realm, row and two more context values into c and d.
        if (d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        c = (a_2)context.c;
        d = new ProxyState<RecurringSubscriptionsSettingsRealmEntity>(this);
        d.e = context.a;
        d.c = context.b;
        d.f = context.d;
        d.g = context.e;
    }
    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> f6() {
        return d;
    }
    @Override
    public void setShowRecurringSubscriptionsInControlPanel(boolean value) {
        // With d.b set, the write is dropped unless d.f is also set, and it then goes to the table
        // by object key. Otherwise d.e.e() runs before the row is written, as it does before each
        // read here.
        if (d.b) {
            if (!d.f) return;
            Row row = d.c;
            row.getTable().E(c.e, row.getObjectKey(), value);
        } else {
            d.e.e();
            d.c.setBoolean(c.e, value);
        }
    }
    @Override public boolean getShowRecurringSubscriptionsInControlPanel() {
        d.e.e();
        return (boolean) d.c.getBoolean(c.e);
    }
    @Override
    public void setSupportedPaymentMethodsStatuses(SupportedPaymentMethodsStatusesRealmEntity value) {
        if (d.b) {
            if (!d.f) return;
            // In the d.b branch, a field listed in d.g is left untouched. An unmanaged value is
            // replaced by ((Realm) d.e).z(value) before its row key is read.
            if (!d.g.contains("supportedPaymentMethodsStatuses")) {
                    SupportedPaymentMethodsStatusesRealmEntity obj = value;
                    if (obj != null && !RealmObject.isManaged(obj)) {
                        obj = ((Realm) d.e).z(value);
                    }
                    Row row = d.c;
                    if (obj == null) {
                        row.nullifyLink(c.f);
                        return;
                    }
                    d.a(obj);
                    row.getTable().H(c.f, row.getObjectKey(), ((RealmObjectProxy) obj).f6().c.getObjectKey());
                }
            } else {
            d.e.e();
            if (value == null) {
                d.c.nullifyLink(c.f);
                return;
            }
            // Here value is cast to RealmObjectProxy without conversion, so a plain unmanaged
            // instance throws ClassCastException. d.a(value) runs before the key is read.
            d.a(value);
            d.c.setLink(c.f, ((RealmObjectProxy) value).f6().c.getObjectKey());
        }
    }
    @Override
    public SupportedPaymentMethodsStatusesRealmEntity getSupportedPaymentMethodsStatuses() {
        d.e.e();
        // A null link returns null. Otherwise d.e.i looks up the linked row by its key.
        if (d.c.isNullLink(c.f)) {
            return null;
        }
        return d.e.i(SupportedPaymentMethodsStatusesRealmEntity.class, d.c.getLink(c.f), Collections.<String>emptyList());
    }
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" before any getter touches the row. The link
        // shows only its class name or null, e.g. RecurringSubscriptionsSettingsRealmEntity =
        // proxy[{showRecurringSubscriptionsInControlPanel:true},{supportedPaymentMethodsStatuses:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecurringSubscriptionsSettingsRealmEntity = proxy[");        stringBuilder.append("{showRecurringSubscriptionsInControlPanel:");
        stringBuilder.append(getShowRecurringSubscriptionsInControlPanel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportedPaymentMethodsStatuses:");
        stringBuilder.append(getSupportedPaymentMethodsStatuses() != null ? "SupportedPaymentMethodsStatusesRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, a subset of what equals compares, so
        // equal proxies hash alike. Example: a null path and null table name with key 5 give 17,
        // then 527, then 16337, then 31 * 16337 + 5 = 506452.
        String realmName = d.e.d.c;
        String tableName = d.c.getTable().s();
        long rowIndex = d.c.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves. For a key below 2^32 the
        // result is just its low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
    @Override
    public boolean equals(Object o) {
        // Proxies are equal only if they share class, realm path, q() result, version ID, table
        // name and object key. The same row read at two versions is therefore not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        z2_2 aRecurringSubscriptionsSettings = (z2_2)o;
        final BaseRealm realm = d.e;
        final BaseRealm otherRealm = aRecurringSubscriptionsSettings.d.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // The path comparison is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String tableName = d.c.getTable().s();
        String otherTableName = aRecurringSubscriptionsSettings.d.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (d.c.getObjectKey() != aRecurringSubscriptionsSettings.d.c.getObjectKey()) return false;
        return true;
    }
}
