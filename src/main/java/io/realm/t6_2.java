/*
 * Maps a NamedValue instance onto a row of the ProductCombinationOptionRealmEntity table, with
 * realmGet$name/realmSet$name bound to the name column and getLabel/setLabel bound to the value
 * column, both strings. Nested class a_2 resolves the two column keys by name, and the static
 * block builds the expected schema in e. W9 copies the thread's object context into the ProxyState
 * d once, and all accessors read the realm and row through d and the keys through c. The static
 * methods either copy objects out to unmanaged NamedValue instances with depth tracking or insert
 * them into a realm as rows, sharing a HashMap cache so each source is handled once.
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
import app.model.NamedValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy of the ProductCombinationOptionRealmEntity model.
 */
@SuppressWarnings("all")
public final class t6_2 extends NamedValue
    implements RealmObjectProxy {

    /**
     * Schema built once by the static block, listing name and then value.
     */
    public static final OsObjectSchemaInfo e;

    /**
     * Column keys set by W9 from the thread context; c.e is the name column and c.f the value
     * column.
     */
    public t6_2.a_2 c;
    /**
     * Realm and row binding of this proxy; it stays null until W9 runs and is not replaced
     * afterwards.
     */
    public ProxyState<NamedValue> d;

    /**
     * Column keys of the ProductCombinationOptionRealmEntity table.
     */
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the name column.
         */
        public long e;
        /**
         * Key of the value column.
         */
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // Declares two columns, one for each key resolved below.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductCombinationOptionRealmEntity");
            // These names must match the property names in the static block, or the lookup targets
            // a different column.
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("value", "value", objectSchemaInfo);
        }

        // Copies the column keys of one instance into another.
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume a_2 arguments; any other ColumnInfo subclass makes them throw
            // ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // Expected schema: two required, non-indexed, non-primary-key string columns.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // One STRING type serves both properties, so giving either column another type means
        // splitting this variable.
        RealmFieldType type = RealmFieldType.STRING;
        // Index 0 is name and index 1 is value, the order in which a_2 resolves its keys.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", "", Property.a(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", "", Property.a(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ProductCombinationOptionRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        e = info;
    }

    public t6_2() {
        d.c();
    }

    @Override
    public final
    String getLabel() {
        // getLabel reads the value column, not name, after the realm's e() call.
        d.e.e();
        return (java.lang.String) d.c.getString(c.f);
    }

    @Override
    public final
    void setLabel(String value) {
        // With d.b set, the string goes directly into the table by object key and is dropped while
        // d.f is clear; otherwise it is set on the row after the realm's e() call.
        if (d.b) {
            if (!d.f) return;
            final Row row = d.c;
            // The null check comes before any write, so a rejected call changes nothing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().K(value, c.f, row.getObjectKey());
            return;
        }

        d.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        d.c.setString(c.f, value);
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void W9() {
        // Returns at once if already bound, so the first context seen wins.
        if (d != null) {
            return;
        }
        // The context from BaseRealm.j.get() must hold a t6_2.a_2 in c, or the cast throws.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        c = (t6_2.a_2) context.c;
        ProxyState<NamedValue> proxyState = new ProxyState<>(this);
        d = proxyState;
        // Context field a becomes the realm d.e, b becomes the row d.c, and d and e fill f and g.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> f6() {
        return d;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another t6_2 can be equal; a plain NamedValue with the same values never is.
        if (this == o) return true;
        if (o != null) {
            if (t6_2.class == o.getClass()) {
                t6_2 aNamedValue = (t6_2) o;

                BaseRealm ownerRealm = d.e;
                BaseRealm otherOwnerRealm = aNamedValue.d.e;
                String path = ownerRealm.d.c;
                String otherPath = otherOwnerRealm.d.c;
                // Paths compare null-safely: two null paths are equal, but one null path is not.
                if(path != null ? !path.equals(otherPath) : otherPath != null) return false;
                // Both realms' q() results and version IDs must also agree, so the same row seen
                // through realms at different versions compares unequal.
                if (ownerRealm.q() != otherOwnerRealm.q()) {
                    return false;
                }
                if (!ownerRealm.f.getVersionID().equals(otherOwnerRealm.f.getVersionID())) {
                    return false;
                }

                String tableName = d.c.getTable().s();
                String otherTableName = aNamedValue.d.c.getTable().s();
                // Table names compare null-safely, like the paths.
                if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

                // The proxies are equal only if the object keys also match.
                return d.c.getObjectKey() == aNamedValue.d.c.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the path, table name and object key, which equals also requires to match, so
        // equal proxies always get equal hashes.
        String realmName = d.e.d.c;
        String tableName = d.c.getTable().s();
        long objectKey = d.c.getObjectKey();

        // Starting from 17, each part adds 31 times the running result: with null path, null table
        // and key 0 the result is 17*31*31*31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's halves are XORed: key 0x200000003 gives 2 ^ 3 = 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    // Creates an unmanaged copy of the object, reusing copies already present in the cache.
    public static NamedValue Wc(NamedValue realmObject, int maxDepth, HashMap cache) {
        if (maxDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        NamedValue unmanagedCopy;
        // A first-seen source gets a fresh copy registered with maxDepth before its fields are
        // copied, so a cycle back to it finds the entry.
        if (cachedObject == null) {
            unmanagedCopy = new NamedValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(maxDepth, unmanagedCopy));
        } else {
            // A copy cached at depth a is reused unchanged when maxDepth >= a, and a smaller
            // maxDepth refills it and records the new depth; with a cached depth of 3, a call with
            // 5 returns the cached copy, while a call with 1 refills it and stores 1.
            if (maxDepth >= cachedObject.a) {
                return (NamedValue) cachedObject.b;
            } else {
                unmanagedCopy = (NamedValue) cachedObject.b;
                cachedObject.a = maxDepth;
            }
        }
        NamedValue realmObjectSource = (NamedValue) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        // Copies name and then value through the plain setters; the source must be a
        // RealmObjectProxy, or the cast above throws.
        unmanagedCopy.realmSet$name(realmObjectSource.realmGet$name());
        unmanagedCopy.setLabel(realmObjectSource.getLabel());
        return unmanagedCopy;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text and its row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For name Size and value L the output is ProductCombinationOptionRealmEntity =
        // proxy[{name:Size},{value:L}].
        StringBuilder stringBuilder = new StringBuilder("ProductCombinationOptionRealmEntity = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Copies the object into the realm unless it is already managed by it.
    public static NamedValue Vc(Realm realm, t6_2.a_2 columnInfo, NamedValue object, HashMap cache, Set flags) {
        // Frozen objects and non-proxies skip the ownership checks and go straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f6().e != null) {
                BaseRealm previousRealm = objectProxy.f6().e;
                // A proxy whose realm differs from the target in c throws
                // IllegalArgumentException, and one whose realm has the same path is returned
                // unchanged.
                if (previousRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (previousRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // If this source was already copied with the same cache, its managed proxy is returned and
        // no second row is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (NamedValue) cachedRealmObject;
        }

        NamedValue realmObject;
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            realmObject = (NamedValue) cachedCopy;
        } else {
            final Table table = realm.D(NamedValue.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Both string fields go into the builder before D() creates the row in a single step.
            builder.z(columnInfo.e, object.realmGet$name());
            builder.z(columnInfo.f, object.getLabel());

            UncheckedRow uncheckedRow = builder.D();
            // The thread context is filled with realm, row and column info before the proxy is
            // built, and a() is called right after construction.
            realmThreadContext.b(realm, uncheckedRow, realm.m.d(NamedValue.class), false, Collections.<String> emptyList());
            realmObject = new t6_2();
            realmThreadContext.a();
            // The cache maps the source to the managed proxy, which later calls with this cache
            // return directly.
            cache.put(object, realmObject);

        }
        return realmObject;
    }

    // Inserts the object as a new row; null values are left unset.
    public static long Xc(Realm realm, NamedValue object, HashMap cache) {

        // A proxy of a realm with the same path returns its existing key and inserts nothing.
        if (object instanceof RealmObjectProxy &&  !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = objectProxy.f6();
            if (proxyState.e != null && proxyState.e.d.c.equals(realm.d.c)) {
                return proxyState.c.getObjectKey();
            }
        }
        final Table table = realm.D(NamedValue.class);
        long tableNativePtr = table.b;
        t6_2.a_2 columnInfo = (t6_2.a_2) realm.m.d(NamedValue.class);
        // The new key goes into the cache before any column is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, nameValue, false);
        }
        String valueValue = object.getLabel();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, valueValue, false);
        }
        return objKey;
    }

    // Inserts the object as a new row, writing nulls explicitly.
    public static long Yc(Realm realm, NamedValue object, HashMap cache) {

        // Same ownership shortcut as Xc: an object whose realm has this path keeps its existing
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = objectProxy.f6();
            if (proxyState.e != null && proxyState.e.d.c.equals(realm.d.c)) {
                return proxyState.c.getObjectKey();
            }
        }
        final Table table = realm.D(NamedValue.class);
        long tableNativePtr = table.b;
        t6_2.a_2 columnInfo = (t6_2.a_2) realm.m.d(NamedValue.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String valueValue = object.getLabel();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, valueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        return objKey;
    }

    // Inserts every object not yet in the cache, writing nulls explicitly.
    public static void Zc(Realm realm, Iterator objects, HashMap cache) {
        // The table pointer and column info are fetched once for the whole batch.
        Table table = realm.D(NamedValue.class);
        long tableNativePtr = table.b;
        t6_2.a_2 columnInfo = (t6_2.a_2) realm.m.d(NamedValue.class);
        NamedValue object = null;
        while (objects.hasNext()) {
            object = (NamedValue) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each one gets a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                ProxyState<?> proxyState = objectProxy.f6();
                // A proxy of a realm with the same path only has its existing key recorded.
                if (proxyState.e != null && proxyState.e.d.c.equals(realm.d.c)) {
                    cache.put(object, proxyState.c.getObjectKey());
                    continue;
                }
            }
            // Each other object gets a new row, and its key is cached before both columns are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String valueValue = object.getLabel();
            if (valueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, valueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
        }
    }

    @Override
    public final
    String realmGet$name() {
        // Reads the name column from the row after the realm's e() call.
        d.e.e();
        return (java.lang.String) d.c.getString(c.e);
    }

    @Override
    public final
    void realmSet$name(String value) {
        // Uses the same two write paths as setLabel, applied to the name column.
        if (d.b) {
            if (!d.f) return;
            final Row row = d.c;
            // A null name is rejected before any write on either path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().K(value, c.e, row.getObjectKey());
            return;
        }

        d.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        d.c.setString(c.e, value);
    }


}
