/*
 * Binds the StoredDateRange model to the Realm table "FilterOrdersFilterDateEntity". The table's
 * columns type, from and to back the alias, created-date and expiry-date accessors. A static block
 * declares the expected schema, and the nested column-info class resolves live column keys from
 * it. Each accessor reads or writes the current row through those keys, via a ProxyState that
 * realm$injectObjectContext fills from the thread's object context. Static helpers move data
 * across the managed boundary: copyOrUpdate and the insert methods write unmanaged objects into a
 * Realm, tracking them in a caller-owned HashMap cache, while copy builds a detached unmanaged
 * copy.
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
import app.model4.StoredDateRange;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class FilterDateEntityRealmProxy extends StoredDateRange implements RealmObjectProxy {

    /**
     * Schema that this proxy declares for its table; built once in the static block below and
     * never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set only by realm$injectObjectContext; every accessor turns a field into a column key
     * through it.
     */
    public FilterDateEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method returns early once it is set, so a
     * proxy's realm, row and flags are injected only once.
     */
    public ProxyState<StoredDateRange> proxyState;

    /**
     * Holds the native column key for each of the three fields; the longs are keys looked up by
     * name, not column positions.
     */
    public static final class FilterDateEntityColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long fromIndex;
        public long toIndex;

        public FilterDateEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for three columns, matching the three addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterOrdersFilterDateEntity");
            // The Java-side name equals the column name for all three columns, so getAlias reads
            // type, getCreatedDate reads from and getExpiryDate reads to.
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.fromIndex = addColumnDetails("from", "from", objectSchemaInfo);
            this.toIndex = addColumnDetails("to", "to", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FilterDateEntityColumnInfo src = (FilterDateEntityColumnInfo) rawSrc;
            final FilterDateEntityColumnInfo dst = (FilterDateEntityColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.fromIndex = src.fromIndex;
            dst.toIndex = src.toIndex;
        }
    }

    // Build the schema for this proxy
    static {
        // Three persisted properties in the order type, from, to, and no computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("type", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        // Both date columns share one field type; only type is a string column.
        RealmFieldType dateType = RealmFieldType.DATE;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("from", "", Property.a(dateType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("to", "", Property.a(dateType, false), false, false);
        // The descriptor is named after the table, not after StoredDateRange, so the stored class
        // name differs from the Java class name.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "FilterOrdersFilterDateEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }


    /**
     * Relies on proxyState being set before this body runs, which means the thread's object
     * context must already hold a realm and row, as copyOrUpdate arranges around its construction.
     */
    public FilterDateEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the values come from whatever this thread set most
        // recently, such as currentThreadContext.set in copyOrUpdate.
        final BaseRealm.RealmObjectContext suppliedRealmThreadContext = BaseRealm.objectContext.get();
        columnInfo = (FilterDateEntityColumnInfo) suppliedRealmThreadContext.columnInfo;
        proxyState = new ProxyState<StoredDateRange>(this);
        proxyState.realm = suppliedRealmThreadContext.realm;
        proxyState.row = suppliedRealmThreadContext.row;
        // Decides whether setter calls made while the proxy is still under construction are
        // written or silently dropped.
        proxyState.acceptDefaultValue = suppliedRealmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = suppliedRealmThreadContext.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String getAlias() {
        // The validity check runs before the row is touched, so a closed Realm fails here rather
        // than in the row read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public final void setAlias(final String value) {
        // While under construction the write goes straight to the table by object key instead of
        // through the row, and with acceptDefaultValue false the value is discarded, leaving the
        // stored column as it was.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.typeIndex, row.getObjectKey());
            }
            return;
        }

        // Outside construction each write checks the Realm first; null clears the type column,
        // anything else stores the string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public final java.util.Date getCreatedDate() {
        proxyState.realm.checkIfValid();
        // The null check comes first so an unset from column yields null without a date read.
        if (proxyState.row.isNull(columnInfo.fromIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.fromIndex);
    }

    @Override
    public final void setCreatedDate(final java.util.Date value) {
        // Same construction rules as setAlias, applied to the from column; the null branch and the
        // date branch use different table calls.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.fromIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.fromIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.fromIndex);
        } else {
            proxyState.row.setDate(columnInfo.fromIndex, value);
        }
    }

    @Override
    public final java.util.Date getExpiryDate() {
        // Same null handling as getCreatedDate, applied to the to column.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.toIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.toIndex);
    }

    @Override
    public final void setExpiryDate(final java.util.Date value) {
        // Same construction rules as setCreatedDate, applied to the to column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.toIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.toIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.toIndex);
        } else {
            proxyState.row.setDate(columnInfo.toIndex, value);
        }
    }

    /**
     * Returns a managed StoredDateRange for object: the object itself when already managed here, a
     * cached copy, or a new row built from its three fields; flags are passed through to the
     * object builder.
     */
    public static StoredDateRange copyOrUpdate(Realm realm, FilterDateEntityColumnInfo columnInfo,
        StoredDateRange object, HashMap cache, Set flags) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherTrace = cachedRealmObject.realmGet$proxyState().realm;
                // A proxy managed on another thread is rejected even when it belongs to the same
                // file.
                if (otherTrace.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path means it is already managed here, so it is
                // returned unchanged; a different path falls through and is copied, as are frozen
                // proxies, which skip this block entirely.
                if (otherTrace.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext currentThreadContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StoredDateRange) cachedRealmObject;
        }

        StoredDateRange realmObject = null;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (StoredDateRange) cachedRealmObject;
        } else {
            Table table = realm.getTable(StoredDateRange.class);
            // All three fields are gathered in the builder and written together when
            // createNewObject runs.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.typeIndex, object.getAlias());
            builder.addDate(columnInfo.fromIndex, object.getCreatedDate());
            builder.addDate(columnInfo.toIndex, object.getExpiryDate());


            // Create the the Realm object.
            UncheckedRow row = builder.createNewObject();
            // The thread context must be filled before the proxy is constructed, because injection
            // reads realm, row and column info from it; acceptDefaultValue false makes setter
            // calls during construction no-ops, so the row just built keeps its values.
            currentThreadContext.set(realm, row,
                    realm.schema.getColumnInfo(StoredDateRange.class), false, Collections.emptyList());
            realmObject = new FilterDateEntityRealmProxy();
            // Clearing right after construction stops a later proxy on this thread from picking up
            // this row.
            currentThreadContext.clear();
            cache.put(object, realmObject);

        }
        return realmObject;
    }

    /**
     * Builds an unmanaged StoredDateRange holding the same three values; the cache maps each
     * source to CacheData recording the shallowest depth at which it was copied.
     */
    public static StoredDateRange copy(StoredDateRange newObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        RealmObjectProxy.CacheData<StoredDateRange> cachedObject = (RealmObjectProxy.CacheData) cache.get(newObject);
        final StoredDateRange standaloneObject;

        if (cachedObject == null) {
            standaloneObject = new StoredDateRange();
            cache.put(newObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else {
            // Example: an object first copied at depth 2 and met again at depth 1 is refilled and
            // its minDepth becomes 1; met again at depth 3 it is returned as is.
            if (cachedObject.minDepth <= currentDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy)newObject).realmGet$proxyState().realm;
        // Reading through the source's getters means a managed source must be valid and on its own
        // thread here.
        standaloneObject.setAlias(newObject.getAlias());

        standaloneObject.setCreatedDate(newObject.getCreatedDate());

        standaloneObject.setExpiryDate(newObject.getExpiryDate());
        return standaloneObject;
    }



    /**
     * Writes object as a new row and returns its object key, or returns the existing key when
     * object is already managed by this same Realm file.
     */
    public static long insert(Realm realm, StoredDateRange object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null && cachedRealmObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return cachedRealmObject.realmGet$proxyState().row.getObjectKey();
            }
        }

        Table table = realm.getTable(StoredDateRange.class);
        // Native table handle used by the static setters below instead of a Row.
        long tableNativePtr = table.b;
        FilterDateEntityColumnInfo columnInfo = (FilterDateEntityColumnInfo) realm.schema.getColumnInfo(StoredDateRange.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later lookups for this object find
        // the new row.
        cache.put(object, objKey);
        String realmGet$alias = object.getAlias();
        // A null field is skipped, leaving the new row's column at whatever the table gives a new
        // row.
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$alias, false);
        }
        java.util.Date realmGet$createdDate = object.getCreatedDate();
        if (realmGet$createdDate != null) {
            // Dates are stored as milliseconds from getTime(); for example new Date(0) is written
            // as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fromIndex, objKey, realmGet$createdDate.getTime(), false);
        }
        java.util.Date realmGet$expiryDate = object.getExpiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.toIndex, objKey, realmGet$expiryDate.getTime(), false);
        }
        return objKey;
    }

    /**
     * Same as insert, except that every column is written, with null fields cleared explicitly
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, StoredDateRange object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null && cachedRealmObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return cachedRealmObject.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(StoredDateRange.class);
        long tableNativePtr = table.b;
        FilterDateEntityColumnInfo columnInfo = (FilterDateEntityColumnInfo) realm.schema.getColumnInfo(StoredDateRange.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$alias = object.getAlias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$alias, false);
        } else {
            // Unlike insert, a null alias clears the type column explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        java.util.Date realmGet$createdDate = object.getCreatedDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fromIndex, objKey, realmGet$createdDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, objKey, false);
        }
        java.util.Date realmGet$expiryDate = object.getExpiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.toIndex, objKey, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Inserts each StoredDateRange from objects, reusing the table handle and column info for the
     * whole run and writing every column as insertOrUpdate does.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(StoredDateRange.class);
        long tableNativePtr = table.b;
        FilterDateEntityColumnInfo columnInfo = (FilterDateEntityColumnInfo) realm.schema.getColumnInfo(StoredDateRange.class);
        StoredDateRange object = null;
        while (objects.hasNext()) {
            object = (StoredDateRange) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().realm != null && cachedRealmObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // An object already managed by this Realm file is recorded with its
                        // existing key and not copied.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$alias = object.getAlias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$alias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
                }
                java.util.Date realmGet$createdDate = object.getCreatedDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.fromIndex, objKey, realmGet$createdDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, objKey, false);
                }
                java.util.Date realmGet$expiryDate = object.getExpiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.toIndex, objKey, realmGet$expiryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, objKey, false);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives, for example, "FilterOrdersFilterDateEntity =
        // proxy[{type:null},{from:...},{to:...}]", with each set date printed through
        // Date.toString.
        StringBuilder stringBuilder = new StringBuilder("FilterOrdersFilterDateEntity = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(getAlias() != null ? getAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(getCreatedDate() != null ? getCreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(getExpiryDate() != null ? getExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines the file path, table name and object key, the same three things equals
        // compares, with the usual 17 and 31 seeds.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().s();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 gives 4294967297 ^
        // 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share file path, frozen state, Realm version, table
        // name and object key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterDateEntityRealmProxy aFilterDateEntity = (FilterDateEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aFilterDateEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even when both point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same Realm are unequal, so a row read before and
        // after a commit compares as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().s();
        String otherTableName = aFilterDateEntity.proxyState.row.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the checks that make it meaningful: the same key
        // in another file or table names a different object.
        if (proxyState.row.getObjectKey() != aFilterDateEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
