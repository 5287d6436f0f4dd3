/*
 * Maps ProductImageUpload objects onto rows with three integer columns (uploadId, productId,
 * combinationId) and a string column imagePath, whose schema is registered under the name
 * "UploadingCombinationImageRealmEntity". The static block builds that schema, and
 * UploadingCombinationImageColumnInfo resolves the four column keys used by the accessors, the
 * insert methods and copyOrUpdate. copyOrUpdate and the insert methods store plain objects as new
 * rows, while copy fills a plain ProductImageUpload from a managed one. A managed instance takes
 * its realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext, which copyOrUpdate sets just before constructing the proxy and clears
 * right after.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.upload.model.ProductImageUpload;

/**
 * Managed ProductImageUpload whose getters and setters read and write a single bound row through
 * proxyState instead of the instance's own fields.
 */
public final class UploadingCombinationImageProxy extends ProductImageUpload
        implements RealmObjectProxy {

    /**
     * Column keys for the four persisted fields, resolved by column name within the
     * "UploadingCombinationImageRealmEntity" schema and passed to the row by every accessor.
     */
    public static final class UploadingCombinationImageColumnInfo extends ColumnInfo {

        public long uploadIdIndex;
        public long productIdIndex;
        public long combinationIdIndex;
        public long imagePathIndex;

        public UploadingCombinationImageColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UploadingCombinationImageRealmEntity");
            this.uploadIdIndex = addColumnDetails("uploadId", "uploadId", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.combinationIdIndex = addColumnDetails("combinationId", "combinationId", objectSchemaInfo);
            this.imagePathIndex = addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src into dst; both arguments must be of this class, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UploadingCombinationImageColumnInfo srcInfo = (UploadingCombinationImageColumnInfo) src;
            final UploadingCombinationImageColumnInfo dstInfo = (UploadingCombinationImageColumnInfo) dst;
            dstInfo.uploadIdIndex = srcInfo.uploadIdIndex;
            dstInfo.productIdIndex = srcInfo.productIdIndex;
            dstInfo.combinationIdIndex = srcInfo.combinationIdIndex;
            dstInfo.imagePathIndex = srcInfo.imagePathIndex;
        }
    }

    /**
     * Schema of the stored table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The builder is told to expect four properties, which matches the four added below: three
        // integer columns followed by one string column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UploadingCombinationImageRealmEntity", 4);
        builder.c("uploadId", RealmFieldType.INTEGER, false, false, true);
        builder.c("productId", RealmFieldType.INTEGER, false, false, true);
        builder.c("combinationId", RealmFieldType.INTEGER, false, false, true);
        builder.c("imagePath", RealmFieldType.STRING, false, false, true);

        schemaInfo = builder.build();
    }

    /**
     * Column keys and row binding of this instance; only realm$injectObjectContext assigns them,
     * so they stay null on an instance that was never bound.
     */
    public UploadingCombinationImageColumnInfo columnInfo;
    public ProxyState<ProductImageUpload> proxyState;

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException; after it, the setters take their managed branch.
     */
    public UploadingCombinationImageProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed ProductImageUpload for object in realm. A live proxy of a realm with the
     * same canonical path on the same thread is returned unchanged, and a live proxy from another
     * thread raises IllegalArgumentException even for the same file. A frozen object or one from
     * another file is copied into a new row, since no existing row is ever looked up. map links
     * each source to its copy, so a repeated source reuses one row.
     */
    public static ProductImageUpload copyOrUpdate(Realm realm, UploadingCombinationImageColumnInfo columnInfo, ProductImageUpload object, HashMap map, Set set) {
        UploadingCombinationImageProxy localUploadingCombinationImageProxy;
        ThreadLocal localThreadLocal;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if ((proxy).realmGet$proxyState().realm != null)
            {
                if (proxy.realmGet$proxyState().realm.threadId != realm.threadId)
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                if (proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                    return object;
            }
        }
        localThreadLocal = BaseRealm.objectContext;
        localThreadLocal.get();
        RealmObjectProxy proxy=(RealmObjectProxy) map.get(object);
        if(proxy!=null)
            return (ProductImageUpload)proxy;
        RealmObjectProxy localObjectProxy = (RealmObjectProxy) map.get(object);
        if(localObjectProxy!=null)
            return (ProductImageUpload)localObjectProxy;
        else {
            // The table is looked up by the ProductImageUpload class, while the column keys come
            // from the passed columnInfo.
            Table table = realm.getTable(ProductImageUpload.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            // All four values are gathered in the builder before createNewObject creates the row
            // in one step.
            builder.j(columnInfo.uploadIdIndex, (long) object.getUploadId3());
            builder.j(columnInfo.productIdIndex, (long) object.realmGet$productId());
            builder.j(columnInfo.combinationIdIndex, (long) object.getCombinationId2());
            builder.addString(columnInfo.imagePathIndex, object.getImagePath3());

            UncheckedRow row = builder.createNewObject();
            // Construction reads realm, row and column info from this thread-local in
            // realm$injectObjectContext, so the context is filled just before the new proxy and
            // cleared straight after, keeping this row out of later objects built on the thread.
            BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) localThreadLocal.get();
            localContext.set(realm, row, realm.schema.getColumnInfo(ProductImageUpload.class), false, Collections.emptyList());
            localUploadingCombinationImageProxy = new UploadingCombinationImageProxy();
            localContext.clear();
            // Recording the proxy lets a later lookup of the same source in this operation return
            // it rather than building a second row.
            map.put(object, localUploadingCombinationImageProxy);
            return (ProductImageUpload) localUploadingCombinationImageProxy;
        }
    }

    /**
     * Builds an unmanaged ProductImageUpload holding the values of object, always working at depth
     * 0. A cached entry whose minDepth is 0 or less is returned as is. A cached entry with a
     * larger minDepth, say 2, keeps its instance, which is refilled here with its depth set to 0.
     * A null object yields null.
     */
    public static ProductImageUpload copy(ProductImageUpload object, HashMap data) {
        if(object==null)
            return null;
        ProductImageUpload localProductImageUpload;
        Object realmModel;
        RealmObjectProxy.CacheData localCacheData=(RealmObjectProxy.CacheData)data.get(object);
        if(localCacheData==null){
            localProductImageUpload=new ProductImageUpload();
            localCacheData=new RealmObjectProxy.CacheData<>(0,localProductImageUpload);
            data.put(object,localCacheData);
        }
        else{
            if(localCacheData.minDepth<=0)
            {
                realmModel=localCacheData.object;
                return (ProductImageUpload) realmModel;

            }
            else{
                realmModel=localCacheData.object;
                localProductImageUpload=(ProductImageUpload)realmModel;
                localCacheData.minDepth=0;
            }
        }
        // object must be a RealmObjectProxy here, or this cast throws ClassCastException; each
        // getter below reads from its row.
        RealmObjectProxy proxy =(RealmObjectProxy) object;
        Realm localRealm = (Realm)proxy.realmGet$proxyState().realm;
        // The Long casts box each long, and the setters unbox it again, so values pass through
        // unchanged.
        localProductImageUpload.setUploadId3((Long) object.getUploadId3());
        localProductImageUpload.realmSet$productId((Long) object.realmGet$productId());
        localProductImageUpload.setCombinationId2((Long) object.getCombinationId2());
        localProductImageUpload.setImagePath3((String) object.getImagePath3());
        return (ProductImageUpload)localProductImageUpload;
    }

    /**
     * Writes object as a new row, records object → key in data and returns the key. A live proxy
     * of a realm with the same canonical path keeps its row: its existing key is returned and data
     * is not touched. No thread check is made and no proxy is created.
     */
    public static long insert(Realm realm, ProductImageUpload object, HashMap data) {
        long nativePtr;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy) object;
            if (localRealmObjectProxy.realmGet$proxyState().realm != null) {
                if (((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                    return localRealmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProductImageUpload.class);
        // Raw table pointer for the static native setters, which address a cell by column key and
        // object key.
        nativePtr = table.nativeTableRefPtr;
        UploadingCombinationImageColumnInfo columnInfo = (UploadingCombinationImageColumnInfo)realm.schema.getColumnInfo(ProductImageUpload.class);
        long key=OsObject.createRow(table);
        data.put(object, key);
        // The three integer columns are always written; only imagePath can be skipped.
        Table.nativeSetLong(nativePtr, columnInfo.uploadIdIndex, key,(long)object.getUploadId3(), false);
        Table.nativeSetLong(nativePtr, columnInfo.productIdIndex, key,(long)object.realmGet$productId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.combinationIdIndex, key,(long)object.getCombinationId2(), false);
        String str=object.getImagePath3();
        // A null imagePath leaves the new row's column as created, whereas insertOrUpdate and
        // insertList write an explicit null.
        if(str != null)
            Table.nativeSetString(nativePtr, columnInfo.imagePathIndex, key, str, false);
        return key;
    }

    /**
     * Same flow as insert: an existing same-file proxy returns its key, and anything else becomes
     * a new row. The one difference is that a null imagePath is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, ProductImageUpload object, HashMap cache) {
        long key ;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy;
            if ((proxy = (RealmObjectProxy) object).realmGet$proxyState().realm != null)
                if (((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                    return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ProductImageUpload.class);
        long nativePtr = table.nativeTableRefPtr;
        UploadingCombinationImageColumnInfo columnInfo = (UploadingCombinationImageColumnInfo) realm.schema.getColumnInfo(ProductImageUpload.class);
        key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(nativePtr, columnInfo.uploadIdIndex, key,(long) object.getUploadId3(), false);
        Table.nativeSetLong(nativePtr, columnInfo.productIdIndex, key, (long)object.realmGet$productId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.combinationIdIndex, key, (long)object.getCombinationId2(), false);
        String str=object.getImagePath3();
        if(str!=null)
            Table.nativeSetString(nativePtr, columnInfo.imagePathIndex, key, str, false);
        else
            Table.nativeSetNull(nativePtr, columnInfo.imagePathIndex, key, false);
        return key;
    }

    /**
     * Inserts each object from itr, resolving the table, pointer and column info once for the
     * batch. An object already in hashMap is skipped, so a repeated element, or one stored by an
     * earlier call sharing the map, gets one row. A live proxy of the same realm file is recorded
     * with its existing key instead of a new row.
     */
    public static void insertList(Realm realm, Iterator itr, HashMap hashMap) {
        long key;
        Table table = realm.getTable(ProductImageUpload.class);
        long nativePtr = table.nativeTableRefPtr;
        UploadingCombinationImageColumnInfo combinationColumnInfo = (UploadingCombinationImageColumnInfo) realm.schema.getColumnInfo(ProductImageUpload.class);
        while (itr.hasNext()) {
            RealmObjectProxy proxy;
            ProductImageUpload object = (ProductImageUpload) itr.next();
            if (!hashMap.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null)
                        if (proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            // The key is boxed explicitly here; the other puts into hashMap rely
                            // on autoboxing, which gives the same value.
                            hashMap.put(object, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                            continue;
                        }
                }
                key = OsObject.createRow(table);
                hashMap.put(object, key);
                Table.nativeSetLong(nativePtr, combinationColumnInfo.uploadIdIndex, key, (long)object.getUploadId3(), false);
                Table.nativeSetLong(nativePtr, combinationColumnInfo.productIdIndex, key,(long) object.realmGet$productId(), false);
                Table.nativeSetLong(nativePtr, combinationColumnInfo.combinationIdIndex, key,(long) object.getCombinationId2(), false);
                String str = object.getImagePath3();
                if (str != null) {
                    Table.nativeSetString(nativePtr, combinationColumnInfo.imagePathIndex, key, str, false);
                } else {
                    Table.nativeSetNull(nativePtr, combinationColumnInfo.imagePathIndex, key, false);
                }
            }
        }
    }

    /**
     * Binds this instance to the realm, row and column info in the thread-local object context. It
     * returns early when proxyState is already set, so a second call keeps the first binding.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null)
            return;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (UploadingCombinationImageColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ProductImageUpload>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Like every getter here, it checks the realm and then reads from the bound row, so it works
     * only on a bound, valid proxy.
     */
    @Override
    public final String getImagePath3() {
        String s;
        proxyState.realm.checkIfValid();
        s=(String)proxyState.row.getString(columnInfo.imagePathIndex);
        return s;
    }

    /**
     * Equal only to another instance of exactly this class with the same realm path, frozen state,
     * realm version, table name and object key. A plain ProductImageUpload with the same values is
     * never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        long l1;
        long l2;
        String str1;
        String str2;
        if(this == obj)
            return true;
        if(obj != null)
        {
            Class localObject = obj.getClass();
            if(io.realm.UploadingCombinationImageProxy.class == localObject)
            {
                str1 = proxyState.realm.configuration.canonicalPath;
                str2 = ((UploadingCombinationImageProxy)obj).proxyState.realm.configuration.canonicalPath;
                // Null-aware comparison: both null counts as equal, one null as different.
                if(str1 != null ? !str1.equals(str2) : str2 != null)
                    return false;
                if(proxyState.realm.isFrozen() != ((UploadingCombinationImageProxy)obj).proxyState.realm.isFrozen())
                    return false;
                if(!proxyState.realm.sharedRealm.getVersionID().equals(((UploadingCombinationImageProxy)obj).proxyState.realm.sharedRealm.getVersionID()))
                    return false;
                str1 = proxyState.row.getTable().getName();
                str2 = ((UploadingCombinationImageProxy)obj).proxyState.row.getTable().getName();
                if(str1 != null ? !str1.equals(str2) : str2 != null)
                    return false;
                l1 = proxyState.row.getObjectKey();
                l2 = ((UploadingCombinationImageProxy)obj).proxyState.row.getObjectKey();
                if(l1 != l2)
                    return false;
                return true;
            } else
                return false;
        } else
            return false;
    }

    /**
     * Returns the full 64-bit value stored in the column, with no narrowing.
     */
    @Override
    public final long getCombinationId2() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.combinationIdIndex);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key, a subset of the fields equals compares, so
     * proxies that are equal always share a hash. Frozen state and version are left out, so the
     * two snapshots of a row hash alike even though they are unequal.
     */
    @Override
    public final int hashCode() {
        String pathProxy = proxyState.realm.configuration.canonicalPath;
        String pathRow = proxyState.row.getTable().getName();
        long rowIndex=proxyState.row.getObjectKey();

        int result = 17;
        int pathProxy_hashcode = pathProxy != null ? pathProxy.hashCode() : 0;
        result = 31 * result + pathProxy_hashcode;
        int pathRow_hashcode=pathRow != null ? pathRow.hashCode() : 0;
        result = 31 * result + pathRow_hashcode;
        // Xors the key's halves before the int cast; key -1 (all 64 bits set) becomes
        // 0xFFFFFFFF00000000, which casts to 0.
        result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * During construction, the value is written only when acceptDefaultValue is set and is
     * otherwise dropped. After construction, the realm is checked and the row is written directly.
     */
    @Override
    public final void setCombinationId2(long val) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().I(this.columnInfo.combinationIdIndex, row.getObjectKey(), val);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.combinationIdIndex, val);
        }
    }

    @Override
    public final long realmGet$productId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.productIdIndex);
    }

    /**
     * Uses the same two-mode write as setCombinationId2, applied to the productId column.
     */
    @Override
    public final void realmSet$productId(long val) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().I(this.columnInfo.productIdIndex, row.getObjectKey(), val);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.productIdIndex, val);
        }
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it prints the fields in schema
     * order; for example, 1, 2, 3 and "a.jpg" give UploadingCombinationImageRealmEntity =
     * proxy[{uploadId:1},{productId:2},{combinationId:3},{imagePath:a.jpg}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UploadingCombinationImageRealmEntity = proxy[");
        stringBuilder.append("{uploadId:");
        stringBuilder.append(getUploadId3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{combinationId:");
        stringBuilder.append(getCombinationId2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(getImagePath3());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same two-mode write as setCombinationId2, applied to the uploadId column.
     */
    @Override
    public final void setUploadId3(long val) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().I(this.columnInfo.uploadIdIndex, row.getObjectKey(), val);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.uploadIdIndex, val);
        }
    }

    /**
     * Null raises IllegalArgumentException only on a path that would write: after construction,
     * following the realm check, or during construction when acceptDefaultValue is set. During
     * construction without acceptDefaultValue, any value, null included, is dropped silently.
     */
    @Override
    public final void setImagePath3(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imagePath' to null.");
                }
                row.getTable().K(str, this.columnInfo.imagePathIndex, row.getObjectKey());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePath' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.imagePathIndex, str);
        }
    }

    /**
     * Checks the realm, then returns the stored uploadId as a full long.
     */
    @Override
    public final long getUploadId3() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.uploadIdIndex);
    }
}
