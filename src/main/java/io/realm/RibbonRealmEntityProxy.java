/*
 * Maps RibbonRealmEntity objects onto rows of the "RibbonRealmEntity" table, which has a string
 * column "text" and an integer column "color". The static block builds that table's schema, and
 * RibbonRealmEntityColumnInfo resolves the two column keys that every accessor, insert method and
 * copy path then uses. copyOrUpdate and the three insert methods store a plain object as a new
 * row, while copy goes the other way and fills a plain RibbonRealmEntity from a managed one. A
 * managed instance takes its realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext, so copyOrUpdate sets that context right before constructing the proxy
 * and clears it right after.
 */
package io.realm;

import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity;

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

/** Managed proxy of {@link RibbonRealmEntity} backed by a Realm row. */
public final class RibbonRealmEntityProxy extends RibbonRealmEntity implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted fields, looked up once by column name; the
     * accessors and native setters pass these keys to the row rather than names.
     */
    public static final class RibbonRealmEntityColumnInfo extends ColumnInfo {

        public long textIndex;
        public long colorIndex;

        public RibbonRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            // Both keys are resolved within the schema registered under "RibbonRealmEntity", and
            // each field keeps the key returned for its column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RibbonRealmEntity");
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src into dst; both arguments must be
         * RibbonRealmEntityColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RibbonRealmEntityColumnInfo srcInfo = (RibbonRealmEntityColumnInfo) src;
            final RibbonRealmEntityColumnInfo dstInfo = (RibbonRealmEntityColumnInfo) dst;
            dstInfo.textIndex = srcInfo.textIndex;
            dstInfo.colorIndex = srcInfo.colorIndex;
        }
    }

    /**
     * Schema of the RibbonRealmEntity table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Sized for exactly the two persisted properties filled in below, text as a string and
        // color as an integer; there are no computed properties, so that array stays empty.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("text", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("color", "", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RibbonRealmEntity", false);
        OsObjectSchemaInfo.a(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Column keys and row binding of this instance; realm$injectObjectContext is the only code
     * here that assigns them, so they remain null on an instance never bound through the
     * thread-local context.
     */
    public RibbonRealmEntityColumnInfo columnInfo;
    public ProxyState<RibbonRealmEntity> proxyState;

    /**
     * Needs proxyState to be non-null by the time this body runs, or this line throws
     * NullPointerException; once construction is marked finished, the setters take their managed
     * branch and write straight to the row.
     */
    public RibbonRealmEntityProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RibbonRealmEntity for object in realm. A live proxy already in a realm
     * with the same canonical path on the same thread is returned unchanged, a live proxy from
     * another thread raises IllegalArgumentException, and a frozen object or one from another file
     * is copied. map links each source to its managed copy, so a source met twice in one operation
     * gets a single row. No existing row is searched for: every copy made here is a new row.
     */
    public static RibbonRealmEntity copyOrUpdate(Realm realm, RibbonRealmEntityColumnInfo columnInfo, RibbonRealmEntity object, HashMap map, Set set) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy localRealmObjectProxy;
            localRealmObjectProxy = (RealmObjectProxy) object;
            if (localRealmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm localBaseRealm = localRealmObjectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (localBaseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (localBaseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal localThreadLocal = BaseRealm.objectContext;
        localThreadLocal.get();
        RealmObjectProxy localRealmObjectProxy1;
        localRealmObjectProxy1 = (RealmObjectProxy) map.get(object);
        if (localRealmObjectProxy1 != null) {
            return (RibbonRealmEntity) localRealmObjectProxy1;
        }
        RealmObjectProxy localObjectProxy = (RealmObjectProxy) map.get(object);
        if (localObjectProxy != null)
            return (RibbonRealmEntity) localObjectProxy;
        // Every value is gathered in the builder first, and createNewObject then creates the row
        // holding them in one step.
        Table localTable = realm.getTable(RibbonRealmEntity.class);
        OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, set);
        localOsObjectBuilder.addString(columnInfo.textIndex, object.realmGet$text());
        long l1 = columnInfo.colorIndex;
        localOsObjectBuilder.m(object.realmGet$color(), l1);
        UncheckedRow localRow = localOsObjectBuilder.createNewObject();
        // The context must hold this realm, the new row and the column info before the proxy is
        // constructed, because realm$injectObjectContext reads them from this thread-local;
        // clearing it afterwards stops the next object built on this thread from binding to this
        // row.
        BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) localThreadLocal.get();
        localContext.set(realm, localRow, realm.schema.getColumnInfo(RibbonRealmEntity.class), false, Collections.emptyList());
        RibbonRealmEntityProxy localRibbonRealmEntityProxy = new RibbonRealmEntityProxy();
        localContext.clear();
        // Recording the new proxy makes later lookups of the same source in this operation return
        // it instead of creating a second row.
        map.put(object, localRibbonRealmEntityProxy);
        return localRibbonRealmEntityProxy;
    }

    /**
     * Builds an unmanaged RibbonRealmEntity holding the field values of object. data caches each
     * source's copy together with the smallest depth it was made at: a cached copy is returned as
     * is when maxDepth is at least that depth, otherwise the same instance is refilled and its
     * depth lowered. For example, a copy cached at depth 3 and requested at depth 1 is refilled
     * and recorded at 1. A null object yields null.
     */
    public static RibbonRealmEntity copy(RibbonRealmEntity object, int maxDepth, HashMap data) {
        if(maxDepth <= Integer.MAX_VALUE)
        {
            if(object != null)
            {
                RibbonRealmEntity localObjectProxy;
                RealmObjectProxy.CacheData localCacheData;
                localCacheData = (RealmObjectProxy.CacheData)data.get(object);
                if(localCacheData == null)
                {
                    localObjectProxy = new RibbonRealmEntity();
                    RealmObjectProxy.CacheData localCacheData1 = new RealmObjectProxy.CacheData<>(maxDepth, localObjectProxy);
                    data.put(object, localCacheData1);
                }
                else
                {
                    if(maxDepth >= localCacheData.minDepth)
                        return (RibbonRealmEntity)localCacheData.object;
                    else
                    {
                        localObjectProxy = (RibbonRealmEntity)localCacheData.object;
                        localCacheData.minDepth = maxDepth;
                    }
                }
                // object must be a RealmObjectProxy here, or this cast throws ClassCastException;
                // the getters below read its values from the managed row.
                Realm localRealm = (Realm)((RealmObjectProxy) object).realmGet$proxyState().realm;
                localObjectProxy.realmSet$text(object.realmGet$text());
                localObjectProxy.realmSet$color(object.realmGet$color());
                return localObjectProxy;
            }
        }
        return null;
    }

    /**
     * Writes object as a new row, records object → key in cache and returns that key. A live proxy
     * whose realm has the same canonical path is not written again: its existing key is returned
     * and cache is left unchanged. Unlike copyOrUpdate, there is no thread check and no proxy is
     * created.
     */
    public static long insert(Realm realm, RibbonRealmEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
            RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy) object;
            if ((localRealmObjectProxy).realmGet$proxyState().realm != null)
            {
                if ((localRealmObjectProxy).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                    return localRealmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RibbonRealmEntity.class);
        // Raw table pointer for the static native setters below, which write by column key and
        // object key without going through a proxy.
        long nativePtr = table.nativeTableRefPtr;
        RibbonRealmEntityColumnInfo columnInfo = (RibbonRealmEntityColumnInfo) realm.schema.getColumnInfo(RibbonRealmEntity.class);
        long key;
        key = OsObject.createRow(table);
        cache.put(object, key);
        String object1 = object.realmGet$text();
        // A null text leaves the new row's column as created rather than writing null;
        // insertOrUpdate writes an explicit null in that case.
        if (object1 != null)
            Table.nativeSetString(nativePtr, columnInfo.textIndex, key, object1, false);
        Table.nativeSetLong(nativePtr, columnInfo.colorIndex, key, object.realmGet$color(), false);
        return key;
    }

    /**
     * Follows the same flow as insert: an existing same-file proxy returns its key, and anything
     * else becomes a new row. The one difference is that a null text is written explicitly as
     * null.
     */
    public static long insertOrUpdate(Realm realm, RibbonRealmEntity object, HashMap cache) {
        long key;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy;
            if ((proxy = (RealmObjectProxy) object).realmGet$proxyState().realm != null)
                if (((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                    return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(RibbonRealmEntity.class);
        long nativePtr = table.nativeTableRefPtr;
        RibbonRealmEntityColumnInfo columnInfo = (RibbonRealmEntityColumnInfo) realm.schema.getColumnInfo(RibbonRealmEntity.class);
        key = OsObject.createRow(table);
        cache.put(object, key);
        String str = object.realmGet$text();
        if (str != null)
            Table.nativeSetString(nativePtr, columnInfo.textIndex, key, str, false);
        else
            Table.nativeSetNull(nativePtr, columnInfo.textIndex, key, false);
        Table.nativeSetLong(nativePtr, columnInfo.colorIndex, key, object.realmGet$color(), false);
        return key;
    }

    /**
     * Inserts every object from itr, resolving the table, its pointer and the column info once for
     * the whole batch. Objects already in hashMap are skipped, so an element repeated in the
     * iterator, or one stored by an earlier call with the same map, gets only one row. A live
     * proxy of the same realm file is recorded with its existing key, and no row is created for
     * it.
     */
    public static void insertList(Realm realm, Iterator itr, HashMap hashMap) {
        Table table = realm.getTable(RibbonRealmEntity.class);
        long nativePtr = table.nativeTableRefPtr;
        RibbonRealmEntityColumnInfo columnInfo = (RibbonRealmEntityColumnInfo)realm.schema.getColumnInfo(RibbonRealmEntity.class);
        while (itr.hasNext()) {
            RibbonRealmEntity object = (RibbonRealmEntity) itr.next();
            if (!hashMap.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null)
                        if (proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            hashMap.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                            continue;
                        }
                }
                long key = OsObject.createRow(table);
                hashMap.put(object, key);
                String str = object.realmGet$text();
                if (str != null)
                    Table.nativeSetString(nativePtr, columnInfo.textIndex, key, str, false);
                else
                    Table.nativeSetNull(nativePtr, columnInfo.textIndex, key, false);
                Table.nativeSetLong(nativePtr, columnInfo.colorIndex, key, object.realmGet$color(), false);
            }
        }
    }

    /**
     * Binds this instance to the realm, row and column info held in the thread-local object
     * context. It returns at once if proxyState is already set, so a second call keeps the first
     * binding.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null)
            return;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RibbonRealmEntityColumnInfo)context.columnInfo;
        proxyState = new ProxyState<RibbonRealmEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }


    /**
     * Two proxies are equal only when both are exactly this class and share realm path, frozen
     * state, realm version, table name and object key. Any other class, including a plain
     * RibbonRealmEntity with the same field values, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj != null)
        {
            Class localObject = obj.getClass();
            if(RibbonRealmEntityProxy.class == localObject)
            {
                String str1 = proxyState.realm.configuration.canonicalPath;
                String str2 = ((RibbonRealmEntityProxy)obj).proxyState.realm.configuration.canonicalPath;
                // Null-aware comparison: two null paths count as equal, while one null and one
                // non-null path count as different.
                if(str1 != null ? !str1.equals(str2) : str2 != null)
                    return false;
                if(proxyState.realm.isFrozen() != ((RibbonRealmEntityProxy)obj).proxyState.realm.isFrozen())
                    return false;
                if(!proxyState.realm.sharedRealm.getVersionID().equals(((RibbonRealmEntityProxy)obj).proxyState.realm.sharedRealm.getVersionID()))
                    return false;
                str1 = proxyState.row.getTable().getName();
                str2 = ((RibbonRealmEntityProxy)obj).proxyState.row.getTable().getName();
                if(str1 != null ? !str1.equals(str2) : str2 != null)
                    return false;
                long l1 = proxyState.row.getObjectKey();
                long l2 = ((RibbonRealmEntityProxy)obj).proxyState.row.getObjectKey();
                if(l1 != l2)
                    return false;
                return true;
            } else
                return false;
        } else
            return false;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Combines realm path, table name and object key, a subset of what equals compares, so equal
     * proxies always hash alike. With both strings null and key 7, the result goes 17 → 527 →
     * 16337 → 506447 + 7 = 506454.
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
        // Folds the 64-bit key into 32 bits by xoring its two halves; key 4294967301 (0x100000005)
        // becomes 0x100000004, which casts to 4.
        result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));

        return result;
    }


    /**
     * Reads the column as a long and narrows it to int, so a stored value outside int range keeps
     * only its low 32 bits; for example, 4294967299 reads as 3.
     */
    @Override
    public final int realmGet$color() {
        int result;
        proxyState.realm.checkIfValid();
        result=(int) (this.proxyState.row.getLong(this.columnInfo.colorIndex));
        return result;
    }
    @Override
    public final String realmGet$text() {
        String result;
        proxyState.realm.checkIfValid();
        result=(String) (this.proxyState.row.getString(this.columnInfo.textIndex));
        return result;
    }

    /**
     * After construction, checks the realm and writes to the row. During construction, the value
     * is written only when acceptDefaultValue is set; otherwise it is dropped without error.
     */
    @Override
    public final void realmSet$color(int v) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.colorIndex, (long) v);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().I(this.columnInfo.colorIndex, row.getObjectKey(), (long) v);
        }
    }
    /**
     * Null is rejected with IllegalArgumentException in both modes. In the managed branch the
     * realm check runs before the null check, while the construction branch runs only the null
     * check. During construction without acceptDefaultValue, any value, null included, is ignored
     * without error.
     */
    @Override
    public final void realmSet$text(String value) {
        Object localObject;
        if(!this.proxyState.underConstruction){
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            proxyState.row.setString(columnInfo.textIndex, (String) value);
        }
        else if(proxyState.acceptDefaultValue) {
            localObject = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            ((Row)localObject).getTable().K( (String) value, columnInfo.textIndex, ((Row)localObject).getObjectKey());
        }
    }


    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise, text "Sale" with color 5 gives
     * RibbonRealmEntity = proxy[{text:Sale},{color:5}], and a null text prints as null.
     */
    @Override
    public final String toString() {
        String str;
        if(!RealmObject.isValid(this))
            return "Invalid object";
        str =  "RibbonRealmEntity = proxy[";
        str = str+"{text:";
        String str2=realmGet$text();
        if(str2==null)
        {
            str = str+"null";
        } else
            str = str+str2;
        str = str+"}";
        str = str+",";
        str = str+"{color:";
        int str3=realmGet$color();
        str = str+str3;
        str = str+"}";
        str = str+"]";
        return str;
    }

}
