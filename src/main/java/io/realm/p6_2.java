/*
 * Stores objects with five string columns in a database table and exposes them through a
 * ProductImages subclass. Getters and setters read and write a bound row through proxyState, using
 * the column keys in columnInfo. realm$injectObjectContext must fill both fields from the object
 * context before any accessor runs. Static helpers move data between plain ProductImages objects
 * and rows: copyOrUpdate builds a row and returns a proxy over it, insert and insertOrUpdate write
 * to the table and return object keys, and createDetachedCopy copies values back into a plain
 * object. equals and hashCode go by the realm's d.c string, the table name and the object key.
 */
package io.realm;

import app.model.ProductImages;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class p6_2 extends ProductImages
        implements RealmObjectProxy {

    /**
     * Shared schema description, built once when the class loads. The class name and the count 5
     * given to the Builder line up with the five builder.c calls below, so keep them in step when
     * columns change.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for this object's table, cast from the object context in
     * realm$injectObjectContext. Every accessor indexes the row with these keys, so they must come
     * from the same schema as the row.
     */
    public ImageDataReferenceRealmEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses the null check to run only
     * once per instance. As the code uses it, e holds a BaseRealm and c a Row, while b and f are
     * the flags that pick the setter path.
     */
    public ProxyState<ProductImages> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageDataReferenceRealmEntity", 5);
        builder.c("image160pxUrl", RealmFieldType.STRING, false, false, false);
        builder.c("image400pxUrl", RealmFieldType.STRING, false, false, false);
        builder.c("image800pxUrl", RealmFieldType.STRING, false, false, false);
        builder.c("image1500pxUrl", RealmFieldType.STRING, false, false, false);
        builder.c("imageOriginalUrl", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.e();
    }

    public p6_2() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate calls objectContext.b with the realm, the new row and the column info right
        // before it constructs a proxy, and calls objectContext.a right after. This read relies on
        // running between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's c field is cast to this table's column info, so a context prepared for
        // another model class fails here with ClassCastException.
        this.columnInfo = (ImageDataReferenceRealmEntityColumnInfo) context.c;
        this.proxyState = new ProxyState<ProductImages>(this);
        ProxyState<ProductImages> proxyState = this.proxyState;
        // The getters use e and c from the new ProxyState, and the setters also branch on b and f.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Calls proxyState.e.e() before reading, then returns the stored string from the bound row by
     * column key. The four other getters follow the same two steps with their own column keys.
     */
    @Override
    public final String getImage160pxUrl2() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.image160pxUrlIndex);
    }

    @Override
    public final String getImage400pxUrl2() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.image400pxUrlIndex);
    }

    @Override
    public final String getImage800pxUrl2() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.image800pxUrlIndex);
    }

    @Override
    public final String getImage1500pxUrl2() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.image1500pxUrlIndex);
    }

    @Override
    public final String getImageOriginalUrl2() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.imageOriginalUrlIndex);
    }

    /**
     * Chooses between two write paths by proxyState.b. When b is set, the value goes through the
     * row's Table with the row's object key, and nothing is written when f is clear. Otherwise
     * proxyState.e.e() runs first and the row is written directly. In both paths a null value goes
     * to the null call (J or setNull) and a non-null value to the string call (K or setString).
     */
    @Override
    public final void setImage160pxUrl2(String value) {
        if (proxyState.b) {
            // Returning here drops the value without any error. With b set and f clear, a call
            // such as setImage160pxUrl2("x") leaves the stored column unchanged.
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.image160pxUrlIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.image160pxUrlIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.image160pxUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.image160pxUrlIndex, value);
        }
    }

    /**
     * Same branching as setImage160pxUrl2, aimed at the 400px column key. The 800px, 1500px and
     * original setters below repeat it with their own keys, so a change to one path belongs in all
     * five.
     */
    @Override
    public final void setImage400pxUrl2(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.image400pxUrlIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.image400pxUrlIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.image400pxUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.image400pxUrlIndex, value);
        }
    }

    @Override
    public final void setImage800pxUrl2(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.image800pxUrlIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.image800pxUrlIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.image800pxUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.image800pxUrlIndex, value);
        }
    }

    @Override
    public final void setImage1500pxUrl2(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.image1500pxUrlIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.image1500pxUrlIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.image1500pxUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.image1500pxUrlIndex, value);
        }
    }

    @Override
    public final void setImageOriginalUrl2(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.imageOriginalUrlIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.imageOriginalUrlIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.imageOriginalUrlIndex);
        } else {
            proxyState.c.setString(columnInfo.imageOriginalUrlIndex, value);
        }
    }

    /**
     * Returns a managed ProductImages for object. A non-frozen proxy already bound to a realm is
     * either rejected, when its realm's c differs from realm.c, or returned as it is, when the d.c
     * strings match. Any other object is copied into a new row and wrapped in a new p6_2. cache
     * maps source objects to the proxies made for them, so a source passed twice yields one row.
     */
    public static ProductImages copyOrUpdate(Realm realm, ImageDataReferenceRealmEntityColumnInfo columnInfo, ProductImages object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // Different c values raise IllegalArgumentException, whose message ties the case
                // to objects from other threads. Frozen objects skip this check and are always
                // copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // A cache hit returns the earlier proxy without writing a second row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductImages) cachedRealmObject;
        }

        final RealmObjectProxy realmObjectProxy = cache.get(object);
        ProductImages realmObject;
        if (realmObjectProxy != null) {
            realmObject = (ProductImages) realmObjectProxy;
        } else {
            // Values are collected in the builder and written together by builder.D(). flags is
            // passed to the builder unchanged.
            Table table = realm.D(ProductImages.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.z(columnInfo.image160pxUrlIndex, object.getImage160pxUrl2());
            builder.z(columnInfo.image400pxUrlIndex, object.getImage400pxUrl2());
            builder.z(columnInfo.image800pxUrlIndex, object.getImage800pxUrl2());
            builder.z(columnInfo.image1500pxUrlIndex, object.getImage1500pxUrl2());
            builder.z(columnInfo.imageOriginalUrlIndex, object.getImageOriginalUrl2());

            UncheckedRow row = builder.D();
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // Fills the context with the realm, the new row and the realm's column info for
            // ProductImages just before new p6_2() runs, so its realm$injectObjectContext can read
            // them. objectContext.a() is called right after.
            objectContext.b(realm, row, realm.m.d(ProductImages.class), false, Collections.<String>emptyList());
            p6_2 managedObject = new p6_2();
            objectContext.a();
            // Recording the proxy under the source object lets later lookups that share this cache
            // reuse it.
            cache.put(object, managedObject);
            realmObject = managedObject;
        }
        return realmObject;
    }

    /**
     * Copies column values into a plain ProductImages. cache is keyed by the managed object and
     * keeps the shallowest depth it was copied at. With a cached minDepth of 2, a call at depth 3
     * returns the cached copy unchanged. A call at depth 1 reuses that copy, lowers minDepth to 1
     * and refills its fields. A null realmObject returns null.
     */
    public static ProductImages createDetachedCopy(ProductImages realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductImages unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductImages();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductImages) cachedObject.object;
            } else {
                unmanagedObject = (ProductImages) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The cast requires realmObject to be a RealmObjectProxy, so a plain object passed here
        // throws ClassCastException.
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        unmanagedObject.setImage160pxUrl2(realmObject.getImage160pxUrl2());
        unmanagedObject.setImage400pxUrl2(realmObject.getImage400pxUrl2());
        unmanagedObject.setImage800pxUrl2(realmObject.getImage800pxUrl2());
        unmanagedObject.setImage1500pxUrl2(realmObject.getImage1500pxUrl2());
        unmanagedObject.setImageOriginalUrl2(realmObject.getImageOriginalUrl2());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key. A non-frozen proxy bound to a realm
     * with the same d.c string returns its existing key, and nothing is written. Only non-null
     * fields are written, so null fields keep whatever the new row was created with.
     */
    public static long insert(Realm realm, ProductImages object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.D(ProductImages.class);
        long tableNativePtr = table.b;
        ImageDataReferenceRealmEntityColumnInfo columnInfo = (ImageDataReferenceRealmEntityColumnInfo) realm.m.d(ProductImages.class);
        long rowIndex = OsObject.createRow(table);
        // The key goes into cache before any column is written, so it is already recorded if a
        // later write throws.
        cache.put(object, rowIndex);
        String realmGet$image160pxUrl = ((ProductImages) object).getImage160pxUrl2();
        if (realmGet$image160pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image160pxUrlIndex, rowIndex, realmGet$image160pxUrl, false);
        }
        String realmGet$image400pxUrl = ((ProductImages) object).getImage400pxUrl2();
        if (realmGet$image400pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image400pxUrlIndex, rowIndex, realmGet$image400pxUrl, false);
        }
        String realmGet$image800pxUrl = ((ProductImages) object).getImage800pxUrl2();
        if (realmGet$image800pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image800pxUrlIndex, rowIndex, realmGet$image800pxUrl, false);
        }
        String realmGet$image1500pxUrl = ((ProductImages) object).getImage1500pxUrl2();
        if (realmGet$image1500pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image1500pxUrlIndex, rowIndex, realmGet$image1500pxUrl, false);
        }
        String realmGet$imageOriginalUrl = ((ProductImages) object).getImageOriginalUrl2();
        if (realmGet$imageOriginalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageOriginalUrlIndex, rowIndex, realmGet$imageOriginalUrl, false);
        }
        return rowIndex;
    }

    /**
     * Takes the same short-circuit and creates a new row as insert does, but writes every column.
     * Null fields are set explicitly through nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, ProductImages object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.D(ProductImages.class);
        long tableNativePtr = table.b;
        ImageDataReferenceRealmEntityColumnInfo columnInfo = (ImageDataReferenceRealmEntityColumnInfo) realm.m.d(ProductImages.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$image160pxUrl = ((ProductImages) object).getImage160pxUrl2();
        if (realmGet$image160pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image160pxUrlIndex, rowIndex, realmGet$image160pxUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image160pxUrlIndex, rowIndex, false);
        }
        String realmGet$image400pxUrl = ((ProductImages) object).getImage400pxUrl2();
        if (realmGet$image400pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image400pxUrlIndex, rowIndex, realmGet$image400pxUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image400pxUrlIndex, rowIndex, false);
        }
        String realmGet$image800pxUrl = ((ProductImages) object).getImage800pxUrl2();
        if (realmGet$image800pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image800pxUrlIndex, rowIndex, realmGet$image800pxUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image800pxUrlIndex, rowIndex, false);
        }
        String realmGet$image1500pxUrl = ((ProductImages) object).getImage1500pxUrl2();
        if (realmGet$image1500pxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image1500pxUrlIndex, rowIndex, realmGet$image1500pxUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image1500pxUrlIndex, rowIndex, false);
        }
        String realmGet$imageOriginalUrl = ((ProductImages) object).getImageOriginalUrl2();
        if (realmGet$imageOriginalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageOriginalUrlIndex, rowIndex, realmGet$imageOriginalUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageOriginalUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form over an iterator. The table, its native pointer and the column info are looked up
     * once before the loop and reused for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(ProductImages.class);
        long tableNativePtr = table.b;
        ImageDataReferenceRealmEntityColumnInfo columnInfo = (ImageDataReferenceRealmEntityColumnInfo) realm.m.d(ProductImages.class);
        ProductImages object = null;
        while (objects.hasNext()) {
            object = (ProductImages) objects.next();
            // An object already in cache is skipped, so a source that appears twice in the
            // iterator, or was handled earlier with the same cache, gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Proxies bound to a realm with the same d.c string are not rewritten. Their existing
            // key goes into cache so that later lookups find it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey());
                continue;
            }
            // Every other object gets a fresh row with all five columns written, null fields
            // through nativeSetNull.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$image160pxUrl = ((ProductImages) object).getImage160pxUrl2();
            if (realmGet$image160pxUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image160pxUrlIndex, rowIndex, realmGet$image160pxUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image160pxUrlIndex, rowIndex, false);
            }
            String realmGet$image400pxUrl = ((ProductImages) object).getImage400pxUrl2();
            if (realmGet$image400pxUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image400pxUrlIndex, rowIndex, realmGet$image400pxUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image400pxUrlIndex, rowIndex, false);
            }
            String realmGet$image800pxUrl = ((ProductImages) object).getImage800pxUrl2();
            if (realmGet$image800pxUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image800pxUrlIndex, rowIndex, realmGet$image800pxUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image800pxUrlIndex, rowIndex, false);
            }
            String realmGet$image1500pxUrl = ((ProductImages) object).getImage1500pxUrl2();
            if (realmGet$image1500pxUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image1500pxUrlIndex, rowIndex, realmGet$image1500pxUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image1500pxUrlIndex, rowIndex, false);
            }
            String realmGet$imageOriginalUrl = ((ProductImages) object).getImageOriginalUrl2();
            if (realmGet$imageOriginalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageOriginalUrlIndex, rowIndex, realmGet$imageOriginalUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageOriginalUrlIndex, rowIndex, false);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object returns fixed text before any getter runs, because the getters read
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With only image160pxUrl set to "a", the result is ImageDataReferenceRealmEntity =
        // proxy[{image160pxUrl:a},{image400pxUrl:null},{image800pxUrl:null},{image1500pxUrl:null},{imageOriginalUrl:null}].
        // A null field prints as the word null.
        StringBuilder stringBuilder = new StringBuilder("ImageDataReferenceRealmEntity = proxy[");
        stringBuilder.append("{image160pxUrl:");
        stringBuilder.append(getImage160pxUrl2() != null ? getImage160pxUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image400pxUrl:");
        stringBuilder.append(getImage400pxUrl2() != null ? getImage400pxUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image800pxUrl:");
        stringBuilder.append(getImage800pxUrl2() != null ? getImage800pxUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image1500pxUrl:");
        stringBuilder.append(getImage1500pxUrl2() != null ? getImage1500pxUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageOriginalUrl:");
        stringBuilder.append(getImageOriginalUrl2() != null ? getImageOriginalUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm's d.c string, the table name and the object key, so two proxies over the
     * same row hash alike whatever their column values. With both strings null and key 5, the
     * result goes 17, then 527, then 16337, then 506452.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long objectKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the key into the lower 32. Key 0x100000002 gives 0x100000003,
        // which casts to 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equal only to another p6_2 whose d.c string, e.q() result, version ID from e.f, table name
     * and object key all match. Column values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a plain ProductImages never equals a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        p6_2 aProductImages = (p6_2) o;

        String path = proxyState.e.d.c;
        String otherPath = aProductImages.proxyState.e.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.q() != aProductImages.proxyState.e.q()) return false;
        // Two proxies on the same row whose realms report different version IDs are unequal.
        // hashCode ignores the version, so such a pair still shares a hash code.
        if (!proxyState.e.f.getVersionID().equals(aProductImages.proxyState.e.f.getVersionID())) return false;

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aProductImages.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getObjectKey() == aProductImages.proxyState.c.getObjectKey();
    }

    /**
     * Maps each field to its column key in a given schema, looked up by the same
     * "ImageDataReferenceRealmEntity" name the static schema uses.
     */
    public static final class ImageDataReferenceRealmEntityColumnInfo extends ColumnInfo {
        public long image160pxUrlIndex;
        public long image400pxUrlIndex;
        public long image800pxUrlIndex;
        public long image1500pxUrlIndex;
        public long imageOriginalUrlIndex;

        public ImageDataReferenceRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns registered below, and the boolean is passed to ColumnInfo
            // unchanged.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ImageDataReferenceRealmEntity");
            // Each addColumnDetails result is the key that accessors later read as columnInfo's
            // matching Index field.
            this.image160pxUrlIndex = addColumnDetails("image160pxUrl", "image160pxUrl", objectSchemaInfo);
            this.image400pxUrlIndex = addColumnDetails("image400pxUrl", "image400pxUrl", objectSchemaInfo);
            this.image800pxUrlIndex = addColumnDetails("image800pxUrl", "image800pxUrl", objectSchemaInfo);
            this.image1500pxUrlIndex = addColumnDetails("image1500pxUrl", "image1500pxUrl", objectSchemaInfo);
            this.imageOriginalUrlIndex = addColumnDetails("imageOriginalUrl", "imageOriginalUrl", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ImageDataReferenceRealmEntityColumnInfo srcInfo = (ImageDataReferenceRealmEntityColumnInfo) src;
            final ImageDataReferenceRealmEntityColumnInfo dstInfo = (ImageDataReferenceRealmEntityColumnInfo) dst;
            dstInfo.image160pxUrlIndex = srcInfo.image160pxUrlIndex;
            dstInfo.image400pxUrlIndex = srcInfo.image400pxUrlIndex;
            dstInfo.image800pxUrlIndex = srcInfo.image800pxUrlIndex;
            dstInfo.image1500pxUrlIndex = srcInfo.image1500pxUrlIndex;
            dstInfo.imageOriginalUrlIndex = srcInfo.imageOriginalUrlIndex;
        }
    }
}
