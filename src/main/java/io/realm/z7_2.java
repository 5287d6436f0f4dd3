/*
 * Maps ProductType objects onto a four-column table and acts as the proxy through which one stored
 * row is read and written. The columns are an integer key productTypeId, a name string, an
 * optional googleTaxonomy string and a list of links to ProductTypeAttributeRealmEntity rows. The
 * static block declares this schema once, the nested class resolves its column keys against a live
 * schema, and W9 binds each proxy to a row taken from a thread-local context before the accessors
 * use it. The static methods copy an object in as proxies (Vc), write rows straight by primary key
 * (Xc, Yc, Zc) and copy a stored object back out into a plain ProductType (Wc). Each of these
 * shares a caller-supplied HashMap cache keyed by source object, so an object reached twice is
 * handled once.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.storage.model.CategoryAttribute;
import app.storage.model.ProductType;

public final class z7_2 extends ProductType implements io.realm.internal.m_2 {

    /**
     * Holds the column keys of the four columns, each found by name in the given schema: e is
     * productTypeId, f is name, g is googleTaxonomy and h is attributes.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 passed here matches the four columns resolved below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductTypeRealmEntity");
            this.e = a("productTypeId", "productTypeId", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("googleTaxonomy", "googleTaxonomy", objectSchemaInfo);
            this.h = a("attributes", "attributes", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from one instance to another; both arguments must really be
         * a_2, or the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final z7_2.a_2 src = (z7_2.a_2) rawSrc;
            final z7_2.a_2 dst = (z7_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Schema description built in the static block when the class loads, shared by every instance.
     */
    public static final OsObjectSchemaInfo h;
    /**
     * Column keys for this object's table; set by W9 from the thread-local context.
     */
    public z7_2.a_2 e;
    /**
     * Per-object proxy state holding the row (c) and its owning instance (e); it stays null until
     * W9 runs, and every accessor dereferences it.
     */
    public w0_2<ProductType> f;
    /**
     * Cached wrapper for the attributes link list, created on the first realmGet$attributes call.
     */
    public h1_2<CategoryAttribute> g;

    static {
        // The columns are declared in the same order that a_2 looks them up, and the builder is
        // sized for those 4 properties.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ProductTypeRealmEntity", 4);
        builder.c("productTypeId", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("name", stringType, false, false, true);
        // googleTaxonomy differs from name only in the last flag; to match, the setters below
        // store null for googleTaxonomy but reject null for name.
        builder.c("googleTaxonomy", stringType, false, false, false);
        // A LIST column whose elements are rows of ProductTypeAttributeRealmEntity, while the Java
        // side types them as CategoryAttribute.
        builder.a("attributes", RealmFieldType.LIST, "ProductTypeAttributeRealmEntity");
        h = builder.e();
    }

    /**
     * f has no initializer, so this call works only if f was already assigned while the
     * ProductType constructor ran, for instance through W9; otherwise it throws
     * NullPointerException.
     */
    public z7_2() {
        f.c();
    }

    /**
     * Binds this proxy at most once, because a second call sees f already set and returns. The
     * thread-local context must be filled before construction, as Vc does by calling b on it
     * before new z7_2() and a afterwards.
     */
    @Override
    public final void W9() {
        if (this.f != null) {
            return;
        }

        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.j.get();
        // The context's column info is cast to a_2, so a context prepared for another type fails
        // here with ClassCastException.
        this.e = (z7_2.a_2) context.c;
        w0_2 proxyState = new w0_2<>(this);
        this.f = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final long realmGet$productTypeId() {
        // Each getter calls e() on the owning instance first, then reads the row in f.c by the
        // column key that a_2 resolved.
        f.e.e();
        return f.c.getLong(e.e);
    }

    @Override
    public final void realmSet$productTypeId(long value) {
        // While f.b is set the call is a no-op; otherwise it always throws, so on a proxy
        // productTypeId is only ever written through the builder in Vc or createRowWithPrimaryKey.
        if (f.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key fields are not allowed to be changed after they have been set.
        throw u2_2.b(f.e, "Primary key field 'productTypeId' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$name() {
        f.e.e();
        return f.c.getString(e.f);
    }

    @Override
    public final void realmSet$name(String value) {
        // When f.b is clear the value goes straight into the row; when it is set, the value is
        // written through the table by the row's object key only if f.f is also true, and dropped
        // otherwise. Null is rejected on both paths.
        if (!f.b) {
            f.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            f.c.setString(e.f, value);
            return;
        }

        if (f.f) {
            io.realm.internal.o_2 row = f.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().K(value, e.f, row.getObjectKey());
        }
    }

    /**
     * Returns googleTaxonomy, which may be null since the column is read as is.
     */
    @Override
    public final String r8() {
        f.e.e();
        return f.c.getString(e.g);
    }

    /**
     * Same two paths as realmSet$name, except that null clears the column, through setNull or
     * Table.J, instead of throwing.
     */
    @Override
    public final void U2(String value) {
        if (!f.b) {
            f.e.e();
            if (value == null) {
                f.c.setNull(e.g);
                return;
            }
            f.c.setString(e.g, value);
            return;
        }

        if (f.f) {
            io.realm.internal.o_2 row = f.c;
            if (value == null) {
                row.getTable().J(e.g, row.getObjectKey());
                return;
            }
            row.getTable().K(value, e.g, row.getObjectKey());
        }
    }

    /**
     * The first call wraps the row's link list and caches it in g; later calls return that same
     * wrapper without calling getModelList again.
     */
    @Override
    public final h1_2<CategoryAttribute> realmGet$attributes() {
        f.e.e();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = f.c.getModelList(e.h);
            g = new h1_2<>(f.e, osList, CategoryAttribute.class);
            return g;
        }
    }

    /**
     * Replaces this row's attribute links with the given list. While f.b is set, it returns early
     * unless f.f is true and "attributes" is absent from f.g.
     */
    @Override
    public final void realmSet$attributes(h1_2<CategoryAttribute> value) {
        final w0_2<ProductType> realmObjectContext = f;
        if (realmObjectContext.b) {
            if (!realmObjectContext.f) {
                return;
            }
            if (realmObjectContext.g.contains("attributes")) {
                return;
            }
            // an unmanaged list has its unmanaged items copied into the Realm
            if (value != null && !value.q()) {
                final x0 realm = (x0) f.e;
                final h1_2<CategoryAttribute> copy = new h1_2<>();
                for (CategoryAttribute item : value) {
                    // Null items and items that are already managed go in unchanged; any other
                    // item is swapped for the result of realm.z(item).
                    if (item != null && !p1_2.isManaged(item)) {
                        copy.add(realm.z(item));
                        continue;
                    }
                    copy.add(item);
                }
                value = copy;
            }
        }

        f.e.e();
        OsList modelList = f.c.getModelList(e.h);
        // A list of the same length overwrites the links slot by slot; any other length clears and
        // refills them. For example, 3 existing links and a 3-item value take the first branch,
        // while a 2-item value takes the second.
        if (value != null && value.size() == modelList.Y()) {
            // equal sizes: the elements are replaced in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; ) {
                CategoryAttribute linkedObject = value.get(i);
                // Each element passes through f.a and is then cast to m_2 to read its row, so an
                // element that does not implement m_2 fails with ClassCastException.
                f.a(linkedObject);
                // The loop has no increment of its own; the next index is the value returned by
                // t2_2.a, which receives i twice and 1.
                i = t2_2.a(((io.realm.internal.m_2) linkedObject).f6().c, modelList, i, i, 1);
            }
        } else {
            // The clear comes before the null check, so a null value leaves the list empty rather
            // than unchanged.
            modelList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CategoryAttribute linkedObject = value.get(i);
                f.a(linkedObject);
                i = s2_2.b(((io.realm.internal.m_2) linkedObject).f6().c, modelList, i, 1);
            }
        }
    }

    /**
     * Exposes the proxy state; the static methods read f6().e to test which instance owns an
     * object and f6().c to get its row key.
     */
    @Override
    public final w0_2<?> f6() {
        return f;
    }

    /**
     * Hashes the owning instance's d.c value, the table name and the row's object key using the
     * 17/31 scheme. The long key is folded into an int by XOR-ing its halves, so key 5 adds 5. Two
     * objects that are equal share all three inputs, so they also share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = f.e.d.c;
        String tableName = f.c.getTable().s();
        long rowIndex = f.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same d.c path, the same q()
     * result, equal version IDs, the same table name and the same object key. The same row seen at
     * two different versions is therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        z7_2 aProductType = (z7_2) o;

        final io.realm.a_2 realm = f.e;
        final io.realm.a_2 otherRealm = aProductType.f.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (realm.f.getVersionID().equals(otherRealm.f.getVersionID()) == false) return false;

        String tableName = f.c.getTable().s();
        String otherTableName = aProductType.f.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (f.c.getObjectKey() != aProductType.f.c.getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // An object that fails p1_2.isValid is never read, so an unbound row produces no accessor
        // exception here.
        if (!p1_2.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, ProductTypeRealmEntity =
        // proxy[{productTypeId:7},{name:Shoes},{googleTaxonomy:null},{attributes:RealmList<ProductTypeAttributeRealmEntity>[2]}].
        StringBuilder stringBuilder = new StringBuilder("ProductTypeRealmEntity = proxy[");
        stringBuilder.append("{productTypeId:");
        stringBuilder.append(realmGet$productTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{googleTaxonomy:");
        stringBuilder.append(r8() != null ? r8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributes:");
        // Only the size of the link list is printed, not its elements.
        stringBuilder.append("RealmList<ProductTypeAttributeRealmEntity>[").append(realmGet$attributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Copies object into realm and returns a proxy for the result. If update is true and a row
     * with the same productTypeId exists, every field of that row is overwritten; otherwise a new
     * row is created. cache maps each source object to its copy so that shared or cyclic
     * references are copied once.
     */
    public static ProductType Vc(x0 realm, z7_2.a_2 columnInfo, ProductType object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy already owned by an instance with the same d.c path is returned as
        // is. One whose owner has a different c value is refused, which the error message ties to
        // another thread.
        if (object instanceof io.realm.internal.m_2 && !p1_2.isFrozen(object)) {
            io.realm.internal.m_2 proxy = (io.realm.internal.m_2) object;
            if (proxy.f6().e != null) {
                final io.realm.a_2 otherRealm = proxy.f6().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContextHolder = io.realm.a_2.j;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContextHolder.get();
        // An object already copied during this call tree returns its earlier copy, even when
        // update is true.
        io.realm.internal.m_2 cachedRealmObject = (io.realm.internal.m_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductType) cachedRealmObject;
        }

        ProductType realmObject = null;
        if (update) {
            Table table = realm.D(ProductType.class);
            long rowIndex = table.h(columnInfo.e, object.realmGet$productTypeId());
            // -1 means no row holds this key, so the call falls back to creating a new row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context is filled just before new z7_2() so that W9 binds the proxy to
                    // the found row, and it is reset in finally so that a later construction never
                    // picks up this row, even if the constructor throws.
                    objectContext.b(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new z7_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The update writes every column, including the key, through one builder and applies them
        // together in E(); the proxy returned is the one created above for the existing row.
        if (update) {
            // Update all fields of the existing object
            Table table = realm.D(ProductType.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.e, object.realmGet$productTypeId());
            builder.z(columnInfo.f, object.realmGet$name());
            builder.z(columnInfo.g, object.r8());

            h1_2<CategoryAttribute> attributesList = object.realmGet$attributes();
            if (attributesList != null) {
                h1_2<CategoryAttribute> attributesManagedCopy = new h1_2<>();
                for (int i = 0; i < attributesList.size(); i++) {
                    CategoryAttribute attributesItem = attributesList.get(i);
                    CategoryAttribute cacheattributes = (CategoryAttribute) cache.get(attributesItem);
                    if (cacheattributes != null) {
                        attributesManagedCopy.add(cacheattributes);
                    } else {
                        // Items not yet in cache are copied by x7_2.Vc, which is passed no update
                        // flag, and the result is added to the new link list.
                        attributesManagedCopy.add(x7_2.Vc(realm, (x7_2.a_2) realm.m.d(CategoryAttribute.class), attributesItem, cache, flags));
                    }
                }
                builder.x(columnInfo.h, attributesManagedCopy);
            } else {
                h2.u_2.c(builder, columnInfo.h);
            }

            builder.E();
        } else {
            io.realm.internal.m_2 cachedCopy = (io.realm.internal.m_2) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ProductType) cachedCopy;
            } else {
                Table table = realm.D(ProductType.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.j(columnInfo.e, object.realmGet$productTypeId());
                builder.z(columnInfo.f, object.realmGet$name());
                builder.z(columnInfo.g, object.r8());

                // D() creates the row; the context is then filled so that the new proxy binds to
                // that row, and it is reset right after construction.
                UncheckedRow row = builder.D();
                io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2) objectContextHolder.get();
                t1_2 schema = realm.m;
                newObjectContext.b(realm, row, schema.d(ProductType.class), false, Collections.emptyList());
                z7_2 realmObjectCopy = new z7_2();
                realmObject = realmObjectCopy;
                newObjectContext.a();
                // The cache entry is made before the links are copied, so an attribute that leads
                // back to this object reuses this proxy instead of recursing forever.
                cache.put(object, realmObject);

                // Add all "Object references" by copying them into the Realm
                h1_2<CategoryAttribute> attributesList = object.realmGet$attributes();
                if (attributesList != null) {
                    h1_2<CategoryAttribute> attributesRealmList = realmObjectCopy.realmGet$attributes();
                    // The new row's list is cleared before it is filled, so only the source items
                    // end up in it, in source order.
                    attributesRealmList.clear();
                    for (int i = 0; i < attributesList.size(); i++) {
                        CategoryAttribute attributesItem = attributesList.get(i);
                        CategoryAttribute cacheattributes = (CategoryAttribute) cache.get(attributesItem);
                        if (cacheattributes != null) {
                            attributesRealmList.add(cacheattributes);
                        } else {
                            attributesRealmList.add(x7_2.Vc(realm, (x7_2.a_2) schema.d(CategoryAttribute.class), attributesItem, cache, flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a row without building proxies and returns its row key. The cache maps
     * source objects to row keys (Long) rather than proxies. A proxy already owned by the same d.c
     * path just returns its own key.
     */
    public static long Xc(x0 realm, ProductType object, HashMap cache) {
        if (object instanceof io.realm.internal.m_2 && !p1_2.isFrozen(object) && ((io.realm.internal.m_2) object).f6().e != null && ((io.realm.internal.m_2) object).f6().e.d.c.equals(realm.d.c)) {
            return ((io.realm.internal.m_2) object).f6().c.getObjectKey();
        }
        Table table = realm.D(ProductType.class);
        long tableNativePtr = table.b;
        z7_2.a_2 columnInfo = (z7_2.a_2) realm.m.d(ProductType.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = -1L;
        Long primaryKeyValue = object.realmGet$productTypeId();
        // productTypeId is a primitive long, and autoboxing never yields null, so the lookup by
        // key always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$productTypeId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$productTypeId());
        } else {
            // When a row with this key already exists, the key is handed to Table.L instead of
            // creating a row.
            Table.L(primaryKeyValue);
        }
        // The row key is cached before the links are written, so a cycle back to this object
        // resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // A null name or googleTaxonomy is skipped, leaving the column as it was; Yc writes an
        // explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String googleTaxonomy = object.r8();
        if (googleTaxonomy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, googleTaxonomy, false);
        }

        h1_2<CategoryAttribute> attributesList = object.realmGet$attributes();
        if (attributesList != null) {
            // Each link is appended to the row's list; the list is not cleared first.
            OsList attributesOsList = new OsList(table.u(rowIndex), columnInfo.h);
            for (CategoryAttribute attributesItem : attributesList) {
                Long cacheItemIndexattributes = (Long) cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = x7_2.Xc(realm, attributesItem, cache);
                }
                attributesOsList.k(cacheItemIndexattributes);
            }
        }

        return rowIndex;
    }

    /**
     * Like Xc, but it does not call Table.L on an existing row, it writes null values as null, and
     * it replaces the link list instead of appending to it.
     */
    public static long Yc(x0 realm, ProductType object, HashMap cache) {
        if (object instanceof io.realm.internal.m_2 && !p1_2.isFrozen(object) && ((io.realm.internal.m_2) object).f6().e != null && ((io.realm.internal.m_2) object).f6().e.d.c.equals(realm.d.c)) {
            return ((io.realm.internal.m_2) object).f6().c.getObjectKey();
        }
        Table table = realm.D(ProductType.class);
        long tableNativePtr = table.b;
        z7_2.a_2 columnInfo = (z7_2.a_2) realm.m.d(ProductType.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$productTypeId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$productTypeId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$productTypeId());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String googleTaxonomy = object.r8();
        if (googleTaxonomy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, googleTaxonomy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        OsList attributesOsList = new OsList(table.u(rowIndex), columnInfo.h);
        h1_2<CategoryAttribute> attributesList = object.realmGet$attributes();
        // Same in-place-or-rebuild rule as realmSet$attributes: equal lengths overwrite slot by
        // slot, and any other length clears the list and appends. A null source list leaves the
        // links empty.
        if (attributesList != null && attributesList.size() == attributesOsList.Y()) {
            // equal sizes: the elements are replaced in place
            int objects = attributesList.size();
            for (int i = 0; i < objects; ) {
                CategoryAttribute attributesItem = attributesList.get(i);
                Long cacheItemIndexattributes = (Long) cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = x7_2.Yc(realm, attributesItem, cache);
                }
                // As in realmSet$attributes, the helper returns the next index and the loop has no
                // increment of its own.
                i = androidx.camera.core.impl.x_2.b(cacheItemIndexattributes, attributesOsList, i, i, 1);
            }
        } else {
            attributesOsList.K();
            if (attributesList != null) {
                for (CategoryAttribute attributesItem : attributesList) {
                    Long cacheItemIndexattributes = (Long) cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = x7_2.Yc(realm, attributesItem, cache);
                    }
                    attributesOsList.k(cacheItemIndexattributes);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of Yc over an iterator. The table, its native pointer and the column keys are
     * resolved once for all objects.
     */
    public static void Zc(x0 realm, Iterator objects, HashMap cache) {
        Table table = realm.D(ProductType.class);
        long tableNativePtr = table.b;
        z7_2.a_2 columnInfo = (z7_2.a_2) realm.m.d(ProductType.class);
        long pkColumnKey = columnInfo.e;
        ProductType object = null;
        while (objects.hasNext()) {
            object = (ProductType) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator, or one
            // written earlier as a link, is stored once.
            if (!cache.containsKey(object)) {
                // A proxy already owned by the same path only records its existing row key and
                // writes nothing.
                if (object instanceof io.realm.internal.m_2 && !p1_2.isFrozen(object) && ((io.realm.internal.m_2) object).f6().e != null && ((io.realm.internal.m_2) object).f6().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((io.realm.internal.m_2) object).f6().c.getObjectKey());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$productTypeId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$productTypeId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$productTypeId());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String googleTaxonomy = object.r8();
                if (googleTaxonomy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, googleTaxonomy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                OsList attributesOsList = new OsList(table.u(rowIndex), columnInfo.h);
                h1_2<CategoryAttribute> attributesList = object.realmGet$attributes();
                if (attributesList != null && attributesList.size() == attributesOsList.Y()) {
                    // equal sizes: the elements are replaced in place
                    int objectsSize = attributesList.size();
                    for (int i = 0; i < objectsSize; ) {
                        CategoryAttribute attributesItem = attributesList.get(i);
                        Long cacheItemIndexattributes = (Long) cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = x7_2.Yc(realm, attributesItem, cache);
                        }
                        i = androidx.camera.core.impl.x_2.b(cacheItemIndexattributes, attributesOsList, i, i, 1);
                    }
                } else {
                    attributesOsList.K();
                    if (attributesList != null) {
                        for (CategoryAttribute attributesItem : attributesList) {
                            Long cacheItemIndexattributes = (Long) cache.get(attributesItem);
                            if (cacheItemIndexattributes == null) {
                                cacheItemIndexattributes = x7_2.Yc(realm, attributesItem, cache);
                            }
                            attributesOsList.k(cacheItemIndexattributes);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a plain ProductType holding a copy of realmObject's values and attributes. Cache
     * entries pair a depth (a) with the copy (b); this object is recorded at depth 0 and its
     * attributes are copied at depth 1.
     */
    public static ProductType Wc(ProductType realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        io.realm.internal.m_2.a_2 cachedObject = (io.realm.internal.m_2.a_2) cache.get(realmObject);
        ProductType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductType();
            cache.put(realmObject, new io.realm.internal.m_2.a_2<>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (ProductType) cachedObject.b;
            }
            unmanagedObject = (ProductType) cachedObject.b;
            cachedObject.a = 0;
        }
        // The cast requires realmObject to implement m_2, so a plain ProductType fails here.
        x0 objectRealm = (x0) ((io.realm.internal.m_2) realmObject).f6().e;
        unmanagedObject.realmSet$productTypeId(realmObject.realmGet$productTypeId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.U2(realmObject.r8());

        // Deep copy of attributes
        h1_2<CategoryAttribute> managedattributesList = realmObject.realmGet$attributes();
        h1_2<CategoryAttribute> unmanagedattributesList = new h1_2<>();
        // The empty list is attached first and the copied items are added to it afterwards.
        unmanagedObject.realmSet$attributes(unmanagedattributesList);
        int size = managedattributesList.size();
        for (int i = 0; i < size; i++) {
            // Each linked item is copied by x7_2.Wc at depth 1 using the same cache, so items
            // shared between lists map to one copy.
            CategoryAttribute item = x7_2.Wc(managedattributesList.get(i), 1, cache);
            unmanagedattributesList.add(item);
        }

        return unmanagedObject;
    }
}
