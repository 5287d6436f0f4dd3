/*
 * Maps TaxRule objects onto rows of the Realm table named OrderDiscountInfoRealmEntity, which has
 * two required doubles (value, orderTotal) and three optional strings (type, base, description). A
 * static block builds that schema once when the class loads. OrderDiscountInfoColumnInfo resolves
 * each property to a column key for an opened Realm, and every getter and setter reaches the
 * proxy's row through those keys. The static copyOrUpdate, insert, insertOrUpdate and insertList
 * write an object's five values into a new row, and createDetachedCopy copies them back into a
 * plain TaxRule. A proxy takes its realm, row and column info from the thread's
 * BaseRealm.objectContext in realm$injectObjectContext, so that context must be filled before a
 * proxy is built.
 */
package io.realm;

import app.ralrelio.TaxRule;
import io.realm.internal.ColumnInfo;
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

public final class OrderDiscountInfoRealmProxy extends TaxRule implements RealmObjectProxy {
    /**
     * Holds the column key of each of the five persisted properties, looked up by name in an
     * opened Realm's schema. Accessors index the row by these keys instead of by property name.
     */
    public static final class OrderDiscountInfoColumnInfo extends ColumnInfo {
        public long valueIndex;
        public long typeIndex;
        public long baseIndex;
        public long orderTotalIndex;
        public long descriptionIndex;

        public OrderDiscountInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The five here matches the number of addColumnDetails calls below.
            super(5, true);
            // Each addColumnDetails call maps the Java-side name to the stored property name,
            // which is the same string here, and returns that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderDiscountInfoRealmEntity");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.baseIndex = addColumnDetails("base", "base", objectSchemaInfo);
            this.orderTotalIndex = addColumnDetails("orderTotal", "orderTotal", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass. After all five keys are copied, target addresses the same columns as
            // source.
            OrderDiscountInfoColumnInfo source = (OrderDiscountInfoColumnInfo) rawSource;
            OrderDiscountInfoColumnInfo target = (OrderDiscountInfoColumnInfo) rawTarget;
            target.valueIndex = source.valueIndex;
            target.typeIndex = source.typeIndex;
            target.baseIndex = source.baseIndex;
            target.orderTotalIndex = source.orderTotalIndex;
            target.descriptionIndex = source.descriptionIndex;
        }
    }

    /**
     * Built once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter dereferences it.
     */
    public OrderDiscountInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It links this proxy to its Realm and row and
     * tracks whether construction has finished.
     */
    public ProxyState<TaxRule> proxyState;
    static {
        // Declares the five properties, and the count passed here matches them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderDiscountInfoRealmEntity", 5);
        // The flags after the type are primary key, indexed and required. The two doubles are
        // required, while the three strings are left optional so they can hold null.
        builder.addPersistedProperty("value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("base", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderTotal", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    public OrderDiscountInfoRealmProxy() {
        // proxyState must already be non-null here, and in this class only
        // realm$injectObjectContext assigns it. Marking construction finished switches the setters
        // from the default-value path to validity-checked writes through the row.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed equivalent of taxRule in realm. That is the object itself if it is an
     * unfrozen proxy of the same Realm file, an earlier copy recorded in hashMap, or otherwise a
     * new row holding its five values. An unfrozen proxy owned by another thread throws
     * IllegalArgumentException, while a frozen object or a proxy of another file is copied.
     */
    public static TaxRule copyOrUpdate(Realm realm, OrderDiscountInfoColumnInfo orderDiscountInfoColumnInfo, TaxRule taxRule, HashMap<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {
        if (taxRule instanceof RealmObjectProxy && !RealmObject.isFrozen(taxRule)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) taxRule;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return taxRule;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // hashMap pairs each source with its copy, so the same source met twice within one call
        // tree yields one row, not two.
        RealmObjectProxy cachedProxy = hashMap.get(taxRule);
        if (cachedProxy != null) {
            return (TaxRule) cachedProxy;
        }
        RealmObjectProxy cachedCopy = hashMap.get(taxRule);
        if (cachedCopy != null) {
            return (TaxRule) cachedCopy;
        }
        // The ImportFlag set is handed to the builder along with the target table.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(TaxRule.class), set);
        osObjectBuilder.addDouble(orderDiscountInfoColumnInfo.valueIndex, taxRule.getValue());
        osObjectBuilder.addString(orderDiscountInfoColumnInfo.typeIndex, taxRule.getType());
        osObjectBuilder.addString(orderDiscountInfoColumnInfo.baseIndex, taxRule.getBase());
        osObjectBuilder.addDouble(orderDiscountInfoColumnInfo.orderTotalIndex, taxRule.getOrderTotal());
        osObjectBuilder.addString(orderDiscountInfoColumnInfo.descriptionIndex, taxRule.realmGet$description());
        // All five values are written by a single createNewObject call, which returns the row they
        // went into.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        // Publishing realm, row and column info in the thread's context lets the proxy built next
        // read them in realm$injectObjectContext. Clearing the context straight afterwards keeps a
        // later proxy from picking up this row.
        newObjectContext.set(realm, row, realm.schema.getColumnInfo(TaxRule.class), false, Collections.emptyList());
        OrderDiscountInfoRealmProxy orderDiscountInfoRealmProxy = new OrderDiscountInfoRealmProxy();
        newObjectContext.clear();
        // Recorded so that later lookups of the same source return this proxy instead of creating
        // another row.
        hashMap.put(taxRule, orderDiscountInfoRealmProxy);
        return orderDiscountInfoRealmProxy;
    }

    /**
     * Builds an unmanaged TaxRule holding the current five values of a managed object, and returns
     * null for null input. hashMap caches one copy per source together with the shallowest depth
     * seen. With a cached minDepth of 1, a call at depth 2 returns the cached object unchanged,
     * while a call at depth 0 lowers minDepth to 0 and refills that same object.
     */
    public static TaxRule createDetachedCopy(TaxRule taxRule, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> hashMap) {
        TaxRule unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || taxRule == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = hashMap.get(taxRule);
        if (cacheData == null) {
            // A new entry is cached under this call's depth before the fields are filled.
            unmanagedObject = new TaxRule();
            hashMap.put(taxRule, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            int minDepth = cacheData.minDepth;
            RealmModel realmModel = cacheData.object;
            if (currentDepth >= minDepth) {
                return (TaxRule) realmModel;
            }
            TaxRule cachedObject = (TaxRule) realmModel;
            cacheData.minDepth = currentDepth;
            unmanagedObject = cachedObject;
        }
        // taxRule must be a RealmObjectProxy, because it is cast to one here.
        Realm realm = (Realm) ((RealmObjectProxy) taxRule).realmGet$proxyState().realm;
        // Each value is read through the managed getters, which check that the source Realm is
        // still valid, and stored through the plain object's setters.
        unmanagedObject.storeValue(taxRule.getValue());
        unmanagedObject.storeType(taxRule.getType());
        unmanagedObject.storeBase(taxRule.getBase());
        unmanagedObject.storeOrderTotal(taxRule.getOrderTotal());
        unmanagedObject.realmSet$description(taxRule.realmGet$description());
        return unmanagedObject;
    }

    /**
     * Writes taxRule into a new row and returns that row's key. If taxRule is an unfrozen proxy of
     * the same Realm file, it returns the existing key instead. Null strings are skipped, so those
     * columns keep the new row's initial content, unlike insertOrUpdate and insertList, which
     * write explicit nulls.
     */
    public static long insert(Realm realm, TaxRule taxRule, HashMap<RealmModel, Long> map) {
        if ((taxRule instanceof RealmObjectProxy) && !RealmObject.isFrozen(taxRule)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) taxRule;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TaxRule.class);
        // The raw table pointer lets the static native setters write by column key and row key
        // without a Row object.
        long nativePtr = table.nativeTableRefPtr;
        OrderDiscountInfoColumnInfo orderDiscountInfoColumnInfo = (OrderDiscountInfoColumnInfo) realm.schema.getColumnInfo(TaxRule.class);
        long createRow = OsObject.createRow(table);
        // map lets the caller find the row created for each source object.
        map.put(taxRule, Long.valueOf(createRow));
        // Both doubles are written unconditionally because their columns are required and a
        // primitive double cannot be null.
        Table.nativeSetDouble(nativePtr, orderDiscountInfoColumnInfo.valueIndex, createRow, taxRule.getValue(), false);
        String type = taxRule.getType();
        if (type != null) {
            Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.typeIndex, createRow, type, false);
        }
        String base = taxRule.getBase();
        if (base != null) {
            Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.baseIndex, createRow, base, false);
        }
        Table.nativeSetDouble(nativePtr, orderDiscountInfoColumnInfo.orderTotalIndex, createRow, taxRule.getOrderTotal(), false);
        String description = taxRule.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.descriptionIndex, createRow, description, false);
        }
        return createRow;
    }

    /**
     * Takes the same early return and creates a row the same way as insert, but writes a null
     * string as an explicit null instead of skipping it. Whenever taxRule is not already managed
     * by this Realm file, a new row is created.
     */
    public static long insertOrUpdate(Realm realm, TaxRule taxRule, HashMap<RealmModel, Long> map) {
        if ((taxRule instanceof RealmObjectProxy) && !RealmObject.isFrozen(taxRule)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) taxRule;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TaxRule.class);
        long nativePtr = table.nativeTableRefPtr;
        OrderDiscountInfoColumnInfo orderDiscountInfoColumnInfo = (OrderDiscountInfoColumnInfo) realm.schema.getColumnInfo(TaxRule.class);
        long createRow = OsObject.createRow(table);
        map.put(taxRule, Long.valueOf(createRow));
        Table.nativeSetDouble(nativePtr, orderDiscountInfoColumnInfo.valueIndex, createRow, taxRule.getValue(), false);
        String type = taxRule.getType();
        if (type != null) {
            Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.typeIndex, createRow, type, false);
        } else {
            Table.nativeSetNull(nativePtr, orderDiscountInfoColumnInfo.typeIndex, createRow, false);
        }
        String base = taxRule.getBase();
        if (base != null) {
            Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.baseIndex, createRow, base, false);
        } else {
            Table.nativeSetNull(nativePtr, orderDiscountInfoColumnInfo.baseIndex, createRow, false);
        }
        Table.nativeSetDouble(nativePtr, orderDiscountInfoColumnInfo.orderTotalIndex, createRow, taxRule.getOrderTotal(), false);
        String description = taxRule.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.descriptionIndex, createRow, description, false);
        } else {
            Table.nativeSetNull(nativePtr, orderDiscountInfoColumnInfo.descriptionIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Inserts each object from the iterator, looking up the table, its pointer and the column info
     * once before the loop. An object already in map is skipped, so a duplicate in the iterator
     * gets no second row. An unfrozen proxy of the same Realm file is mapped to its existing key
     * instead of being copied.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> map) {
        Table table = realm.getTable(TaxRule.class);
        long nativePtr = table.nativeTableRefPtr;
        OrderDiscountInfoColumnInfo orderDiscountInfoColumnInfo = (OrderDiscountInfoColumnInfo) realm.schema.getColumnInfo(TaxRule.class);
        while (it.hasNext()) {
            TaxRule taxRule = (TaxRule) it.next();
            if (!map.containsKey(taxRule)) {
                if ((taxRule instanceof RealmObjectProxy) && !RealmObject.isFrozen(taxRule)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) taxRule;
                    // Already managed by this Realm: reuse its row
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(taxRule, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // Each remaining object gets its own row, with null strings written as explicit
                // nulls, as in insertOrUpdate.
                long createRow = OsObject.createRow(table);
                map.put(taxRule, Long.valueOf(createRow));
                Table.nativeSetDouble(nativePtr, orderDiscountInfoColumnInfo.valueIndex, createRow, taxRule.getValue(), false);
                String type = taxRule.getType();
                if (type != null) {
                    Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.typeIndex, createRow, type, false);
                } else {
                    Table.nativeSetNull(nativePtr, orderDiscountInfoColumnInfo.typeIndex, createRow, false);
                }
                String base = taxRule.getBase();
                if (base != null) {
                    Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.baseIndex, createRow, base, false);
                } else {
                    Table.nativeSetNull(nativePtr, orderDiscountInfoColumnInfo.baseIndex, createRow, false);
                }
                Table.nativeSetDouble(nativePtr, orderDiscountInfoColumnInfo.orderTotalIndex, createRow, taxRule.getOrderTotal(), false);
                String description = taxRule.realmGet$description();
                if (description != null) {
                    Table.nativeSetString(nativePtr, orderDiscountInfoColumnInfo.descriptionIndex, createRow, description, false);
                } else {
                    Table.nativeSetNull(nativePtr, orderDiscountInfoColumnInfo.descriptionIndex, createRow, false);
                }
            }
        }
    }

    @Override // app.ralrelio.TaxRule
    public final double getOrderTotal() {
        // Each getter checks that the Realm is still valid before reading its column by key.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(this.columnInfo.orderTotalIndex);
    }

    @Override // app.ralrelio.TaxRule
    public final void storeOrderTotal(double d) {
        ProxyState<TaxRule> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(this.columnInfo.orderTotalIndex, d);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setDouble(this.columnInfo.orderTotalIndex, row.getObjectKey(), d);
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (OrderDiscountInfoColumnInfo) realmObjectContext.columnInfo;
            ProxyState<TaxRule> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.realm = realmObjectContext.realm;
            proxyState.row = realmObjectContext.row;
            proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override // app.ralrelio.TaxRule
    public final double getValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(this.columnInfo.valueIndex);
    }

    @Override // app.ralrelio.TaxRule
    public final String getType() {
        this.proxyState.realm.checkIfValid();
        // Returns null when the optional type column holds null.
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    @Override // app.ralrelio.TaxRule
    public final void storeType(String str) {
        ProxyState<TaxRule> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.typeIndex, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().setString(str, this.columnInfo.typeIndex, row.getObjectKey());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderDiscountInfoRealmProxy.class != obj.getClass()) {
            return false;
        }
        OrderDiscountInfoRealmProxy orderDiscountInfoRealmProxy = (OrderDiscountInfoRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = orderDiscountInfoRealmProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Two null paths count as a match.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Objects from Realm instances at different versions, or one frozen and one live, count as
        // different even when they refer to the same row.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = orderDiscountInfoRealmProxy.proxyState.row.getTable().getName();
        // The object key decides only after path, state and table name have matched.
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.row.getObjectKey() == orderDiscountInfoRealmProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        ProxyState<TaxRule> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // XORing the key's upper and lower 32 bits folds the long into the int that the cast
        // keeps.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // app.ralrelio.TaxRule
    public final String getBase() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.baseIndex);
    }

    @Override // app.ralrelio.TaxRule
    public final String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        // Returns null when the optional description column holds null.
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override // app.ralrelio.TaxRule
    public final void realmSet$description(String str) {
        ProxyState<TaxRule> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionIndex, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getObjectKey());
            } else {
                row.getTable().setString(str, this.columnInfo.descriptionIndex, row.getObjectKey());
            }
        }
    }

    @Override
    public final String toString() {
        // Returns Invalid object instead of reading columns when the object is deleted or its
        // Realm is closed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, OrderDiscountInfoRealmEntity =
        // proxy[{value:1.5},{type:null},{base:x},{orderTotal:10.0},{description:null}], with null
        // strings written out as null.
        StringBuilder sb = new StringBuilder("OrderDiscountInfoRealmEntity = proxy[");
        sb.append("{value:");
        sb.append(getValue());
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        sb.append(getType() != null ? getType() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{base:");
        sb.append(getBase() != null ? getBase() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{orderTotal:");
        sb.append(getOrderTotal());
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(realmGet$description() != null ? realmGet$description() : "null");
        sb.append("}]");
        return sb.toString();
    }

    @Override // app.ralrelio.TaxRule
    public final void storeValue(double d) {
        ProxyState<TaxRule> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(this.columnInfo.valueIndex, d);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setDouble(this.columnInfo.valueIndex, row.getObjectKey(), d);
        }
    }

    @Override // app.ralrelio.TaxRule
    public final void storeBase(String str) {
        ProxyState<TaxRule> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.baseIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.baseIndex, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.baseIndex, row.getObjectKey());
            } else {
                row.getTable().setString(str, this.columnInfo.baseIndex, row.getObjectKey());
            }
        }
    }
}
