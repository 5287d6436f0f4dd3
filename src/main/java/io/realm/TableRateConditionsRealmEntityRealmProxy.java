/*
 * Maps ShippingConditions objects onto rows of the Realm table "TableRateConditionsRealmEntity",
 * which has six nullable double columns for weight, subtotal and discounted-subtotal bounds. The
 * static schemaInfo block declares these columns, and the nested column-info class resolves their
 * keys from a live schema by the same names, so the two name lists must stay in step. copyOrUpdate
 * and the insert methods write unmanaged objects into a Realm, and createDetachedCopy reads a
 * managed one back out. The caller's HashMap lets a repeated object yield one row or copy. A proxy
 * reaches its row through proxyState and columnInfo, which realm$injectObjectContext fills from
 * the thread-local BaseRealm.objectContext.
 */
package io.realm;

import androidx.appcompat.widget.StringBuilderHelper;
import app.model2.ShippingConditions;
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

/**
 * Subclass of ShippingConditions whose overridden getters and setters go to a database row through
 * proxyState instead of to Java fields.
 */
public final class TableRateConditionsRealmEntityRealmProxy extends ShippingConditions implements RealmObjectProxy {
    /**
     * Column keys for this object's table, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter indexes the row through it.
     */
    public TableRateConditionsRealmEntityColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * while its underConstruction flag is set the setters take the default-value path instead of
     * the normal checked write.
     */
    public ProxyState<ShippingConditions> proxyState;

    /**
     * Holds the six column keys resolved against one schema, so accessors never look a column up
     * by name on each call.
     */
    public static final class TableRateConditionsRealmEntityColumnInfo extends ColumnInfo {
        /**
         * Each index field is a column key returned by addColumnDetails, not a position in the
         * Java class; copy transfers all six.
         */
        public long discountedSubtotalFromIndex;
        public long discountedSubtotalToIndex;
        public long subtotalFromIndex;
        public long subtotalToIndex;
        public long weightFromIndex;
        public long weightToIndex;

        /**
         * The 6 sizes the base class for six columns and the true marks this info as mutable.
         */
        public TableRateConditionsRealmEntityColumnInfo(OsSchemaInfo _osSchemaInfo) {
            super(6, true);
            // This lookup name must equal the name given to OsObjectSchemaInfo.Builder in the
            // static block. Each addColumnDetails call below passes the same string as both the
            // Java name and the internal name.
            OsObjectSchemaInfo objectSchemaInfo = _osSchemaInfo.getObjectSchemaInfo("TableRateConditionsRealmEntity");
            this.weightFromIndex = addColumnDetails("weightFrom", "weightFrom", objectSchemaInfo);
            this.weightToIndex = addColumnDetails("weightTo", "weightTo", objectSchemaInfo);
            this.subtotalFromIndex = addColumnDetails("subtotalFrom", "subtotalFrom", objectSchemaInfo);
            this.subtotalToIndex = addColumnDetails("subtotalTo", "subtotalTo", objectSchemaInfo);
            this.discountedSubtotalFromIndex = addColumnDetails("discountedSubtotalFrom", "discountedSubtotalFrom", objectSchemaInfo);
            this.discountedSubtotalToIndex = addColumnDetails("discountedSubtotalTo", "discountedSubtotalTo", objectSchemaInfo);
        }

        /**
         * Overwrites dst's six keys with src's. Both must be instances of this nested class or the
         * casts throw ClassCastException, and a new column needs a line here as well as in the
         * constructor.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            TableRateConditionsRealmEntityColumnInfo columnInfo = (TableRateConditionsRealmEntityColumnInfo) src;
            TableRateConditionsRealmEntityColumnInfo columnInfo2 = (TableRateConditionsRealmEntityColumnInfo) dst;
            columnInfo2.weightFromIndex = columnInfo.weightFromIndex;
            columnInfo2.weightToIndex = columnInfo.weightToIndex;
            columnInfo2.subtotalFromIndex = columnInfo.subtotalFromIndex;
            columnInfo2.subtotalToIndex = columnInfo.subtotalToIndex;
            columnInfo2.discountedSubtotalFromIndex = columnInfo.discountedSubtotalFromIndex;
            columnInfo2.discountedSubtotalToIndex = columnInfo.discountedSubtotalToIndex;
        }
    }

    /**
     * proxyState must already be set when this runs, otherwise the call throws
     * NullPointerException. copyOrUpdate fills the thread-local context right before new, and
     * realm$injectObjectContext reads that context into proxyState. Marking construction finished
     * switches every setter from the default-value path to checked writes on the row.
     */
    public TableRateConditionsRealmEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns an object managed by realm for the input. That is the input itself if it is a live
     * proxy of the same Realm file, a copy already in hashMap, or a proxy over a fresh row built
     * from the input's six values. The caller owns hashMap and shares it across one copy
     * operation, and set carries import flags to OsObjectBuilder.
     */
    public static ShippingConditions copyOrUpdate(Realm realm, TableRateConditionsRealmEntityColumnInfo tableRateConditionsRealmEntityColumnInfo, ShippingConditions shippingConditions, HashMap hashMap, Set set) {
        ShippingConditions result;
        // Frozen objects skip this shortcut and fall through to being copied like unmanaged ones.
        if ((shippingConditions instanceof RealmObjectProxy) && !RealmObject.isFrozen(shippingConditions)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) shippingConditions;
            if (realmObjectProxy2.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy2.realmGet$proxyState().realm;
                // A managed object from a Realm opened on another thread is rejected with
                // IllegalArgumentException instead of being copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return shippingConditions;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // hashMap maps each source object to the copy made for it earlier in this operation. On a
        // hit that copy is returned, so an object reached twice gives one row, not two.
        RealmObjectProxy obj = (RealmObjectProxy) hashMap.get(shippingConditions);
        if (obj != null) {
            return (ShippingConditions) obj;
        }
        RealmObjectProxy copy = (RealmObjectProxy) hashMap.get(shippingConditions);
        if (copy != null) {
            result = (ShippingConditions) copy;
        } else {
            // Builds the new row in one step from the six values; the boxed Doubles go to the
            // builder as read, so a null field arrives there as null.
            Table table = realm.getTable(ShippingConditions.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addDouble(tableRateConditionsRealmEntityColumnInfo.weightFromIndex, shippingConditions.getWeightFrom2());
            osObjectBuilder.addDouble(tableRateConditionsRealmEntityColumnInfo.weightToIndex, shippingConditions.getWeightTo2());
            osObjectBuilder.addDouble(tableRateConditionsRealmEntityColumnInfo.subtotalFromIndex, shippingConditions.getSubtotalFrom2());
            osObjectBuilder.addDouble(tableRateConditionsRealmEntityColumnInfo.subtotalToIndex, shippingConditions.getSubtotalTo2());
            osObjectBuilder.addDouble(tableRateConditionsRealmEntityColumnInfo.discountedSubtotalFromIndex, shippingConditions.getDiscountedSubtotalFrom2());
            osObjectBuilder.addDouble(tableRateConditionsRealmEntityColumnInfo.discountedSubtotalToIndex, shippingConditions.getDiscountedSubtotalTo2());
            // The row exists in the table from here on; the proxy created below only wraps it.
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
            // Order matters here. The context gets the realm, the new row and this class's column
            // info before new, so the proxy's injected state points at this row.
            // acceptDefaultValue is false, so any setter call during construction is dropped and
            // cannot overwrite the copied values.
            realmObjectContext2.set(realm, row, realm.schema.getColumnInfo(ShippingConditions.class), false, Collections.emptyList());
            TableRateConditionsRealmEntityRealmProxy copy2 = new TableRateConditionsRealmEntityRealmProxy();
            // Cleared straight after construction so a later proxy built on this thread does not
            // inherit this row.
            realmObjectContext2.clear();
            // Recorded before returning so later references to the same source in this operation
            // reuse this copy.
            hashMap.put(shippingConditions, copy2);
            result = copy2;
        }
        return result;
    }

    /**
     * Copies a managed object's six values into a new plain ShippingConditions, and returns null
     * for a null input. hashMap maps each source to a CacheData holding its copy and the smallest
     * depth at which it was seen. Example: a source first reached at depth 3 is stored with
     * minDepth 3. Reached again at depth 1, the same copy is refilled and minDepth drops to 1.
     * Reached at depth 2, 2 >= 1, so the cached copy returns untouched.
     */
    public static ShippingConditions createDetachedCopy(ShippingConditions shippingConditions, int currentDepth, HashMap hashMap) {
        ShippingConditions shippingConditions2;
        if (currentDepth > Integer.MAX_VALUE || shippingConditions == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(shippingConditions);
        if (cacheData == null) {
            shippingConditions2 = new ShippingConditions();
            hashMap.put(shippingConditions, new RealmObjectProxy.CacheData(currentDepth, shippingConditions2));
        } else {
            int minDepth = cacheData.minDepth;
            RealmModel realmModel = cacheData.object;
            if (currentDepth >= minDepth) {
                return (ShippingConditions) realmModel;
            }
            ShippingConditions shippingConditions3 = (ShippingConditions) realmModel;
            cacheData.minDepth = currentDepth;
            shippingConditions2 = shippingConditions3;
        }
        Realm realm = (Realm) ((RealmObjectProxy) shippingConditions).realmGet$proxyState().realm;
        // Both the new-copy path and the refill path set all six fields. The source is read
        // through its getters, which check that its Realm is still valid before touching the row.
        shippingConditions2.setWeightFrom2(shippingConditions.getWeightFrom2());
        shippingConditions2.setWeightTo2(shippingConditions.getWeightTo2());
        shippingConditions2.setSubtotalFrom2(shippingConditions.getSubtotalFrom2());
        shippingConditions2.setSubtotalTo2(shippingConditions.getSubtotalTo2());
        shippingConditions2.setDiscountedSubtotalFrom2(shippingConditions.getDiscountedSubtotalFrom2());
        shippingConditions2.setDiscountedSubtotalTo2(shippingConditions.getDiscountedSubtotalTo2());
        return shippingConditions2;
    }

    /**
     * Writes one object into the table through native setters and returns its object key; a live
     * proxy of the same Realm file returns its existing key instead. hashMap receives the source
     * mapped to a Long key. Unlike insertWithNulls, a null field is skipped, so that column keeps
     * whatever value the new row was created with.
     */
    public static long insert(Realm realm, ShippingConditions shippingConditions, HashMap hashMap) {
        if ((shippingConditions instanceof RealmObjectProxy) && !RealmObject.isFrozen(shippingConditions)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shippingConditions;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ShippingConditions.class);
        // The raw native pointer lets the static Table.nativeSetDouble calls write each field
        // without creating a Row object.
        long tablePtr = table.nativeTableRefPtr;
        TableRateConditionsRealmEntityColumnInfo tableRateConditionsRealmEntityColumnInfo = (TableRateConditionsRealmEntityColumnInfo) realm.schema.getColumnInfo(ShippingConditions.class);
        long createRow = OsObject.createRow(table);
        // The key is put in the map as soon as the row exists, before any field is written, so the
        // object counts as handled for anyone sharing this map.
        hashMap.put(shippingConditions, Long.valueOf(createRow));
        Double weightFrom2 = shippingConditions.getWeightFrom2();
        if (weightFrom2 != null) {
            // The trailing false is the isDefault argument, marking this as an ordinary write
            // rather than a default value.
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightFromIndex, createRow, weightFrom2.doubleValue(), false);
        }
        Double weightTo2 = shippingConditions.getWeightTo2();
        if (weightTo2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightToIndex, createRow, weightTo2.doubleValue(), false);
        }
        Double subtotalFrom2 = shippingConditions.getSubtotalFrom2();
        if (subtotalFrom2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalFromIndex, createRow, subtotalFrom2.doubleValue(), false);
        }
        Double subtotalTo2 = shippingConditions.getSubtotalTo2();
        if (subtotalTo2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalToIndex, createRow, subtotalTo2.doubleValue(), false);
        }
        Double discountedSubtotalFrom2 = shippingConditions.getDiscountedSubtotalFrom2();
        if (discountedSubtotalFrom2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalFromIndex, createRow, discountedSubtotalFrom2.doubleValue(), false);
        }
        Double discountedSubtotalTo2 = shippingConditions.getDiscountedSubtotalTo2();
        if (discountedSubtotalTo2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalToIndex, createRow, discountedSubtotalTo2.doubleValue(), false);
        }
        return createRow;
    }

    /**
     * Same as insert except that each null field is written as an explicit null with
     * nativeSetNull, so all six columns are set on the new row. Example: a source with weightFrom
     * 2.5 and every other field null gets 2.5 in weightFrom and null written to the other five
     * columns.
     */
    public static long insertWithNulls(Realm realm, ShippingConditions shippingConditions, HashMap hashMap) {
        if ((shippingConditions instanceof RealmObjectProxy) && !RealmObject.isFrozen(shippingConditions)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shippingConditions;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ShippingConditions.class);
        long tablePtr = table.nativeTableRefPtr;
        TableRateConditionsRealmEntityColumnInfo tableRateConditionsRealmEntityColumnInfo = (TableRateConditionsRealmEntityColumnInfo) realm.schema.getColumnInfo(ShippingConditions.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(shippingConditions, Long.valueOf(createRow));
        Double weightFrom2 = shippingConditions.getWeightFrom2();
        if (weightFrom2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightFromIndex, createRow, weightFrom2.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightFromIndex, createRow, false);
        }
        Double weightTo2 = shippingConditions.getWeightTo2();
        if (weightTo2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightToIndex, createRow, weightTo2.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightToIndex, createRow, false);
        }
        Double subtotalFrom2 = shippingConditions.getSubtotalFrom2();
        if (subtotalFrom2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalFromIndex, createRow, subtotalFrom2.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalFromIndex, createRow, false);
        }
        Double subtotalTo2 = shippingConditions.getSubtotalTo2();
        if (subtotalTo2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalToIndex, createRow, subtotalTo2.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalToIndex, createRow, false);
        }
        Double discountedSubtotalFrom2 = shippingConditions.getDiscountedSubtotalFrom2();
        if (discountedSubtotalFrom2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalFromIndex, createRow, discountedSubtotalFrom2.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalFromIndex, createRow, false);
        }
        Double discountedSubtotalTo2 = shippingConditions.getDiscountedSubtotalTo2();
        if (discountedSubtotalTo2 != null) {
            Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalToIndex, createRow, discountedSubtotalTo2.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalToIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of insertWithNulls. The table, native pointer and column info are fetched once
     * before the loop and reused for each element. The method returns nothing, so the keys of new
     * rows reach the caller only through hashMap.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.getTable(ShippingConditions.class);
        long tablePtr = table.nativeTableRefPtr;
        TableRateConditionsRealmEntityColumnInfo tableRateConditionsRealmEntityColumnInfo = (TableRateConditionsRealmEntityColumnInfo) realm.schema.getColumnInfo(ShippingConditions.class);
        while (it.hasNext()) {
            ShippingConditions shippingConditions = (ShippingConditions) it.next();
            // An element already in hashMap is skipped, so the same object appearing twice in the
            // iterator produces one row.
            if (hashMap.containsKey(shippingConditions)) {
                continue;
            }
            if ((shippingConditions instanceof RealmObjectProxy) && !RealmObject.isFrozen(shippingConditions)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shippingConditions;
                // A live proxy of the same Realm file gets no new row; its existing key is
                // recorded so the map still covers that element.
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    hashMap.put(shippingConditions, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            hashMap.put(shippingConditions, Long.valueOf(createRow));
            Double weightFrom2 = shippingConditions.getWeightFrom2();
            if (weightFrom2 != null) {
                Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightFromIndex, createRow, weightFrom2.doubleValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightFromIndex, createRow, false);
            }
            Double weightTo2 = shippingConditions.getWeightTo2();
            if (weightTo2 != null) {
                Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightToIndex, createRow, weightTo2.doubleValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.weightToIndex, createRow, false);
            }
            Double subtotalFrom2 = shippingConditions.getSubtotalFrom2();
            if (subtotalFrom2 != null) {
                Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalFromIndex, createRow, subtotalFrom2.doubleValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalFromIndex, createRow, false);
            }
            Double subtotalTo2 = shippingConditions.getSubtotalTo2();
            if (subtotalTo2 != null) {
                Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalToIndex, createRow, subtotalTo2.doubleValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.subtotalToIndex, createRow, false);
            }
            Double discountedSubtotalFrom2 = shippingConditions.getDiscountedSubtotalFrom2();
            if (discountedSubtotalFrom2 != null) {
                Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalFromIndex, createRow, discountedSubtotalFrom2.doubleValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalFromIndex, createRow, false);
            }
            Double discountedSubtotalTo2 = shippingConditions.getDiscountedSubtotalTo2();
            if (discountedSubtotalTo2 != null) {
                Table.nativeSetDouble(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalToIndex, createRow, discountedSubtotalTo2.doubleValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, tableRateConditionsRealmEntityColumnInfo.discountedSubtotalToIndex, createRow, false);
            }
        }
    }

    /**
     * checkIfValid runs before any row access, so a closed Realm fails here rather than in the
     * native read. The null test comes first because getDouble returns a primitive double, which
     * cannot express an empty column.
     */
    @Override // app.model2.ShippingConditions
    public final Double getDiscountedSubtotalFrom2() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.discountedSubtotalFromIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.discountedSubtotalFromIndex));
    }

    /**
     * Same read pattern as the other getters, on the discountedSubtotalTo column; an empty column
     * gives null.
     */
    @Override // app.model2.ShippingConditions
    public final Double getDiscountedSubtotalTo2() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.discountedSubtotalToIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.discountedSubtotalToIndex));
    }

    /**
     * A stored 0.0 comes back as 0.0 while an empty column comes back as null, so callers can tell
     * the two apart.
     */
    @Override // app.model2.ShippingConditions
    public final Double getSubtotalFrom2() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.subtotalFromIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.subtotalFromIndex));
    }

    /**
     * Reads subtotalTo with the same validity check and null handling as the other getters.
     */
    @Override // app.model2.ShippingConditions
    public final Double getSubtotalTo2() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.subtotalToIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.subtotalToIndex));
    }

    /**
     * Each call reads the row again, so the result follows the row's current value rather than one
     * captured when the proxy was built.
     */
    @Override // app.model2.ShippingConditions
    public final Double getWeightFrom2() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.weightFromIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.weightFromIndex));
    }

    /**
     * Reads weightTo, returning null when the column is empty.
     */
    @Override // app.model2.ShippingConditions
    public final Double getWeightTo2() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.weightToIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.weightToIndex));
    }

    /**
     * Does anything only while proxyState is null, so a second call leaves the existing state
     * alone. It takes the realm, row, column info, acceptDefaultValue and excludeFields from the
     * thread-local context, which must already be set as copyOrUpdate does. The cast throws if the
     * context holds column info of another class.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (TableRateConditionsRealmEntityColumnInfo) realmObjectContext.columnInfo;
            ProxyState<ShippingConditions> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = realmObjectContext.realm;
            proxyState2.row = realmObjectContext.row;
            proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState2.excludeFields = realmObjectContext.excludeFields;
        }
    }

    /**
     * Handles three cases. After construction it makes a checked write to the row, where null
     * clears the column. During construction with acceptDefaultValue false the value is dropped.
     * During construction with acceptDefaultValue true it is written through the table by object
     * key. Example: copyOrUpdate sets acceptDefaultValue false, so a write here during its
     * construction step leaves the copied value in place.
     */
    @Override // app.model2.ShippingConditions
    public final void setDiscountedSubtotalFrom2(Double value) {
        ProxyState<ShippingConditions> proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.discountedSubtotalFromIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.discountedSubtotalFromIndex, value.doubleValue());
            }
        } else if (!proxyState2.acceptDefaultValue) {
        } else {
            // Default-value path: writes through the row's table by object key, without the
            // validity check made after construction.
            Row row = proxyState2.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.discountedSubtotalFromIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.discountedSubtotalFromIndex, row.getObjectKey(), value.doubleValue());
            }
        }
    }

    /**
     * Same three-case write as setDiscountedSubtotalFrom2, applied to the discountedSubtotalTo
     * column.
     */
    @Override // app.model2.ShippingConditions
    public final void setDiscountedSubtotalTo2(Double value) {
        ProxyState<ShippingConditions> proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.discountedSubtotalToIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.discountedSubtotalToIndex, value.doubleValue());
            }
        } else if (!proxyState2.acceptDefaultValue) {
        } else {
            Row row = proxyState2.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.discountedSubtotalToIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.discountedSubtotalToIndex, row.getObjectKey(), value.doubleValue());
            }
        }
    }

    /**
     * Same three-case write, on the subtotalFrom column; null empties the column instead of
     * storing 0.0.
     */
    @Override // app.model2.ShippingConditions
    public final void setSubtotalFrom2(Double value) {
        ProxyState<ShippingConditions> proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.subtotalFromIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.subtotalFromIndex, value.doubleValue());
            }
        } else if (!proxyState2.acceptDefaultValue) {
        } else {
            Row row = proxyState2.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.subtotalFromIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.subtotalFromIndex, row.getObjectKey(), value.doubleValue());
            }
        }
    }

    /**
     * Same three-case write, on the subtotalTo column.
     */
    @Override // app.model2.ShippingConditions
    public final void setSubtotalTo2(Double value) {
        ProxyState<ShippingConditions> proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.subtotalToIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.subtotalToIndex, value.doubleValue());
            }
        } else if (!proxyState2.acceptDefaultValue) {
        } else {
            Row row = proxyState2.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.subtotalToIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.subtotalToIndex, row.getObjectKey(), value.doubleValue());
            }
        }
    }

    /**
     * Same three-case write, on the weightFrom column; once construction has finished, a closed
     * Realm makes checkIfValid fail before anything is written.
     */
    @Override // app.model2.ShippingConditions
    public final void setWeightFrom2(Double value) {
        ProxyState<ShippingConditions> proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.weightFromIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.weightFromIndex, value.doubleValue());
            }
        } else if (!proxyState2.acceptDefaultValue) {
        } else {
            Row row = proxyState2.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.weightFromIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.weightFromIndex, row.getObjectKey(), value.doubleValue());
            }
        }
    }

    /**
     * Same three-case write, on the weightTo column.
     */
    @Override // app.model2.ShippingConditions
    public final void setWeightTo2(Double value) {
        ProxyState<ShippingConditions> proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.weightToIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.weightToIndex, value.doubleValue());
            }
        } else if (!proxyState2.acceptDefaultValue) {
        } else {
            Row row = proxyState2.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.weightToIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.weightToIndex, row.getObjectKey(), value.doubleValue());
            }
        }
    }

    /**
     * Exposes the state the static helpers read to tell whether an object is managed, which Realm
     * holds it and which row it wraps.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false instead of calling getters on an
     * unusable row. Otherwise it lists the six fields in schema order with null for empty columns.
     * Example: weightFrom 1.5 and all else empty gives TableRateConditionsRealmEntity =
     * proxy[{weightFrom:1.5},{weightTo:null},...].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("TableRateConditionsRealmEntity = proxy[");
        sb.append("{weightFrom:");
        Double weightFrom2 = getWeightFrom2();
        // One "null" string serves as the fallback text for every empty field.
        String str = "null";
        sb.append(weightFrom2 != null ? weightFrom2 : str);
        sb.append("}");
        sb.append(",");
        sb.append("{weightTo:");
        Double weightTo2 = getWeightTo2();
        sb.append(weightTo2 != null ? weightTo2 : str);
        sb.append("}");
        sb.append(",");
        sb.append("{subtotalFrom:");
        Double subtotalFrom2 = getSubtotalFrom2();
        sb.append(subtotalFrom2 != null ? subtotalFrom2 : str);
        sb.append("}");
        sb.append(",");
        sb.append("{subtotalTo:");
        Double subtotalTo2 = getSubtotalTo2();
        sb.append(subtotalTo2 != null ? subtotalTo2 : str);
        sb.append("}");
        sb.append(",");
        sb.append("{discountedSubtotalFrom:");
        Double discountedSubtotalFrom2 = getDiscountedSubtotalFrom2();
        sb.append(discountedSubtotalFrom2 != null ? discountedSubtotalFrom2 : str);
        sb.append("}");
        sb.append(",");
        sb.append("{discountedSubtotalTo:");
        Double discountedSubtotalTo2 = getDiscountedSubtotalTo2();
        // The last field and the closing "}]" are appended through StringBuilderHelper, whose
        // result is the returned text.
        return StringBuilderHelper.appendAndToString(sb, discountedSubtotalTo2 != null ? discountedSubtotalTo2 : str, "}]");
    }

    /**
     * Two proxies are equal only when they are of this exact class and match on Realm file path,
     * frozen state, Realm version, table name and object key. Example: the same row seen through a
     * live Realm and through a frozen one differs on frozen state, so the two compare unequal. A
     * plain ShippingConditions never equals a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (TableRateConditionsRealmEntityRealmProxy.class == otherClass) {
                TableRateConditionsRealmEntityRealmProxy tableRateConditionsRealmEntityRealmProxy = (TableRateConditionsRealmEntityRealmProxy) o;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm realm2 = tableRateConditionsRealmEntityRealmProxy.proxyState.realm;
                String realmPath = realm.configuration.canonicalPath;
                String realmPath2 = realm2.configuration.canonicalPath;
                // Null-safe comparison: two null paths count as equal, while one null and one set
                // path do not.
                if (realmPath != null) {
                    if (!realmPath.equals(realmPath2)) {
                        return false;
                    }
                } else if (realmPath2 != null) {
                    return false;
                }
                if (!(realm.isFrozen() == realm2.isFrozen())) {
                    return false;
                }
                // Two frozen views of the same row taken at different versions fail this test.
                if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.row.getTable().getName();
                String tableName2 = tableRateConditionsRealmEntityRealmProxy.proxyState.row.getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(tableName2)) {
                        return false;
                    }
                } else if (tableName2 != null) {
                    return false;
                }
                // With Realm and table matched, the object key alone decides identity.
                return this.proxyState.row.getObjectKey() == tableRateConditionsRealmEntityRealmProxy.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    /**
     * Combines path, table name and object key with the usual 31-multiplier scheme. equals also
     * requires each of these three to match, so equal objects always share a hash. Example: a null
     * path and null table name (each hash 0) with key 5 gives ((0+527)*31+0)*31+5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<ShippingConditions> proxyState2 = this.proxyState;
        String realmPath = proxyState2.realm.configuration.canonicalPath;
        String tableName = proxyState2.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // (objectKey >>> 32) ^ objectKey folds the 64-bit key into 32 bits, as Long.hashCode does;
        // for key 5 the high half is 0 and the result is 5.
        return (((((realmPath != null ? realmPath.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Schema description for this class, built once when the class loads; its class and column
     * names are the ones the nested column-info constructor looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // The 6 is the property count, matching the six addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TableRateConditionsRealmEntity", 6);
        RealmFieldType realmFieldType = RealmFieldType.DOUBLE;
        // The three false flags leave each column as no primary key, not indexed and not required,
        // so every column accepts null, as the nativeSetNull and setNull calls need.
        builder.addPersistedProperty("weightFrom", realmFieldType, false, false, false);
        builder.addPersistedProperty("weightTo", realmFieldType, false, false, false);
        builder.addPersistedProperty("subtotalFrom", realmFieldType, false, false, false);
        builder.addPersistedProperty("subtotalTo", realmFieldType, false, false, false);
        builder.addPersistedProperty("discountedSubtotalFrom", realmFieldType, false, false, false);
        builder.addPersistedProperty("discountedSubtotalTo", realmFieldType, false, false, false);
        schemaInfo = builder.build();
    }
}
