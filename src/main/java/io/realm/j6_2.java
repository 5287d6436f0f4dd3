/*
 * Backs AuthSession objects with rows of the "SortOrdersSettingsEntity" table, which has two
 * nullable string columns, sortBy and sortType, whose keys live in the nested a_2. The static
 * block builds the schema. Vc copies an object in through a row builder, Wc makes a detached copy,
 * and Xc, Yc and Zc write rows, each recording the source object in the caller's map. A proxy
 * takes its Realm, row and column keys from the thread-local object context, which Vc fills just
 * before construction and clears right after. getSubtitle and setTitle use the sortBy column;
 * getTitle and setSubtitle use sortType.
 */
package io.realm;

import app.model4.AuthSession;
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
import androidx.appcompat.widget.e1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class j6_2 extends AuthSession implements RealmObjectProxy {
    /**
     * Schema with exactly two persisted string properties and no computed ones, built once by the
     * static initializer below.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this proxy's Realm, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with c.e (sortBy) or c.f
     * (sortType).
     */
    public j6_2.a_2 c;
    /**
     * Realm, row and construction flags for this object; stays null until
     * realm$injectObjectContext runs, and that method returns early once it is set, so the first
     * context it sees stays in use.
     */
    public ProxyState<AuthSession> d;

    static {
        // The array sizes must match what is created below: two persisted properties at indexes 0
        // and 1, and an empty computed list.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // One type value serves both properties, since sortBy and sortType are both string
        // columns.
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("sortBy", "", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("sortType", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SortOrdersSettingsEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        e = info;
    }

    /**
     * d has no initializer, so this body needs it already set when it runs; the only assignment in
     * this class is in realm$injectObjectContext, which reads the context that Vc sets just before
     * calling this constructor.
     */
    public j6_2() {
        d.c();
    }

    /**
     * Returns a managed copy of authSession in realm, keyed in hashMap so each source object is
     * copied at most once per map. Example: an unfrozen object already managed on this thread by a
     * Realm with the same canonical path comes back unchanged; one from a Realm on another thread
     * throws IllegalArgumentException; one from a different path on this thread is copied like an
     * unmanaged object. The set is handed unchanged to the OsObjectBuilder.
     */
    public static AuthSession Vc(Realm realm, j6_2.a_2 sortOrdersSettingsEntityColumnInfo, AuthSession authSession, HashMap hashMap, Set set) {
        // Frozen objects skip this check entirely and are always copied, even when they come from
        // this very Realm.
        if ((authSession instanceof RealmObjectProxy) && !RealmObject.isFrozen(authSession)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) authSession;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return authSession;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied with this map returns its earlier proxy instead of
        // creating a second row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(authSession);
        if (realmObjectProxy2 != null) {
            return (AuthSession) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(authSession);
        if (realmObjectProxy3 != null) {
            return (AuthSession) realmObjectProxy3;
        }
        Table table = realm.getTable(AuthSession.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Column e (sortBy) is filled from getSubtitle and column f (sortType) from getTitle; the
        // proxy's getters read the same pairing back, so each value stays under the same accessor
        // after the copy.
        osObjectBuilder.z(sortOrdersSettingsEntityColumnInfo.e, authSession.getSubtitle());
        osObjectBuilder.z(sortOrdersSettingsEntityColumnInfo.f, authSession.getTitle());
        // The row must exist before the context is set, because the proxy constructor takes its
        // row from that thread-local context.
        UncheckedRow row = osObjectBuilder.D();
        BaseRealm.RealmObjectContext realmThreadContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is false and the exclude list is empty, so any setter that runs while
        // the new proxy is still under construction returns without writing.
        realmThreadContext2.set(realm, row, realm.schema.getColumnInfo(AuthSession.class), false, Collections.emptyList());
        j6_2 sortOrdersSettingsEntityProxy = new j6_2();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row and Realm.
        realmThreadContext2.clear();
        hashMap.put(authSession, sortOrdersSettingsEntityProxy);
        return sortOrdersSettingsEntityProxy;
    }

    /**
     * Builds an unmanaged AuthSession holding the current values of a managed one; i is this
     * object's depth in the copy, and hashMap caches copies by source. Example: a first call at
     * depth 2 creates the copy and stores minDepth 2; a later call at depth 3 returns that copy as
     * is; a call at depth 1 reuses the same copy, lowers minDepth to 1 and refills its fields. A
     * null source returns null.
     */
    public static AuthSession Wc(AuthSession authSession, int i, HashMap hashMap) {
        AuthSession authSession2;
        if (i > Integer.MAX_VALUE || authSession == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(authSession);
        if (cacheData == null) {
            authSession2 = new AuthSession();
            hashMap.put(authSession, new RealmObjectProxy.CacheData<>(i, authSession2));
        } else if (i >= cacheData.minDepth) {
            return (AuthSession) cacheData.object;
        } else {
            authSession2 = (AuthSession) cacheData.object;
            cacheData.minDepth = i;
        }
        // The source must be a managed proxy, since this cast throws ClassCastException for any
        // other object.
        Realm baseRealm = (Realm) ((RealmObjectProxy) authSession).realmGet$proxyState().realm;
        // Values cross over here: the copy's setTitle receives the source's getSubtitle, and its
        // setSubtitle receives getTitle.
        authSession2.setTitle(authSession.getSubtitle());
        authSession2.setSubtitle(authSession.getTitle());
        return authSession2;
    }

    /**
     * Inserts authSession as a new row, records source to key in hashMap and returns the key. An
     * unfrozen object already managed by a Realm with the same canonical path returns its existing
     * key instead, with no new row and no map entry. Null strings are skipped, so those columns
     * keep whatever the new row starts with, unlike Yc, which writes null explicitly.
     */
    public static long Xc(Realm realm, AuthSession authSession, HashMap hashMap) {
        if ((authSession instanceof RealmObjectProxy) && !RealmObject.isFrozen(authSession)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) authSession;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(AuthSession.class);
        // Read once and passed as the first argument to each native setter below.
        long j = table.b;
        j6_2.a_2 sortOrdersSettingsEntityColumnInfo = (j6_2.a_2) realm.schema.getColumnInfo(AuthSession.class);
        long createRow = OsObject.createRow(table);
        // The key is recorded before the columns are written, so the map already points at the row
        // while it is being filled.
        hashMap.put(authSession, Long.valueOf(createRow));
        String subtitle = authSession.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(j, sortOrdersSettingsEntityColumnInfo.e, createRow, subtitle, false);
        }
        String title = authSession.getTitle();
        if (title != null) {
            Table.nativeSetString(j, sortOrdersSettingsEntityColumnInfo.f, createRow, title, false);
        }
        return createRow;
    }

    /**
     * Same as Xc except that each null string is written as an explicit null, so every column of
     * the new row is set by this call.
     */
    public static long Yc(Realm realm, AuthSession authSession, HashMap hashMap) {
        if ((authSession instanceof RealmObjectProxy) && !RealmObject.isFrozen(authSession)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) authSession;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(AuthSession.class);
        long j = table.b;
        j6_2.a_2 sortOrdersSettingsEntityColumnInfo = (j6_2.a_2) realm.schema.getColumnInfo(AuthSession.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(authSession, Long.valueOf(createRow));
        String subtitle = authSession.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(j, sortOrdersSettingsEntityColumnInfo.e, createRow, subtitle, false);
        } else {
            Table.nativeSetNull(j, sortOrdersSettingsEntityColumnInfo.e, createRow, false);
        }
        String title = authSession.getTitle();
        if (title != null) {
            Table.nativeSetString(j, sortOrdersSettingsEntityColumnInfo.f, createRow, title, false);
        } else {
            Table.nativeSetNull(j, sortOrdersSettingsEntityColumnInfo.f, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of Yc over an iterator of AuthSession objects, looking up the table, its b value
     * and the column keys once for the whole loop. Objects already in hashMap are skipped, so an
     * object appearing twice in the iterator gets one row. Unfrozen objects managed by a Realm
     * with the same path are mapped to their existing key and no row is made. An empty iterator
     * writes nothing.
     */
    public static void Zc(Realm realm, Iterator it2, HashMap hashMap) {
        Table table = realm.getTable(AuthSession.class);
        long j2 = table.b;
        j6_2.a_2 sortOrdersSettingsEntityColumnInfo = (j6_2.a_2) realm.schema.getColumnInfo(AuthSession.class);
        while (it2.hasNext()) {
            AuthSession authSession = (AuthSession) it2.next();
            if (hashMap.containsKey(authSession)) {
                continue;
            }
            if ((authSession instanceof RealmObjectProxy) && !RealmObject.isFrozen(authSession)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) authSession;
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    hashMap.put(authSession, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            hashMap.put(authSession, Long.valueOf(createRow));
            String subtitle = authSession.getSubtitle();
            if (subtitle != null) {
                Table.nativeSetString(j2, sortOrdersSettingsEntityColumnInfo.e, createRow, subtitle, false);
            } else {
                Table.nativeSetNull(j2, sortOrdersSettingsEntityColumnInfo.e, createRow, false);
            }
            String title = authSession.getTitle();
            if (title != null) {
                Table.nativeSetString(j2, sortOrdersSettingsEntityColumnInfo.f, createRow, title, false);
            } else {
                Table.nativeSetNull(j2, sortOrdersSettingsEntityColumnInfo.f, createRow, false);
            }
        }
    }

    /**
     * Writes column e (sortBy). On a finished object it first checks that the Realm is valid, then
     * sets the row's string or null. While the object is under construction the value is written
     * only if acceptDefaultValue is set, through the row's table by object key, with J for null
     * and K otherwise; without that flag the call does nothing.
     */
    @Override
    public final void setTitle(String str) {
        ProxyState<AuthSession> proxyState = this.d;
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

    /**
     * Reads column f (sortType) after checking that the Realm is still valid; this is the column
     * setSubtitle writes.
     */
    @Override
    public final String getTitle() {
        this.d.realm.checkIfValid();
        return this.d.row.getString(this.c.f);
    }

    /**
     * Mirror of setTitle for column f (sortType), with the same construction and
     * acceptDefaultValue handling.
     */
    @Override
    public final void setSubtitle(String str) {
        ProxyState<AuthSession> proxyState = this.d;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.d.row.setNull(this.c.f);
                return;
            } else {
                this.d.row.setString(this.c.f, str);
                return;
            }
        }
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row row = proxyState.row;
        if (str == null) {
            row.getTable().J(this.c.f, row.getObjectKey());
        } else {
            row.getTable().K(str, this.c.f, row.getObjectKey());
        }
    }

    /**
     * Populates c and d from the thread-local object context, and returns early when d is already
     * set, so within this class a proxy is bound to the first row it receives.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.d != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info must be this class's a_2, since the cast fails for any other
        // ColumnInfo subtype.
        this.c = (j6_2.a_2) realmThreadContext.columnInfo;
        ProxyState<AuthSession> proxyState = new ProxyState<>(this);
        this.d = proxyState;
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    /**
     * Two proxies are equal only when they are the same class, their Realms share a canonical path
     * (two null paths also match), frozen state and version ID, their tables return the same s()
     * value, and they point at the same object key. Path, s() value and key are exactly what
     * hashCode combines, so equal proxies hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && j6_2.class == obj.getClass()) {
                j6_2 sortOrdersSettingsEntityProxy = (j6_2) obj;
                BaseRealm baseRealm = this.d.realm;
                BaseRealm baseRealm2 = sortOrdersSettingsEntityProxy.d.realm;
                String str = baseRealm.configuration.canonicalPath;
                String str2 = baseRealm2.configuration.canonicalPath;
                if (str != null) {
                    if (!str.equals(str2)) {
                        return false;
                    }
                } else if (str2 != null) {
                    return false;
                }
                if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                    return false;
                }
                // Version IDs must match as well, so the same row seen at two different Realm
                // versions compares unequal.
                if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                    return false;
                }
                String takePrefix = this.d.row.getTable().s();
                String takePrefix2 = sortOrdersSettingsEntityProxy.d.row.getTable().s();
                if (takePrefix != null) {
                    if (!takePrefix.equals(takePrefix2)) {
                        return false;
                    }
                } else if (takePrefix2 != null) {
                    return false;
                }
                return this.d.row.getObjectKey() == sortOrdersSettingsEntityProxy.d.row.getObjectKey();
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
     * Combines the canonical path, the table's s() value and the object key with the usual
     * multiplier 31, each null string counting as 0. Example: a null path, a null s() and key 5
     * give ((527 + 0) * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<AuthSession> proxyState = this.d;
        String str = proxyState.realm.configuration.canonicalPath;
        String takePrefix = proxyState.row.getTable().s();
        long objectKey = this.d.row.getObjectKey();
        int hashCode = (takePrefix != null ? takePrefix.hashCode() : 0) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
        // The key is folded by XOR of its high and low halves before the int cast, so key
        // 4294967296 contributes 1 rather than 0.
        return (hashCode * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Reads column e (sortBy), the column setTitle writes, after checking that the Realm is valid.
     */
    @Override
    public final String getSubtitle() {
        this.d.realm.checkIfValid();
        return this.d.row.getString(this.c.e);
    }

    /**
     * An invalid object prints "Invalid object" without touching its row. Otherwise the sortBy
     * label is followed by getSubtitle and the sortType label by getTitle, each null shown as the
     * text "null"; the last value and the closing "}]" go to e1_2.b together with the builder.
     */
    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("SortOrdersSettingsEntity = proxy[{sortBy:");
        builder.append(getSubtitle() != null ? getSubtitle() : "null");
        builder.append("},{sortType:");
        return e1_2.b(builder, getTitle() != null ? getTitle() : "null", "}]");
    }

    /**
     * Holds the two column keys of "SortOrdersSettingsEntity" for one schema: e for sortBy and f
     * for sortType.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 2 matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("SortOrdersSettingsEntity");
            // Each addColumnDetails call looks the property up in this schema and returns the key
            // stored in e or f.
            this.e = addColumnDetails("sortBy", "sortBy", objectSchemaInfo);
            this.f = addColumnDetails("sortType", "sortType", objectSchemaInfo);
        }

        /**
         * Copies both keys from the first argument into the second; both must be a_2 instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            j6_2.a_2 sortOrdersSettingsEntityColumnInfo = (j6_2.a_2) columnInfo;
            j6_2.a_2 sortOrdersSettingsEntityColumnInfo2 = (j6_2.a_2) columnInfo2;
            sortOrdersSettingsEntityColumnInfo2.e = sortOrdersSettingsEntityColumnInfo.e;
            sortOrdersSettingsEntityColumnInfo2.f = sortOrdersSettingsEntityColumnInfo.f;
        }
    }
}
