/*
 * Maps FbMessengerSettingsRealmEntity onto a two-column Realm table (enabled, pageId) and serves
 * as the managed proxy for its rows. The static block builds the table schema and a_2 resolves the
 * column keys. Vc, Xc, Yc and Zc write unmanaged objects into a Realm, while Wc copies the other
 * way into a plain entity. Vc builds proxies only after setting the thread-local object context,
 * which realm$injectObjectContext reads to fill a and b. Each accessor reads or writes the current
 * row through b using the keys in a, and equals and hashCode identify an object by file path,
 * table and object key.
 */
package io.realm;

import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity;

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

public final class g2_2 extends FbMessengerSettingsRealmEntity implements RealmObjectProxy {

    /**
     * Filled once by the static initializer; holds the two persisted properties and no computed
     * ones.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor dereferences it, so it must be set before any get
     * or set.
     */
    public g2_2.a_2 a;
    /**
     * Per-instance proxy state (realm, row, construction flags); null until
     * realm$injectObjectContext runs, which is how that method detects a repeated call.
     */
    public ProxyState<FbMessengerSettingsRealmEntity> b;

    // Schema of FbMessengerSettingsRealmEntity: "enabled" is required, "pageId" is nullable.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("enabled", "", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("pageId", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // The class name must match the name a_2 passes to getObjectSchemaInfo, since both refer
        // to the same table schema.
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "FbMessengerSettingsRealmEntity", false);
        OsObjectSchemaInfo.a(objectSchemaInfo.b, persistedProperties, computedProperties);
        c = objectSchemaInfo;
    }

    /**
     * Holds the keys of the two columns, e for enabled and f for pageId, resolved by name against
     * the schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FbMessengerSettingsRealmEntity");
            this.e = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.f = addColumnDetails("pageId", "pageId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final g2_2.a_2 srcInfo = (g2_2.a_2) src;
            final g2_2.a_2 dstInfo = (g2_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * b is assigned only in realm$injectObjectContext, so that call must already have happened
     * when this body runs; setConstructionFinished then ends the construction phase that the
     * setters branch on.
     */
    public g2_2() {
        b.setConstructionFinished();
    }

    /**
     * Copies an entity into realm and returns a managed proxy. A live proxy already in the same
     * file on the same thread is returned unchanged; one from another thread throws
     * IllegalArgumentException; a frozen, unmanaged or other-file object is copied. map records
     * source to result so a repeated source yields the same proxy, and set is handed to
     * OsObjectBuilder.
     */
    public static FbMessengerSettingsRealmEntity Vc(Realm realm, g2_2.a_2 columnInfo, FbMessengerSettingsRealmEntity fbMessengerSettingsRealmEntity, HashMap map, Set set) {
        RealmObjectProxy cachedRealmObject;
        if ((fbMessengerSettingsRealmEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(fbMessengerSettingsRealmEntity)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) fbMessengerSettingsRealmEntity;
            if (cachedRealmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().realm;
                // Same thread but a different canonicalPath falls through and is copied as a new
                // row.
                if (otherRealm.threadId == realm.threadId) {
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return fbMessengerSettingsRealmEntity;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reuses the proxy already made for this source during the same copy operation.
        cachedRealmObject = (RealmObjectProxy) map.get(fbMessengerSettingsRealmEntity);
        if (cachedRealmObject != null) {
            return (FbMessengerSettingsRealmEntity) cachedRealmObject;
        }

        FbMessengerSettingsRealmEntity fbMessengerSettingsRealmProxy;
        cachedRealmObject = (RealmObjectProxy) map.get(fbMessengerSettingsRealmEntity);
        if (cachedRealmObject != null) {
            return (FbMessengerSettingsRealmEntity) cachedRealmObject;
        }

        Table table = realm.getTable(FbMessengerSettingsRealmEntity.class);
        // Values are staged column by column and written as one new row by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addBoolean(columnInfo.e, fbMessengerSettingsRealmEntity.realmGet$enabled());
        builder.addString(columnInfo.f, fbMessengerSettingsRealmEntity.realmGet$pageId());

        // Insert the object.
        UncheckedRow uncheckedRow = builder.createNewObject();

        realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context must be set before the proxy constructor runs, since
        // realm$injectObjectContext reads realm, row and column info from it; acceptDefaultValue
        // false turns any setter call made during construction into a no-op, so the copied values
        // stay.
        realmObjectContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(FbMessengerSettingsRealmEntity.class), false, Collections.<String>emptyList());
        fbMessengerSettingsRealmProxy = new g2_2();
        // Cleared right away so a later proxy built on this thread does not pick up this row.
        realmObjectContext.clear();

        map.put(fbMessengerSettingsRealmEntity, fbMessengerSettingsRealmProxy);

        return fbMessengerSettingsRealmProxy;
    }

    /**
     * Makes an unmanaged copy of a managed entity; a null source returns null. cache maps each
     * source to CacheData holding the copy and the smallest depth it was made at: a first call at
     * depth 3 stores minDepth 3, a later call at depth 5 returns that copy untouched, and a call
     * at depth 1 reuses the same copy, lowers minDepth to 1 and copies the fields again.
     */
    public static FbMessengerSettingsRealmEntity Wc(FbMessengerSettingsRealmEntity fbMessengerSettingsRealmEntity, int maxDepth, HashMap cache) {
        if (maxDepth > Integer.MAX_VALUE || fbMessengerSettingsRealmEntity == null) {
            return null;
        }

        RealmObjectProxy.CacheData<FbMessengerSettingsRealmEntity> cachedData = (RealmObjectProxy.CacheData) cache.get(fbMessengerSettingsRealmEntity);
        FbMessengerSettingsRealmEntity fbMessengerSettingsRealmProxy;
        if (cachedData == null) {
            fbMessengerSettingsRealmProxy = new FbMessengerSettingsRealmEntity();
            cache.put(fbMessengerSettingsRealmEntity, new RealmObjectProxy.CacheData(maxDepth, fbMessengerSettingsRealmProxy));
        } else {
            if (maxDepth >= cachedData.minDepth) {
                return cachedData.object;
            }
            fbMessengerSettingsRealmProxy = cachedData.object;
            cachedData.minDepth = maxDepth;
        }
        // The source must be a RealmObjectProxy whose realm is a Realm, or these casts throw
        // ClassCastException.
        final Realm proxyRealm = (Realm) ((RealmObjectProxy) fbMessengerSettingsRealmEntity).realmGet$proxyState().realm;

        fbMessengerSettingsRealmProxy.realmSet$enabled(fbMessengerSettingsRealmEntity.realmGet$enabled());
        fbMessengerSettingsRealmProxy.realmSet$pageId(fbMessengerSettingsRealmEntity.realmGet$pageId());

        return fbMessengerSettingsRealmProxy;
    }

    /**
     * Writes one entity as a new row and returns its object key. An unfrozen proxy already managed
     * by a Realm with the same canonicalPath is not written; its existing key is returned, and
     * unlike Vc there is no thread check. cache maps the source to the new row key before the
     * columns are filled.
     */
    public static long Xc(final Realm proxyRealm, final FbMessengerSettingsRealmEntity fbMessengerSettingsRealmEntity, HashMap cache) {
        if (fbMessengerSettingsRealmEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(fbMessengerSettingsRealmEntity)) {
            final RealmObjectProxy fbMessengerSettingsRealmObjectProxy = (RealmObjectProxy) fbMessengerSettingsRealmEntity;
            if ((fbMessengerSettingsRealmObjectProxy.realmGet$proxyState().realm != null)&& fbMessengerSettingsRealmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(proxyRealm.configuration.canonicalPath)) {
                return fbMessengerSettingsRealmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table proxyTable = proxyRealm.getTable(FbMessengerSettingsRealmEntity.class);
        final long tableNativePtr = proxyTable.b;
        final g2_2.a_2 proxy = (g2_2.a_2) proxyRealm.schema.getColumnInfo(FbMessengerSettingsRealmEntity.class);
        long fbMessengerSettingsRealmProxyRow = OsObject.createRow(proxyTable);
        cache.put(fbMessengerSettingsRealmEntity, fbMessengerSettingsRealmProxyRow);
        Table.nativeSetBoolean(tableNativePtr, proxy.e, fbMessengerSettingsRealmProxyRow, fbMessengerSettingsRealmEntity.realmGet$enabled(), false);
        String pageId = fbMessengerSettingsRealmEntity.realmGet$pageId();
        // With a null pageId the string setter is skipped, so the column keeps whatever value the
        // new row was created with.
        if (pageId != null) {
            Table.nativeSetString(tableNativePtr, proxy.f, fbMessengerSettingsRealmProxyRow, pageId, false);
        }
        return fbMessengerSettingsRealmProxyRow;
    }

    /**
     * Same flow as Xc, except that a null pageId is written explicitly as null rather than
     * skipped.
     */
    public static long Yc(Realm proxyRealm, FbMessengerSettingsRealmEntity fbMessengerSettingsRealmEntity, HashMap cache) {
        if ((fbMessengerSettingsRealmEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(fbMessengerSettingsRealmEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fbMessengerSettingsRealmEntity;
            if ((realmObjectProxy.realmGet$proxyState().realm != null)&& realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(proxyRealm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table proxyTable = proxyRealm.getTable(FbMessengerSettingsRealmEntity.class);
        long nativePtr = proxyTable.b;
        g2_2.a_2 columnInfo = (g2_2.a_2) proxyRealm.schema.getColumnInfo(FbMessengerSettingsRealmEntity.class);
        long fbMessengerSettingsRealmRow = OsObject.createRow(proxyTable);
        cache.put(fbMessengerSettingsRealmEntity, fbMessengerSettingsRealmRow);
        Table.nativeSetBoolean(nativePtr, columnInfo.e, fbMessengerSettingsRealmRow, fbMessengerSettingsRealmEntity.realmGet$enabled(), false);
        String pageId = fbMessengerSettingsRealmEntity.realmGet$pageId();
        if (pageId != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, fbMessengerSettingsRealmRow, pageId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, fbMessengerSettingsRealmRow, false);
        }
        return fbMessengerSettingsRealmRow;
    }

    /**
     * Bulk form of Yc over an iterator, with table and column info looked up once before the loop.
     * An object already in cache is skipped, so a source appearing twice (X then X) gets one row;
     * a managed object from the same file only has its existing key recorded.
     */
    public static void Zc(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(FbMessengerSettingsRealmEntity.class);
        long tableNativePtr = table.b;
        g2_2.a_2 columnInfo = (g2_2.a_2) realm.schema.getColumnInfo(FbMessengerSettingsRealmEntity.class);
        FbMessengerSettingsRealmEntity object = null;
        while (objects.hasNext()) {
            object = (FbMessengerSettingsRealmEntity) objects.next();
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if ((realmObjectProxy.realmGet$proxyState().realm != null) && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long fbMessengerSettingsRealmRow = OsObject.createRow(table);
                cache.put(object, fbMessengerSettingsRealmRow);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, fbMessengerSettingsRealmRow, object.realmGet$enabled(), false);
                String pageId = object.realmGet$pageId();
                if (pageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, fbMessengerSettingsRealmRow, pageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, fbMessengerSettingsRealmRow, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row and column info in the thread-local object context that
     * Vc sets; that context's columnInfo must be an a_2 or the cast fails. The early return keeps
     * the first binding when called again.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (g2_2.a_2) context.columnInfo;
        ProxyState<FbMessengerSettingsRealmEntity> proxyState = new ProxyState<FbMessengerSettingsRealmEntity>(this);
        this.b = proxyState;
        proxyState.realm = context.realm;
        this.b.row = context.row;
        this.b.acceptDefaultValue = context.acceptDefaultValue;
        this.b.excludeFields = context.excludeFields;
    }

    @Override
    public final boolean realmGet$enabled() {
        // The Realm is validated before every read of column e.
        this.b.realm.checkIfValid();
        return this.b.row.getBoolean((long) this.a.e);
    }

    @Override
    public final String realmGet$pageId() {
        this.b.realm.checkIfValid();
        return this.b.row.getString((long) this.a.f);
    }

    /**
     * While the proxy is under construction, a value is written only when acceptDefaultValue is
     * set, and then through the row's table with its object key; otherwise the call is dropped.
     * After construction the Realm is checked and the row is written directly.
     */
    @Override
    public final void realmSet$enabled(boolean value) {
        ProxyState<FbMessengerSettingsRealmEntity> realmObjectProxy = this.b;
        if (realmObjectProxy.underConstruction) {
            if (realmObjectProxy.acceptDefaultValue) {
                Row row = realmObjectProxy.row;
                row.getTable().E(this.a.e, row.getObjectKey(), value);
            }
        } else {
            realmObjectProxy.realm.checkIfValid();
            this.b.row.setBoolean((long) this.a.e, value);
        }
    }

    /**
     * Same two phases as realmSet$enabled; in both, null takes a separate path from a non-null
     * string.
     */
    @Override
    public final void realmSet$pageId(String value) {
        ProxyState<FbMessengerSettingsRealmEntity> realmObjectProxy = this.b;
        if (realmObjectProxy.underConstruction) {
            if (realmObjectProxy.acceptDefaultValue) {
                Row row = realmObjectProxy.row;
                if (value == null) {
                    row.getTable().J(this.a.f, row.getObjectKey());
                } else {
                    row.getTable().K(value, this.a.f, row.getObjectKey());
                }
            }
        } else {
            realmObjectProxy.realm.checkIfValid();
            if (value == null) {
                this.b.row.setNull((long) this.a.f);
            } else {
                this.b.row.setString((long) this.a.f, value);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.b;
    }

    /**
     * An invalid object prints as Invalid object without reading any column; otherwise the output
     * looks like FbMessengerSettingsRealmEntity = proxy[{enabled:true},{pageId:null}], with a null
     * pageId shown as the text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "FbMessengerSettingsRealmEntity = proxy[{enabled:" + realmGet$enabled() + "},{pageId:" + (realmGet$pageId() != null ? realmGet$pageId() : "null") + "}]";
    }

    /**
     * Hashes the canonical path, the row table's s() value and the object key, all of which equals
     * also compares, so equal proxies hash equally. The key is folded into 32 bits by xoring its
     * halves: 0x100000002 becomes 0x100000003, which casts to 3.
     */
    @Override
    public final int hashCode() {
        String realmName = this.b.realm.configuration.canonicalPath;
        String tableName = this.b.row.getTable().s();
        long objKey = this.b.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, canonical path, frozen state, Realm version
     * ID, the table's s() value and object key; the same row seen through two different versions
     * is therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g2_2 otherProxy = (g2_2)o;

        BaseRealm realm = this.b.realm;
        BaseRealm otherRealm = otherProxy.b.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = this.b.row.getTable().s();
        String tableName2 = otherProxy.b.row.getTable().s();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (this.b.row.getObjectKey() != otherProxy.b.row.getObjectKey()) return false;

        return true;
    }
}
