/*
 * Maps a Customer model onto a Realm table called CustomerRealmEntity with thirteen persisted
 * properties, and moves values between plain Customer objects and rows of that table. The
 * column-info class resolves each property name to a column key once. The instance accessors then
 * read and write the backing row through proxyState. Each setter has two branches: one writes
 * through the table while the proxy is still under construction, the other checks the Realm first
 * and writes through the row. The static methods copyOrUpdate, copy, update, insert,
 * insertOrUpdate and createDetachedCopy recurse into the linked group and person proxies. They
 * share an identity cache so that an object reached twice, or through a cycle, maps to a single
 * row. A proxy gets its state from the thread-local object context, which callers fill with
 * threadContext.set right before construction and empty with clear right after.
 */
package io.realm;

import customer4.Customer;
import helpers.Reflection2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.ralrelio.AddressRecord;
import app.customer3.CustomerGroupRecord;
import androidx.camera.core.impl.ListInsertHelper;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public  final class CustomerRealmEntityRealmProxy extends Customer
    implements RealmObjectProxy {

    /**
     * Expected shape of the table, built once in the static block below and fixed for the life of
     * the class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this table; realm$injectObjectContext fills it from the thread-local
     * context, and every accessor indexes the row through it.
     */
    public CustomerRealmEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Customer> proxyState;
    /**
     * Lazily built wrapper around the shippingAddresses link list; getItems creates it on first
     * use and returns the same instance after that.
     */
    public RealmList<AddressRecord> shippingAddressesList;

    static {
        // The second argument is the property count and matches the thirteen add calls below. In
        // Realm's addPersistedProperty the three flags are primary key, indexed and required, so
        // customerId is the primary key. The email, taxExempt and taxIdValid columns are the only
        // nullable ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomerRealmEntity", 13);
        builder.addPersistedProperty("customerId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("nameInsensitive", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("emailInsensitive", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("registered", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("updated", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("totalOrderCount", RealmFieldType.INTEGER, false, false, true);
        // Link columns are declared by target table name: customerGroup points to
        // CustomerGroupRealmEntity, while billingPerson and the shippingAddresses list both point
        // to PersonInfoRealmEntity.
        builder.addPersistedLinkProperty("customerGroup", RealmFieldType.OBJECT, "CustomerGroupRealmEntity");
        builder.addPersistedLinkProperty("billingPerson", RealmFieldType.OBJECT, "PersonInfoRealmEntity");
        builder.addPersistedLinkProperty("shippingAddresses", RealmFieldType.LIST, "PersonInfoRealmEntity");
        builder.addPersistedProperty("taxExempt", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("taxIdValid", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds one long column key per persisted property, looked up by name in the schema so the
     * accessors never depend on column order.
     */
    public static final class CustomerRealmEntityColumnInfo extends ColumnInfo {
        public long customerIdIndex;
        public long nameIndex;
        public long nameInsensitiveIndex;
        public long emailIndex;
        public long emailInsensitiveIndex;
        public long registeredIndex;
        public long updatedIndex;
        public long totalOrderCountIndex;
        public long customerGroupIndex;
        public long billingPersonIndex;
        public long shippingAddressesIndex;
        public long taxExemptIndex;
        public long taxIdValidIndex;

        /**
         * Passes 13 to the base class to match the property count. It fetches the
         * CustomerRealmEntity schema entry and records each column key under the same name used in
         * the schema builder.
         */
        public CustomerRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerRealmEntity");
            this.customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.nameInsensitiveIndex = addColumnDetails("nameInsensitive", "nameInsensitive", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.emailInsensitiveIndex = addColumnDetails("emailInsensitive", "emailInsensitive", objectSchemaInfo);
            this.registeredIndex = addColumnDetails("registered", "registered", objectSchemaInfo);
            this.updatedIndex = addColumnDetails("updated", "updated", objectSchemaInfo);
            this.totalOrderCountIndex = addColumnDetails("totalOrderCount", "totalOrderCount", objectSchemaInfo);
            this.customerGroupIndex = addColumnDetails("customerGroup", "customerGroup", objectSchemaInfo);
            this.billingPersonIndex = addColumnDetails("billingPerson", "billingPerson", objectSchemaInfo);
            this.shippingAddressesIndex = addColumnDetails("shippingAddresses", "shippingAddresses", objectSchemaInfo);
            this.taxExemptIndex = addColumnDetails("taxExempt", "taxExempt", objectSchemaInfo);
            this.taxIdValidIndex = addColumnDetails("taxIdValid", "taxIdValid", objectSchemaInfo);
        }

        /**
         * Copies all thirteen keys field by field. Both arguments must be of this class, otherwise
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CustomerRealmEntityColumnInfo srcInfo = (CustomerRealmEntityColumnInfo) src;
            final CustomerRealmEntityColumnInfo dstInfo = (CustomerRealmEntityColumnInfo) dst;
            dstInfo.customerIdIndex = srcInfo.customerIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.nameInsensitiveIndex = srcInfo.nameInsensitiveIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.emailInsensitiveIndex = srcInfo.emailInsensitiveIndex;
            dstInfo.registeredIndex = srcInfo.registeredIndex;
            dstInfo.updatedIndex = srcInfo.updatedIndex;
            dstInfo.totalOrderCountIndex = srcInfo.totalOrderCountIndex;
            dstInfo.customerGroupIndex = srcInfo.customerGroupIndex;
            dstInfo.billingPersonIndex = srcInfo.billingPersonIndex;
            dstInfo.shippingAddressesIndex = srcInfo.shippingAddressesIndex;
            dstInfo.taxExemptIndex = srcInfo.taxExemptIndex;
            dstInfo.taxIdValidIndex = srcInfo.taxIdValidIndex;
        }
    }

    public CustomerRealmEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }



    /**
     * Returns early once proxyState exists, so repeated calls keep the first context. Otherwise it
     * takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context. That context must have been set by threadContext.set and not yet
     * cleared.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerRealmEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Customer>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Two paths: while under construction, a disabled acceptDefaultValue turns the call into a
     * no-op; otherwise it writes straight through the table by object key. After construction it
     * checks the Realm is valid first, then writes through the row. Null is rejected on both paths
     * because the name column is required.
     */
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(value, columnInfo.nameIndex, row.getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    /**
     * Checks the Realm is still open and usable on this thread before reading the string from the
     * row.
     */
    @Override
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path pattern as the name setter. The nameInsensitive column is required, so null
     * throws IllegalArgumentException whether or not the proxy is under construction.
     */
    @Override
    public final void realmSet$nameInsensitive(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nameInsensitive' to null.");
            }
            row.getTable().setString(value, columnInfo.nameInsensitiveIndex, row.getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nameInsensitive' to null.");
        }
        proxyState.row.setString(columnInfo.nameInsensitiveIndex, value);
    }

    @Override
    public final String realmGet$nameInsensitive() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameInsensitiveIndex);
    }

    /**
     * The email column is the only nullable string, so here null clears the column through setNull
     * on both paths instead of throwing.
     */
    @Override
    public final void realmSet$email(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(value, columnInfo.emailIndex, row.getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.row.setString(columnInfo.emailIndex, value);
    }

    /**
     * Can return null, because the email column is declared nullable in the schema.
     */
    @Override
    public final String realmGet$email() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIndex);
    }

    /**
     * Reads the emailInsensitive column, not a column called alias.
     */
    @Override
    public final String getAlias() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailInsensitiveIndex);
    }

    /**
     * Writes the emailInsensitive column, which is required. Null throws on both paths, matching
     * the exception text.
     */
    @Override
    public final void setAlias(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailInsensitive' to null.");
            }
            row.getTable().setString(value, columnInfo.emailInsensitiveIndex, row.getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'emailInsensitive' to null.");
        }
        proxyState.row.setString(columnInfo.emailInsensitiveIndex, value);
    }

    /**
     * Reads the registered date column.
     */
    @Override
    public final Date getUpdated2() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDate(columnInfo.registeredIndex);
    }

    /**
     * Writes the registered date column. Null is rejected because the column is required; under
     * construction the date is set through the table by object key.
     */
    @Override
    public final void setUpdated2(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registered' to null.");
            }
            row.getTable().setDate(columnInfo.registeredIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'registered' to null.");
        }
        proxyState.row.setDate(columnInfo.registeredIndex, value);
    }

    /**
     * Returns the updated date column after the validity check.
     */
    @Override
    public final Date realmGet$updated() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDate(columnInfo.updatedIndex);
    }

    /**
     * Same two-path pattern for the updated date column; null is rejected because the column is
     * required.
     */
    @Override
    public final void realmSet$updated(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            }
            row.getTable().setDate(columnInfo.updatedIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
        }
        proxyState.row.setDate(columnInfo.updatedIndex, value);
    }

    /**
     * Reads the customerId primary-key column as a long. copyOrUpdate, insert and insertOrUpdate
     * use this value to find or create rows.
     */
    @Override
    public final long getCount() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.customerIdIndex);
    }

    /**
     * Writes the totalOrderCount column. A primitive long can never be null, so there is no null
     * branch, only the construction check and the validity check.
     */
    @Override
    public final void setCount(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.totalOrderCountIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.totalOrderCountIndex, value);
    }

    /**
     * Reads the totalOrderCount column.
     */
    @Override
    public final long getVersion() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.totalOrderCountIndex);
    }

    /**
     * Silently ignored while under construction. Once the object exists, any call throws through
     * RealmUtils.createException with the customerId primary-key message, so the key cannot be
     * rewritten through this proxy.
     */
    @Override
    public final void setVersion(long value) {
        if (proxyState.underConstruction) {
            return;
        }

        throw RealmUtils.createException(proxyState.realm, "Primary key field 'customerId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the link is empty. Otherwise it looks up a managed CustomerGroupRecord by
     * the stored object key, with an empty excluded-fields list.
     */
    @Override
    public final CustomerGroupRecord getColumnType() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.customerGroupIndex)) {
            return null;
        }
        return proxyState.realm.get(CustomerGroupRecord.class, proxyState.row.getLink(columnInfo.customerGroupIndex), Collections.<String>emptyList());
    }

    /**
     * While under construction, the call does nothing if the customerGroup field is excluded. An
     * unmanaged group is first stored with copyToRealmOrUpdate so there is a row to point at.
     * After construction the argument must already be a valid managed object of this Realm, which
     * checkValidObject verifies before the link is set.
     */
    @Override
    public final void setColumnType(CustomerGroupRecord group) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm realm = (Realm) proxyState.realm;
            if (proxyState.excludeFields.contains("customerGroup")) {
                return;
            }
            // groupObj replaces the argument only when it had to be copied, so managed or null
            // arguments pass through unchanged.
            CustomerGroupRecord groupObj = group;
            if (group != null && !RealmObject.isManaged(group)) {
                groupObj = realm.copyToRealmOrUpdate(group);
            }
            Row row = proxyState.row;
            if (groupObj == null) {
                row.nullifyLink(columnInfo.customerGroupIndex);
                return;
            }
            // The link stores the target's object key, so the target must be a valid object of the
            // same Realm before its key is read.
            proxyState.checkValidObject(groupObj);
            row.getTable().setLink(columnInfo.customerGroupIndex, row.getObjectKey(), ((RealmObjectProxy)groupObj).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        if (group == null) {
            proxyState.row.nullifyLink(columnInfo.customerGroupIndex);
            return;
        }
        proxyState.checkValidObject(group);
        Row row = proxyState.row;
        row.setLink(columnInfo.customerGroupIndex, ((RealmObjectProxy)group).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the billingPerson link the same way as the group getter: null for an empty link,
     * otherwise a managed AddressRecord fetched by key.
     */
    @Override
    public final AddressRecord getProfile() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.billingPersonIndex)) {
            return null;
        }
        return proxyState.realm.get(AddressRecord.class, proxyState.row.getLink(columnInfo.billingPersonIndex), Collections.<String>emptyList());
    }

    /**
     * Mirrors setColumnType, but an unmanaged profile is stored with copyToRealm rather than
     * copyToRealmOrUpdate.
     */
    @Override
    public final void setProfile(AddressRecord profile) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm realm = (Realm) proxyState.realm;
            if (proxyState.excludeFields.contains("billingPerson")) {
                return;
            }
            AddressRecord profileObj = profile;
            if (profile != null && !RealmObject.isManaged(profile)) {
                profileObj = realm.copyToRealm(profile);
            }
            Row row = proxyState.row;
            if (profileObj == null) {
                row.nullifyLink(columnInfo.billingPersonIndex);
                return;
            }
            proxyState.checkValidObject(profileObj);
            row.getTable().setLink(columnInfo.billingPersonIndex, row.getObjectKey(), ((RealmObjectProxy)profileObj).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        if (profile == null) {
            proxyState.row.nullifyLink(columnInfo.billingPersonIndex);
            return;
        }
        proxyState.checkValidObject(profile);
        Row row = proxyState.row;
        row.setLink(columnInfo.billingPersonIndex, ((RealmObjectProxy)profile).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it in
     * shippingAddressesList. Later calls return that same wrapper, so changes made through it are
     * visible to every caller.
     */
    @Override
    public final RealmList<AddressRecord> getItems() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (shippingAddressesList != null) {
            return shippingAddressesList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.shippingAddressesIndex);
            shippingAddressesList = new RealmList<AddressRecord>(proxyState.realm, osList, AddressRecord.class);
            return shippingAddressesList;
        }
    }

    /**
     * While under construction, an unmanaged list is rebuilt with each unmanaged element copied
     * into the Realm, and null or managed elements are kept as they are. The construction branch
     * does not return, so it falls through to the common write below.
     */
    @Override
    public final void setItems(RealmList<AddressRecord> items) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("shippingAddresses")) {
                return;
            }
            if (items != null && !items.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<AddressRecord> original = items;
                items = new RealmList<AddressRecord>();
                for (AddressRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        items.add(item);
                    } else {
                        items.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared path for both phases: the stored list is either overwritten in place or cleared
        // and refilled.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.shippingAddressesIndex);
        // Example: if the stored list has 3 entries and items also has 3, each slot is
        // overwritten. If items has 2, the stored list is cleared and the 2 are appended. Null
        // clears the stored list and stops.
        if (items != null && items.size() == osList.size()) {
            // same size: overwrite the existing entries in place
            int objects = items.size();
            for (int i = 0; i < objects; ) {
                AddressRecord linkedObject = items.get(i);
                proxyState.checkValidObject(linkedObject);
                // The loop index is replaced by the value the helper returns instead of being
                // incremented here, so the loop advances only by what the call reports.
                i = ListIndexSetter.set(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm(), osList, i, i, 1);
            }
        } else {
            // Clearing comes before the null check, so passing null leaves an empty list rather
            // than the old contents.
            osList.removeAll();
            if (items == null) {
                return;
            }
            int objects = items.size();
            for (int i = 0; i < objects; ) {
                AddressRecord linkedObject = items.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element must pass checkValidObject before its row key is appended, and the
                // index advances by the helper's return value.
                i = ListRowAdder.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm(), osList, i, 1);
            }
        }
    }

    /**
     * Returns null for a null taxExempt cell; otherwise it boxes the stored boolean. The column is
     * nullable, so the Boolean return type keeps the three states distinct.
     */
    @Override
    public final Boolean getFlagged() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.taxExemptIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.taxExemptIndex);
    }

    /**
     * Null maps to setNull on both paths, and a non-null value is unboxed into setBoolean.
     */
    @Override
    public final void setFlagged(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.taxExemptIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.taxExemptIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.taxExemptIndex);
            return;
        }
        proxyState.row.setBoolean(columnInfo.taxExemptIndex, value);
    }

    /**
     * Reads the taxIdValid column with the same null-preserving logic as getFlagged.
     */
    @Override
    public final Boolean getEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.taxIdValidIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.taxIdValidIndex);
    }

    /**
     * Writes the taxIdValid column; null clears the cell instead of throwing.
     */
    @Override
    public final void setEnabled(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.taxIdValidIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.taxIdValidIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.taxIdValidIndex);
            return;
        }
        proxyState.row.setBoolean(columnInfo.taxIdValidIndex, value);
    }

    /**
     * Entry point for copying a Customer into a Realm. A live proxy from another thread is
     * rejected, and a live proxy already in this Realm's file is returned unchanged. Frozen
     * proxies skip both checks and are copied like unmanaged objects. When update is set, the
     * primary key from getCount() picks the path: for example, if a row with customerId 42 exists,
     * update overwrites it; if none exists, copy makes a new row.
     */
    public static Customer copyOrUpdate(Realm realm, CustomerRealmEntityColumnInfo columnInfo, Customer object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm realmSource = objectProxy.realmGet$proxyState().getRealm$realm();
            if (realmSource != null) {
                if (realmSource.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmSource.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        Customer result = null;
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice yields the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Customer.class);
            long pkColumnKey = columnInfo.customerIdIndex;
            // The lookup runs on the primary-key column with the value from getCount(). NO_MATCH
            // means there is nothing to update, so canUpdate is turned off and the new-row path is
            // taken.
            long rowIndex = table.findFirstLong(pkColumnKey, object.getCount());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy reads its row and column info from this thread-local context
                    // during construction. The finally block clears it even if construction
                    // throws, so no later construction sees a stale row.
                    threadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    result = new CustomerRealmEntityRealmProxy();
                    // The result is cached before update recurses into links, so a cycle that
                    // leads back to this customer resolves to this proxy instead of looping.
                    cache.put(object, (RealmObjectProxy) result);
                } finally {
                    threadContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, (CustomerRealmEntityColumnInfo) columnInfo, result, object, cache, flags)
                            : copy(realm, (CustomerRealmEntityColumnInfo) columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. All scalar columns are written first in one builder call, then the proxy
     * is made, then links are filled through the proxy's setters. The cache is checked again here
     * because a recursive call may already have produced this object.
     */
    private static Customer copy(Realm realm, CustomerRealmEntityColumnInfo columnInfo, Customer newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        Table table = realm.getTable(Customer.class);
        // The import flags go to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.customerIdIndex, newObject.getCount());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.nameInsensitiveIndex, newObject.realmGet$nameInsensitive());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.emailInsensitiveIndex, newObject.getAlias());
        builder.addDate(columnInfo.registeredIndex, newObject.getUpdated2());
        builder.addDate(columnInfo.updatedIndex, newObject.realmGet$updated());
        builder.addInteger(columnInfo.totalOrderCountIndex, newObject.getVersion());
        builder.addBoolean(columnInfo.taxExemptIndex, newObject.getFlagged());
        builder.addBoolean(columnInfo.taxIdValidIndex, newObject.getEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // Sets the thread-local context so the new proxy attaches to the row just created, then
        // clears it right after construction.
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        threadContext.set(realm, row, realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String> emptyList());
        CustomerRealmEntityRealmProxy realmObjectCopy = new io.realm.CustomerRealmEntityRealmProxy();
        threadContext.clear();
        // Cached before any link is followed. Without this, a linked object that points back to
        // this customer would start a second copy and create a duplicate row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CustomerGroupRecord customerGroupObj = newObject.getColumnType();
        if (customerGroupObj == null) {
            realmObjectCopy.setColumnType(null);
        } else {
            CustomerGroupRecord cachecustomerGroup = (CustomerGroupRecord) cache.get(customerGroupObj);
            if (cachecustomerGroup != null) {
                realmObjectCopy.setColumnType(cachecustomerGroup);
            } else {
                realmObjectCopy.setColumnType(CustomerGroupRealmProxy.copyOrUpdate(realm, (CustomerGroupRealmProxy.CustomerGroupRealmEntityColumnInfo) realm.getSchema().getColumnInfo(CustomerGroupRecord.class), customerGroupObj, update, cache, flags));
            }
        }

        AddressRecord billingPersonObj = newObject.getProfile();
        if (billingPersonObj == null) {
            realmObjectCopy.setProfile(null);
        } else {
            AddressRecord cachebillingPerson = (AddressRecord) cache.get(billingPersonObj);
            if (cachebillingPerson != null) {
                realmObjectCopy.setProfile(cachebillingPerson);
            } else {
                realmObjectCopy.setProfile(PersonInfoRealmEntityProxy.copyOrUpdate(realm, (PersonInfoRealmEntityProxy.PersonInfoRealmEntityColumnInfo) realm.getSchema().getColumnInfo(AddressRecord.class), billingPersonObj, cache, flags));
            }
        }

        // The new row's list is cleared before filling, and each element resolves through the
        // cache or a recursive copyOrUpdate, so list order is kept.
        RealmList<AddressRecord> shippingAddressesList = newObject.getItems();
        if (shippingAddressesList != null) {
            RealmList<AddressRecord> shippingAddressesRealmList = realmObjectCopy.getItems();
            shippingAddressesRealmList.clear();
            for (int i = 0; i < shippingAddressesList.size(); i++) {
                AddressRecord shippingAddressesItem = shippingAddressesList.get(i);
                AddressRecord cacheshippingAddresses = (AddressRecord) cache.get(shippingAddressesItem);
                if (cacheshippingAddresses != null) {
                    shippingAddressesRealmList.add(cacheshippingAddresses);
                } else {
                    shippingAddressesRealmList.add(PersonInfoRealmEntityProxy.copyOrUpdate(realm, (PersonInfoRealmEntityProxy.PersonInfoRealmEntityColumnInfo) realm.getSchema().getColumnInfo(AddressRecord.class), shippingAddressesItem, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Rebuilds every column of the existing row, links and list included, in one builder.
     * updateExistingTopLevelObject then writes it over the row whose primary key matches. It
     * returns realmObject, the proxy copyOrUpdate already built for that row.
     */
    private static Customer update(Realm realm, CustomerRealmEntityColumnInfo columnInfo, Customer realmObject, Customer newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.customerIdIndex, newObject.getCount());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.nameInsensitiveIndex, newObject.realmGet$nameInsensitive());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.emailInsensitiveIndex, newObject.getAlias());
        builder.addDate(columnInfo.registeredIndex, newObject.getUpdated2());
        builder.addDate(columnInfo.updatedIndex, newObject.realmGet$updated());
        builder.addInteger(columnInfo.totalOrderCountIndex, newObject.getVersion());
        builder.addBoolean(columnInfo.taxExemptIndex, newObject.getFlagged());
        builder.addBoolean(columnInfo.taxIdValidIndex, newObject.getEnabled());

        // Add all object references
        CustomerGroupRecord customerGroupObj = newObject.getColumnType();
        if (customerGroupObj == null) {
            builder.addNull(columnInfo.customerGroupIndex);
        } else {
            CustomerGroupRecord cachecustomerGroup = (CustomerGroupRecord) cache.get(customerGroupObj);
            if (cachecustomerGroup != null) {
                builder.addObject(columnInfo.customerGroupIndex, cachecustomerGroup);
            } else {
                builder.addObject(columnInfo.customerGroupIndex, CustomerGroupRealmProxy.copyOrUpdate(realm, (CustomerGroupRealmProxy.CustomerGroupRealmEntityColumnInfo) realm.getSchema().getColumnInfo(CustomerGroupRecord.class), customerGroupObj, true, cache, flags));
            }
        }

        AddressRecord billingPersonObj = newObject.getProfile();
        if (billingPersonObj == null) {
            builder.addNull(columnInfo.billingPersonIndex);
        } else {
            AddressRecord cachebillingPerson = (AddressRecord) cache.get(billingPersonObj);
            if (cachebillingPerson != null) {
                builder.addObject(columnInfo.billingPersonIndex, cachebillingPerson);
            } else {
                builder.addObject(columnInfo.billingPersonIndex, PersonInfoRealmEntityProxy.copyOrUpdate(realm, (PersonInfoRealmEntityProxy.PersonInfoRealmEntityColumnInfo) realm.getSchema().getColumnInfo(AddressRecord.class), billingPersonObj, cache, flags));
            }
        }

        // Builds a managed list in memory and hands it to the builder, which replaces the stored
        // list when the row is written.
        RealmList<AddressRecord> shippingAddressesList = newObject.getItems();
        if (shippingAddressesList != null) {
            RealmList<AddressRecord> shippingAddressesManagedList = new RealmList<AddressRecord>();
            for (int i = 0; i < shippingAddressesList.size(); i++) {
                AddressRecord shippingAddressesItem = shippingAddressesList.get(i);
                AddressRecord cacheshippingAddresses = (AddressRecord) cache.get(shippingAddressesItem);
                if (cacheshippingAddresses != null) {
                    shippingAddressesManagedList.add(cacheshippingAddresses);
                } else {
                    shippingAddressesManagedList.add(PersonInfoRealmEntityProxy.copyOrUpdate(realm, (PersonInfoRealmEntityProxy.PersonInfoRealmEntityColumnInfo) realm.getSchema().getColumnInfo(AddressRecord.class), shippingAddressesItem, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.shippingAddressesIndex, shippingAddressesManagedList);
        } else {
            // When the source has no list at all, the column is handed to Reflection2.addNullList
            // instead of addObjectList.
            Reflection2.addNullList(builder, columnInfo.shippingAddressesIndex);
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Fast insert that builds no proxies and returns the object key. A live object already in this
     * Realm's file returns its existing key. An existing row with the same primary key raises a
     * duplicate-key exception instead of being updated.
     */
    public static long insert(Realm realm, Customer object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerRealmEntityColumnInfo columnInfo = (CustomerRealmEntityColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnKey = columnInfo.customerIdIndex;
        Long primaryKeyValue = object.getCount();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The primary key value comes from getCount() on every path, and the search runs
            // through the native table pointer taken above.
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getCount());
        }
        if (objKey != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is created with its primary key already set. The new key is cached before links
        // are followed, so references that lead back here reuse it instead of inserting again.
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getCount());
        cache.put(object, objKey);
        // Only non-null values are written. A freshly created row already holds the column's
        // default, so there is nothing to clear.
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        }
        String nameInsensitiveValue = object.realmGet$nameInsensitive();
        if (nameInsensitiveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, nameInsensitiveValue, false);
        }
        String emailValue = object.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, emailValue, false);
        }
        String emailInsensitiveValue = object.getAlias();
        if (emailInsensitiveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailInsensitiveIndex, objKey, emailInsensitiveValue, false);
        }
        Date registeredValue = object.getUpdated2();
        if (registeredValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.registeredIndex, objKey, registeredValue.getTime(), false);
        }
        Date updatedValue = object.realmGet$updated();
        if (updatedValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, objKey, updatedValue.getTime(), false);
        }
        // Written unconditionally because the getter returns a primitive long.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOrderCountIndex, objKey, object.getVersion(), false);

        // A linked object already in the cache reuses its key; otherwise it is inserted
        // recursively and its new key is used. A null link is left untouched on the new row.
        CustomerGroupRecord customerGroupObj = object.getColumnType();
        if (customerGroupObj != null) {
            Long cachecustomerGroup = cache.get(customerGroupObj);
            if (cachecustomerGroup == null) {
                cachecustomerGroup = CustomerGroupRealmProxy.insert(realm, customerGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerGroupIndex, objKey, cachecustomerGroup, false);
        }

        AddressRecord billingPersonObj = object.getProfile();
        if (billingPersonObj != null) {
            Long cachebillingPerson = cache.get(billingPersonObj);
            if (cachebillingPerson == null) {
                cachebillingPerson = PersonInfoRealmEntityProxy.insert(realm, billingPersonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingPersonIndex, objKey, cachebillingPerson, false);
        }

        RealmList<AddressRecord> shippingAddressesList = object.getItems();
        if (shippingAddressesList != null) {
            // Wraps the new row's list column and appends each element's key in source order.
            // Elements go through the same cache-or-insert rule.
            OsList shippingAddressesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shippingAddressesIndex);
            for (AddressRecord shippingAddressesItem : shippingAddressesList) {
                Long cacheItemIndexshippingAddresses = cache.get(shippingAddressesItem);
                if (cacheItemIndexshippingAddresses == null) {
                    cacheItemIndexshippingAddresses = PersonInfoRealmEntityProxy.insert(realm, shippingAddressesItem, cache);
                }
                shippingAddressesOsList.addRow(cacheItemIndexshippingAddresses);
            }
        }

        // taxExempt and taxIdValid are nullable, so a null source value just leaves the new cell
        // at its default.
        Boolean taxExemptValue = object.getFlagged();
        if (taxExemptValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxExemptIndex, objKey, taxExemptValue, false);
        }
        Boolean taxIdValidValue = object.getEnabled();
        if (taxIdValidValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxIdValidIndex, objKey, taxIdValidValue, false);
        }
        return objKey;
    }

    /**
     * Like insert, but an existing row with the same primary key is reused instead of raising a
     * duplicate-key exception. Every column is then rewritten, and null values explicitly clear
     * cells, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, Customer object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerRealmEntityColumnInfo columnInfo = (CustomerRealmEntityColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnKey = columnInfo.customerIdIndex;
        long objKey = Table.NO_MATCH;
        // The value is boxed from a primitive long, so the null check below always passes and the
        // lookup always runs.
        Object primaryKeyValue = Long.valueOf(object.getCount());
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getCount());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(object.getCount()));
        }
        // Cached before links are processed, so cyclic references resolve to this key.
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            // Writing null here clears any old value on a reused row. insert skips this because
            // its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String nameInsensitiveValue = object.realmGet$nameInsensitive();
        if (nameInsensitiveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, nameInsensitiveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, false);
        }
        String emailValue = object.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
        }
        String emailInsensitiveValue = object.getAlias();
        if (emailInsensitiveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailInsensitiveIndex, objKey, emailInsensitiveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailInsensitiveIndex, objKey, false);
        }
        Date registeredValue = object.getUpdated2();
        if (registeredValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.registeredIndex, objKey, registeredValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registeredIndex, objKey, false);
        }
        Date updatedValue = object.realmGet$updated();
        if (updatedValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, objKey, updatedValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOrderCountIndex, objKey, object.getVersion(), false);

        // A null link is nullified rather than left alone, again so an updated row loses any link
        // it had before.
        CustomerGroupRecord customerGroupObj = object.getColumnType();
        if (customerGroupObj != null) {
            Long cachecustomerGroup = cache.get(customerGroupObj);
            if (cachecustomerGroup == null) {
                cachecustomerGroup = CustomerGroupRealmProxy.insertOrUpdate(realm, customerGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerGroupIndex, objKey, cachecustomerGroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerGroupIndex, objKey);
        }

        AddressRecord billingPersonObj = object.getProfile();
        if (billingPersonObj != null) {
            Long cachebillingPerson = cache.get(billingPersonObj);
            if (cachebillingPerson == null) {
                cachebillingPerson = PersonInfoRealmEntityProxy.insertOrUpdate(realm, billingPersonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingPersonIndex, objKey, cachebillingPerson, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billingPersonIndex, objKey);
        }

        // Example: a stored list of 2 and a source list of 2 are overwritten slot by slot. A
        // source of 3 clears the stored list and appends 3. A null source clears it and appends
        // nothing.
        OsList shippingAddressesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shippingAddressesIndex);
        RealmList<AddressRecord> shippingAddressesList = object.getItems();
        if (shippingAddressesList != null && shippingAddressesList.size() == shippingAddressesOsList.size()) {
            // same size: overwrite the existing entries in place
            int objectCount = shippingAddressesList.size();
            for (int i = 0; i < objectCount; ) {
                AddressRecord shippingAddressesItem = shippingAddressesList.get(i);
                Long cacheItemIndexshippingAddresses = cache.get(shippingAddressesItem);
                // Each slot takes the cached key if present, or the key returned by a recursive
                // insertOrUpdate. The helper's return value becomes the next loop index.
                i = ListInsertHelper.setRow(cacheItemIndexshippingAddresses == null
                        ? Long.valueOf(PersonInfoRealmEntityProxy.insertOrUpdate(realm, shippingAddressesItem, cache)) : cacheItemIndexshippingAddresses,
                        shippingAddressesOsList, i, i, 1);
            }
        } else {
            shippingAddressesOsList.removeAll();
            if (shippingAddressesList != null) {
                for (AddressRecord shippingAddressesItem : shippingAddressesList) {
                    Long cacheItemIndexshippingAddresses = cache.get(shippingAddressesItem);
                    if (cacheItemIndexshippingAddresses == null) {
                        cacheItemIndexshippingAddresses = PersonInfoRealmEntityProxy.insertOrUpdate(realm, shippingAddressesItem, cache);
                    }
                    shippingAddressesOsList.addRow(cacheItemIndexshippingAddresses);
                }
            }
        }

        Boolean taxExemptValue = object.getFlagged();
        if (taxExemptValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxExemptIndex, objKey, taxExemptValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxExemptIndex, objKey, false);
        }
        Boolean taxIdValidValue = object.getEnabled();
        if (taxIdValidValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxIdValidIndex, objKey, taxIdValidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxIdValidIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer, column info and primary-key column
     * are looked up once before the loop. Objects already in the cache are skipped, so a duplicate
     * in the iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerRealmEntityColumnInfo columnInfo = (CustomerRealmEntityColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnKey = columnInfo.customerIdIndex;
        while (objects.hasNext()) {
            Customer object = (Customer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A live object already in this Realm's file is not rewritten; only its key is
                // cached, so later links to it resolve.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, each object goes through the same find-or-create, full-overwrite
            // sequence as the single-object insertOrUpdate.
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = Long.valueOf(object.getCount());
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getCount());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getCount());
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String nameInsensitiveValue = object.realmGet$nameInsensitive();
            if (nameInsensitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, nameInsensitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, objKey, false);
            }
            String emailValue = object.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
            }
            String emailInsensitiveValue = object.getAlias();
            if (emailInsensitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailInsensitiveIndex, objKey, emailInsensitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailInsensitiveIndex, objKey, false);
            }
            Date registeredValue = object.getUpdated2();
            if (registeredValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.registeredIndex, objKey, registeredValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registeredIndex, objKey, false);
            }
            Date updatedValue = object.realmGet$updated();
            if (updatedValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, objKey, updatedValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalOrderCountIndex, objKey, object.getVersion(), false);

            CustomerGroupRecord customerGroupObj = object.getColumnType();
            if (customerGroupObj != null) {
                Long cachecustomerGroup = cache.get(customerGroupObj);
                if (cachecustomerGroup == null) {
                    cachecustomerGroup = CustomerGroupRealmProxy.insertOrUpdate(realm, customerGroupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customerGroupIndex, objKey, cachecustomerGroup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerGroupIndex, objKey);
            }

            AddressRecord billingPersonObj = object.getProfile();
            if (billingPersonObj != null) {
                Long cachebillingPerson = cache.get(billingPersonObj);
                if (cachebillingPerson == null) {
                    cachebillingPerson = PersonInfoRealmEntityProxy.insertOrUpdate(realm, billingPersonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billingPersonIndex, objKey, cachebillingPerson, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.billingPersonIndex, objKey);
            }

            // The list column is rebuilt per object with the same overwrite-or-refill rule as the
            // single-object form.
            OsList shippingAddressesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shippingAddressesIndex);
            RealmList<AddressRecord> shippingAddressesList = object.getItems();
            if (shippingAddressesList != null && shippingAddressesList.size() == shippingAddressesOsList.size()) {
                // same size: overwrite the existing entries in place
                int objectCount = shippingAddressesList.size();
                for (int i = 0; i < objectCount; ) {
                    AddressRecord shippingAddressesItem = shippingAddressesList.get(i);
                    Long cacheItemIndexshippingAddresses = cache.get(shippingAddressesItem);
                    i = ListInsertHelper.setRow(cacheItemIndexshippingAddresses == null
                            ? Long.valueOf(PersonInfoRealmEntityProxy.insertOrUpdate(realm, shippingAddressesItem, cache)) : cacheItemIndexshippingAddresses,
                            shippingAddressesOsList, i, i, 1);
                }
            } else {
                shippingAddressesOsList.removeAll();
                if (shippingAddressesList != null) {
                    for (AddressRecord shippingAddressesItem : shippingAddressesList) {
                        Long cacheItemIndexshippingAddresses = cache.get(shippingAddressesItem);
                        if (cacheItemIndexshippingAddresses == null) {
                            cacheItemIndexshippingAddresses = PersonInfoRealmEntityProxy.insertOrUpdate(realm, shippingAddressesItem, cache);
                        }
                        shippingAddressesOsList.addRow(cacheItemIndexshippingAddresses);
                    }
                }
            }

            Boolean taxExemptValue = object.getFlagged();
            if (taxExemptValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.taxExemptIndex, objKey, taxExemptValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxExemptIndex, objKey, false);
            }
            Boolean taxIdValidValue = object.getEnabled();
            if (taxIdValidValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.taxIdValidIndex, objKey, taxIdValidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxIdValidIndex, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged deep copy of a managed customer. The cache maps each managed object to
     * its copy and the shallowest depth at which that copy was made. The customer is copied at
     * depth 0 and its links and list at depth 1. Null input returns null.
     */
    @SuppressWarnings("unused")
    public static Customer createDetachedCopy(Customer realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Customer unmanagedObject;
        // If the object was already copied at depth 0 the copy is complete and is returned. A copy
        // made deeper is reused but refilled, and its minDepth is lowered to 0.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (Customer) cachedObject.object;
            }
            unmanagedObject = (Customer) cachedObject.object;
            cachedObject.minDepth = 0;
        } else {
            // The new copy is cached before its links are followed, so a cycle back to this
            // customer returns this copy instead of recursing.
            unmanagedObject = new Customer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        // Deep copy of all fields - including their RealmModel/RealmList fields.
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each unmanaged setter receives the value from the managed getter on the same line, and
        // the pairing is kept as written.
        unmanagedObject.setVersion(realmObject.getCount());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$nameInsensitive(realmObject.realmGet$nameInsensitive());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.setAlias(realmObject.getAlias());
        unmanagedObject.setUpdated2(realmObject.getUpdated2());
        unmanagedObject.realmSet$updated(realmObject.realmGet$updated());
        unmanagedObject.setCount(realmObject.getVersion());

        // Deep copy of customerGroup
        unmanagedObject.setColumnType(CustomerGroupRealmProxy.createDetachedCopy(realmObject.getColumnType(), 1, cache));

        // Deep copy of billingPerson
        unmanagedObject.setProfile(PersonInfoRealmEntityProxy.createDetachedCopy(realmObject.getProfile(), 1, cache));

        // Deep copy of shippingAddresses
        RealmList<AddressRecord> shippingAddressesRealmList = realmObject.getItems();
        // The unmanaged list is attached to the copy before it is filled, so the copy always holds
        // a list, empty when the source list is empty. Every element is copied at depth 1.
        RealmList<AddressRecord> shippingAddressesUnmanagedList = new RealmList<AddressRecord>();
        unmanagedObject.setItems(shippingAddressesUnmanagedList);
        int nextDepth = 1;
        int shippingAddressesSize = shippingAddressesRealmList.size();
        for (int i = 0; i < shippingAddressesSize; i++) {
            AddressRecord item = PersonInfoRealmEntityProxy.createDetachedCopy(shippingAddressesRealmList.get(i), nextDepth, cache);
            shippingAddressesUnmanagedList.add(item);
        }
        unmanagedObject.setFlagged(realmObject.getFlagged());
        unmanagedObject.setEnabled(realmObject.getEnabled());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy instead of reading its row. Links are
     * shown only as their target type name or "null", and the list only as its size; for example,
     * two addresses print as RealmList<PersonInfoRealmEntity>[2]. This keeps the output short and
     * avoids walking linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerRealmEntity = proxy[");
        stringBuilder.append("{customerId:");
        stringBuilder.append(getCount());
        stringBuilder.append("},");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("},");
        stringBuilder.append("{nameInsensitive:");
        stringBuilder.append(realmGet$nameInsensitive());
        stringBuilder.append("},");
        stringBuilder.append("{email:");
        // email is nullable, so null is written out as the literal text "null".
        stringBuilder.append((realmGet$email() != null) ? realmGet$email() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{emailInsensitive:");
        stringBuilder.append(getAlias());
        stringBuilder.append("},");
        stringBuilder.append("{registered:");
        stringBuilder.append(getUpdated2());
        stringBuilder.append("},");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated());
        stringBuilder.append("},");
        stringBuilder.append("{totalOrderCount:");
        stringBuilder.append(getVersion());
        stringBuilder.append("},");
        stringBuilder.append("{customerGroup:");
        stringBuilder.append(getColumnType() != null ? "CustomerGroupRealmEntity" : "null");
        stringBuilder.append("},");
        stringBuilder.append("{billingPerson:");
        stringBuilder.append(getProfile() != null ? "PersonInfoRealmEntity" : "null");
        stringBuilder.append("},");
        stringBuilder.append("{shippingAddresses:");
        stringBuilder.append("RealmList<PersonInfoRealmEntity>[").append(getItems().size()).append("]");
        stringBuilder.append("},");
        stringBuilder.append("{taxExempt:");
        stringBuilder.append(getFlagged() != null ? getFlagged() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{taxIdValid:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext; it is null on a proxy whose context was
     * never injected.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from Realm file path, table name and object key, so it agrees with equals.
     * The 64-bit key is folded by XOR of its high and low halves; for example, key 5 contributes
     * (int)(5 ^ 0) = 5.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, in the same Realm file, both frozen
     * or both live, at the same version, and point to the same table and object key. Two proxies
     * for the same row at different versions are therefore not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomerRealmEntityRealmProxy aCustomerRealmEntity = (CustomerRealmEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison keeps a frozen snapshot from being equal to a proxy of the same
        // row read at another version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerRealmEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aCustomerRealmEntity.proxyState.getRow$realm().getObjectKey();
    }
}
