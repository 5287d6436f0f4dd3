/*
 * Binds the TrackingNumberRule model to a row of the TrackingNumberRuleRealmEntity table. Each
 * getter checks the realm and reads a column through the keys held in
 * TrackingNumberRuleRealmProxyColumnInfo, and each setter writes to the row by one of two paths,
 * depending on whether the object is still under construction. realm$injectObjectContext fills
 * columnInfo and proxyState from the thread-local object context, which copyOrUpdate and copy set
 * just before creating a proxy and clear right after. copyOrUpdate, copy and update make managed
 * objects through OsObjectBuilder, while insert, insertOrUpdate and insertList write columns
 * straight into the native table and record object keys. createDetachedCopy goes the other way and
 * fills a plain TrackingNumberRule; the cache maps passed in record what each source object
 * became, so repeated references reuse it.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import tracking.TrackingNumberRule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class TrackingNumberRuleRealmProxy extends TrackingNumberRule
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. It declares the eight persisted properties of
     * TrackingNumberRuleRealmEntity, with ruleId as the primary key.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table. Null until realm$injectObjectContext copies them from the object
     * context; every getter and setter indexes the row through them.
     */
    public TrackingNumberRuleRealmProxyColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag, the excluded fields and the
     * construction state. It is created in realm$injectObjectContext and returned by
     * realmGet$proxyState.
     */
    public ProxyState<TrackingNumberRule> proxyState;

    public TrackingNumberRuleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Checks the realm before touching the row, so an invalid realm fails here rather than during
     * the native read.
     */
    @Override
    public final String getRuleId2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.ruleIdIndex);
    }

    /**
     * While under construction the call returns without writing, because the key is already set
     * when the builder or createRowWithPrimaryKey creates the row. Afterwards any call, whatever
     * the value, throws a RealmException once the realm check passes.
     */
    @Override
    public final void setRuleId2(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // the primary key is only assigned while the object is being built
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'ruleId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getShippingMethod2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.shippingMethodIndex);
    }

    /**
     * Every nullable setter in this class follows this shape. During construction it writes
     * through the table, with the trailing true marking the value as a default. After construction
     * it checks the realm and writes the value, or null, through the row.
     */
    @Override
    public final void setShippingMethod2(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // When the context does not accept default values, the call returns without writing,
            // so the row keeps whatever was already stored.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The row comes from proxyState, which the object context supplied when the proxy was
            // created.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shippingMethodIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.shippingMethodIndex, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shippingMethodIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shippingMethodIndex, value);
            }

        }
    }

    @Override
    public final String getBarcodeType2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.barcodeTypeIndex);
    }

    /**
     * Same construction, default-flag and null handling as setShippingMethod2, applied to the
     * barcodeType column.
     */
    @Override
    public final void setBarcodeType2(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.barcodeTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.barcodeTypeIndex, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.barcodeTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.barcodeTypeIndex, value);
            }

        }
    }

    /**
     * A null column reads as null. Otherwise the stored long is cast to int, so only its low 32
     * bits are kept; for example, a stored 4294967301 reads back as 5.
     */
    @Override
    public final Integer getPrefixLength2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.prefixLengthIndex) ? null : (int) this.proxyState.getRow$realm().getLong(this.columnInfo.prefixLengthIndex);
    }

    /**
     * Values are widened with intValue() and stored through setLong, so any int written here reads
     * back unchanged through getPrefixLength2.
     */
    @Override
    public final void setPrefixLength2(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.prefixLengthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.prefixLengthIndex, row.getObjectKey(), (long) value.intValue(), true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.prefixLengthIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.prefixLengthIndex, (long) value.intValue());
            }

        }
    }

    /**
     * Same null test and long-to-int cast as getPrefixLength2, applied to the suffixLength column.
     */
    @Override
    public final Integer getSuffixLength2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.suffixLengthIndex) ? null : (int) this.proxyState.getRow$realm().getLong(this.columnInfo.suffixLengthIndex);
    }

    /**
     * Same pattern as setPrefixLength2: null clears the column, and other values are widened to
     * long before they are stored.
     */
    @Override
    public final void setSuffixLength2(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.suffixLengthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.suffixLengthIndex, row.getObjectKey(), (long) value.intValue(), true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.suffixLengthIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.suffixLengthIndex, (long) value.intValue());
            }

        }
    }

    /**
     * Same null test and long-to-int cast as getPrefixLength2, applied to the codeLength column.
     */
    @Override
    public final Integer getCodeLength2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.codeLengthIndex) ? null : (int) this.proxyState.getRow$realm().getLong(this.columnInfo.codeLengthIndex);
    }

    /**
     * Same pattern as setPrefixLength2, applied to the codeLength column.
     */
    @Override
    public final void setCodeLength2(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.codeLengthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.codeLengthIndex, row.getObjectKey(), (long) value.intValue(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.codeLengthIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.codeLengthIndex, (long) value.intValue());
            }
        }
    }

    /**
     * Reads the nullable excessCodePart string after the usual realm check.
     */
    @Override
    public final String getExcessCodePart2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.excessCodePartIndex);
    }

    /**
     * Same construction, default-flag and null handling as setShippingMethod2, applied to the
     * excessCodePart column.
     */
    @Override
    public final void setExcessCodePart2(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.excessCodePartIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.excessCodePartIndex, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.excessCodePartIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.excessCodePartIndex, value);
            }

        }
    }

    /**
     * A null column reads as null; otherwise the native boolean is boxed.
     */
    @Override
    public final Boolean getGiveUserAChoice2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.giveUserAChoiceIndex) ? null : this.proxyState.getRow$realm().getBoolean(this.columnInfo.giveUserAChoiceIndex);
    }

    /**
     * The Boolean is unboxed only in the non-null branches, so passing null never unboxes.
     */
    @Override
    public final void setGiveUserAChoice2(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.giveUserAChoiceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.giveUserAChoiceIndex, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.giveUserAChoiceIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.giveUserAChoiceIndex, (boolean) value);
            }
        }
    }

    /**
     * Sized for eight properties. Each call passes the name, the field type, and the primary-key,
     * indexed and required flags. Only ruleId is a primary key and required; the other seven are
     * nullable and unindexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackingNumberRuleRealmEntity", 8);
        builder.addPersistedProperty("ruleId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("shippingMethod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("barcodeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prefixLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("suffixLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("codeLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("excessCodePart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("giveUserAChoice", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed object for the given one. It is returned unchanged if it is already live
     * in this realm, or taken from the cache if already handled in this call chain. With update
     * set and a row already holding the same ruleId, the values are written onto that row; in
     * every other case a new row is created through copy.
     */
    public static TrackingNumberRule copyOrUpdate(Realm realm, TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo columnInfo, TrackingNumberRule object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so even a frozen object from this realm goes through the
        // cache, update or copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // On the same thread, an object already in this file is returned as is, and one
                // from a different file falls through to be copied. An object from another thread
                // throws.
                if (otherRealm.threadId == realm.threadId) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }

        // The thread-local context carries the realm, row and column info that
        // realm$injectObjectContext reads when a proxy is set up.
        Realm.RealmObjectContext objectContext = (Realm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackingNumberRule) cachedRealmObject;
        } else {
            TrackingNumberRule realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TrackingNumberRule.class);
                long pkColumnKey = columnInfo.ruleIdIndex;
                String value = (String) object.getRuleId2();
                // Looks up the primary key. With no match, canUpdate becomes false and the object
                // is copied into a new row instead.
                long rowIndex = table.findFirstString(pkColumnKey, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    // The finally clause clears the context even if proxy creation fails, so a
                    // later proxy on this thread cannot pick up this row.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new TrackingNumberRuleRealmProxy();
                        // Caching the proxy bound to the existing row means later references to
                        // the same source object in this call chain resolve to it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, cache, flags);
            }
        }
    }

    /**
     * Creates a new row holding all eight values and returns a proxy over it. If the source object
     * was already handled in this call chain, the cached result is returned and no second row is
     * made.
     */
    private static TrackingNumberRule copy(Realm realm, TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo columnInfo, TrackingNumberRule newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrackingNumberRule) cachedRealmObject;
        } else {
            // The builder gathers all eight column values with the given import flags, and
            // createNewObject creates the row with them in one step.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TrackingNumberRule.class), flags);
            builder.addString(columnInfo.ruleIdIndex, newObject.getRuleId2());
            builder.addString(columnInfo.shippingMethodIndex, newObject.getShippingMethod2());
            builder.addString(columnInfo.barcodeTypeIndex, newObject.getBarcodeType2());
            builder.addInteger(columnInfo.prefixLengthIndex, newObject.getPrefixLength2());
            builder.addInteger(columnInfo.suffixLengthIndex, newObject.getSuffixLength2());
            builder.addInteger(columnInfo.codeLengthIndex, newObject.getCodeLength2());
            builder.addString(columnInfo.excessCodePartIndex, newObject.getExcessCodePart2());
            builder.addBoolean(columnInfo.giveUserAChoiceIndex, newObject.getGiveUserAChoice2());
            UncheckedRow row = builder.createNewObject();

            // The context is set only around the proxy creation, then cleared, so it never
            // outlives this one object.
            Realm.RealmObjectContext objectContext = (Realm.RealmObjectContext) BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackingNumberRule.class), false, Collections.emptyList());
            TrackingNumberRuleRealmProxy realmObject = new TrackingNumberRuleRealmProxy();
            objectContext.clear();
            // Records the new proxy so repeated references to newObject map to this row.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Writes every value of newObject, ruleId and nulls included, through the builder onto the
     * existing object. Returns realmObject, the proxy that copyOrUpdate bound to the row matching
     * the primary key.
     */
    private static TrackingNumberRule update(Realm realm, TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo columnInfo, TrackingNumberRule realmObject, TrackingNumberRule newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TrackingNumberRule.class), flags);
        builder.addString(columnInfo.ruleIdIndex, newObject.getRuleId2());
        builder.addString(columnInfo.shippingMethodIndex, newObject.getShippingMethod2());
        builder.addString(columnInfo.barcodeTypeIndex, newObject.getBarcodeType2());
        builder.addInteger(columnInfo.prefixLengthIndex, newObject.getPrefixLength2());
        builder.addInteger(columnInfo.suffixLengthIndex, newObject.getSuffixLength2());
        builder.addInteger(columnInfo.codeLengthIndex, newObject.getCodeLength2());
        builder.addString(columnInfo.excessCodePartIndex, newObject.getExcessCodePart2());
        builder.addBoolean(columnInfo.giveUserAChoiceIndex, newObject.getGiveUserAChoice2());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Fills a plain TrackingNumberRule from a managed one and returns null for null input. The
     * cache stores each result with a minDepth, so an object reached again is reused rather than
     * copied twice.
     */
    public static TrackingNumberRule createDetachedCopy(TrackingNumberRule realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            TrackingNumberRule unmanagedObject;

            if (cachedObject != null) {
                // A cached entry already at depth 0 is complete, so it is returned without copying
                // again.
                if (cachedObject.minDepth <= 0) {
                    return (TrackingNumberRule) cachedObject.object;
                }

                // Otherwise the cached instance is reused, marked as depth 0 and refilled below.
                unmanagedObject = (TrackingNumberRule) cachedObject.object;
                cachedObject.minDepth = 0;

            } else {
                unmanagedObject = new TrackingNumberRule();
                // The new instance is cached at depth 0 before its fields are filled.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));

            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Each value is read through the managed getters, which check the realm, and stored
            // with the plain model setters.
            unmanagedObject.setRuleId2(realmObject.getRuleId2());
            unmanagedObject.setShippingMethod2(realmObject.getShippingMethod2());
            unmanagedObject.setBarcodeType2(realmObject.getBarcodeType2());
            unmanagedObject.setPrefixLength2(realmObject.getPrefixLength2());
            unmanagedObject.setSuffixLength2(realmObject.getSuffixLength2());
            unmanagedObject.setCodeLength2(realmObject.getCodeLength2());
            unmanagedObject.setExcessCodePart2(realmObject.getExcessCodePart2());
            unmanagedObject.setGiveUserAChoice2(realmObject.getGiveUserAChoice2());

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Creates a new row and returns its object key. A live object already in a realm with the same
     * path is not written again; its key is returned instead. An existing row with the same ruleId
     * makes the call throw.
     */
    public static long insert(Realm realm, TrackingNumberRule object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Only the path is compared here, with no thread check, unlike copyOrUpdate.
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }

        Table table = realm.getTable(TrackingNumberRule.class);
        long tableNativePtr = table.getNativePtr();
        TrackingNumberRuleRealmProxyColumnInfo columnInfo = (TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo) realm.getSchema().getColumnInfo(TrackingNumberRule.class);
        long pKColumnKey = columnInfo.ruleIdIndex;
        String primaryKeyValue = (String) object.getRuleId2();
        // A null ruleId skips the lookup, so rowIndex stays NO_MATCH and a null key is passed on
        // to createRowWithPrimaryKey.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pKColumnKey, primaryKeyValue);
        }

        if (rowIndex != Table.NO_MATCH) {
            // Reached when a row with this ruleId already exists; insert never overwrites such a
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        long rowIndex1 = OsObject.createRowWithPrimaryKey(table, pKColumnKey, primaryKeyValue);
        // The key is cached as soon as the row exists, before the other columns are written.
        cache.put(object, rowIndex1);
        String realmGet$shippingMethod = object.getShippingMethod2();
        // Only non-null values are written. A null field leaves the column of the new row as it
        // was created.
        if (realmGet$shippingMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex1, realmGet$shippingMethod, false);
        }
        String realmGet$barcodeType = object.getBarcodeType2();
        if (realmGet$barcodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeTypeIndex, rowIndex1, realmGet$barcodeType, false);
        }
        Number realmGet$prefixLength = object.getPrefixLength2();
        if (realmGet$prefixLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.prefixLengthIndex, rowIndex1, realmGet$prefixLength.longValue(), false);
        }
        Number realmGet$suffixLength = object.getSuffixLength2();
        if (realmGet$suffixLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.suffixLengthIndex, rowIndex1, realmGet$suffixLength.longValue(), false);
        }
        Number realmGet$codeLength = object.getCodeLength2();
        if (realmGet$codeLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeLengthIndex, rowIndex1, realmGet$codeLength.longValue(), false);
        }
        String realmGet$excessCodePart = object.getExcessCodePart2();
        if (realmGet$excessCodePart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excessCodePartIndex, rowIndex1, realmGet$excessCodePart, false);
        }
        Boolean realmGet$giveUserAChoice = object.getGiveUserAChoice2();

        if (realmGet$giveUserAChoice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.giveUserAChoiceIndex, rowIndex1, realmGet$giveUserAChoice, false);
        }
        return rowIndex1;
    }

    /**
     * Works like insert, but a row that already holds this ruleId is reused and overwritten
     * instead of raising a duplicate-key error. Returns the key of the written row.
     */
    public static long insertOrUpdate(Realm realm, TrackingNumberRule object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }

        Table table = realm.getTable(TrackingNumberRule.class);
        long tableNativePtr = table.getNativePtr();
        TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo columnInfo = (TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo) realm.getSchema().getColumnInfo(TrackingNumberRule.class);
        long pKColumnKey = columnInfo.ruleIdIndex;
        String primaryKeyValue = object.getRuleId2();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pKColumnKey, primaryKeyValue);
        }

        if (rowIndex == Table.NO_MATCH) {
            // Creates a row only when no row with this ruleId exists; otherwise the existing row
            // is reused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pKColumnKey, primaryKeyValue);
        }

        cache.put(object, rowIndex);
        String realmGet$shippingMethod = object.getShippingMethod2();
        if (realmGet$shippingMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, realmGet$shippingMethod, false);
        } else {
            // Null is written explicitly so a previous value is cleared. For example, an existing
            // row with shippingMethod "x", updated from an object whose shippingMethod is null,
            // ends up with a null column.
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, false);
        }

        String realmGet$barcodeType = object.getBarcodeType2();
        if (realmGet$barcodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeTypeIndex, rowIndex, realmGet$barcodeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeTypeIndex, rowIndex, false);
        }

        Number realmGet$prefixLength = object.getPrefixLength2();
        if (realmGet$prefixLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.prefixLengthIndex, rowIndex, realmGet$prefixLength.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prefixLengthIndex, rowIndex, false);
        }

        Number realmGet$suffixLength = object.getSuffixLength2();
        if (realmGet$suffixLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.suffixLengthIndex, rowIndex, realmGet$suffixLength.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suffixLengthIndex, rowIndex, false);
        }

        Number realmGet$codeLength = object.getCodeLength2();
        if (realmGet$codeLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeLengthIndex, rowIndex, realmGet$codeLength.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeLengthIndex, rowIndex, false);
        }

        String realmGet$excessCodePart = object.getExcessCodePart2();
        if (realmGet$excessCodePart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excessCodePartIndex, rowIndex, realmGet$excessCodePart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.excessCodePartIndex, rowIndex, false);
        }

        Boolean realmGet$giveUserAChoice = object.getGiveUserAChoice2();
        if (realmGet$giveUserAChoice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.giveUserAChoiceIndex, rowIndex, realmGet$giveUserAChoice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giveUserAChoiceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to every object from the iterator in order and records each
     * resulting key in the cache. It returns nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(TrackingNumberRule.class);
        long tableNativePtr = table.getNativePtr();
        TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo columnInfo = (TrackingNumberRuleRealmProxy.TrackingNumberRuleRealmProxyColumnInfo) realm.getSchema().getColumnInfo(TrackingNumberRule.class);
        long pKColumnKey = columnInfo.ruleIdIndex;
        TrackingNumberRule uncheckedObject;
        while (objects.hasNext()) {
            // Each element is cast to TrackingNumberRule, so an element of another model type
            // throws ClassCastException.
            uncheckedObject = (TrackingNumberRule) objects.next();
            // Objects already in the cache are skipped. Duplicates in the iterator, and objects
            // handled earlier in the call chain, are written only once.
            if (!cache.containsKey(uncheckedObject)) {
                if (uncheckedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(uncheckedObject)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) uncheckedObject;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live object in a realm with the same path contributes its existing
                            // key without any write.
                            cache.put(uncheckedObject, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }

                String primaryKeyValue = (String) uncheckedObject.getRuleId2();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pKColumnKey, primaryKeyValue);
                }

                // As in insertOrUpdate, a matching ruleId reuses the row, so the batch overwrites
                // instead of failing on duplicate keys.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pKColumnKey, primaryKeyValue);
                }

                cache.put(uncheckedObject, rowIndex);
                // Every column is written or explicitly nulled, so the row ends up matching the
                // object exactly.
                String realmGet$shippingMethod = uncheckedObject.getShippingMethod2();
                if (realmGet$shippingMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, realmGet$shippingMethod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, false);
                }

                String realmGet$barcodeType = uncheckedObject.getBarcodeType2();
                if (realmGet$barcodeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeTypeIndex, rowIndex, realmGet$barcodeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeTypeIndex, rowIndex, false);
                }

                Number realmGet$prefixLength = uncheckedObject.getPrefixLength2();
                if (realmGet$prefixLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.prefixLengthIndex, rowIndex, realmGet$prefixLength.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prefixLengthIndex, rowIndex, false);
                }

                Number realmGet$suffixLength = uncheckedObject.getSuffixLength2();
                if (realmGet$suffixLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.suffixLengthIndex, rowIndex, realmGet$suffixLength.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.suffixLengthIndex, rowIndex, false);
                }

                Number realmGet$codeLength = uncheckedObject.getCodeLength2();
                if (realmGet$codeLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeLengthIndex, rowIndex, realmGet$codeLength.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeLengthIndex, rowIndex, false);
                }

                String realmGet$excessCodePart = uncheckedObject.getExcessCodePart2();
                if (realmGet$excessCodePart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.excessCodePartIndex, rowIndex, realmGet$excessCodePart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.excessCodePartIndex, rowIndex, false);
                }

                Boolean realmGet$giveUserAChoice = uncheckedObject.getGiveUserAChoice2();
                if (realmGet$giveUserAChoice != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.giveUserAChoiceIndex, rowIndex, realmGet$giveUserAChoice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giveUserAChoiceIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into this proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Returns at once once proxyState exists, so a second call leaves the original binding in
        // place.
        if (this.proxyState != null) {
            return;
        }

        Realm.RealmObjectContext objectContext = (Realm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TrackingNumberRuleRealmProxyColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only if they have the same class, the same realm path, the same realm
     * version and version ID, the same table name and the same object key. Any other object,
     * including null, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            Class<?> otherClass;
            if (o != null) {
                otherClass = o.getClass();
                if (TrackingNumberRuleRealmProxy.class == otherClass) {
                    TrackingNumberRuleRealmProxy aTrackingNumberRule = (TrackingNumberRuleRealmProxy) o;
                    BaseRealm realm = this.proxyState.getRealm$realm();
                    BaseRealm otherRealm = aTrackingNumberRule.proxyState.getRealm$realm();
                    String path = realm.getPath();
                    String otherPath = otherRealm.getPath();
                    if (path == null) {
                        if (otherPath != null) {
                            return false;
                        }
                    } else if (!path.equals(otherPath)) {
                        return false;
                    }

                    // Two proxies over the same row but at different realm versions are unequal.
                    if (realm.getVersion() != otherRealm.getVersion()) {
                        return false;
                    }

                    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                        return false;
                    }

                    String tableName = this.proxyState.getRow$realm().getTable().getName();
                    String otherTableName = aTrackingNumberRule.proxyState.getRow$realm().getTable().getName();
                    if (tableName == null) {
                        if (otherTableName != null) {
                            return false;
                        }
                    } else if (!tableName.equals(otherTableName)) {
                        return false;
                    }

                    // The final test compares object keys, not field values, so two rows with
                    // identical contents are still different objects.
                    return this.proxyState.getRow$realm().getObjectKey() == aTrackingNumberRule.proxyState.getRow$realm().getObjectKey();
                }
            }
            return false;
        }
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 17/31 scheme. The
     * realm version is left out, so objects that equals treats as equal always get the same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For key 5
        // this adds (int)(5 ^ 0) = 5; for 2^32 + 5 it adds 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Holds the native column key of each of the eight properties, resolved by name from the
     * schema of TrackingNumberRuleRealmEntity.
     */
    public static final class TrackingNumberRuleRealmProxyColumnInfo extends ColumnInfo {
        public long ruleIdIndex;
        public long shippingMethodIndex;
        public long barcodeTypeIndex;
        public long prefixLengthIndex;
        public long suffixLengthIndex;
        public long codeLengthIndex;
        public long excessCodePartIndex;
        public long giveUserAChoiceIndex;

        public TrackingNumberRuleRealmProxyColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            // The class name must match the one given in createExpectedObjectSchemaInfo, or the
            // lookup finds nothing for this model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingNumberRuleRealmEntity");
            // addColumnDetails records the column under its Java field name and its internal name,
            // which are the same here, and returns the key stored in the field.
            this.ruleIdIndex = this.addColumnDetails("ruleId", "ruleId", objectSchemaInfo);
            this.shippingMethodIndex = this.addColumnDetails("shippingMethod", "shippingMethod", objectSchemaInfo);
            this.barcodeTypeIndex = this.addColumnDetails("barcodeType", "barcodeType", objectSchemaInfo);
            this.prefixLengthIndex = this.addColumnDetails("prefixLength", "prefixLength", objectSchemaInfo);
            this.suffixLengthIndex = this.addColumnDetails("suffixLength", "suffixLength", objectSchemaInfo);
            this.codeLengthIndex = this.addColumnDetails("codeLength", "codeLength", objectSchemaInfo);
            this.excessCodePartIndex = this.addColumnDetails("excessCodePart", "excessCodePart", objectSchemaInfo);
            this.giveUserAChoiceIndex = this.addColumnDetails("giveUserAChoice", "giveUserAChoice", objectSchemaInfo);
        }

        /**
         * Copies all eight column keys from src into dst. Both must be
         * TrackingNumberRuleRealmProxyColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            TrackingNumberRuleRealmProxyColumnInfo srcInfo = (TrackingNumberRuleRealmProxyColumnInfo) src;
            TrackingNumberRuleRealmProxyColumnInfo dstInfo = (TrackingNumberRuleRealmProxyColumnInfo) dst;
            dstInfo.ruleIdIndex = srcInfo.ruleIdIndex;
            dstInfo.shippingMethodIndex = srcInfo.shippingMethodIndex;
            dstInfo.barcodeTypeIndex = srcInfo.barcodeTypeIndex;
            dstInfo.prefixLengthIndex = srcInfo.prefixLengthIndex;
            dstInfo.suffixLengthIndex = srcInfo.suffixLengthIndex;
            dstInfo.codeLengthIndex = srcInfo.codeLengthIndex;
            dstInfo.excessCodePartIndex = srcInfo.excessCodePartIndex;
            dstInfo.giveUserAChoiceIndex = srcInfo.giveUserAChoiceIndex;
        }
    }
}
