/*
 * Proxy subclass of OptionSelection whose three fields, two strings and one double, are read from
 * and written to columns of a stored table instead of Java fields. The static block builds that
 * table's schema once per class load. The nested column info class resolves the three column keys
 * from a schema, and W9 binds each instance to a realm, a row and those keys taken from a
 * thread-local context. The static Wc copies a stored object into a plain OptionSelection, while
 * Vc, Xc, Yc and Zc write plain objects into the table, each using a caller-supplied map keyed by
 * the source object to record what it produces.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import shop.product.OptionSelection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy of {@link OptionSelection}, backed by the "ShoppingCartItemOptionSelectionRealmEntity" table.
 */
public final class d8_2 extends OptionSelection
    implements io.realm.internal.m_2 {

    /**
     * Holds the column keys of the three persisted fields, looked up by property name in the
     * table's schema: e is the title, f the modifier and g the modifier type, and every accessor
     * and static writer indexes rows with these same three keys.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            // The table name here has to match the one given to the schema in the static block, or
            // the lookup cannot find the properties registered there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ShoppingCartItemOptionSelectionRealmEntity");
            this.e = a("selectionTitle", "selectionTitle", objectSchemaInfo);
            this.f = a("selectionModifier", "selectionModifier", objectSchemaInfo);
            this.g = a("selectionModifierType", "selectionModifierType", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final d8_2.a_2 srcInfo = (d8_2.a_2) src;
            final d8_2.a_2 dstInfo = (d8_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Schema for the table, created once in the static initializer.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for this proxy, assigned in W9 from the context's column info.
     */
    public d8_2.a_2 d;
    /**
     * Proxy state holding the realm and row; it stays null until W9 runs, and every getter and
     * setter dereferences it.
     */
    public w0_2<OptionSelection> e;

    static {
        // Builds three persisted properties in the order title, modifier, modifier type, and no
        // computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("selectionTitle", "", Property.a(stringType, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("selectionModifier", "", Property.a(RealmFieldType.DOUBLE, true),
                false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("selectionModifierType", "", Property.a(stringType, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "ShoppingCartItemOptionSelectionRealmEntity", false);
        // Attaches both property arrays to the schema through its b field before the schema is
        // published in f, so f never holds a schema without its properties.
        OsObjectSchemaInfo.a(schemaInfo.b, persistedProperties, computedProperties);
        f = schemaInfo;
    }

    public d8_2() {
        e.c();
    }

    @Override
    public final void W9() {
        // Returns early when a state already exists, so repeated calls keep the first binding.
        if (e != null) {
            return;
        }
        // binds this proxy to the realm, row and column info of the current object context
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.j.get();
        // The context's c field is cast to this class's column info, so the context must have been
        // filled for the OptionSelection table, as Vc does just before it constructs a proxy.
        d = (d8_2.a_2) context.c;
        final w0_2 proxyState = new w0_2<>(this);
        this.e = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final w0_2<?> f6() {
        return e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String getSelectionTitleRaw() {
        // Calls e() on the state's realm before reading, then reads the string at column key d.e
        // from the bound row.
        e.e.e();
        return (java.lang.String) e.c.getString(d.e);
    }

    @Override
    public final void setSelectionTitleRaw(java.lang.String value) {
        w0_2<OptionSelection> proxyState = this.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Writes go through the row's table with the row's object key rather than through the
            // row itself.
            io.realm.internal.o_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionTitle' to null.");
            }
            row.getTable().K(value, d.e, row.getObjectKey());
            return;
        }

        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectionTitle' to null.");
        }
        this.e.c.setString(d.e, value);
    }

    @Override
    public final double getSelectionModifierRaw() {
        // Same read sequence as the title getter, for the double column d.f.
        e.e.e();
        return e.c.getDouble(d.f);
    }

    @Override
    public final void setSelectionModifierRaw(double value) {
        w0_2<OptionSelection> proxyState = this.e;
        if (proxyState.b) {
            // while the object is being constructed, values are written only if defaults are accepted
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.o_2 row = proxyState.c;
            row.getTable().G(this.d.f, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        this.e.c.setDouble(this.d.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getSelectionModifierTypeRaw() {
        e.e.e();
        return (java.lang.String) e.c.getString(d.g);
    }

    @Override
    public final void setSelectionModifierTypeRaw(java.lang.String value) {
        w0_2<OptionSelection> proxyState = this.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.o_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionModifierType' to null.");
            }
            row.getTable().K(value, d.g, row.getObjectKey());
            return;
        }

        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectionModifierType' to null.");
        }
        this.e.c.setString(d.g, value);
    }

    /**
     * Copies a stored object into a plain OptionSelection, with the cache holding, for each
     * source, the copy and the depth it was made at. A copy recorded at the same or a smaller
     * depth is returned as is; a request at a smaller depth reuses the cached instance, lowers its
     * recorded depth and refills its fields. Example: copy cached at depth 2, asked at depth 3,
     * returned untouched; asked at depth 1, the entry becomes depth 1 and the same instance is
     * overwritten.
     */
    public static OptionSelection Wc(OptionSelection realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.m_2.a_2 cachedObject = (io.realm.internal.m_2.a_2) cache.get(realmObject);
        OptionSelection unmanagedObject;
        if (cachedObject == null) {
            // Detached Object not encountered yet, create a new one
            unmanagedObject = new OptionSelection();
            cache.put(realmObject, new io.realm.internal.m_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate if it has lower max depth
            int minDepth = cachedObject.a;
            l1_2 cached = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (OptionSelection) cached;
            } else {
                unmanagedObject = (OptionSelection) cached;
                cachedObject.a = currentDepth;
            }
        }

        // Casts the source to the proxy interface, so passing an unmanaged OptionSelection throws
        // ClassCastException before any field is copied.
        final x0 realm = (x0) ((io.realm.internal.m_2) realmObject).f6().e;

        // Each value is read through the source's getter and stored with the plain object's
        // setter, in the same order as the schema.
        unmanagedObject.setSelectionTitleRaw(realmObject.getSelectionTitleRaw());
        unmanagedObject.setSelectionModifierRaw(realmObject.getSelectionModifierRaw());
        unmanagedObject.setSelectionModifierTypeRaw(realmObject.getSelectionModifierTypeRaw());

        return unmanagedObject;
    }

    /**
     * Returns a stored copy of newObject in realm. A proxy that is not frozen and belongs to a
     * realm with the same d.c string comes back unchanged, and one whose realm's c differs from
     * this realm's is rejected. Otherwise a proxy cached for newObject is reused, or a row is
     * built from the three getters, a new proxy is bound to it through the thread-local context,
     * and that proxy is cached.
     */
    public static OptionSelection Vc(x0 realm, d8_2.a_2 columnInfo, OptionSelection newObject, HashMap cache, Set flags) {
        // Frozen proxies skip the same-realm shortcut and the realm check, so they are always
        // copied into a new row.
        if (newObject instanceof io.realm.internal.m_2 && !p1_2.isFrozen(newObject)) {
            io.realm.internal.m_2 realmObjectProxy = (io.realm.internal.m_2) newObject;
            if (realmObjectProxy.f6().e != null) {
                io.realm.a_2 otherRealm = realmObjectProxy.f6().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal localContext = io.realm.a_2.j;
        io.realm.a_2.b_2 threadContext = (io.realm.a_2.b_2) localContext.get();
        io.realm.internal.m_2 cachedRealmObject = (io.realm.internal.m_2) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OptionSelection) cachedRealmObject;
        }

        OptionSelection realmObject;
        io.realm.internal.m_2 cachedProxy = (io.realm.internal.m_2) cache.get(newObject);
        if (cachedProxy != null) {
            realmObject = (OptionSelection) cachedProxy;
        } else {
            Table table = realm.D(OptionSelection.class);
            // The caller's flags go to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.z(columnInfo.e, newObject.getSelectionTitleRaw());
            builder.i(columnInfo.f, newObject.getSelectionModifierRaw());
            builder.z(columnInfo.g, newObject.getSelectionModifierTypeRaw());
            UncheckedRow row = builder.D();
            io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) localContext.get();
            // rejecting default values while the new proxy is constructed
            objectContext.b(realm, row, realm.m.d(OptionSelection.class), false, Collections.emptyList());
            // The proxy is constructed after the context is filled with this realm, row and column
            // info and before a() is called on it, so anything reading the context during
            // construction sees the new row.
            realmObject = new d8_2();
            objectContext.a();
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key, unless it is a proxy that is not
     * frozen in a realm with the same d.c string, whose existing key is returned. The cache is
     * written but not consulted. A null string field is skipped and its column is left as
     * createRow made it; the double is written in every case.
     */
    public static long Xc(x0 realm, OptionSelection object, HashMap cache) {
        if (object instanceof io.realm.internal.m_2 && !p1_2.isFrozen(object)) {
            io.realm.internal.m_2 objProxy = (io.realm.internal.m_2) object;
            if (objProxy.f6().e != null && objProxy.f6().e.d.c.equals(realm.d.c)) {
                return objProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(OptionSelection.class);
        long tableNativePtr = table.b;
        d8_2.a_2 columnInfo = (d8_2.a_2) realm.m.d(OptionSelection.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before any field is written, keyed by the source object.
        cache.put(object, objKey);
        java.lang.String realmGet$selectionTitle = object.getSelectionTitleRaw();
        if (realmGet$selectionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$selectionTitle, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.getSelectionModifierRaw(), false);
        java.lang.String realmGet$selectionModifierType = object.getSelectionModifierTypeRaw();
        if (realmGet$selectionModifierType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$selectionModifierType, false);
        }
        return objKey;
    }

    /**
     * Same as Xc except that a null title or modifier type is written as an explicit null instead
     * of being skipped.
     */
    public static long Yc(x0 realm, OptionSelection object, HashMap cache) {
        if (object instanceof io.realm.internal.m_2 && !p1_2.isFrozen(object)) {
            io.realm.internal.m_2 objProxy = (io.realm.internal.m_2) object;
            if (objProxy.f6().e != null && objProxy.f6().e.d.c.equals(realm.d.c)) {
                return objProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(OptionSelection.class);
        long tableNativePtr = table.b;
        d8_2.a_2 columnInfo = (d8_2.a_2) realm.m.d(OptionSelection.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$selectionTitle = object.getSelectionTitleRaw();
        if (realmGet$selectionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$selectionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.getSelectionModifierRaw(), false);
        java.lang.String realmGet$selectionModifierType = object.getSelectionModifierTypeRaw();
        if (realmGet$selectionModifierType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$selectionModifierType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of Yc over an iterator, with the table and column info looked up once for the
     * whole batch. Objects already in the cache are skipped, proxies of this realm only have their
     * existing key cached, and every other object gets a new row with nulls written explicitly.
     */
    public static void Zc(x0 realm, Iterator objects, HashMap cache) {
        Table table = realm.D(OptionSelection.class);
        long tableNativePtr = table.b;
        d8_2.a_2 columnInfo = (d8_2.a_2) realm.m.d(OptionSelection.class);
        OptionSelection object = null;
        while (objects.hasNext()) {
            object = (OptionSelection) objects.next();
            // Because each new key is cached below, an object repeated in the iterator is inserted
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m_2 && !p1_2.isFrozen(object)) {
                io.realm.internal.m_2 objProxy = (io.realm.internal.m_2) object;
                if (objProxy.f6().e != null && objProxy.f6().e.d.c.equals(realm.d.c)) {
                    cache.put(object, objProxy.f6().c.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            java.lang.String realmGet$selectionTitle = object.getSelectionTitleRaw();
            if (realmGet$selectionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$selectionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.getSelectionModifierRaw(), false);
            java.lang.String realmGet$selectionModifierType = object.getSelectionModifierTypeRaw();
            if (realmGet$selectionModifierType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$selectionModifierType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
        }
    }

    @Override
    public final String toString() {
        if (!p1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingCartItemOptionSelectionRealmEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("selectionTitle");
        stringBuilder.append(":");
        stringBuilder.append(getSelectionTitleRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selectionModifier");
        stringBuilder.append(":");
        stringBuilder.append(getSelectionModifierRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selectionModifierType");
        stringBuilder.append(":");
        stringBuilder.append(getSelectionModifierTypeRaw());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = e.e.d.c;
        String tableName = e.c.getTable().s();
        long rowIndex = e.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d8_2 aOptionSelection = (d8_2)o;

        String path = e.e.d.c;
        String otherPath = aOptionSelection.e.e.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (e.e.q() != aOptionSelection.e.e.q()) {
            return false;
        }
        // Two proxies of the same row seen at different version IDs compare unequal.
        if (!e.e.f.getVersionID().equals(aOptionSelection.e.e.f.getVersionID())) {
            return false;
        }

        String tableName = e.c.getTable().s();
        String otherTableName = aOptionSelection.e.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.c.getObjectKey() != aOptionSelection.e.c.getObjectKey()) return false;

        return true;
    }

}
