/*
 * Maps the PaymentSettings model onto a Realm table whose schema is named
 * "SupportedPaymentMethodsStatusesRealmEntity" and has two boolean columns. It also provides the
 * proxy subclass that reads and writes those columns on a live row instead of Java fields. The
 * static block builds the expected schema once, and the nested column-info class resolves the two
 * column keys from the runtime schema. Every accessor and insert routine finds its columns through
 * that column info. copyOrUpdate, insert, insertOrUpdate and insertList turn unmanaged objects
 * into rows, and createDetachedCopy goes the other way. copyOrUpdate fills the thread-local object
 * context before constructing a proxy and clears it right after; realm$injectObjectContext reads
 * that context to bind the proxy.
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
import app.model2.PaymentSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclass of the model whose boolean getters and setters go through proxyState.row, so values
 * live in the Realm file rather than in inherited fields.
 */
public final class SupportedPaymentMethodsStatusesRealmProxy extends PaymentSettings implements RealmObjectProxy {

    /**
     * Expected schema for this model, built once at class load and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys used by the getters and setters; assigned from the object context in
     * realm$injectObjectContext.
     */
    public SupportedPaymentMethodsStatusesColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs,
     * and its being set makes later injections return early.
     */
    public ProxyState<PaymentSettings> proxyState;

    /**
     * Holds the keys of the two boolean columns, looked up by property name in the runtime schema.
     */
    public static final class SupportedPaymentMethodsStatusesColumnInfo extends ColumnInfo {
        public long supportedPaymentMethodsAreAvailableIndex;
        public long supportedPaymentMethodsAreConnectedIndex;

        public SupportedPaymentMethodsStatusesColumnInfo(final OsSchemaInfo schemaInfo) {
            super(2, true);
            // Keys are resolved against the schema name
            // "SupportedPaymentMethodsStatusesRealmEntity", not the Java class name, so it must
            // match the name used in createExpectedObjectSchemaInfo.
            final OsObjectSchemaInfo schemaInfo2 = schemaInfo.getObjectSchemaInfo("SupportedPaymentMethodsStatusesRealmEntity");
            // The Java field name and the internal column name are identical here; the returned
            // value is the column key stored for later row access.
            supportedPaymentMethodsAreAvailableIndex = addColumnDetails("supportedPaymentMethodsAreAvailable", "supportedPaymentMethodsAreAvailable", schemaInfo2);
            supportedPaymentMethodsAreConnectedIndex = addColumnDetails("supportedPaymentMethodsAreConnected", "supportedPaymentMethodsAreConnected", schemaInfo2);
        }

        /**
         * Copies both column keys from the first argument into the second; both must be this
         * subclass or the casts throw ClassCastException.
         */
        @Override
        public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
            final SupportedPaymentMethodsStatusesColumnInfo supportedPaymentMethodsStatusesColumnInfo = (SupportedPaymentMethodsStatusesColumnInfo)columnInfo;
            final SupportedPaymentMethodsStatusesColumnInfo supportedPaymentMethodsStatusesColumnInfo2 = (SupportedPaymentMethodsStatusesColumnInfo)columnInfo2;
            supportedPaymentMethodsStatusesColumnInfo2.supportedPaymentMethodsAreAvailableIndex = supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreAvailableIndex;
            supportedPaymentMethodsStatusesColumnInfo2.supportedPaymentMethodsAreConnectedIndex = supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreConnectedIndex;
        }
    }

    static {
        // Runs once when the class loads, so schemaInfo is ready before any Realm reads it.
        schemaInfo = createExpectedObjectSchemaInfo();
    }

    public SupportedPaymentMethodsStatusesRealmProxy() {
        // Ends the construction phase; before this, the setters write to the row only when
        // acceptDefaultValue is set.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed PaymentSettings for the given object, creating a row when needed; map
     * holds copies already made in this operation so one source object yields one row.
     */
    public static PaymentSettings copyOrUpdate(final Realm realm, final SupportedPaymentMethodsStatusesColumnInfo supportedPaymentMethodsStatusesColumnInfo, final PaymentSettings paymentSettings, final HashMap<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (paymentSettings instanceof RealmObjectProxy && !RealmObject.isFrozen(paymentSettings)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paymentSettings;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm realm2 = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from a Realm on another thread is rejected instead of copied.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm file with the same canonical path, so the object is
                // returned as is and no row is written.
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return paymentSettings;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation reuses its proxy, so shared
        // references do not produce duplicate rows.
        final RealmObjectProxy realmObjectProxy2 = map.get(paymentSettings);
        if (realmObjectProxy2 != null) {
            return (PaymentSettings)realmObjectProxy2;
        }
        final RealmObjectProxy realmObjectProxy3 = map.get(paymentSettings);
        if (realmObjectProxy3 != null) {
            return (PaymentSettings)realmObjectProxy3;
        }
        // The ImportFlag set goes to the builder; both booleans are staged first and written
        // together by createNewObject.
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(PaymentSettings.class), set);
        osObjectBuilder.addBoolean(supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreAvailableIndex, paymentSettings.isSupportedPaymentMethodsAreAvailable());
        osObjectBuilder.addBoolean(supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreConnectedIndex, paymentSettings.isSupportedPaymentMethodsAreConnected());
        final UncheckedRow row = osObjectBuilder.createNewObject();
        final BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        // The context must hold the realm, the new row and its column info while the proxy is
        // constructed, and is cleared right after so the next proxy built on this thread does not
        // pick up this row.
        realmObjectContext2.set(realm, row, realm.schema.getColumnInfo(PaymentSettings.class), false, Collections.emptyList());
        final SupportedPaymentMethodsStatusesRealmProxy supportedPaymentMethodsStatusesRealmProxy = new SupportedPaymentMethodsStatusesRealmProxy();
        realmObjectContext2.clear();
        // Recorded under the source object so later references to it in the same copy resolve to
        // this proxy.
        map.put(paymentSettings, supportedPaymentMethodsStatusesRealmProxy);
        return (PaymentSettings)supportedPaymentMethodsStatusesRealmProxy;
    }

    /**
     * Builds an unmanaged PaymentSettings holding the current values of a managed one; map is
     * keyed by source and keeps each copy with the shallowest depth it was reached at.
     */
    public static PaymentSettings createDetachedCopy(final PaymentSettings object, final int currentDepth, final HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>)map.get(object);
        PaymentSettings object2;
        if (cacheData == null) {
            // First visit: the fresh copy is cached at this depth before its fields are filled.
            object2 = new PaymentSettings();
            map.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, object2));
        }
        else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cacheData.minDepth) {
                return (PaymentSettings)cacheData.object;
            }
            // A copy made deeper than now is reused but its depth is lowered; for example, cached
            // at depth 3 and met again at 1, minDepth becomes 1 and the fields below are set
            // again.
            object2 = (PaymentSettings)cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        final PaymentSettings paymentSettings = object2;
        final Realm realm = (Realm)((RealmObjectProxy)object).realmGet$proxyState().realm;
        // Values are read through the source's getters, so the source must still be valid when
        // this runs.
        paymentSettings.setSupportedPaymentMethodsAreAvailable(object.isSupportedPaymentMethodsAreAvailable());
        paymentSettings.setSupportedPaymentMethodsAreConnected(object.isSupportedPaymentMethodsAreConnected());
        return object2;
    }

    /**
     * Builds the schema this class expects: two boolean properties and no computed ones, under the
     * same name the column info looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Native handles of the persisted and computed properties
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        final RealmFieldType type = RealmFieldType.BOOLEAN;
        // Marked required, which fits a primitive boolean that cannot hold null, and neither
        // primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("supportedPaymentMethodsAreAvailable", "", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("supportedPaymentMethodsAreConnected", "", Property.convertFromRealmFieldType(type, true), false, false);
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SupportedPaymentMethodsStatusesRealmEntity", false);
        OsObjectSchemaInfo.a(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Writes an unmanaged object as a new row and returns its object key; an object already
     * managed by the same Realm file only returns its existing key, and a frozen one is always
     * written as a new row.
     */
    public static long insert(final Realm realm, final PaymentSettings paymentSettings, final HashMap<RealmModel, Long> map) {
        if (paymentSettings instanceof RealmObjectProxy && !RealmObject.isFrozen(paymentSettings)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paymentSettings;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(PaymentSettings.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final SupportedPaymentMethodsStatusesColumnInfo supportedPaymentMethodsStatusesColumnInfo = (SupportedPaymentMethodsStatusesColumnInfo)realm.schema.getColumnInfo(PaymentSettings.class);
        final long nativeAddEmptyRow = OsObject.createRow(table);
        // The key goes into map before the column writes, so callers can resolve this source
        // object to its row.
        map.put(paymentSettings, nativeAddEmptyRow);
        // The final false writes the value as an ordinary value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreAvailableIndex, nativeAddEmptyRow, paymentSettings.isSupportedPaymentMethodsAreAvailable(), false);
        Table.nativeSetBoolean(tableNativePtr, supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreConnectedIndex, nativeAddEmptyRow, paymentSettings.isSupportedPaymentMethodsAreConnected(), false);
        return nativeAddEmptyRow;
    }

    /**
     * The schema declares no primary key, and like insert this adds a new row for every object not
     * already managed by the same Realm file and returns its key.
     */
    public static long insertOrUpdate(final Realm realm, final PaymentSettings paymentSettings, final HashMap<RealmModel, Long> map) {
        if (paymentSettings instanceof RealmObjectProxy && !RealmObject.isFrozen(paymentSettings)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paymentSettings;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(PaymentSettings.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final SupportedPaymentMethodsStatusesColumnInfo supportedPaymentMethodsStatusesColumnInfo = (SupportedPaymentMethodsStatusesColumnInfo)realm.schema.getColumnInfo(PaymentSettings.class);
        final long nativeAddEmptyRow = OsObject.createRow(table);
        map.put(paymentSettings, nativeAddEmptyRow);
        Table.nativeSetBoolean(tableNativePtr, supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreAvailableIndex, nativeAddEmptyRow, paymentSettings.isSupportedPaymentMethodsAreAvailable(), false);
        Table.nativeSetBoolean(tableNativePtr, supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreConnectedIndex, nativeAddEmptyRow, paymentSettings.isSupportedPaymentMethodsAreConnected(), false);
        return nativeAddEmptyRow;
    }

    /**
     * Bulk form of insert that looks up the table, its native pointer and the column info once for
     * all items; each item must be a PaymentSettings or the cast throws.
     */
    public static void insertList(final Realm realm, final Iterator<? extends RealmModel> iterator, final HashMap<RealmModel, Long> map) {
        final Table table = realm.getTable(PaymentSettings.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final SupportedPaymentMethodsStatusesColumnInfo supportedPaymentMethodsStatusesColumnInfo = (SupportedPaymentMethodsStatusesColumnInfo)realm.schema.getColumnInfo(PaymentSettings.class);
        while (iterator.hasNext()) {
            final PaymentSettings paymentSettings = (PaymentSettings)iterator.next();
            // Items already in map are skipped, so a repeated object, or one inserted earlier with
            // the same map, gets only one row.
            if (map.containsKey(paymentSettings)) {
                continue;
            }
            if (paymentSettings instanceof RealmObjectProxy && !RealmObject.isFrozen(paymentSettings)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paymentSettings;
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Items managed by the same Realm file just record their existing key; nothing
                    // is written.
                    map.put(paymentSettings, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            final long nativeAddEmptyRow = OsObject.createRow(table);
            map.put(paymentSettings, nativeAddEmptyRow);
            Table.nativeSetBoolean(tableNativePtr, supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreAvailableIndex, nativeAddEmptyRow, paymentSettings.isSupportedPaymentMethodsAreAvailable(), false);
            Table.nativeSetBoolean(tableNativePtr, supportedPaymentMethodsStatusesColumnInfo.supportedPaymentMethodsAreConnectedIndex, nativeAddEmptyRow, paymentSettings.isSupportedPaymentMethodsAreConnected(), false);
        }
    }

    /**
     * Binds this proxy to the realm, row and column info in the thread-local context; only the
     * first call has any effect, since proxyState is set afterwards.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (SupportedPaymentMethodsStatusesColumnInfo)realmObjectContext.columnInfo;
        (proxyState = new ProxyState<PaymentSettings>(this)).realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludedFields;
    }

    /**
     * Proxies are equal only when they refer to the same row: same file path, same frozen state,
     * same Realm version, same table name and same object key.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SupportedPaymentMethodsStatusesRealmProxy.class != o.getClass()) {
            return false;
        }
        final SupportedPaymentMethodsStatusesRealmProxy supportedPaymentMethodsStatusesRealmProxy = (SupportedPaymentMethodsStatusesRealmProxy)o;
        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = supportedPaymentMethodsStatusesRealmProxy.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        }
        else if (!path.equals(otherPath)) {
            return false;
        }
        // The same row seen through a live and a frozen Realm compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two snapshots at different versions are unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = proxyState.row.getTable().getName();
        final String otherTableName = supportedPaymentMethodsStatusesRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        }
        else if (!tableName.equals(otherTableName)) {
            return false;
        }
        return proxyState.row.getObjectKey() == supportedPaymentMethodsStatusesRealmProxy.proxyState.row.getObjectKey();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines path, table name and object key as equals does, leaving out frozen state and
     * version, so equal proxies still hash alike.
     */
    @Override
    public final int hashCode() {
        final ProxyState<PaymentSettings> proxyState = this.proxyState;
        final String path = proxyState.realm.configuration.canonicalPath;
        final String tableName = proxyState.row.getTable().getName();
        final long objectKey = proxyState.row.getObjectKey();
        // The seed 527 is 17 times 31, and the object key is folded to an int by XOR of its
        // halves; a key of 2^32 + 5 gives 1 XOR 5, which is 4.
        return (((527 + ((path != null) ? path.hashCode() : 0)) * 31 + ((tableName != null) ? tableName.hashCode() : 0)) * 31 + (int)(objectKey ^ objectKey >>> 32));
    }

    @Override
    public final boolean isSupportedPaymentMethodsAreAvailable() {
        // checkIfValid runs first, so the read fails on a Realm that is not usable instead of
        // touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.supportedPaymentMethodsAreAvailableIndex);
    }

    @Override
    public final boolean isSupportedPaymentMethodsAreConnected() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.supportedPaymentMethodsAreConnectedIndex);
    }

    @Override
    public final void setSupportedPaymentMethodsAreAvailable(final boolean b) {
        // After construction, writes go straight to the row once the Realm passes its validity
        // check.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.supportedPaymentMethodsAreAvailableIndex, b);
            return;
        }
        // While the object is being created only default values are written
        if (proxyState.acceptDefaultValue) {
            final Row row = proxyState.row;
            row.getTable().E(columnInfo.supportedPaymentMethodsAreAvailableIndex, row.getObjectKey(), b);
        }
    }

    @Override
    public final void setSupportedPaymentMethodsAreConnected(final boolean b) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.supportedPaymentMethodsAreConnectedIndex, b);
            return;
        }
        // If acceptDefaultValue is false, a value set during construction is dropped.
        if (proxyState.acceptDefaultValue) {
            final Row row = proxyState.row;
            row.getTable().E(columnInfo.supportedPaymentMethodsAreConnectedIndex, row.getObjectKey(), b);
        }
    }

    @Override
    public final String toString() {
        // isValid is false for a deleted object or a closed Realm; printing a fixed text avoids
        // calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Uses the schema name, not the Java class name, and reads both values through the
        // row-backed getters.
        return "SupportedPaymentMethodsStatusesRealmEntity = proxy[{supportedPaymentMethodsAreAvailable:" + this.isSupportedPaymentMethodsAreAvailable() + "}," + "{supportedPaymentMethodsAreConnected:" + this.isSupportedPaymentMethodsAreConnected() + "}]";
    }
}
