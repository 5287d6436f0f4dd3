/*
 * Binds UploadingCategoryImageRealmEntity objects to rows of a native table with two integer
 * columns and one string column. The nested column-info class resolves the three column keys by
 * the property names declared in the static block. W9 wires the proxy to the object context
 * returned by BaseRealm.j, after which the getters and setters reach the row through those keys.
 * The static helpers move entities between forms: Vc, Xc, Yc and Zc put them into a Realm and Wc
 * builds a detached copy. Each helper uses a caller-supplied HashMap as a cache of source objects
 * it has already handled.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import model.UploadingCategoryImageRealmEntity;

public final class n8_2 extends UploadingCategoryImageRealmEntity
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property; the super call declares a count of 3, matching
     * the three lookups in the constructor.
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys of uploadId, categoryId and imagePath
        public long e;
        public long f;
        public long g;

        /**
         * Resolves every key from the schema entry named UploadingCategoryImageRealmEntity, so
         * that entry must exist and carry exactly these property names, as the static block
         * declares them.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UploadingCategoryImageRealmEntity");
            this.e = a("uploadId", "uploadId", objectSchemaInfo);
            this.f = a("categoryId", "categoryId", objectSchemaInfo);
            this.g = a("imagePath", "imagePath", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            n8_2.a_2 columnInfo3 = (n8_2.a_2) columnInfo;
            n8_2.a_2 columnInfo4 = (n8_2.a_2) columnInfo2;
            columnInfo4.e = columnInfo3.e;
            columnInfo4.f = columnInfo3.f;
            columnInfo4.g = columnInfo3.g;
        }
    }

    // Column keys of this proxy's table
    public n8_2.a_2 d;
    // State of the managed object behind this proxy
    public ProxyState<UploadingCategoryImageRealmEntity> e;
    // Schema of the UploadingCategoryImageRealmEntity table
    public static final OsObjectSchemaInfo f;

    public n8_2() {
        this.e.c();
    }

    @Override
    public final void W9() {
        if (this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.d = (n8_2.a_2) objectContext.c;
        final ProxyState proxyState = new ProxyState<>(this);
        this.e = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> f6() {
        return e;
    }

    @Override
    public final String getImagePath() {
        this.e.e.e();
        return this.e.c.getString(this.d.g);
    }

    @Override
    public final long getUploadId() {
        this.e.e.e();
        return this.e.c.getLong(this.d.e);
    }

    @Override
    public final long getCategoryId() {
        this.e.e.e();
        return this.e.c.getLong(this.d.f);
    }

    @Override
    public final void setUploadId(long value) {
        if (!this.e.b) {
            this.e.e.e();
            this.e.c.setLong(this.d.e, value);
        } else if (this.e.f) {
            final Row row = this.e.c;
            row.getTable().I(this.d.e, row.getObjectKey(), value);
        }
    }

    @Override
    public final void setImagePath(String str) {
        String str2 = str;
        if (!this.e.b) {
            this.e.e.e();
            if (str2 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePath' to null.");
            }
            this.e.c.setString(this.d.g, str2);
        } else if (this.e.f) {
            Row row = this.e.c;
            if (str2 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePath' to null.");
            }
            row.getTable().K(str2, this.d.g, row.getObjectKey());
        }
    }

    @Override
    public final void setCategoryId(long value) {
        if (!this.e.b) {
            this.e.e.e();
            this.e.c.setLong(this.d.f, value);
        } else if (this.e.f) {
            final Row row = this.e.c;
            row.getTable().I(this.d.f, row.getObjectKey(), value);
        }
    }

    // Copies the object into the given Realm, or returns it when that Realm already manages it
    public static UploadingCategoryImageRealmEntity Vc(Realm realm, n8_2.a_2 columnInfo, UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity, HashMap map, Set set) {
        // A non-frozen proxy whose realm differs in c from the target is refused with an
        // exception. One whose realm has the same d.c string as the target is returned unchanged,
        // without a copy.
        if (uploadingCategoryImageRealmEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(uploadingCategoryImageRealmEntity)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) uploadingCategoryImageRealmEntity;
            if (realmObjectProxy.f6().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.f6().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return uploadingCategoryImageRealmEntity;
                }
            }
        }
        BaseRealm.RealmObjectContext currentThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // A source object that already has a recorded copy in map gets that same proxy back, so an
        // object reached twice is copied only once.
        final RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(uploadingCategoryImageRealmEntity);
        if (realmObjectProxy2 != null) {
            return (UploadingCategoryImageRealmEntity) realmObjectProxy2;
        }
        final RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(uploadingCategoryImageRealmEntity);
        if (realmObjectProxy3 != null) {
            return (UploadingCategoryImageRealmEntity) realmObjectProxy3;
        }
        final Table table = realm.D(UploadingCategoryImageRealmEntity.class);
        // The new row is built from the three getter values; the set is passed to the builder as
        // given.
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.j(columnInfo.e, uploadingCategoryImageRealmEntity.getUploadId());
        osObjectBuilder.j(columnInfo.f, uploadingCategoryImageRealmEntity.getCategoryId());
        osObjectBuilder.z(columnInfo.g, uploadingCategoryImageRealmEntity.getImagePath());
        final UncheckedRow row = osObjectBuilder.D();
        currentThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // Puts the target realm, the new row and this class's column info into the context, so the
        // proxy constructed next can be bound to that row by W9.
        currentThreadContext.b(realm, row, realm.m.d(UploadingCategoryImageRealmEntity.class), false, Collections.emptyList());
        final n8_2 proxy = new n8_2();
        currentThreadContext.a();
        // Caches the proxy under its source object; later calls sharing this map then hit the
        // lookup above.
        map.put(uploadingCategoryImageRealmEntity, proxy);
        return proxy;
    }

    // Builds an unmanaged copy of the object, reusing copies already in the cache
    public static UploadingCategoryImageRealmEntity Wc(UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity, HashMap map) {
        final UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity2;
        if (uploadingCategoryImageRealmEntity == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(uploadingCategoryImageRealmEntity);
        // On a cache miss a blank entity is created and cached at depth 0 before its fields are
        // filled.
        if (cacheData == null) {
            UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity3 = new UploadingCategoryImageRealmEntity();
            map.put(uploadingCategoryImageRealmEntity, new RealmObjectProxy.CacheData<>(0, uploadingCategoryImageRealmEntity3));
            uploadingCategoryImageRealmEntity2 = uploadingCategoryImageRealmEntity3;
        } else {
            int minDepth = cacheData.a;
            RealmModel realmModel = cacheData.b;
            // A cached copy with depth a of 0 or less is returned as is. A positive depth means it
            // was cached at a deeper level, so it is refilled and its depth lowered to 0. For
            // example, a=2 causes a refill and a=0 returns at once.
            if (0 >= minDepth) {
                return (UploadingCategoryImageRealmEntity) realmModel;
            }
            uploadingCategoryImageRealmEntity2 = (UploadingCategoryImageRealmEntity) realmModel;
            cacheData.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) uploadingCategoryImageRealmEntity).f6().e;
        // Copies all three values from the source into the new or refreshed entity.
        uploadingCategoryImageRealmEntity2.setUploadId(uploadingCategoryImageRealmEntity.getUploadId());
        uploadingCategoryImageRealmEntity2.setCategoryId(uploadingCategoryImageRealmEntity.getCategoryId());
        uploadingCategoryImageRealmEntity2.setImagePath(uploadingCategoryImageRealmEntity.getImagePath());
        return uploadingCategoryImageRealmEntity2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final n8_2 otherProxy = (n8_2) obj;
        final BaseRealm realm = this.e.e;
        final BaseRealm otherRealm = otherProxy.e.e;
        final String str = realm.d.c;
        final String str2 = otherRealm.d.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        final String tableName = this.e.c.getTable().s();
        final String otherTableName = otherProxy.e.c.getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.e.c.getObjectKey() == otherProxy.e.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        final ProxyState<UploadingCategoryImageRealmEntity> proxyState = this.e;
        final String str = proxyState.e.d.c;
        final String str2 = proxyState.c.getTable().s();
        final long objectKey = this.e.c.getObjectKey();
        // Combines d.c, the table's s() value and the object key as ((17*31 + h1)*31 + h2)*31 + k;
        // 527 is 17*31. The key is folded by XOR of its high and low 32 bits, so key 5 gives 5 and
        // key 2^32 gives 1. Since these inputs also take part in equals, equal proxies hash alike.
        return ((((((str != null ? str.hashCode() : 0) + 527) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    @Override
    public final String toString() {
        // Invalid objects get a fixed text and the row is not read. Otherwise uploadId 7,
        // categoryId 3 and imagePath "a.jpg" give UploadingCategoryImageRealmEntity =
        // proxy[{uploadId:7},{categoryId:3},{imagePath:a.jpg}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("UploadingCategoryImageRealmEntity = proxy[");
        sb.append("{uploadId:");
        sb.append(getUploadId());
        sb.append("}");
        sb.append(",");
        sb.append("{categoryId:");
        sb.append(getCategoryId());
        sb.append("}");
        sb.append(",");
        sb.append("{imagePath:");
        sb.append(getImagePath());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    static {
        // Declares three persisted properties, each built with Property.a(type, true), and no link
        // properties. They are registered under the class name, and the a_2 constructor later
        // resolves columns by these same names.
        long[] persistedProperties = new long[3];
        long[] persistedLinkProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("uploadId", "", Property.a(integerType, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("categoryId", "", Property.a(integerType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("imagePath", "", Property.a(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "UploadingCategoryImageRealmEntity", false);
        OsObjectSchemaInfo.a(schemaInfo.b, persistedProperties, persistedLinkProperties);
        f = schemaInfo;
    }

    // Writes the object into a new row; a null image path is left unset
    public static long Xc(Realm realm, UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity, HashMap hashMap) {
        final UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity2 = uploadingCategoryImageRealmEntity;
        // An object already managed by a realm with the same d.c string is not copied; its
        // existing object key is returned and nothing is cached.
        if ((uploadingCategoryImageRealmEntity2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(uploadingCategoryImageRealmEntity2)) {
            RealmObjectProxy proxy = (RealmObjectProxy) uploadingCategoryImageRealmEntity2;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(UploadingCategoryImageRealmEntity.class);
        long tablePtr = table.b;
        final n8_2.a_2 columnInfo = (n8_2.a_2) realm.m.d(UploadingCategoryImageRealmEntity.class);
        long createRow = OsObject.createRow(table);
        // The cache entry maps the source object to its new row key and is written before any
        // field is set.
        hashMap.put(uploadingCategoryImageRealmEntity2, Long.valueOf(createRow));
        Table.nativeSetLong(tablePtr, columnInfo.e, createRow, uploadingCategoryImageRealmEntity2.getUploadId(), false);
        Table.nativeSetLong(tablePtr, columnInfo.f, createRow, uploadingCategoryImageRealmEntity2.getCategoryId(), false);
        String imagePath = uploadingCategoryImageRealmEntity2.getImagePath();
        if (imagePath != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, createRow, imagePath, false);
        }
        return createRow;
    }

    // Writes the object into a new row; a null image path is stored as null
    public static long Yc(Realm realm, UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity, HashMap hashMap) {
        final UploadingCategoryImageRealmEntity uploadingCategoryImageRealmEntity2 = uploadingCategoryImageRealmEntity;
        // Uses the same managed-object shortcut and row creation as Xc.
        if ((uploadingCategoryImageRealmEntity2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(uploadingCategoryImageRealmEntity2)) {
            RealmObjectProxy proxy = (RealmObjectProxy) uploadingCategoryImageRealmEntity2;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                return proxy.f6().c.getObjectKey();
            }
        }
        Table table = realm.D(UploadingCategoryImageRealmEntity.class);
        long tablePtr = table.b;
        final n8_2.a_2 columnInfo = (n8_2.a_2) realm.m.d(UploadingCategoryImageRealmEntity.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(uploadingCategoryImageRealmEntity2, Long.valueOf(createRow));
        Table.nativeSetLong(tablePtr, columnInfo.e, createRow, uploadingCategoryImageRealmEntity2.getUploadId(), false);
        Table.nativeSetLong(tablePtr, columnInfo.f, createRow, uploadingCategoryImageRealmEntity2.getCategoryId(), false);
        String imagePath = uploadingCategoryImageRealmEntity2.getImagePath();
        if (imagePath != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, createRow, imagePath, false);
        } else {
            // Unlike Xc, a null image path is written explicitly as null.
            Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
        }
        return createRow;
    }

    // Writes every object of the iterator that is not in the cache yet into a new row
    public static void Zc(Realm realm, Iterator it, HashMap hashMap) {
        final Iterator it2 = it;
        // The table, its pointer and the column info are fetched once and shared by every row the
        // loop creates.
        final Table table = realm.D(UploadingCategoryImageRealmEntity.class);
        long tablePtr = table.b;
        final n8_2.a_2 columnInfo = (n8_2.a_2) realm.m.d(UploadingCategoryImageRealmEntity.class);
        while (it2.hasNext()) {
            final UploadingCategoryImageRealmEntity realmModel = (UploadingCategoryImageRealmEntity) it2.next();
            // Objects already in the cache, whether from earlier in this iterator or from an
            // earlier call, are skipped, so duplicates yield a single row.
            if (hashMap.containsKey(realmModel)) {
                continue;
            }
            if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmModel;
                if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
                    // A managed object from the same realm is cached with its existing key instead
                    // of being copied.
                    hashMap.put(realmModel, Long.valueOf(proxy.f6().c.getObjectKey()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            hashMap.put(realmModel, Long.valueOf(createRow));
            Table.nativeSetLong(tablePtr, columnInfo.e, createRow, realmModel.getUploadId(), false);
            Table.nativeSetLong(tablePtr, columnInfo.f, createRow, realmModel.getCategoryId(), false);
            String imagePath = realmModel.getImagePath();
            if (imagePath != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, createRow, imagePath, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
            }
        }
    }
}
