/*
 * Maps AbandonedSalesSettings onto a stored table named AbandonedSalesSettingsRealmEntity, whose
 * single nullable boolean column, autoAbandonedSalesRecovery, backs the getter d3 and the setter
 * Y4. The static block builds that one-column schema, a_2 keeps the column key, and W9 fills the
 * column info b and the row state c from the thread-local context in io.realm.a_2.j before any
 * accessor is used. Static helpers copy objects in (Vc), insert rows without building proxies (Xc,
 * Yc, Zc) and copy back out to plain objects (Wc), each taking a map keyed by the source object so
 * that a repeated object is handled once. equals and hashCode identify a proxy by realm path,
 * table name and object key.
 */
package io.realm;

import app.model2.AbandonedSalesSettings;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class c2_2 extends AbandonedSalesSettings implements io.realm.internal.m_2 {

    /**
     * Schema of this type, built once in the static block with one persisted property and no
     * links.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Column info taken from the thread context in W9; its field e is the column key that every
     * read and write passes to the row.
     */
    public c2_2.a_2 b;
    /**
     * Per-object row state; it stays null until W9 runs, and W9's early return tests for exactly
     * that.
     */
    public w0_2<AbandonedSalesSettings> c;

    /**
     * Holds the column key for autoAbandonedSalesRecovery; b copies that key from one instance
     * into another, and both casts throw for any other c_2 subclass.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AbandonedSalesSettingsRealmEntity");
            // Looks the key up by property name inside the AbandonedSalesSettingsRealmEntity
            // schema, so the name must match the one registered in the static block.
            this.e = a("autoAbandonedSalesRecovery", "autoAbandonedSalesRecovery", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 other, io.realm.internal.c_2 target) {
            final c2_2.a_2 src = (c2_2.a_2) other;
            final c2_2.a_2 dst = (c2_2.a_2) target;
            dst.e = src.e;
        }
    }

    static {
        // The array lengths give one persisted property and zero links; adding a field means
        // growing this array and filling the new slot.
        long[] nativePropertyNames = new long[1];
        long[] nativeLinkNames = new long[0];
        nativePropertyNames[0] = Property.nativeCreatePersistedProperty("autoAbandonedSalesRecovery", "",
                Property.a(RealmFieldType.BOOLEAN, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "AbandonedSalesSettingsRealmEntity", false);
        OsObjectSchemaInfo.a(schemaInfo.b, nativePropertyNames, nativeLinkNames);
        d = schemaInfo;
    }

    public c2_2() {
        c.c();
    }

    @Override
    public final void W9() {
        // A second call to W9 keeps the first state rather than rebinding it to whatever the
        // thread context holds now.
        if (c != null) return;

        // The context must already hold the realm, the row, the column info and the two flags
        // copied below; W9 reads them without checking.
        final io.realm.a_2.b_2 threadContext = (io.realm.a_2.b_2) io.realm.a_2.j.get();
        b = (c2_2.a_2) threadContext.c;
        final w0_2<AbandonedSalesSettings> state = new w0_2<>(this);
        c = state;
        state.e = threadContext.a;
        state.c = threadContext.b;
        state.f = threadContext.d;
        state.g = threadContext.e;
    }

    @Override
    public final Boolean d3() {
        // c.e.e() runs before every row read, and before every direct row write in Y4.
        c.e.e();
        // The null test comes first because the column is nullable, so a stored null returns null
        // rather than false.
        if (c.c.isNull(b.e)) {
            return null;
        }
        return Boolean.valueOf((boolean) c.c.getBoolean(b.e));
    }

    @Override
    public final void Y4(Boolean value) {

        // When c.b is set, the write goes through the table by object key and is dropped without
        // error unless c.f is also set; otherwise it writes to the row directly after calling
        // c.e.e().
        if (c.b) {
            if (!c.f) {
                return;
            }
            io.realm.internal.o_2 row = c.c;
            // A null value clears the column with J; a non-null value is stored with E.
            if (value == null) {
                row.getTable().J(b.e, row.getObjectKey());
            } else {
                row.getTable().E(b.e, row.getObjectKey(), value.booleanValue());
            }
        } else {
            c.e.e();
            if (value == null) {
                c.c.setNull(b.e);
            } else {
                c.c.setBoolean(b.e, value.booleanValue());
            }
        }
    }

    /**
     * Copies object into realm and returns the stored counterpart. An unfrozen proxy already in a
     * realm with the same path comes back unchanged, one whose realm has a different c raises
     * IllegalArgumentException, and an object already in map returns its earlier copy. Otherwise a
     * new row is built with OsObjectBuilder, skipping the columns in excludeFields, and the new
     * proxy is recorded in map.
     */
    public static AbandonedSalesSettings Vc(x0 realm, c2_2.a_2 columnInfo, AbandonedSalesSettings object, HashMap map, Set excludeFields) {
        if ((object instanceof io.realm.internal.m_2) && !p1_2.isFrozen(object)) {
            w0_2<?> proxyState = ((io.realm.internal.m_2) object).f6();
            if (proxyState.e != null) {
                io.realm.a_2 baseRealm = proxyState.e;
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only the path is compared here, so two realm instances opened on the same path
                // count as the same realm.
                if (baseRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        io.realm.a_2.b_2 threadContext = (io.realm.a_2.b_2) io.realm.a_2.j.get();
        io.realm.internal.m_2 realmObjectProxy = (io.realm.internal.m_2) map.get(object);
        if (realmObjectProxy != null) {
            return (AbandonedSalesSettings) realmObjectProxy;
        }
        realmObjectProxy = (io.realm.internal.m_2) map.get(object);
        if (realmObjectProxy != null) {
            return (AbandonedSalesSettings) realmObjectProxy;
        }
        Table table = realm.D(AbandonedSalesSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        // This is the only column; a null d3() is passed on as null.
        builder.f(columnInfo.e, object.d3());
        UncheckedRow row = builder.D();
        ((io.realm.a_2.b_2) io.realm.a_2.j.get()).b(realm, row, realm.m.d(AbandonedSalesSettings.class), false, Collections.emptyList());
        c2_2 newProxyInstance = new c2_2();
        threadContext.a();
        // Recording the copy lets later references to the same source object within this call
        // reuse it.
        map.put(object, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Inserts the object as a new row and returns its object key, or returns the existing key when
     * it is an unfrozen proxy in a realm with the same path; cache maps the object to the boxed
     * row key. A null setting is not written, so the new row keeps whatever createRow left in that
     * column.
     */
    public static long Xc(x0 realm, AbandonedSalesSettings abandonedSalesSettings, HashMap cache) {
        if (abandonedSalesSettings instanceof io.realm.internal.m_2 && !p1_2.isFrozen(abandonedSalesSettings)) {
            io.realm.internal.m_2 objectProxy = (io.realm.internal.m_2) abandonedSalesSettings;
            if (objectProxy.f6().e != null && objectProxy.f6().e.d.c.equals(realm.d.c)) {
                return objectProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(AbandonedSalesSettings.class);
        long tableNativePtr = table.b;
        c2_2.a_2 columnInfo = (c2_2.a_2) realm.m.d(AbandonedSalesSettings.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(abandonedSalesSettings, rowIndex);
        Boolean realmGet$autoAbandonedSalesRecovery = abandonedSalesSettings.d3();
        if (realmGet$autoAbandonedSalesRecovery != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$autoAbandonedSalesRecovery, false);
        }
        return rowIndex;
    }

    /**
     * Works like Xc, except that a null setting is written as an explicit null, so the column is
     * set in both cases.
     */
    public static long Yc(x0 realm, AbandonedSalesSettings abandonedSalesSettings, HashMap cache) {
        if (abandonedSalesSettings instanceof io.realm.internal.m_2 && !p1_2.isFrozen(abandonedSalesSettings)) {
            io.realm.internal.m_2 objectProxy = (io.realm.internal.m_2) abandonedSalesSettings;
            if (objectProxy.f6().e != null && objectProxy.f6().e.d.c.equals(realm.d.c)) {
                return objectProxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(AbandonedSalesSettings.class);
        long tableNativePtr = table.b;
        c2_2.a_2 columnInfo = (c2_2.a_2) realm.m.d(AbandonedSalesSettings.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(abandonedSalesSettings, rowIndex);
        Boolean autoAbandonedSalesRecovery = abandonedSalesSettings.d3();
        if (autoAbandonedSalesRecovery != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, autoAbandonedSalesRecovery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from iterator with Yc's null handling and looks up the table and column
     * info only once. Objects already in cache are skipped, so a duplicate in the iterator yields
     * one row, and an existing same-path proxy only has its key recorded.
     */
    public static void Zc(x0 realm, Iterator iterator, HashMap cache) {
        Table table = realm.D(AbandonedSalesSettings.class);
        long tableNativePtr = table.b;
        c2_2.a_2 columnInfo = (c2_2.a_2) realm.m.d(AbandonedSalesSettings.class);
        while (iterator.hasNext()) {
            AbandonedSalesSettings object = (AbandonedSalesSettings) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof io.realm.internal.m_2) && !p1_2.isFrozen(object)) {
                    io.realm.internal.m_2 objectProxy = (io.realm.internal.m_2) object;
                    if (objectProxy.f6().e != null && objectProxy.f6().e.d.c.equals(realm.d.c)) {
                        cache.put(object, Long.valueOf(objectProxy.f6().c.getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Boolean autoAbandonedSalesRecovery = object.d3();
                if (autoAbandonedSalesRecovery != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, autoAbandonedSalesRecovery, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain AbandonedSalesSettings and returns null for null
     * input. map holds, for each source, the copy and the depth it was made at. A later call with
     * maxDepth at or above that depth returns the copy as it is, while a smaller maxDepth refills
     * the same copy and records the new depth. For example, with a copy cached at 2, a call with 1
     * refills it and stores 1, and a call with 3 returns it unchanged.
     */
    public static AbandonedSalesSettings Wc(AbandonedSalesSettings abandonedSalesSettings, int maxDepth, HashMap map) {
        if (maxDepth > Integer.MAX_VALUE || abandonedSalesSettings == null) return null;
        AbandonedSalesSettings unmanagedObject;
        io.realm.internal.m_2.a_2 cache = (io.realm.internal.m_2.a_2) map.get(abandonedSalesSettings);
        if (cache == null) {
            unmanagedObject = new AbandonedSalesSettings();
            map.put(abandonedSalesSettings, new io.realm.internal.m_2.a_2<>(maxDepth, unmanagedObject));
        } else {
            if (maxDepth >= cache.a) {
                return (AbandonedSalesSettings) cache.b;
            }
            unmanagedObject = (AbandonedSalesSettings) cache.b;
            cache.a = maxDepth;
        }
        x0 realm = (x0) ((io.realm.internal.m_2) abandonedSalesSettings).f6().e;
        unmanagedObject.Y4(abandonedSalesSettings.d3());
        return unmanagedObject;
    }

    @Override
    public final w0_2<?> f6() {
        return c;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final c2_2 realmProxy = (c2_2) obj;
        final io.realm.a_2 realm = c.e;
        final io.realm.a_2 realm1 = realmProxy.c.e;
        final String path = realm.d.c;
        final String path1 = realm1.d.c;
        // Two null paths count as equal; one null path and one non-null path do not.
        if (path != null ? !path.equals(path1) : path1 != null) {
            return false;
        }
        if (realm.q() != realm1.q()) {
            return false;
        }
        // The version IDs must match, so the same row read at two different versions compares
        // unequal.
        if (!realm.f.getVersionID().equals(realm1.f.getVersionID())) {
            return false;
        }

        final String tableName = c.c.getTable().s();
        final String tableName1 = realmProxy.c.c.getTable().s();
        if (tableName != null ? !tableName.equals(tableName1) : tableName1 != null) {
            return false;
        }

        if (c.c.getObjectKey() != realmProxy.c.c.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        final String realmName = c.e.d.c;
        final String tableName = c.c.getTable().s();
        final long objKey = c.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves; for example, key 0x100000001
        // gives 0x100000000, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed string without touching its row.
        if (!p1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AbandonedSalesSettingsRealmEntity = proxy[");
        {
            stringBuilder.append("{autoAbandonedSalesRecovery:");
            // A null setting prints as the text null; d3() is read twice here.
            stringBuilder.append(d3() != null ? d3() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
