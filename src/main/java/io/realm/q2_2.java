/*
 * Maps the CheckoutSettings model onto a stored table named "ProfilePaymentOptionRealmEntity" with
 * ten columns. A managed instance reads and writes its row through proxyState, using column
 * indices held in columnInfo. Every accessor first checks that the Realm is valid. Every string
 * setter rejects null, while the orderBy setter accepts it. Static helpers copy an object into a
 * Realm through a row builder, make unmanaged copies, or write rows straight through native table
 * calls, each using a caller-supplied cache so a source object is handled once. copyToRealm fills
 * a thread-local context before constructing a proxy, and realm$injectObjectContext fills
 * proxyState from that context.
 */
package io.realm;

import app.model2.CheckoutSettings;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy for a stored CheckoutSettings: each accessor is overridden so reads and writes go to the
 * row held in proxyState instead of the plain fields of the model class.
 */
public final class q2_2 extends CheckoutSettings
    implements RealmObjectProxy {

    @Override
    public final String getId7() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void setId6(String value) {
        // Once construction has finished, writes go straight to the row; the rest of the method
        // only runs while the proxy is still being built.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            // id is non-nullable, so null is refused with IllegalArgumentException before anything
            // is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            proxyState.row.setString(columnInfo.idIndex, value);
            return;
        }

        // During construction a value is only written when the context allowed defaults;
        // copyToRealm passes false for that flag, so a value assigned while its proxy is being
        // built is dropped.
        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        // The null check is repeated on this path because the earlier one sits inside the
        // finished-construction branch.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }

        row.getTable().K(value, columnInfo.idIndex, row.getObjectKey());

    }

    @Override
    public final boolean realmGet$enabled() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.enabledIndex);
    }

    @Override
    public final void realmSet$enabled(boolean value) {
        // enabled is a primitive boolean, so neither path needs a null check.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            proxyState.row.setBoolean(columnInfo.enabledIndex, value);
            return;
        }

        // Same rule as setId6: while under construction with defaults not accepted, the value is
        // ignored.
        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        row.getTable().E(columnInfo.enabledIndex, row.getObjectKey(), value);

    }

    @Override
    public final String getCheckoutTitle2() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.checkoutTitleIndex);
    }

    /**
     * Same two-path pattern as setId6, for the non-nullable checkoutTitle column: null throws
     * IllegalArgumentException on either path, and during construction the value is dropped unless
     * defaults are accepted.
     */
    @Override
    public final void setCheckoutTitle2(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkoutTitle' to null.");
            }

            proxyState.row.setString(columnInfo.checkoutTitleIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'checkoutTitle' to null.");
        }

        row.getTable().K(value, columnInfo.checkoutTitleIndex, row.getObjectKey());

    }

    @Override
    public final String getCheckoutDescription2() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.checkoutDescriptionIndex);
    }

    /**
     * Same pattern for checkoutDescription: null is refused on both paths before any write.
     */
    @Override
    public final void setCheckoutDescription2(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkoutDescription' to null.");
            }

            proxyState.row.setString(columnInfo.checkoutDescriptionIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'checkoutDescription' to null.");
        }

        row.getTable().K(value, columnInfo.checkoutDescriptionIndex, row.getObjectKey());

    }

    @Override
    public final String getPaymentProcessorId2() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.paymentProcessorIdIndex);
    }

    /**
     * Same pattern for paymentProcessorId; a null value throws whether or not the proxy is still
     * being built.
     */
    @Override
    public final void setPaymentProcessorId2(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentProcessorId' to null.");
            }

            proxyState.row.setString(columnInfo.paymentProcessorIdIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'paymentProcessorId' to null.");
        }

        row.getTable().K(value, columnInfo.paymentProcessorIdIndex, row.getObjectKey());

    }

    @Override
    public final String getPaymentProcessorTitle2() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.paymentProcessorTitleIndex);
    }

    /**
     * Same pattern for paymentProcessorTitle.
     */
    @Override
    public final void setPaymentProcessorTitle2(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentProcessorTitle' to null.");
            }

            proxyState.row.setString(columnInfo.paymentProcessorTitleIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'paymentProcessorTitle' to null.");
        }

        row.getTable().K(value, columnInfo.paymentProcessorTitleIndex, row.getObjectKey());

    }

    @Override
    public final Long getOrderBy2() {
        proxyState.realm.checkIfValid();
        // isNull is checked first so an empty orderBy cell comes back as null instead of being
        // read as a number.
        if (proxyState.row.isNull(columnInfo.orderByIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.orderByIndex);
    }

    /**
     * orderBy is the only column here whose setter accepts null; null clears the cell and any
     * other value is stored as a long.
     */
    @Override
    public final void setOrderBy2(Long value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.orderByIndex);
            } else {
                proxyState.row.setLong(columnInfo.orderByIndex, value);
            }
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        // While constructing, null and non-null values take separate table calls, mirroring
        // setNull and setLong in the branch above.
        if (value == null) {
            row.getTable().J(columnInfo.orderByIndex, row.getObjectKey());
        } else {
            row.getTable().I(columnInfo.orderByIndex, row.getObjectKey(), value);
        }

    }

    @Override
    public final String getAppClientId2() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.appClientIdIndex);
    }

    /**
     * Same non-nullable pattern for appClientId.
     */
    @Override
    public final void setAppClientId2(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appClientId' to null.");
            }

            proxyState.row.setString(columnInfo.appClientIdIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'appClientId' to null.");
        }

        row.getTable().K(value, columnInfo.appClientIdIndex, row.getObjectKey());

    }

    @Override
    public final String getCustomerInstructionsTitle2() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.customerInstructionsTitleIndex);
    }

    /**
     * Same non-nullable pattern for customerInstructionsTitle.
     */
    @Override
    public final void setCustomerInstructionsTitle2(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerInstructionsTitle' to null.");
            }

            proxyState.row.setString(columnInfo.customerInstructionsTitleIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerInstructionsTitle' to null.");
        }

        row.getTable().K(value, columnInfo.customerInstructionsTitleIndex, row.getObjectKey());

    }

    @Override
    public final String getCustomerInstructions2() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.customerInstructionsIndex);
    }

    /**
     * Same non-nullable pattern for customerInstructions.
     */
    @Override
    public final void setCustomerInstructions2(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerInstructions' to null.");
            }

            proxyState.row.setString(columnInfo.customerInstructionsIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        Row row = proxyState.row;

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerInstructions' to null.");
        }

        row.getTable().K(value, columnInfo.customerInstructionsIndex, row.getObjectKey());

    }



    /**
     * Schema description for the stored table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The stored name differs from the Java class name; a_2 looks up the same string, so the
        // two must be changed together. The count 10 matches the ten columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfilePaymentOptionRealmEntity", 10);
        builder.c("id", RealmFieldType.STRING, false, false, true);
        builder.c("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("checkoutTitle", RealmFieldType.STRING, false, false, true);
        builder.c("checkoutDescription", RealmFieldType.STRING, false, false, true);
        builder.c("paymentProcessorId", RealmFieldType.STRING, false, false, true);
        builder.c("paymentProcessorTitle", RealmFieldType.STRING, false, false, true);
        // orderBy is the single INTEGER column, and the only one whose setter takes null.
        builder.c("orderBy", RealmFieldType.INTEGER, false, false, false);
        builder.c("appClientId", RealmFieldType.STRING, false, false, true);
        builder.c("customerInstructionsTitle", RealmFieldType.STRING, false, false, true);
        builder.c("customerInstructions", RealmFieldType.STRING, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * Column indices for this table, taken by realm$injectObjectContext from the thread-local
     * context.
     */
    public a_2 columnInfo;
    /**
     * Holds the Realm, row and construction flags that every accessor reads; it stays null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<CheckoutSettings> proxyState;

    // Marks the injected proxy state as fully constructed.
    public q2_2() {
        this.proxyState.setConstructionFinished();
    }

    // Copies an unmanaged object into the given Realm, reusing objects already managed there.
    public static CheckoutSettings copyToRealm(Realm realm, a_2 columnInfo, CheckoutSettings newObject, HashMap cache, Set flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A live object from a Realm on another thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same file path needs no copy and is
                // returned as is; one from a different path falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        // The thread-local holds the context that the new proxy is built from.
        ThreadLocal objectContext = BaseRealm.objectContext;
        objectContext.get();
        // A source already copied during this call chain returns its earlier copy, so one source
        // yields one row even when it is reached twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CheckoutSettings) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
        CheckoutSettings realmObject;
        if (cachedCopy != null) {
            realmObject = (CheckoutSettings) cachedCopy;
        } else {
            Table table = realm.getTable(CheckoutSettings.class);
            // flags is passed through to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are read through the source's own getters, so the source can be unmanaged or
            // managed by another Realm file.
            builder.addString(columnInfo.idIndex, newObject.getId7());
            builder.addBoolean(columnInfo.enabledIndex, newObject.realmGet$enabled());
            builder.addString(columnInfo.checkoutTitleIndex, newObject.getCheckoutTitle2());
            builder.addString(columnInfo.checkoutDescriptionIndex, newObject.getCheckoutDescription2());
            builder.addString(columnInfo.paymentProcessorIdIndex, newObject.getPaymentProcessorId2());
            builder.addString(columnInfo.paymentProcessorTitleIndex, newObject.getPaymentProcessorTitle2());
            // getOrderBy2 may return null, and that null is handed to the builder as is.
            builder.addInteger(columnInfo.orderByIndex, newObject.getOrderBy2());
            builder.addString(columnInfo.appClientIdIndex, newObject.getAppClientId2());
            builder.addString(columnInfo.customerInstructionsTitleIndex, newObject.getCustomerInstructionsTitle2());
            builder.addString(columnInfo.customerInstructionsIndex, newObject.getCustomerInstructions2());
            // The row is created with all ten values in one step.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The context is filled before the proxy is constructed so realm$injectObjectContext
            // can take the realm, row and column info from it; acceptDefaultValue false means
            // setters called during construction write nothing over the copied values, and the
            // empty list excludes no fields.
            context.set(realm, row, realm.schema.getColumnInfo(CheckoutSettings.class), false, Collections.emptyList());
            realmObject = new q2_2();
            // Clearing right after construction keeps this row from being handed to the next proxy
            // built on this thread.
            context.clear();
            // Caching the new proxy under the source object is what lets the lookup above return
            // early on later visits.
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    // Builds an unmanaged copy of the object, sharing copies already made at a lower depth.
    public static CheckoutSettings createDetachedCopy(CheckoutSettings realmObject, int currentDepth, HashMap cache) {
        // A null input returns null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            // The cache maps each managed source to its copy together with the smallest depth at
            // which it was reached.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            CheckoutSettings unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CheckoutSettings();
                // The new copy is recorded before its fields are filled.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cachedModel = cachedObject.object;
                // Example: a copy cached at depth 2 and reached again at depth 3 gives 3 >= 2, so
                // the cached copy is returned untouched; reached at depth 1, the copy is reused,
                // minDepth drops to 1 and its fields are filled again.
                if (currentDepth >= minDepth) {
                    return (CheckoutSettings) cachedModel;
                }
                unmanagedObject = (CheckoutSettings) cachedModel;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
            // Fields are copied one by one through the unmanaged object's setters, in schema
            // order.
            unmanagedObject.setId6(realmObject.getId7());
            unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());
            unmanagedObject.setCheckoutTitle2(realmObject.getCheckoutTitle2());
            unmanagedObject.setCheckoutDescription2(realmObject.getCheckoutDescription2());
            unmanagedObject.setPaymentProcessorId2(realmObject.getPaymentProcessorId2());
            unmanagedObject.setPaymentProcessorTitle2(realmObject.getPaymentProcessorTitle2());
            unmanagedObject.setOrderBy2(realmObject.getOrderBy2());
            unmanagedObject.setAppClientId2(realmObject.getAppClientId2());
            unmanagedObject.setCustomerInstructionsTitle2(realmObject.getCustomerInstructionsTitle2());
            unmanagedObject.setCustomerInstructions2(realmObject.getCustomerInstructions2());
            return unmanagedObject;
        }
        return null;
    }

    // Writes a new row for the object; null values are left unset.
    public static long insert(Realm realm, CheckoutSettings object, HashMap cache) {
        // A live object already managed by a Realm at the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CheckoutSettings.class);
        // The native table pointer and column info are fetched once and used for every column
        // write below.
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(CheckoutSettings.class);
        // A fresh row is created on each call, and the source is cached with its key before any
        // field is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // A null string is skipped, so that column keeps whatever value the new row starts with.
        String idValue = object.getId7();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        }
        // enabled is primitive and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, object.realmGet$enabled(), false);
        String checkoutTitleValue = object.getCheckoutTitle2();
        if (checkoutTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutTitleIndex, objKey, checkoutTitleValue, false);
        }
        String checkoutDescriptionValue = object.getCheckoutDescription2();
        if (checkoutDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutDescriptionIndex, objKey, checkoutDescriptionValue, false);
        }
        String paymentProcessorIdValue = object.getPaymentProcessorId2();
        if (paymentProcessorIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorIdIndex, objKey, paymentProcessorIdValue, false);
        }
        String paymentProcessorTitleValue = object.getPaymentProcessorTitle2();
        if (paymentProcessorTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorTitleIndex, objKey, paymentProcessorTitleValue, false);
        }
        // A null orderBy is likewise skipped rather than written as null.
        Long orderByValue = object.getOrderBy2();
        if (orderByValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderByIndex, objKey, orderByValue.longValue(), false);
        }
        String appClientIdValue = object.getAppClientId2();
        if (appClientIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appClientIdIndex, objKey, appClientIdValue, false);
        }
        String customerInstructionsTitleValue = object.getCustomerInstructionsTitle2();
        if (customerInstructionsTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInstructionsTitleIndex, objKey, customerInstructionsTitleValue, false);
        }
        String customerInstructionsValue = object.getCustomerInstructions2();
        if (customerInstructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInstructionsIndex, objKey, customerInstructionsValue, false);
        }
        return objKey;
    }

    // Writes a new row for the object; null values are written as null.
    public static long insertOrUpdate(Realm realm, CheckoutSettings object, HashMap cache) {
        // Same shortcut as insert for live objects already managed at this path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CheckoutSettings.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(CheckoutSettings.class);
        // As in insert, a fresh row is created on each call; the two methods differ only in how
        // null values are handled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String idValue = object.getId7();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            // Unlike insert, a null value is written as an explicit null instead of being skipped;
            // the same holds for every column below except enabled.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, object.realmGet$enabled(), false);
        String checkoutTitleValue = object.getCheckoutTitle2();
        if (checkoutTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutTitleIndex, objKey, checkoutTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkoutTitleIndex, objKey, false);
        }
        String checkoutDescriptionValue = object.getCheckoutDescription2();
        if (checkoutDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutDescriptionIndex, objKey, checkoutDescriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkoutDescriptionIndex, objKey, false);
        }
        String paymentProcessorIdValue = object.getPaymentProcessorId2();
        if (paymentProcessorIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorIdIndex, objKey, paymentProcessorIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentProcessorIdIndex, objKey, false);
        }
        String paymentProcessorTitleValue = object.getPaymentProcessorTitle2();
        if (paymentProcessorTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorTitleIndex, objKey, paymentProcessorTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentProcessorTitleIndex, objKey, false);
        }
        Long orderByValue = object.getOrderBy2();
        if (orderByValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderByIndex, objKey, orderByValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, objKey, false);
        }
        String appClientIdValue = object.getAppClientId2();
        if (appClientIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appClientIdIndex, objKey, appClientIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appClientIdIndex, objKey, false);
        }
        String customerInstructionsTitleValue = object.getCustomerInstructionsTitle2();
        if (customerInstructionsTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInstructionsTitleIndex, objKey, customerInstructionsTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerInstructionsTitleIndex, objKey, false);
        }
        String customerInstructionsValue = object.getCustomerInstructions2();
        if (customerInstructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInstructionsIndex, objKey, customerInstructionsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerInstructionsIndex, objKey, false);
        }
        return objKey;
    }

    // Writes a row for each object not yet in the cache; null values are written as null.
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        // Table, native pointer and column info are looked up once for the whole batch rather than
        // per object.
        Table table = realm.getTable(CheckoutSettings.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(CheckoutSettings.class);
        while (objects.hasNext()) {
            CheckoutSettings object = (CheckoutSettings) objects.next();
            // An object already in the cache, whether written earlier in this batch or by an outer
            // call, is skipped, so a duplicate in the iterator produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Frozen objects are not treated as managed here and get a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A live object already managed at this path gets its existing key cached and
                    // no new row.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // The key is cached before the fields are written, as in insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String idValue = object.getId7();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            // Each column is then written exactly as in insertOrUpdate, with nulls stored
            // explicitly.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, object.realmGet$enabled(), false);
            String checkoutTitleValue = object.getCheckoutTitle2();
            if (checkoutTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkoutTitleIndex, objKey, checkoutTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkoutTitleIndex, objKey, false);
            }
            String checkoutDescriptionValue = object.getCheckoutDescription2();
            if (checkoutDescriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkoutDescriptionIndex, objKey, checkoutDescriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkoutDescriptionIndex, objKey, false);
            }
            String paymentProcessorIdValue = object.getPaymentProcessorId2();
            if (paymentProcessorIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorIdIndex, objKey, paymentProcessorIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentProcessorIdIndex, objKey, false);
            }
            String paymentProcessorTitleValue = object.getPaymentProcessorTitle2();
            if (paymentProcessorTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorTitleIndex, objKey, paymentProcessorTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentProcessorTitleIndex, objKey, false);
            }
            Long orderByValue = object.getOrderBy2();
            if (orderByValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderByIndex, objKey, orderByValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, objKey, false);
            }
            String appClientIdValue = object.getAppClientId2();
            if (appClientIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appClientIdIndex, objKey, appClientIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appClientIdIndex, objKey, false);
            }
            String customerInstructionsTitleValue = object.getCustomerInstructionsTitle2();
            if (customerInstructionsTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerInstructionsTitleIndex, objKey, customerInstructionsTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerInstructionsTitleIndex, objKey, false);
            }
            String customerInstructionsValue = object.getCustomerInstructions2();
            if (customerInstructionsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerInstructionsIndex, objKey, customerInstructionsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerInstructionsIndex, objKey, false);
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns at once if state was already injected, so repeated calls keep the first context.
        if (this.proxyState != null) {
            return;
        }

        // The context is the one copyToRealm fills just before constructing the proxy; it must be
        // set on this thread when this runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The column info is cast to a_2, so the context must carry this table's column info.
        this.columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState<CheckoutSettings>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write anything.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity, null and exact-class checks come first, so a subclass or a plain
        // CheckoutSettings never equals a proxy.
        if (this == o) return true;

        if (o == null) return false;
        if (q2_2.class != o.getClass()) return false;

        q2_2 obj = (q2_2) o;

        // Two proxies are equal only when they point at the same file path, share frozen state and
        // see the same version of the Realm.
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = obj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // The table name and object key must then match, so two distinct proxy objects for the
        // same row at the same version compare equal.
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = obj.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.row.getObjectKey() != obj.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses path, table name and object key, a subset of what equals compares, so
        // equal proxies get equal hashes.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long _objectKey = this.proxyState.row.getObjectKey();

        // The usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its halves: key 5 gives 5, while key
        // 0x100000001 gives 0x100000000, which casts to 0.
        result = 31 * result + (int) (_objectKey ^ (_objectKey >>> 32));

        return result;
    }

    @Override
    public final String toString() {
        // An object whose row or Realm is no longer valid prints fixed text instead of reading
        // columns that would fail the validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are printed in schema order, each wrapped in braces, under the stored table name.
        StringBuilder stringBuilder = new StringBuilder("ProfilePaymentOptionRealmEntity = proxy[");
        stringBuilder.append("{id:").append(getId7()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:").append(realmGet$enabled()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkoutTitle:").append(getCheckoutTitle2()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkoutDescription:").append(getCheckoutDescription2()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentProcessorId:").append(getPaymentProcessorId2()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentProcessorTitle:").append(getPaymentProcessorTitle2()).append("}");
        stringBuilder.append(",");
        // A null orderBy is printed as the text null.
        stringBuilder.append("{orderBy:").append(getOrderBy2() != null ? getOrderBy2() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appClientId:").append(getAppClientId2()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerInstructionsTitle:").append(getCustomerInstructionsTitle2()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerInstructions:").append(getCustomerInstructions2()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the indices of the ten columns, resolved by name from the schema once, so the
     * accessors never look up a column by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long enabledIndex;
        public long checkoutTitleIndex;
        public long checkoutDescriptionIndex;
        public long paymentProcessorIdIndex;
        public long paymentProcessorTitleIndex;
        public long orderByIndex;
        public long appClientIdIndex;
        public long customerInstructionsTitleIndex;
        public long customerInstructionsIndex;

        /**
         * Indices come from the schema entry named "ProfilePaymentOptionRealmEntity", the same
         * name the static schema builder uses.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // 10 is the column count and must match the number of fields assigned below.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfilePaymentOptionRealmEntity");
            // Each call pairs the Java field name with the stored column name; here both are the
            // same string.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.checkoutTitleIndex = addColumnDetails("checkoutTitle", "checkoutTitle", objectSchemaInfo);
            this.checkoutDescriptionIndex = addColumnDetails("checkoutDescription", "checkoutDescription", objectSchemaInfo);
            this.paymentProcessorIdIndex = addColumnDetails("paymentProcessorId", "paymentProcessorId", objectSchemaInfo);
            this.paymentProcessorTitleIndex = addColumnDetails("paymentProcessorTitle", "paymentProcessorTitle", objectSchemaInfo);
            this.orderByIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.appClientIdIndex = addColumnDetails("appClientId", "appClientId", objectSchemaInfo);
            this.customerInstructionsTitleIndex = addColumnDetails("customerInstructionsTitle", "customerInstructionsTitle", objectSchemaInfo);
            this.customerInstructionsIndex = addColumnDetails("customerInstructions", "customerInstructions", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2 or the casts throw ClassCastException; all ten indices are
         * copied from src to dst.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.checkoutTitleIndex = src.checkoutTitleIndex;
            dst.checkoutDescriptionIndex = src.checkoutDescriptionIndex;
            dst.paymentProcessorIdIndex = src.paymentProcessorIdIndex;
            dst.paymentProcessorTitleIndex = src.paymentProcessorTitleIndex;
            dst.orderByIndex = src.orderByIndex;
            dst.appClientIdIndex = src.appClientIdIndex;
            dst.customerInstructionsTitleIndex = src.customerInstructionsTitleIndex;
            dst.customerInstructionsIndex = src.customerInstructionsIndex;
        }
    }
}
