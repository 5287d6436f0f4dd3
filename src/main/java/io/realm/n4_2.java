/*
 * Maps OptionSelection objects onto a Realm table named OrderItemOptionSelectionRealmEntity with
 * three columns: a string title, a double modifier and a string modifier type. The schema
 * description is built once when the class loads, and the nested column info class looks up each
 * column key by property name. Before it constructs a proxy, copyOrUpdate loads the new row into
 * the thread-local object context, and realm$injectObjectContext reads that context to bind the
 * proxy's column info and ProxyState. The getters and setters then work on the bound row. The
 * static insert methods skip proxies and write plain objects straight into native table rows,
 * recording each object's key in a cache map. createDetachedCopy copies a managed object back into
 * a plain OptionSelection.
 */
package io.realm;

import app.ralrelio.OptionSelection;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy for objects of type OptionSelection, stored as "OrderItemOptionSelectionRealmEntity".
 */
@SuppressWarnings({"SuspiciousNameCombination", "StaticInitializerReferencesSubClass"})
public final class n4_2 extends OptionSelection
        implements RealmObjectProxy {

    // Built during class initialisation, so the schema description exists before any proxy
    // instance or insert call needs it.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Assigned only in realm$injectObjectContext, from the context's column info cast to this
    // class's column info type.
    public OrderItemOptionSelectionRealmEntityColumnInfo columnInfo;
    // Stays null until realm$injectObjectContext binds it; the getters, setters, equals and
    // hashCode dereference it without a null check, so they need a bound proxy.
    public ProxyState<OptionSelection> proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The size three must match the three persisted properties set below; this type has no
        // computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The property names here must match the names the column info constructor passes to
        // a(...), or the key lookup would not line up with this schema.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("selectionTitle", "", Property.a(RealmFieldType.STRING, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("selectionModifier", "", Property.a(RealmFieldType.DOUBLE, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("selectionModifierType", "", Property.a(RealmFieldType.STRING, true), false, false);
        // This class name is the same string the column info constructor looks up and the prefix
        // toString prints.
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "OrderItemOptionSelectionRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        return info;
    }

    public n4_2() {
        proxyState.c();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return lets injection run more than once without effect: a proxy that already
        // has a ProxyState keeps its first binding.
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate fills this thread-local context just before it constructs a proxy, so
        // injection picks up the realm and row prepared for that new object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // The cast throws ClassCastException if the context holds column info for a different
        // model class.
        this.columnInfo = (OrderItemOptionSelectionRealmEntityColumnInfo) context.c;

        this.proxyState = new ProxyState<OptionSelection>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /* ------------------- COPY-TO-REALM ----------------------- */

    public static OptionSelection copyOrUpdate(final Realm realm, OrderItemOptionSelectionRealmEntityColumnInfo columnInfo,
                                               final OptionSelection object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Fast path for live proxies. If the object's BaseRealm is on this thread and has this
        // realm's path, it is returned as is. If it is on another thread, the method throws. If it
        // is on the same thread but has a different path, the method goes on to copy. Frozen
        // objects always skip this path and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().e;
                if (otherRealm.threadId == realm.threadId) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a hit returns the proxy made earlier in the same
        // copy pass and one source object never gets two rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (OptionSelection) cachedRealmObject;
        }

        RealmObjectProxy existingRealmObject = (RealmObjectProxy) cache.get(object);
        final OptionSelection realmObject;
        if (existingRealmObject != null) {
            realmObject = (OptionSelection) existingRealmObject;
        } else {
            // For a new row, the three field values are handed to the builder under their column
            // keys, and the builder then yields the UncheckedRow for the object.
            Table table = realm.getTable(OptionSelection.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.z(columnInfo.selectionTitleColKey, object.readSelectionTitle());
            builder.i(columnInfo.selectionModifierColKey, object.readSelectionModifier());
            builder.z(columnInfo.selectionModifierTypeColKey, object.readSelectionModifierType());
            UncheckedRow row = builder.D();
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The context must hold the realm, the new row and this class's column info before new
            // n4_2() runs. context.a() runs only after construction, so the values stay in place
            // while the proxy is created.
            context.b(
                    realm,
                    row,
                    realm.getSchema().d(OptionSelection.class),
                    false,
                    Collections.<String>emptyList());
            realmObject = new n4_2();
            context.a();

            // Caching the new proxy under its source object lets later lookups in the same pass
            // reuse it.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    public static OptionSelection createDetachedCopy(OptionSelection realmObject, int currentDepth,
                                                     HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input yields null and adds nothing to the cache.
        if ((currentDepth > Integer.MAX_VALUE) || (realmObject == null)) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final OptionSelection standaloneObject;
        // The cache records the shallowest depth at which each managed object was copied. For
        // example, if an object is first reached at depth 3, minDepth is 3. A later call at depth
        // 1 finds 1 < 3, reuses the same standalone instance, lowers minDepth to 1 and copies the
        // fields again. A call after that at depth 2 returns the cached copy unchanged, because 2
        // >= 1.
        if (cachedObject == null) { // Object was not copied yet
            standaloneObject = new OptionSelection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (OptionSelection) cachedObject.object;
            }
            //noinspection unchecked
            standaloneObject = (OptionSelection) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Update cache with lower depth
        }
        final Realm managedObject = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // Each value is read through this class's getters, so each read first runs checkIfValid on
        // the source's realm.
        standaloneObject.storeSelectionTitle(realmObject.readSelectionTitle());
        standaloneObject.storeSelectionModifier(realmObject.readSelectionModifier());
        standaloneObject.storeSelectionModifierType(realmObject.readSelectionModifierType());
        return standaloneObject;
    }

    /* ------------------- INSERT ----------------------- */

    public static long insert(Realm realm, OptionSelection object, HashMap<RealmModel, Long> cache) {
        // An object that is already a live proxy in a realm with the same path is not written
        // again; the method returns its existing object key. Unlike copyOrUpdate, this check does
        // not compare threads.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.getTable(OptionSelection.class);
        long tableNativePtr = table.b;
        OrderItemOptionSelectionRealmEntityColumnInfo columnInfo = (OrderItemOptionSelectionRealmEntityColumnInfo) realm.getSchema().d(OptionSelection.class);
        long objKey = OsObject.createRow(table);
        // The key is stored in the cache before the fields are written, which maps the source
        // object to its new row.
        cache.put(object, objKey);
        String realmGet$selectionTitle = ((OptionSelection) object).readSelectionTitle();
        // Null strings are skipped here, so the column keeps whatever value a freshly created row
        // has; insertOrUpdate writes an explicit null instead.
        if (realmGet$selectionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionTitleColKey, objKey, realmGet$selectionTitle, false);
        }

        // The modifier is a primitive double, so it is always written and has no null case.
        Table.nativeSetDouble(tableNativePtr, columnInfo.selectionModifierColKey, objKey, ((OptionSelection) object).readSelectionModifier(), false);

        String realmGet$selectionModifierType = ((OptionSelection) object).readSelectionModifierType();
        if (realmGet$selectionModifierType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionModifierTypeColKey, objKey, realmGet$selectionModifierType, false);
        }

        return objKey;
    }

    // Takes the same steps as the single-object insert, except that a null title or modifier type
    // is written as an explicit null through nativeSetNull.
    public static long insertOrUpdate(Realm realm, OptionSelection object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.getTable(OptionSelection.class);
        long tableNativePtr = table.b;
        OrderItemOptionSelectionRealmEntityColumnInfo columnInfo = (OrderItemOptionSelectionRealmEntityColumnInfo) realm.getSchema().d(OptionSelection.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$selectionTitle = ((OptionSelection) object).readSelectionTitle();
        if (realmGet$selectionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionTitleColKey, objKey, realmGet$selectionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectionTitleColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.selectionModifierColKey, objKey, ((OptionSelection) object).readSelectionModifier(), false);
        String realmGet$selectionModifierType = ((OptionSelection) object).readSelectionModifierType();
        if (realmGet$selectionModifierType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionModifierTypeColKey, objKey, realmGet$selectionModifierType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectionModifierTypeColKey, objKey, false);
        }
        return objKey;
    }

    // The table, its native handle and the column info are looked up once before the loop and
    // shared by every object in the iterator. Null strings are written as explicit nulls, as in
    // insertOrUpdate.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(OptionSelection.class);
        long tableNativePtr = table.b;
        OrderItemOptionSelectionRealmEntityColumnInfo columnInfo = (OrderItemOptionSelectionRealmEntityColumnInfo) realm.getSchema().d(OptionSelection.class);
        OptionSelection object = null;
        while (objects.hasNext()) {
            object = (OptionSelection) objects.next();
            // Duplicates are skipped: if the same object appears twice in the iterator, only the
            // first occurrence creates a row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().e.getPath().equals(realm.getPath())) {
                // A live proxy already in this realm's path just records its existing key, so
                // later lookups find it without a write.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$selectionTitle = ((OptionSelection) object).readSelectionTitle();
            if (realmGet$selectionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectionTitleColKey, objKey, realmGet$selectionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectionTitleColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.selectionModifierColKey, objKey, ((OptionSelection) object).readSelectionModifier(), false);
            String realmGet$selectionModifierType = ((OptionSelection) object).readSelectionModifierType();
            if (realmGet$selectionModifierType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectionModifierTypeColKey, objKey, realmGet$selectionModifierType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectionModifierTypeColKey, objKey, false);
            }
        }
    }

    @Override
    public String readSelectionTitle() {
        // Checking validity first makes a read on a closed or invalid realm fail rather than touch
        // the row.
        proxyState.e.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.selectionTitleColKey);
    }

    @Override
    public void storeSelectionTitle(String value) {
        // There are two write paths. While the proxy is under construction, the value goes through
        // the row's table using the row's object key. Otherwise, the realm is checked for validity
        // and the value is set on the row directly. A null value throws IllegalArgumentException
        // on both paths.
        if (proxyState.b) {
            // While under construction, values are only written when defaults are accepted
            if (!proxyState.f) {
                // Returning here drops the value with no error or write.
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionTitle' to null.");
            }
            row.getTable().K(value, columnInfo.selectionTitleColKey, row.getObjectKey());
        } else {
            proxyState.e.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionTitle' to null.");
            }
            proxyState.c.setString(columnInfo.selectionTitleColKey, value);
        }
    }

    @Override
    public double readSelectionModifier() {
        proxyState.e.checkIfValid();
        return (double) proxyState.c.getDouble(columnInfo.selectionModifierColKey);
    }

    @Override
    public void storeSelectionModifier(double value) {
        // Follows the same two write paths as storeSelectionTitle, with no null check because the
        // value is a primitive double.
        if (proxyState.b) {
            // While under construction, values are only written when defaults are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().G(columnInfo.selectionModifierColKey, row.getObjectKey(), value);
        } else {
            proxyState.e.checkIfValid();
            proxyState.c.setDouble(columnInfo.selectionModifierColKey, value);
        }
    }

    @Override
    public String readSelectionModifierType() {
        proxyState.e.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.selectionModifierTypeColKey);
    }

    @Override
    public void storeSelectionModifierType(String value) {
        // Follows the same two write paths and the same null rejection as storeSelectionTitle,
        // using the modifier type column.
        if (proxyState.b) {
            // While under construction, values are only written when defaults are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionModifierType' to null.");
            }
            row.getTable().K(value, columnInfo.selectionModifierTypeColKey, row.getObjectKey());
        } else {
            proxyState.e.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionModifierType' to null.");
            }
            proxyState.c.setString(columnInfo.selectionModifierTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // An invalid object gets fixed text, because calling the getters would run checkIfValid on
        // an invalid realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a title of Large, a modifier of 1.5 and a type of flat give
        // OrderItemOptionSelectionRealmEntity =
        // proxy[{selectionTitle:Large},{selectionModifier:1.5},{selectionModifierType:flat}].
        StringBuilder stringBuilder = new StringBuilder("OrderItemOptionSelectionRealmEntity = proxy[");
        {
            stringBuilder.append("{selectionTitle:");
            stringBuilder.append(readSelectionTitle());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{selectionModifier:");
            stringBuilder.append(readSelectionModifier());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{selectionModifierType:");
            stringBuilder.append(readSelectionModifierType());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key. equals compares all
        // three of these, so two proxies that are equal always share a hash code.
        String realmName = proxyState.e.getPath();
        String tableName = proxyState.c.getTable().s();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by XOR-ing its high and low halves. For example, key 5
        // gives 5 ^ 0 = 5, and key 2^32 gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        n4_2 aOrderItemOptionSelectionEntity = (n4_2) o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aOrderItemOptionSelectionEntity.proxyState.e;
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, the same row seen through realms at different versions is
        // not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aOrderItemOptionSelectionEntity.proxyState.c.getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.c.getObjectKey() != aOrderItemOptionSelectionEntity.proxyState.c.getObjectKey()) return false;

        return true;
    }

    // Holds the three column keys that the getters, setters and insert methods use to reach each
    // field.
    public static final class OrderItemOptionSelectionRealmEntityColumnInfo extends ColumnInfo {
        public long selectionTitleColKey;
        public long selectionModifierColKey;
        public long selectionModifierTypeColKey;

        public OrderItemOptionSelectionRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Three is the number of columns this type resolves below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderItemOptionSelectionRealmEntity");
            this.selectionTitleColKey = a("selectionTitle", "selectionTitle", objectSchemaInfo);
            this.selectionModifierColKey = a("selectionModifier", "selectionModifier", objectSchemaInfo);
            this.selectionModifierTypeColKey = a("selectionModifierType", "selectionModifierType", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderItemOptionSelectionRealmEntityColumnInfo src = (OrderItemOptionSelectionRealmEntityColumnInfo) rawSrc;
            final OrderItemOptionSelectionRealmEntityColumnInfo dst = (OrderItemOptionSelectionRealmEntityColumnInfo) rawDst;
            dst.selectionTitleColKey = src.selectionTitleColKey;
            dst.selectionModifierColKey = src.selectionModifierColKey;
            dst.selectionModifierTypeColKey = src.selectionModifierTypeColKey;
        }
    }
}
