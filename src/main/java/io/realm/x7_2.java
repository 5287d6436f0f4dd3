/*
 * Maps the CategoryAttribute model onto a four-column table named ProductTypeAttributeRealmEntity
 * (integer id, string name, type and show) and backs each managed instance with one row of it. The
 * static block builds the table schema, a_2 resolves each column name to a column key, and W9
 * takes the realm, row and column info from the thread-local object context into the ProxyState f,
 * so W9 must have run before any getter or setter. Vc, Xc, Yc and Zc copy unmanaged objects into a
 * realm, and Wc copies a managed object back into a fresh unmanaged CategoryAttribute. Accessors
 * read and write the bound row through f.c using the keys held in e.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.storage.model.CategoryAttribute;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class x7_2 extends CategoryAttribute implements RealmObjectProxy {

    /**
     * Table schema with four non-nullable columns, built once when the class loads.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Column keys for this table, taken from the object context by W9; every getter and setter
     * indexes the row with them.
     */
    public x7_2.a_2 e;
    /**
     * Realm and row this proxy is bound to; null until W9 runs, and W9 does nothing once it is
     * set.
     */
    public ProxyState<CategoryAttribute> f;

    static {
        // Sized for the four columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductTypeAttributeRealmEntity", 4);
        builder.c("id", RealmFieldType.INTEGER, false, false, true);
        builder.c("name", RealmFieldType.STRING, false, false, true);
        builder.c("type", RealmFieldType.STRING, false, false, true);
        builder.c("show", RealmFieldType.STRING, false, false, true);

        g = builder.e();
    }

    @SuppressWarnings("all")
    public x7_2() {
        f.c();
    }

    /**
     * Copies an unmanaged CategoryAttribute into realm and returns the managed proxy. An unfrozen
     * proxy from a realm with the same path is returned as is, and one from a realm whose c
     * differs makes it throw. Otherwise the cache is checked, so an object met twice in one copy
     * maps to one row, then all four fields are written through an OsObjectBuilder with the given
     * flags.
     */
    public static CategoryAttribute Vc(Realm realm, x7_2.a_2 columnInfo, CategoryAttribute realmObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.f6().e != null) {
                BaseRealm realm1 = proxy.f6().e;
                if (realm1.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same realm path means the object already lives in this realm, so no copy is
                // made.
                if (realm1.d.c.equals(realm.d.c)) {
                    return realmObject;
                }
            }
        }

        // A proxy made earlier in this same copy is reused, so shared references don't produce
        // duplicate rows.
        CategoryAttribute realmObject1 = (CategoryAttribute) cache.get(realmObject);
        if (realmObject1 != null) return realmObject1;

        // copy realm object
        RealmObjectProxy cachedProxy = cache.get(realmObject);
        if (cachedProxy != null) {
            return (CategoryAttribute) cachedProxy;
        }

        // create
        Table table = realm.D(CategoryAttribute.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.j(columnInfo.e, realmObject.a());
        builder.z(columnInfo.f, realmObject.realmGet$name());
        builder.z(columnInfo.g, realmObject.d());
        builder.z(columnInfo.h, realmObject.z0());

        // create UncheckedRow
        UncheckedRow row = builder.D();
        // b loads the realm, the new row and the column info into the thread-local context that W9
        // reads from; a() is called once the proxy exists.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();

        objectContext.b(realm, row, realm.m.d(CategoryAttribute.class), false, Collections.<String>emptyList());
        x7_2 realmObject2 = new x7_2();
        objectContext.a();
        // Cached under the source object so later references to it in the same copy resolve to
        // this proxy.
        cache.put(realmObject, realmObject2);
        return realmObject2;
    }

    @SuppressWarnings("cast")
    public static CategoryAttribute Wc(CategoryAttribute realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObj = cache.get(realmObject);
        CategoryAttribute standaloneObj;

        if (cachedObj == null) {
            standaloneObj = new CategoryAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObj));
        } else {
            // check if the cached object is up-to-date ?
            if (currentDepth >= cachedObj.a) {
                return (CategoryAttribute) cachedObj.b;
            }

            standaloneObj = (CategoryAttribute) cachedObj.b;
            cachedObj.a = currentDepth; // update cache data
        }

        @SuppressWarnings("unchecked")
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        standaloneObj.b(realmObject.a());
        standaloneObj.realmSet$name(realmObject.realmGet$name());
        standaloneObj.e(realmObject.d());
        standaloneObj.r2(realmObject.z0());
        return standaloneObj;
    }

    /**
     * Inserts object as a new row and returns its object key, or returns the existing key when
     * object is an unfrozen proxy from a realm with the same path. A null string field is skipped,
     * leaving that column as createRow left it, whereas Yc writes an explicit null.
     */
    public static long Xc(Realm realm, CategoryAttribute object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).f6().e != null
                && ((RealmObjectProxy) object).f6().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy) object).f6().c.getObjectKey();
        }
        Table table = realm.D(CategoryAttribute.class);
        long tableNativePtr = table.b;
        x7_2.a_2 columnInfo = (x7_2.a_2) realm.m.d(CategoryAttribute.class);
        long objKey = OsObject.createRow(table);
        // The new key is recorded against the source object so callers sharing the cache can find
        // its row.
        cache.put(object, objKey);
        // id is a long, so it is always written; the string columns below are written only when
        // non-null.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.a(), false);

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
        }

        String realmGet$code = object.d();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$code, false);
        }

        String realmGet$label = object.z0();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$label, false);
        }
        return objKey;
    }

    /**
     * Same as Xc except that every column of the new row is set: a null string from object is
     * written as an explicit null instead of being skipped.
     */
    public static long Yc(Realm realm, CategoryAttribute object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).f6().e != null
                && ((RealmObjectProxy) object).f6().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy) object).f6().c.getObjectKey();
        }
        Table table = realm.D(CategoryAttribute.class);
        long tableNativePtr = table.b;
        x7_2.a_2 columnInfo = (x7_2.a_2) realm.m.d(CategoryAttribute.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.a(), false);

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        String realmGet$code = object.d();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }

        String realmGet$label = object.z0();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of Yc: table, handle and column info are looked up once for all objects. Objects
     * already in cache are skipped, so a duplicate in the iterator gets one row, and unfrozen
     * proxies of a realm with the same path are cached with their existing key and not copied.
     * Every element must be a CategoryAttribute or the cast throws.
     */
    public static void Zc(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(CategoryAttribute.class);
        long tableNativePtr = table.b;
        x7_2.a_2 columnInfo = (x7_2.a_2) realm.m.d(CategoryAttribute.class);
        CategoryAttribute object = null;
        while (objects.hasNext()) {
            object = (CategoryAttribute) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).f6().e != null
                    && ((RealmObjectProxy) object).f6().e.d.c.equals(realm.d.c)) {
                cache.put(object, ((RealmObjectProxy) object).f6().c.getObjectKey());
                continue;
            }

            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.a(), false);

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }

            String realmGet$code = object.d();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }

            String realmGet$label = object.z0();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
        }
    }

    @Override
    public final void W9() {
        if (f != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.e = (x7_2.a_2) objectContext.c;

        f = new ProxyState<>(this);
        f.e = objectContext.a;
        f.c = objectContext.b;
        f.f = objectContext.d;
        f.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> f6() {
        return f;
    }

    @Override
    public final long a() {
        // Every getter calls f.e.e() on the bound realm before reading the row.
        f.e.e();
        return f.c.getLong(e.e);
    }

    @Override
    public final void b(long id) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            row.getTable().I(e.e, row.getObjectKey(), id);
        } else {
            f.e.e();
            f.c.setLong(e.e, id);
        }
    }

    @Override
    public final String realmGet$name() {
        f.e.e();
        return f.c.getString(e.f);
    }

    @Override
    public final void realmSet$name(String name) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().K(name, e.f, row.getObjectKey());
        } else {
            f.e.e();
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            f.c.setString(e.f, name);
        }
    }

    @Override
    public final String d() {
        f.e.e();
        return f.c.getString(e.g);
    }

    @Override
    public final void e(String code) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            if (code == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().K(code, e.g, row.getObjectKey());
        } else {
            f.e.e();
            if (code == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            f.c.setString(e.g, code);
        }
    }

    @Override
    public final String z0() {
        f.e.e();
        return f.c.getString(e.h);
    }

    @Override
    public final void r2(String label) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            if (label == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'show' to null.");
            }
            row.getTable().K(label, e.h, row.getObjectKey());
        } else {
            f.e.e();
            if (label == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'show' to null.");
            }
            f.c.setString(e.h, label);
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        return "ProductTypeAttributeRealmEntity = proxy[{id:" + a() + "}"
                + ",{name:" + realmGet$name() + "}"
                + ",{type:" + d() + "}"
                + ",{show:" + z0() + "}]";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        x7_2 proxy = (x7_2) o;
        BaseRealm reApiRealm = proxy.f.e;

        BaseRealm currentRealm = f.e;
        String path = currentRealm.d.c;
        String otherPath = reApiRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.q() != reApiRealm.q()) return false;
        if (!currentRealm.f.getVersionID().equals(reApiRealm.f.getVersionID())) {
            return false;
        }
        String tableName = f.c.getTable().s();
        String otherTableName = proxy.f.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        //noinspection SimplifiableIfStatement
        if (f.c.getObjectKey() != proxy.f.c.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = f.e.d.c;
        String tableName = f.c.getTable().s();
        long objKey = f.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Resolves this table's four column names to keys in the schema: e, f, g and h hold the keys
     * of id, name, type and show.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductTypeAttributeRealmEntity");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("name", "name", objectSchemaInfo);
            this.g = this.a("type", "type", objectSchemaInfo);

            this.h = this.a("show", "show", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }
}
