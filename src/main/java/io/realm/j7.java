/*
 * Backs RecurringSettings objects with rows of the "RecurringChargeSettingsRealmEntity" table: a
 * nullable string column recurringInterval behind getCode and setCode, and a nullable integer
 * column recurringIntervalCount behind getPriority and setPriority. The static block builds the
 * schema, and a_2 holds both column keys. Vc copies an object in through a row builder, Wc makes a
 * detached copy, and Xc, Yc and Zc write rows; all of them record the source in the caller's map,
 * and Vc, Wc and Zc consult it, so a repeated object reuses its earlier result. A proxy gets its
 * Realm, row and column keys from the thread-local context that Vc sets around its constructor.
 */
package io.realm;

import app.model.RecurringSettings;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import androidx.appcompat.widget.d1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class j7 extends RecurringSettings implements RealmObjectProxy {
    /**
     * Schema with one STRING and one INTEGER persisted property and no computed ones, built once
     * below.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for the Realm this proxy belongs to, set in realm$injectObjectContext: c.e is
     * recurringInterval and c.f is recurringIntervalCount.
     */
    public j7.a_2 c;
    /**
     * Realm, row and construction flags for this object; null until realm$injectObjectContext
     * assigns it, after which that method leaves it alone.
     */
    public ProxyState<RecurringSettings> d;

    static {
        // Sized for exactly the two persisted properties created at indexes 0 and 1, with no
        // computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("recurringInterval", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        // The count is stored as INTEGER, which getPriority reads back as a Long.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("recurringIntervalCount", "",
                Property.a(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RecurringChargeSettingsRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        e = info;
    }

    /**
     * d has no initializer, so this body relies on it being set before it runs; in this class only
     * realm$injectObjectContext assigns it, from the context that Vc prepares around this
     * constructor call.
     */
    public j7() {
        d.c();
    }

    /**
     * Returns a managed copy of recurringSettings in realm. An unfrozen source already managed on
     * this thread by a Realm with the same canonical path is returned as is, and one managed on
     * another thread throws IllegalArgumentException. Any other source, including a frozen one,
     * gets a new row unless hashMap already holds a proxy for it. Example: copying the same
     * unmanaged object twice with one map yields one row and the same proxy both times.
     */
    public static RecurringSettings Vc(Realm realm, j7.a_2 recurringChargeSettingsRealmEntityColumnInfo, RecurringSettings recurringSettings, HashMap hashMap, Set set) {
        if ((recurringSettings instanceof RealmObjectProxy) && !RealmObject.isFrozen(recurringSettings)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recurringSettings;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return recurringSettings;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(recurringSettings);
        if (realmObjectProxy2 != null) {
            return (RecurringSettings) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(recurringSettings);
        if (realmObjectProxy3 != null) {
            return (RecurringSettings) realmObjectProxy3;
        }
        Table table = realm.getTable(RecurringSettings.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // recurringInterval is filled from getCode and recurringIntervalCount from getPriority,
        // the same columns those getters read on the resulting proxy.
        osObjectBuilder.z(recurringChargeSettingsRealmEntityColumnInfo.e, recurringSettings.getCode());
        osObjectBuilder.j(recurringChargeSettingsRealmEntityColumnInfo.f, recurringSettings.getPriority());
        // The new row has to exist before the context is set, since the constructor takes its row
        // from that context.
        UncheckedRow row = osObjectBuilder.D();
        BaseRealm.RealmObjectContext realmThreadContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so a setter that runs while the new proxy is still under
        // construction returns without writing.
        realmThreadContext2.set(realm, row, realm.schema.getColumnInfo(RecurringSettings.class), false, Collections.emptyList());
        j7 recurringChargeSettingsRealmEntityRealmProxy = new j7();
        // Cleared right after the constructor so that no later proxy on this thread binds to this
        // row.
        realmThreadContext2.clear();
        // Mapped after creation so that later lookups with this map for the same source return
        // this proxy.
        hashMap.put(recurringSettings, recurringChargeSettingsRealmEntityRealmProxy);
        return recurringChargeSettingsRealmEntityRealmProxy;
    }

    /**
     * Produces an unmanaged RecurringSettings with the managed object's current values, caching
     * results in hashMap along with the depth i at which each was reached. Example: depth 2 first
     * creates and caches the copy with minDepth 2; a later depth 4 request returns it untouched; a
     * depth 0 request reuses it, lowers minDepth to 0 and copies the fields again. A null source
     * yields null.
     */
    public static RecurringSettings Wc(RecurringSettings recurringSettings, int i, HashMap hashMap) {
        RecurringSettings recurringSettings2;
        if (i > Integer.MAX_VALUE || recurringSettings == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(recurringSettings);
        if (cacheData == null) {
            recurringSettings2 = new RecurringSettings();
            hashMap.put(recurringSettings, new RealmObjectProxy.CacheData<>(i, recurringSettings2));
        } else if (i >= cacheData.minDepth) {
            return (RecurringSettings) cacheData.object;
        } else {
            recurringSettings2 = (RecurringSettings) cacheData.object;
            cacheData.minDepth = i;
        }
        // The source must be a managed proxy, since this cast throws ClassCastException for any
        // other object.
        Realm baseRealm = (Realm) ((RealmObjectProxy) recurringSettings).realmGet$proxyState().realm;
        recurringSettings2.setCode(recurringSettings.getCode());
        // The Long from getPriority is passed straight through, so a null count stays null in the
        // copy.
        recurringSettings2.setPriority(recurringSettings.getPriority());
        return recurringSettings2;
    }

    /**
     * Inserts recurringSettings as a new row, records source to key in hashMap and returns the
     * key. An unfrozen object already managed by a Realm with this canonical path returns its own
     * key instead, with no new row and no map entry. Null values are skipped rather than written,
     * so those columns keep the new row's initial content.
     */
    public static long Xc(Realm realm, RecurringSettings recurringSettings, HashMap hashMap) {
        if ((recurringSettings instanceof RealmObjectProxy) && !RealmObject.isFrozen(recurringSettings)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recurringSettings;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RecurringSettings.class);
        // Read once and passed as the first argument of every native setter in this method.
        long j = table.b;
        j7.a_2 recurringChargeSettingsRealmEntityColumnInfo = (j7.a_2) realm.schema.getColumnInfo(RecurringSettings.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(recurringSettings, Long.valueOf(createRow));
        String code = recurringSettings.getCode();
        if (code != null) {
            Table.nativeSetString(j, recurringChargeSettingsRealmEntityColumnInfo.e, createRow, code, false);
        }
        // getPriority is read as a Number and stored with longValue, so a count of 3 is written as
        // the long 3.
        Number priority = recurringSettings.getPriority();
        if (priority != null) {
            Table.nativeSetLong(j, recurringChargeSettingsRealmEntityColumnInfo.f, createRow, priority.longValue(), false);
        }
        return createRow;
    }

    /**
     * Like Xc, but a null code or count is written as an explicit null, so this call sets both
     * columns of the new row.
     */
    public static long Yc(Realm realm, RecurringSettings recurringSettings, HashMap hashMap) {
        if ((recurringSettings instanceof RealmObjectProxy) && !RealmObject.isFrozen(recurringSettings)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recurringSettings;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RecurringSettings.class);
        long j = table.b;
        j7.a_2 recurringChargeSettingsRealmEntityColumnInfo = (j7.a_2) realm.schema.getColumnInfo(RecurringSettings.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(recurringSettings, Long.valueOf(createRow));
        String code = recurringSettings.getCode();
        if (code != null) {
            Table.nativeSetString(j, recurringChargeSettingsRealmEntityColumnInfo.e, createRow, code, false);
        } else {
            Table.nativeSetNull(j, recurringChargeSettingsRealmEntityColumnInfo.e, createRow, false);
        }
        Number priority = recurringSettings.getPriority();
        if (priority != null) {
            Table.nativeSetLong(j, recurringChargeSettingsRealmEntityColumnInfo.f, createRow, priority.longValue(), false);
        } else {
            Table.nativeSetNull(j, recurringChargeSettingsRealmEntityColumnInfo.f, createRow, false);
        }
        return createRow;
    }

    /**
     * Loop form of Yc that resolves the table, its b value and the column keys once before
     * iterating. A source already in hashMap is skipped, so an object appearing twice in the
     * iterator gets one row. An unfrozen object managed by a Realm with the same path is mapped to
     * its existing key and no row is made. An empty iterator writes nothing.
     */
    public static void Zc(Realm realm, Iterator it2, HashMap hashMap) {
        Table table = realm.getTable(RecurringSettings.class);
        long j = table.b;
        j7.a_2 recurringChargeSettingsRealmEntityColumnInfo = (j7.a_2) realm.schema.getColumnInfo(RecurringSettings.class);
        while (it2.hasNext()) {
            RecurringSettings recurringSettings = (RecurringSettings) it2.next();
            if (!hashMap.containsKey(recurringSettings)) {
                if ((recurringSettings instanceof RealmObjectProxy) && !RealmObject.isFrozen(recurringSettings)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recurringSettings;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(recurringSettings, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                hashMap.put(recurringSettings, Long.valueOf(createRow));
                String code = recurringSettings.getCode();
                if (code != null) {
                    Table.nativeSetString(j, recurringChargeSettingsRealmEntityColumnInfo.e, createRow, code, false);
                } else {
                    Table.nativeSetNull(j, recurringChargeSettingsRealmEntityColumnInfo.e, createRow, false);
                }
                Number priority = recurringSettings.getPriority();
                if (priority != null) {
                    Table.nativeSetLong(j, recurringChargeSettingsRealmEntityColumnInfo.f, createRow, priority.longValue(), false);
                } else {
                    Table.nativeSetNull(j, recurringChargeSettingsRealmEntityColumnInfo.f, createRow, false);
                }
            }
        }
    }

    /**
     * Reads recurringInterval (column e) after checking that the Realm is valid.
     */
    @Override
    public final String getCode() {
        this.d.realm.checkIfValid();
        return this.d.row.getString(this.c.e);
    }

    /**
     * Binds c and d from the thread-local object context and does nothing when d is already set,
     * so the first context seen stays in use. The columnInfo in that context must be a j7.a_2, or
     * the cast throws.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.d != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.c = (j7.a_2) realmThreadContext.columnInfo;
        ProxyState<RecurringSettings> proxyState = new ProxyState<>(this);
        this.d = proxyState;
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    /**
     * True only for another j7 on the same canonical path (two null paths also match), with the
     * same frozen state and version ID, the same s() value for the row's table and the same object
     * key. Path, s() and key are also what hashCode mixes, so equal proxies share a hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && j7.class == obj.getClass()) {
                j7 recurringChargeSettingsRealmEntityRealmProxy = (j7) obj;
                BaseRealm baseRealm = this.d.realm;
                BaseRealm baseRealm2 = recurringChargeSettingsRealmEntityRealmProxy.d.realm;
                String str = baseRealm.configuration.canonicalPath;
                String str2 = baseRealm2.configuration.canonicalPath;
                if (str != null) {
                    if (!str.equals(str2)) {
                        return false;
                    }
                } else if (str2 != null) {
                    return false;
                }
                // A frozen view and a live view of the same row are never equal, and neither are
                // views at different versions.
                if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                    return false;
                }
                if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                    return false;
                }
                String takePrefix = this.d.row.getTable().s();
                String takePrefix2 = recurringChargeSettingsRealmEntityRealmProxy.d.row.getTable().s();
                if (takePrefix != null) {
                    if (!takePrefix.equals(takePrefix2)) {
                        return false;
                    }
                } else if (takePrefix2 != null) {
                    return false;
                }
                return this.d.row.getObjectKey() == recurringChargeSettingsRealmEntityRealmProxy.d.row.getObjectKey();
            }
            return false;
        }
        return true;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.d;
    }

    /**
     * Combines the canonical path hash, the table's s() hash and the folded object key with
     * multiplier 31, nulls counting as 0. Example: path hash 1, a null s() and key 7 give ((527 +
     * 1) * 31 + 0) * 31 + 7 = 507415.
     */
    @Override
    public final int hashCode() {
        ProxyState<RecurringSettings> proxyState = this.d;
        String str = proxyState.realm.configuration.canonicalPath;
        String takePrefix = proxyState.row.getTable().s();
        long objectKey = this.d.row.getObjectKey();
        int hashCode = (takePrefix != null ? takePrefix.hashCode() : 0) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
        // Example of the fold: key 4294967297 XOR its upper half 1 gives 4294967296, whose int
        // cast is 0.
        return (hashCode * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Writes recurringInterval (column e). Once construction is finished, the Realm is checked and
     * the row gets the string or null. During construction the value is kept only when
     * acceptDefaultValue is set, written through the row's table by object key with J for null and
     * K for a string; otherwise the call is ignored.
     */
    @Override
    public final void setCode(String str) {
        ProxyState<RecurringSettings> proxyState = this.d;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.d.row.setNull(this.c.e);
                return;
            } else {
                this.d.row.setString(this.c.e, str);
                return;
            }
        }
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row row = proxyState.row;
        if (str == null) {
            row.getTable().J(this.c.e, row.getObjectKey());
        } else {
            row.getTable().K(str, this.c.e, row.getObjectKey());
        }
    }

    @Override
    public final void setPriority(Long l) {
        ProxyState<RecurringSettings> proxyState = this.d;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (l == null) {
                this.d.row.setNull(this.c.f);
                return;
            } else {
                this.d.row.setLong(this.c.f, l.longValue());
                return;
            }
        }
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row row = proxyState.row;
        if (l == null) {
            row.getTable().J(this.c.f, row.getObjectKey());
        } else {
            row.getTable().I(this.c.f, row.getObjectKey(), l.longValue());
        }
    }

    /**
     * A null cell comes back as null rather than 0, so an unset count and a count of 0 stay
     * distinct.
     */
    @Override
    public final Long getPriority() {
        this.d.realm.checkIfValid();
        if (this.d.row.isNull(this.c.f)) {
            return null;
        }
        return Long.valueOf(this.d.row.getLong(this.c.f));
    }

    /**
     * Prints "Invalid object" for an invalid proxy without reading its row. Otherwise
     * recurringInterval shows getCode and recurringIntervalCount shows getPriority, each null
     * written as "null"; the count and the closing "}]" are handed to d1_2.b with the builder.
     */
    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("RecurringChargeSettingsRealmEntity = proxy[{recurringInterval:");
        builder.append(getCode() != null ? getCode() : "null");
        builder.append("},{recurringIntervalCount:");
        return d1_2.b(builder, getPriority() != null ? getPriority() : "null", "}]");
    }

    /**
     * Column keys of "RecurringChargeSettingsRealmEntity" for one schema: e for recurringInterval
     * and f for recurringIntervalCount.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 2 matches the two columns added below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RecurringChargeSettingsRealmEntity");
            // Each addColumnDetails call finds the named property in this schema and returns its
            // key; both name arguments are the same string here.
            this.e = addColumnDetails("recurringInterval", "recurringInterval", objectSchemaInfo);
            this.f = addColumnDetails("recurringIntervalCount", "recurringIntervalCount", objectSchemaInfo);
        }

        /**
         * Overwrites both keys of the second argument with those of the first; if either argument
         * is not an a_2, the casts throw.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            j7.a_2 recurringChargeSettingsRealmEntityColumnInfo = (j7.a_2) columnInfo;
            j7.a_2 recurringChargeSettingsRealmEntityColumnInfo2 = (j7.a_2) columnInfo2;
            recurringChargeSettingsRealmEntityColumnInfo2.e = recurringChargeSettingsRealmEntityColumnInfo.e;
            recurringChargeSettingsRealmEntityColumnInfo2.f = recurringChargeSettingsRealmEntityColumnInfo.f;
        }
    }
}
