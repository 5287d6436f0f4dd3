/*
 * Maps a CarrierAccountSettings object onto one row of the "LightspeedPaymentsDetailsRealmEntity"
 * table, which has an accountStatus string column and an offerSettings link to a
 * "LightspeedPaymentsOfferSettingsRealmEntity" row. a_2 resolves the column keys from the schema.
 * W9 binds a proxy to the realm, row, column info and flags left in the thread-local context
 * BaseRealm.j, and every accessor then reads or writes through proxyState. The static helpers
 * copyOrUpdate, copy, insert, insertOrUpdate and insertOrUpdateList move data between unmanaged
 * objects and the table, and hand the linked offer to o2_2. Each helper shares a cache map with
 * o2_2, so an object reached twice resolves to the same row or copy.
 */
package io.realm;

import app.model2.CarrierAccountSettings;
import app.model2.LowerRatesOffer;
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

public final class m2_2 extends CarrierAccountSettings
        implements RealmObjectProxy {

    /**
     * Schema this proxy expects, built once when the class loads: two persisted properties and no
     * primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the two fields, looked up by name in the
     * "LightspeedPaymentsDetailsRealmEntity" schema entry; super(2, true) sizes the info for those
     * two columns.
     */
    public static final class a_2 extends ColumnInfo {
        public long accountStatusIndex;
        public long offerSettingsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LightspeedPaymentsDetailsRealmEntity");
            this.accountStatusIndex = a("accountStatus", "accountStatus", objectSchemaInfo);
            this.offerSettingsIndex = a("offerSettings", "offerSettings", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one column info to another; both arguments must be a_2
         * instances or the casts throw.
         */
        @Override
        public final void b(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final a_2 src = (a_2) rawSrcColumnInfo;
            final a_2 dst = (a_2) rawDstColumnInfo;
            dst.accountStatusIndex = src.accountStatusIndex;
            dst.offerSettingsIndex = src.offerSettingsIndex;
        }
    }

    /**
     * Column keys cast from the context in W9; every accessor reads its column key from here.
     */
    public a_2 columnInfo;
    /**
     * Holds the bound realm (e), row (c), excluded field names (g) and the b and f flags that the
     * setters test.
     */
    public ProxyState<CarrierAccountSettings> proxyState;

    public m2_2() {
        proxyState.c();
    }

    /**
     * Binds the proxy only once: a second call finds proxyState set and returns, so the first
     * binding stays.
     */
    @Override
    @SuppressWarnings("cast")
    public final void W9() {
        if (proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info, as copyOrUpdate
        // sets them through b(...) before it creates the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (a_2) context.c;

        proxyState = new ProxyState<CarrierAccountSettings>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Calls e() on the realm before reading the string from the bound row; a null column value
     * comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getAccountStatus() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.accountStatusIndex);
    }

    /**
     * A null value clears the column instead of storing a string.
     */
    @Override
    public final void setAccountStatus(String value) {
        // When b is set, the write goes only ahead if f is also set, and it goes through the table
        // addressed by this row's object key, not through the row accessor.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.accountStatusIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.accountStatusIndex, row.getObjectKey());
            }
            return;
        }

        // Otherwise the realm's e() runs first, then the row itself is written.
        proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.accountStatusIndex);
            return;
        }
        this.proxyState.c.setString(columnInfo.accountStatusIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise the realm builds a LowerRatesOffer object for the
     * linked key with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public final LowerRatesOffer getOfferSettings() {
        this.proxyState.e.e();
        if (this.proxyState.c.isNullLink(columnInfo.offerSettingsIndex)) {
            return null;
        }
        return this.proxyState.e.i(LowerRatesOffer.class, this.proxyState.c.getLink(columnInfo.offerSettingsIndex), Collections.<String>emptyList());
    }

    /**
     * Sets or clears the offerSettings link; a linked object must end up with a row in this realm,
     * because its object key is what gets stored.
     */
    @Override
    public final void setOfferSettings(LowerRatesOffer value) {
        final BaseRealm realm = this.proxyState.e;
        final Realm realm$realm = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A field named in the excluded list g is left untouched.
            if (proxyState.g.contains("offerSettings")) {
                return;
            }
            // An unmanaged offer is first copied into the realm with z, so that it has an object
            // key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm$realm.z(value);
            }

            final ProxyState<CarrierAccountSettings> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.offerSettingsIndex);
            } else {
                proxyState.a(value);
                row.getTable().H(columnInfo.offerSettingsIndex, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
            return;
        }

        // The direct path links only objects that are already proxies: a value that does not
        // implement RealmObjectProxy fails the cast below.
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.nullifyLink(columnInfo.offerSettingsIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.setLink(columnInfo.offerSettingsIndex, ((RealmObjectProxy) value).f6().c.getObjectKey());
    }

    /**
     * Declares the properties in the order accountStatus, then offerSettings, the second as an
     * OBJECT link whose target is named by its class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "LightspeedPaymentsDetailsRealmEntity", false);
        final long[] persistedProperty = new long[] {Property.nativeCreatePersistedProperty("accountStatus", "", Property.a(RealmFieldType.STRING, false), false, false),
            Property.nativeCreatePersistedLinkProperty("offerSettings", "", Property.a(RealmFieldType.OBJECT, false), "LightspeedPaymentsOfferSettingsRealmEntity")};
        // The empty array means the table has no primary key.
        final long[] persistedPrimaryKeyProperty = new long[] {};
        OsObjectSchemaInfo.a(objectSchemaInfo.b, persistedProperty, persistedPrimaryKeyProperty);
        return objectSchemaInfo;
    }

    /**
     * Two proxies are equal only when they are the same class, their realms share the path and the
     * q() result and sit at the same version, and they point to the same table and object key.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (m2_2.class != other.getClass()) return false;

        final m2_2 that = (m2_2) other;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = that.proxyState.e;
        final String path = realm.d.c;
        final String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        final String tableName = proxyState.c.getTable().s();
        final String otherTableName = that.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getObjectKey() == that.proxyState.c.getObjectKey();
    }

    /**
     * Combines realm path, table name and object key with 17/31 steps; it uses only values that
     * equals also compares, so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        int result = 17;
        final String realmName = proxyState.e.d.c;
        result = (result * 31) + (realmName != null ? realmName.hashCode() : 0);

        final String tableName = proxyState.c.getTable().s();
        result = (result * 31) + (tableName != null ? tableName.hashCode() : 0);

        final long rowIndex = proxyState.c.getObjectKey();
        // Folds the 64-bit key into an int, e.g. key 0x100000002 gives (0x100000002 ^ 1) cast to
        // int = 3.
        result = (result * 31) + (int)(rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * An invalid object prints "Invalid object"; otherwise both fields print in schema order.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LightspeedPaymentsDetailsRealmEntity = proxy[");
        stringBuilder.append("{accountStatus:");
        stringBuilder.append(getAccountStatus() != null ? getAccountStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerSettings:");
        // The linked offer is shown only by its type name, never by its fields.
        stringBuilder.append(getOfferSettings() != null ? "LightspeedPaymentsOfferSettingsRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed CarrierAccountSettings for object, creating a row when needed; cache maps
     * each source object to the proxy already made for it.
     */
    public static CarrierAccountSettings copyOrUpdate(final Realm realm, final a_2 columnInfo, final CarrierAccountSettings object, final boolean update, final HashMap cache, Set flags) {
        RealmObjectProxy objproxy;
        // An unfrozen proxy that has a realm throws IllegalArgumentException when its realm's c
        // differs from this one's, and is returned unchanged when both realms share a path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            objproxy = (RealmObjectProxy)object;
            if (objproxy.f6().e != null) {
                final BaseRealm otherRealm = objproxy.f6().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }

        // The thread-local context is filled by b(...) below, with the new row, realm and column
        // info, just before the proxy is constructed, and a() is called right after.
        final BaseRealm.RealmObjectContext localThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        objproxy = (RealmObjectProxy) cache.get(object);
        if (objproxy != null) {
            return (CarrierAccountSettings)objproxy;
        }

        objproxy = (RealmObjectProxy) cache.get(object);
        if (objproxy != null) {
            return (CarrierAccountSettings)objproxy;
        } else {
            final Table table = realm.D(CarrierAccountSettings.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.z(columnInfo.accountStatusIndex, object.getAccountStatus());

            final UncheckedRow row = builder.D();
            localThreadContext.b(realm, row, realm.m.d(CarrierAccountSettings.class), false, Collections.<String>emptyList());
            final m2_2 proxy = new m2_2();

            localThreadContext.a();
            // The proxy is cached before the link is followed, so a path that leads back to this
            // object reuses it instead of making a second row.
            cache.put(object, proxy);

            final LowerRatesOffer offerSettingsObj = object.getOfferSettings();
            if (offerSettingsObj == null) {
                proxy.setOfferSettings(null);
            } else {
                // A cached offer is linked as it is; any other offer is copied or updated by o2_2
                // with LowerRatesOffer's column info.
                final LowerRatesOffer cachedofferSettings = (LowerRatesOffer) cache.get(offerSettingsObj);
                if (cachedofferSettings != null) {
                    proxy.setOfferSettings(cachedofferSettings);
                } else {
                    proxy.setOfferSettings(o2_2.copyOrUpdate(realm, (o2_2.a_2) realm.m.d(LowerRatesOffer.class), offerSettingsObj, cache, flags));
                }
            }

            return proxy;
        }
    }

    /**
     * Builds an unmanaged copy of a managed object; cache maps each source to a CacheData holding
     * the copy and the smallest depth at which it was reached.
     */
    public static CarrierAccountSettings copy(final CarrierAccountSettings object, final int current_depth, final HashMap cache) {
        if (current_depth > Integer.MAX_VALUE || object == null) {
            return null;
        }

        // On the first visit a blank copy is cached at this depth before the fields are filled, so
        // cycles find it.
        final RealmObjectProxy.CacheData<RealmModel> cachedobject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(object);
        final CarrierAccountSettings unmanagedObject;
        if (cachedobject == null) {
            unmanagedObject = new CarrierAccountSettings();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(current_depth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 3 and met again at depth 5 is returned as
            // it is; met at depth 1, it takes depth 1 and its fields are copied again, so the
            // offer is recopied one level deeper.
            if (current_depth >= cachedobject.a) {
                return (CarrierAccountSettings)cachedobject.b;
            } else {
                unmanagedObject = (CarrierAccountSettings) cachedobject.b;
                cachedobject.a = current_depth;
            }
        }
        final CarrierAccountSettings unmanagedCopy = unmanagedObject;
        final CarrierAccountSettings realmObject = object;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        unmanagedCopy.setAccountStatus(realmObject.getAccountStatus());

        final LowerRatesOffer offerSettingsObj = realmObject.getOfferSettings();
        // The offer is copied one level deeper, sharing the same cache.
        final LowerRatesOffer cachedoffer_settings = o2_2.copy(offerSettingsObj, current_depth +1, cache);
        unmanagedCopy.setOfferSettings(cachedoffer_settings);

        return unmanagedObject;
    }

    /**
     * Writes object into a new row and returns its object key; cache maps each inserted object to
     * its key.
     */
    public static long insert(final Realm realm, final CarrierAccountSettings object, HashMap cache) {
        // An unfrozen proxy already managed by a realm at this path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objproxy = (RealmObjectProxy) object;
            if (objproxy.f6().e != null && objproxy.f6().e.d.c.equals(realm.d.c)) {
                return objproxy.f6().c.getObjectKey();
            }
        }

        final Table table = realm.D(CarrierAccountSettings.class);
        final long tableNativePtr = table.b;

        final t1_2 mediator = realm.m;
        final a_2 columnInfo = (a_2) mediator.d(CarrierAccountSettings.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is resolved, so a link chain that returns to this
        // object reuses the row.
        cache.put(object, objKey);

        final String resolvedvalueaccountStatus = object.getAccountStatus();
        // A null status writes nothing, so the column keeps whatever the new row was created with.
        if (resolvedvalueaccountStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountStatusIndex, objKey, resolvedvalueaccountStatus, false);
        }

        final LowerRatesOffer offerSettingsObj = object.getOfferSettings();
        if (offerSettingsObj != null) {
            Long cacheItemIndexofferSettings = (Long) cache.get(offerSettingsObj);
            if (cacheItemIndexofferSettings == null) {
                cacheItemIndexofferSettings = o2_2.insert(realm, offerSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerSettingsIndex, objKey, cacheItemIndexofferSettings, false);
        }
        return objKey;
    }

    /**
     * Like insert, but null fields are written explicitly; with no primary key in the schema, each
     * object not already managed here still gets a new row.
     */
    public static long insertOrUpdate(final Realm realm, final CarrierAccountSettings object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objproxy = (RealmObjectProxy) object;
            if (objproxy.f6().e != null && objproxy.f6().e.d.c.equals(realm.d.c)) {
                return objproxy.f6().c.getObjectKey();
            }
        }

        final Table table = realm.D(CarrierAccountSettings.class);
        final long tableNativePtr = table.b;

        final t1_2 mediator = realm.m;
        final a_2 columnInfo = (a_2) mediator.d(CarrierAccountSettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        final String resolvedvalueaccountStatus = object.getAccountStatus();
        if (resolvedvalueaccountStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountStatusIndex, objKey, resolvedvalueaccountStatus, false);
        } else {
            // A null status is stored as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.accountStatusIndex, objKey, false);
        }


        final LowerRatesOffer offerSettingsObj = object.getOfferSettings();
        if (offerSettingsObj != null) {
            Long cacheItemIndexofferSettings = (Long) cache.get(offerSettingsObj);
            if (cacheItemIndexofferSettings == null) {
                cacheItemIndexofferSettings = o2_2.insertOrUpdate(realm, offerSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerSettingsIndex, objKey, cacheItemIndexofferSettings, false);
        } else {
            // A missing offer clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.offerSettingsIndex, objKey);
        }
        return objKey;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator, resolving the table and
     * column info once for the whole batch.
     */
    public static void insertOrUpdateList(final Realm realm, final Iterator objects, HashMap cache) {
        final Table table = realm.D(CarrierAccountSettings.class);
        final long tableNativePtr = table.b;
        final a_2 columnInfo = (a_2) realm.m.d(CarrierAccountSettings.class);
        CarrierAccountSettings object;
        while (objects.hasNext()) {
            object = (CarrierAccountSettings) objects.next();
            // Objects already in the cache, whether from earlier in this loop or from linked
            // inserts, are skipped, so duplicates produce one row.
            if (cache.containsKey(object)) {
                continue;
            }

            // An already managed proxy is only recorded with its key, so later links to it resolve
            // without writing.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objproxy = (RealmObjectProxy) object;
                if (objproxy.f6().e != null && objproxy.f6().e.d.c.equals(realm.d.c)) {
                    cache.put(object, objproxy.f6().c.getObjectKey());
                    continue;
                }
            }

            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            final String resolvedvalueaccountStatus = object.getAccountStatus();
            if (resolvedvalueaccountStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountStatusIndex, objKey, resolvedvalueaccountStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountStatusIndex, objKey, false);
            }


            final LowerRatesOffer offerSettingsObj = object.getOfferSettings();
            if (offerSettingsObj != null) {
                Long cacheItemIndexofferSettings = (Long) cache.get(offerSettingsObj);
                if (cacheItemIndexofferSettings == null) {
                    cacheItemIndexofferSettings = o2_2.insertOrUpdate(realm, offerSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.offerSettingsIndex, objKey, cacheItemIndexofferSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.offerSettingsIndex, objKey);
            }
        }
    }

}
