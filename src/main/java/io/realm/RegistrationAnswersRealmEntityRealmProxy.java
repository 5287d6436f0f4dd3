/*
 * Stores RegistrationAnswersRealmEntity's five string properties in a Realm table and converts
 * between managed rows and plain objects. The static block declares the expected schema, and the
 * nested column-info class resolves each property's column index. realm$injectObjectContext fills
 * columnInfo and proxyState from the thread-local BaseRealm.j context, and every getter and setter
 * then reads or writes the row at those indexes, so injection must happen before any accessor
 * runs. The static insert methods write plain objects into new rows and return object keys,
 * copyOrUpdate builds a row and wraps it in a new proxy, and createDetachedCopy reads a managed
 * object back into a plain one.
 */
package io.realm;

import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed Realm proxy for {@link RegistrationAnswersRealmEntity}.
 */
public final class RegistrationAnswersRealmEntityRealmProxy extends RegistrationAnswersRealmEntity implements RealmObjectProxy {

    /**
     * Schema built once in the static block: five STRING properties in the same order as the
     * column-info fields.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Null until realm$injectObjectContext copies it from the thread context; every accessor
     * indexes the row through it.
     */
    public RegistrationAnswersRealmEntityColumnInfo columnInfo;
    /**
     * Holds the owning realm in e and the backing row in c; also set only by
     * realm$injectObjectContext.
     */
    public ProxyState<RegistrationAnswersRealmEntity> proxyState;

    /**
     * Maps each property name to the column index it resolves to in the live schema, so accessors
     * and the insert methods address columns by number rather than by name.
     */
    public static final class RegistrationAnswersRealmEntityColumnInfo extends ColumnInfo {
        public long alreadySellingIndex;
        public long goodsIndex;
        public long forSomeoneIndex;
        public long websiteIndex;
        public long platformIndex;

        public RegistrationAnswersRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed here must match the number of addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RegistrationAnswersRealmEntity");
            // Each addColumnDetails call returns the column's index, which is stored in the
            // matching field.
            this.alreadySellingIndex = addColumnDetails("alreadySelling", "alreadySelling", objectSchemaInfo);
            this.goodsIndex = addColumnDetails("goods", "goods", objectSchemaInfo);
            this.forSomeoneIndex = addColumnDetails("forSomeone", "forSomeone", objectSchemaInfo);
            this.websiteIndex = addColumnDetails("website", "website", objectSchemaInfo);
            this.platformIndex = addColumnDetails("platform", "platform", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException; all five indexes are overwritten in dst.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RegistrationAnswersRealmEntityColumnInfo src1 = (RegistrationAnswersRealmEntityColumnInfo) src;
            final RegistrationAnswersRealmEntityColumnInfo dst1 = (RegistrationAnswersRealmEntityColumnInfo) dst;
            dst1.alreadySellingIndex = src1.alreadySellingIndex;
            dst1.goodsIndex = src1.goodsIndex;
            dst1.forSomeoneIndex = src1.forSomeoneIndex;
            dst1.websiteIndex = src1.websiteIndex;
            dst1.platformIndex = src1.platformIndex;
        }
    }

    static {
        // The count of 5 given to the builder matches the five properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RegistrationAnswersRealmEntity", 5);
        builder.c("alreadySelling", RealmFieldType.STRING, false, false, false);
        builder.c("goods", RealmFieldType.STRING, false, false, false);
        builder.c("forSomeone", RealmFieldType.STRING, false, false, false);
        builder.c("website", RealmFieldType.STRING, false, false, false);
        builder.c("platform", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.e();
    }

    public RegistrationAnswersRealmEntityRealmProxy() {
        proxyState.c();
    }

    /**
     * Copies the realm, row, column info and two further values from the current thread's
     * BaseRealm.j context into this proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Once proxyState is set, later calls return here, so the first context injected stays in
        // place.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (RegistrationAnswersRealmEntityColumnInfo) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads by column index; e() is called on the owning realm held in proxyState.e before the row
     * is read.
     */
    @Override
    public final String realmGet$alreadySelling() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.alreadySellingIndex);
    }

    /**
     * Has two paths chosen by proxyState.b: when b is set, f decides whether anything is written
     * at all, and the write goes through the row's table keyed by the row's object key; otherwise
     * the value is written directly on the row.
     */
    @Override
    public final void realmSet$alreadySelling(String value) {
        ProxyState<RegistrationAnswersRealmEntity> proxyState = this.proxyState;
        // In this branch a false f makes the call return without writing, so the value is silently
        // dropped.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;

            // A null value goes through J and clears the column; a non-null value goes through K
            // together with the same column index and object key.
            if (value == null) {
                row.getTable().J(columnInfo.alreadySellingIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.alreadySellingIndex, row.getObjectKey());
            }
            return;
        }

        // Direct path: e() on the realm runs first, then null is written with setNull and any
        // other value with setString.
        proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.alreadySellingIndex);
        } else {
            this.proxyState.c.setString(columnInfo.alreadySellingIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$alreadySelling, using goodsIndex.
     */
    @Override
    public final String realmGet$goods() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.goodsIndex);
    }

    /**
     * Same two-path write as realmSet$alreadySelling, targeting goodsIndex.
     */
    @Override
    public final void realmSet$goods(String value) {
        ProxyState<RegistrationAnswersRealmEntity> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                row.getTable().J(columnInfo.goodsIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.goodsIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.goodsIndex);
        } else {
            this.proxyState.c.setString(columnInfo.goodsIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$alreadySelling, using forSomeoneIndex.
     */
    @Override
    public final String realmGet$forSomeone() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.forSomeoneIndex);
    }

    /**
     * Same two-path write as realmSet$alreadySelling, targeting forSomeoneIndex.
     */
    @Override
    public final void realmSet$forSomeone(String value) {
        ProxyState<RegistrationAnswersRealmEntity> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                row.getTable().J(columnInfo.forSomeoneIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.forSomeoneIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.forSomeoneIndex);
        } else {
            this.proxyState.c.setString(columnInfo.forSomeoneIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$alreadySelling, using websiteIndex.
     */
    @Override
    public final String realmGet$website() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.websiteIndex);
    }

    /**
     * Same two-path write as realmSet$alreadySelling, targeting websiteIndex.
     */
    @Override
    public final void realmSet$website(String value) {
        ProxyState<RegistrationAnswersRealmEntity> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                row.getTable().J(columnInfo.websiteIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.websiteIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.websiteIndex);
        } else {
            this.proxyState.c.setString(columnInfo.websiteIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$alreadySelling, using platformIndex.
     */
    @Override
    public final String realmGet$platform() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.platformIndex);
    }

    /**
     * Same two-path write as realmSet$alreadySelling, targeting platformIndex.
     */
    @Override
    public final void realmSet$platform(String value) {
        ProxyState<RegistrationAnswersRealmEntity> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                row.getTable().J(columnInfo.platformIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.platformIndex, row.getObjectKey());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.platformIndex);
        } else {
            this.proxyState.c.setString(columnInfo.platformIndex, value);
        }
    }

    /**
     * Copies a managed object into a plain RegistrationAnswersRealmEntity; the cache maps each
     * source to its copy and the depth at which that copy was made, and a null source returns
     * null.
     */
    public static RegistrationAnswersRealmEntity createDetachedCopy(RegistrationAnswersRealmEntity realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegistrationAnswersRealmEntity unmanagedObject;
        // First visit: a fresh plain object is made and recorded with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new RegistrationAnswersRealmEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is; for example,
            // a copy cached at depth 3 and requested at depth 1 fails this test, so its fields are
            // copied again and its recorded depth drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (RegistrationAnswersRealmEntity) cachedObject.b;
            }
            unmanagedObject = (RegistrationAnswersRealmEntity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        final RegistrationAnswersRealmEntity source1 = realmObject;
        // The cast in the previous lines assumes the source is a managed proxy, so passing a plain
        // object fails there with ClassCastException.
        unmanagedObject.realmSet$alreadySelling(source1.realmGet$alreadySelling());
        unmanagedObject.realmSet$goods(source1.realmGet$goods());
        unmanagedObject.realmSet$forSomeone(source1.realmGet$forSomeone());
        unmanagedObject.realmSet$website(source1.realmGet$website());
        unmanagedObject.realmSet$platform(source1.realmGet$platform());
        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" for an invalid proxy; otherwise, with only alreadySelling set to
     * "yes", the result is RegistrationAnswersRealmEntity =
     * proxy[{alreadySelling:yes},{goods:null},{forSomeone:null},{website:null},{platform:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RegistrationAnswersRealmEntity = proxy[");
        stringBuilder.append("{alreadySelling:");
        // A null field and a stored string "null" print the same; each non-null getter is called
        // twice.
        stringBuilder.append(realmGet$alreadySelling() != null ? realmGet$alreadySelling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goods:");
        stringBuilder.append(realmGet$goods() != null ? realmGet$goods() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forSomeone:");
        stringBuilder.append(realmGet$forSomeone() != null ? realmGet$forSomeone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{website:");
        stringBuilder.append(realmGet$website() != null ? realmGet$website() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platform:");
        stringBuilder.append(realmGet$platform() != null ? realmGet$platform() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity hash over the string at proxyState.e.d.c, the table name and the object key,
     * matching the parts equals compares, so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (high word 1, low
        // word 1) XORs to 4294967296 and casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and share the string at e.d.c,
     * the same q() result, equal version IDs from f, the same table name and the same object key;
     * field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RegistrationAnswersRealmEntityRealmProxy.class != o.getClass()) return false;
        RegistrationAnswersRealmEntityRealmProxy aRegistrationAnswersRealmEntity = (RegistrationAnswersRealmEntityRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRegistrationAnswersRealmEntity.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aRegistrationAnswersRealmEntity.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getObjectKey() == aRegistrationAnswersRealmEntity.proxyState.c.getObjectKey();
    }

    /**
     * Writes a plain object into a new row and returns its key; the object is recorded in cache
     * before its fields are written.
     */
    public static long insert(Realm realm, RegistrationAnswersRealmEntity object, HashMap<RealmModel, Long> cache) {
        // A proxy that is not frozen, has a realm, and whose realm's d.c string equals the
        // target's d.c is already stored, so its existing key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().e != null && ((RealmObjectProxy)object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.D(RegistrationAnswersRealmEntity.class);
        long tableNativePtr = table.b;
        RegistrationAnswersRealmEntityColumnInfo columnInfo = (RegistrationAnswersRealmEntityColumnInfo) realm.m.d(RegistrationAnswersRealmEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$alreadySelling = object.realmGet$alreadySelling();
        // Null fields are skipped here, so those columns keep whatever the new row starts with.
        if (realmGet$alreadySelling != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alreadySellingIndex, objKey, realmGet$alreadySelling, false);
        }
        String realmGet$goods = object.realmGet$goods();
        if (realmGet$goods != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsIndex, objKey, realmGet$goods, false);
        }
        String realmGet$forSomeone = object.realmGet$forSomeone();
        if (realmGet$forSomeone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forSomeoneIndex, objKey, realmGet$forSomeone, false);
        }
        String realmGet$website = object.realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, objKey, realmGet$website, false);
        }
        String realmGet$platform = object.realmGet$platform();
        if (realmGet$platform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, objKey, realmGet$platform, false);
        }
        return objKey;
    }

    /**
     * Unlike insert, this writes every column, setting null explicitly where the field is null; no
     * existing row is looked up, so each call that passes the first check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, RegistrationAnswersRealmEntity object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().e != null && ((RealmObjectProxy)object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.D(RegistrationAnswersRealmEntity.class);
        long tableNativePtr = table.b;
        RegistrationAnswersRealmEntityColumnInfo columnInfo = (RegistrationAnswersRealmEntityColumnInfo) realm.m.d(RegistrationAnswersRealmEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$alreadySelling = object.realmGet$alreadySelling();
        if (realmGet$alreadySelling != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alreadySellingIndex, objKey, realmGet$alreadySelling, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alreadySellingIndex, objKey, false);
        }
        String realmGet$goods = object.realmGet$goods();
        if (realmGet$goods != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsIndex, objKey, realmGet$goods, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsIndex, objKey, false);
        }
        String realmGet$forSomeone = object.realmGet$forSomeone();
        if (realmGet$forSomeone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forSomeoneIndex, objKey, realmGet$forSomeone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forSomeoneIndex, objKey, false);
        }
        String realmGet$website = object.realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, objKey, realmGet$website, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, objKey, false);
        }
        String realmGet$platform = object.realmGet$platform();
        if (realmGet$platform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, objKey, realmGet$platform, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platformIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are resolved once for the whole iterator, and then
     * each element is handled like insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(RegistrationAnswersRealmEntity.class);
        long tableNativePtr = table.b;
        RegistrationAnswersRealmEntityColumnInfo columnInfo = (RegistrationAnswersRealmEntityColumnInfo) realm.m.d(RegistrationAnswersRealmEntity.class);
        RegistrationAnswersRealmEntity object = null;
        while (objects.hasNext()) {
            object = (RegistrationAnswersRealmEntity) objects.next();
            // Objects already in cache, including repeats within the same iterator, are skipped,
            // so each is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            // An element already stored in this realm is only recorded with its existing key, and
            // no new row is created for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().e != null && ((RealmObjectProxy)object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().c.getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$alreadySelling = object.realmGet$alreadySelling();
            if (realmGet$alreadySelling != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alreadySellingIndex, objKey, realmGet$alreadySelling, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alreadySellingIndex, objKey, false);
            }
            String realmGet$goods = object.realmGet$goods();
            if (realmGet$goods != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsIndex, objKey, realmGet$goods, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsIndex, objKey, false);
            }
            String realmGet$forSomeone = object.realmGet$forSomeone();
            if (realmGet$forSomeone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forSomeoneIndex, objKey, realmGet$forSomeone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forSomeoneIndex, objKey, false);
            }
            String realmGet$website = object.realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, objKey, realmGet$website, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, objKey, false);
            }
            String realmGet$platform = object.realmGet$platform();
            if (realmGet$platform != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, objKey, realmGet$platform, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platformIndex, objKey, false);
            }
        }
    }

    /**
     * Returns a managed RegistrationAnswersRealmEntity for the given object: the object itself if
     * it already belongs to this realm, a cached copy if one exists, or a new row wrapped in a new
     * proxy.
     */
    public static RegistrationAnswersRealmEntity copyOrUpdate(Realm realm, RegistrationAnswersRealmEntityColumnInfo columnInfo, RegistrationAnswersRealmEntity object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().e != null) {
                BaseRealm alienRealm = ((RealmObjectProxy)object).realmGet$proxyState().e;
                // Objects whose realm has a different c value than the target realm are rejected
                // with IllegalArgumentException before anything is read.
                if (alienRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (alienRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache is keyed by the source object, so copying the same object twice within one
        // call returns the same proxy.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (RegistrationAnswersRealmEntity) realmObject;
        }

        // Copy step: the cache is consulted once more before a new row is created
        RealmObjectProxy cachedRealmObject = cache.get(object);
        RegistrationAnswersRealmEntity realmObjectCopy;
        if (cachedRealmObject != null) {
            realmObjectCopy = (RegistrationAnswersRealmEntity) cachedRealmObject;
        } else {
            RegistrationAnswersRealmEntity realmSource = (RegistrationAnswersRealmEntity) object;

            Table table = realm.D(RegistrationAnswersRealmEntity.class);
            // The import flags are passed to the builder, which collects one value per column
            // index before the row is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, imports);

            builder.z(columnInfo.alreadySellingIndex, realmSource.realmGet$alreadySelling());
            builder.z(columnInfo.goodsIndex, realmSource.realmGet$goods());
            builder.z(columnInfo.forSomeoneIndex, realmSource.realmGet$forSomeone());
            builder.z(columnInfo.websiteIndex, realmSource.realmGet$website());
            builder.z(columnInfo.platformIndex, realmSource.realmGet$platform());

            // D() creates the row from the collected values; this row is then passed, with realm
            // and column info, to the thread context's b.
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext threadContext2 = BaseRealm.j.get();
            threadContext2.b(realm, row, realm.m.d(RegistrationAnswersRealmEntity.class), false, Collections.<String> emptyList());
            // The proxy is constructed after b(...) and before a() on the same thread context, and
            // realm$injectObjectContext reads its row and column info from that thread-local
            // context.
            realmObjectCopy = new RegistrationAnswersRealmEntityRealmProxy();

            threadContext2.a();

            // The new proxy is cached under the source object so later lookups in this copy reuse
            // it.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
        }

        return realmObjectCopy;
    }
}
