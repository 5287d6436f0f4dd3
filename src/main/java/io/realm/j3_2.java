/*
 * Backs a ShippingMethod2 model with a database row holding two object links, "conditions" and
 * "rate", which are read and written through that row instead of through plain fields. The nested
 * column-info class resolves both column keys from the "TableRateRealmEntity" schema, and the
 * static block builds the expected schema for that table. Accessors go through proxyState, which
 * W9 fills from the context that copyOrUpdate sets just before constructing a proxy. Static
 * helpers copy objects into the database (copyOrUpdate, insert, insertOrUpdate) or out of it
 * (createDetachedCopy), hand each linked object to f3_2 or h3_2, and share one identity cache so
 * each source object maps to a single row or copy.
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

import app.model2.ShippingConditions;
import app.model2.ShippingMethod2;
import app.model2.ShippingRate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * An instance is tied to one row once W9 has run; equality and hashing compare database path,
 * table name and object key, not the linked values.
 */
@SuppressWarnings("all")
public final class j3_2 extends ShippingMethod2
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two link columns, so accessors can address a column by key
     * without looking it up by name each time.
     */
    public static final class a_2 extends ColumnInfo {
        public long conditionsColKey;
        public long rateColKey;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 given to the superclass matches the two columns looked up below.
            super(2, true);
            // Columns are resolved against the table name "TableRateRealmEntity", not the Java
            // class name, and each property passes the same name for both name arguments.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TableRateRealmEntity");
            this.conditionsColKey = a("conditions", "conditions", objectSchemaInfo);
            this.rateColKey = a("rate", "rate", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.conditionsColKey = src.conditionsColKey;
            dst.rateColKey = src.rateColKey;
        }
    }

    /**
     * Built once in the static block and never reassigned after that.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until W9 runs, and every accessor dereferences them, so a proxy is
     * only usable after W9.
     */
    public j3_2.a_2 columnInfo;
    public ProxyState<ShippingMethod2> proxyState;

    static {
        // Index 0 holds the "conditions" link and index 1 the "rate" link; there are no computed
        // properties, so that array is empty.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.OBJECT;
        // Both links are OBJECT properties pointing at other tables: "conditions" targets
        // "TableRateConditionsRealmEntity" and "rate" targets "TableRateDetailsRealmEntity".
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("conditions", "", Property.a(type, false),
                "TableRateConditionsRealmEntity");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("rate", "", Property.a(type, false),
                "TableRateDetailsRealmEntity");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "TableRateRealmEntity", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * proxyState has no initializer in this class, so it must already be set by the time this line
     * runs; W9 is the method here that sets it.
     */
    public j3_2() {
        proxyState.c();
    }

    @Override
    public final void W9() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (j3_2.a_2) context.c;
        this.proxyState = new ProxyState<ShippingMethod2>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final ShippingConditions getConditions() {
        // Calls e() on the realm before touching the row, as every getter and the b-false setter
        // branch do.
        proxyState.e.e();
        // A null link yields null without asking the realm for an object; otherwise getLink gives
        // the target object key, and i builds a ShippingConditions for it with an empty list.
        if (proxyState.c.isNullLink(columnInfo.conditionsColKey)) {
            return null;
        }
        return (ShippingConditions) proxyState.e.i(ShippingConditions.class, proxyState.c.getLink(columnInfo.conditionsColKey), Collections.<String>emptyList());
    }

    @Override
    public final void setConditions(ShippingConditions value) {
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("conditions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.conditionsColKey);
            } else {
                // proxyState.a(value) runs before the link is written, in both branches, and only
                // for a non-null value.
                proxyState.a(value);
                // The target key comes from the value's own row, reached through f6().c, which is
                // why a value that is still unmanaged has to go through realm.z first.
                row.getTable().H(columnInfo.conditionsColKey, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.conditionsColKey);
                return;
            }
            proxyState.a(value);
            proxyState.c.setLink(columnInfo.conditionsColKey, ((RealmObjectProxy) value).f6().c.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final ShippingRate getRate() {
        // Same null-link rule as getConditions, using the rate column and building a ShippingRate.
        proxyState.e.e();
        if (proxyState.c.isNullLink(columnInfo.rateColKey)) {
            return null;
        }
        return (ShippingRate) proxyState.e.i(ShippingRate.class, proxyState.c.getLink(columnInfo.rateColKey), Collections.<String>emptyList());
    }

    @Override
    public final void setRate(ShippingRate value) {
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("rate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.rateColKey);
            } else {
                proxyState.a(value);
                row.getTable().H(columnInfo.rateColKey, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.rateColKey);
                return;
            }
            proxyState.a(value);
            proxyState.c.setLink(columnInfo.rateColKey, ((RealmObjectProxy) value).f6().c.getObjectKey());
        }
    }

    @Override
    public final ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Builds a plain ShippingMethod2 and recursively copies both links at currentDepth + 1. The
     * cache records the shallowest depth at which each source was copied. A later visit at the
     * same or a greater depth returns that copy unchanged, while a shallower visit reuses the same
     * object, lowers the stored depth and copies the links again. For example, a source first
     * reached at depth 3 and then at depth 1 has its depth set to 1 and its links copied again at
     * depth 2.
     */
    public static ShippingMethod2 createDetachedCopy(ShippingMethod2 realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShippingMethod2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShippingMethod2();
            // The copy is cached before its links are copied, so a link cycle back to this source
            // ends at the cached copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ShippingMethod2) cachedObject.b;
            }
            unmanagedObject = (ShippingMethod2) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        final int nextDepth = currentDepth + 1;

        // Deep copy of conditions
        unmanagedObject.setConditions(f3_2.createDetachedCopy(realmObject.getConditions(), nextDepth, cache));

        // Deep copy of rate
        unmanagedObject.setRate(h3_2.createDetachedCopy(realmObject.getRate(), nextDepth, cache));

        return unmanagedObject;
    }

    public static ShippingMethod2 copyOrUpdate(Realm realm, ShippingMethod2 object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy whose realm has a different c value is rejected with
        // IllegalArgumentException. One whose realm has the same path (d.c) is returned as is,
        // without a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f6().e;
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // A source already copied during this call tree returns its earlier proxy, so shared or
        // cyclic references end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShippingMethod2) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ShippingMethod2 realmObject;
        if (cachedCopy != null) {
            realmObject = (ShippingMethod2) cachedCopy;
        } else {
            Table table = realm.D(ShippingMethod2.class);
            // Creates an empty row first; both links are filled in afterwards through the new
            // proxy's setters.
            UncheckedRow row = new OsObjectBuilder(table, flags).D();
            final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
            context.b(realm, row, realm.m.d(ShippingMethod2.class), false, Collections.<String>emptyList());
            j3_2 proxy = new j3_2();
            realmObject = proxy;
            context.a();
            // The proxy is cached before the links are copied, so a linked object pointing back to
            // this source finds it in the cache.
            cache.put(object, proxy);

            ShippingConditions conditionsObj = object.getConditions();
            if (conditionsObj == null) {
                proxy.setConditions(null);
            } else {
                // A linked object already copied is reused from the cache; only uncached ones are
                // copied through f3_2.copyOrUpdate with that class's column info.
                ShippingConditions cachetableRateConditionsRealmEntity = (ShippingConditions) cache.get(conditionsObj);
                if (cachetableRateConditionsRealmEntity != null) {
                    proxy.setConditions(cachetableRateConditionsRealmEntity);
                } else {
                    proxy.setConditions(f3_2.copyOrUpdate(realm, (f3_2.a_2) realm.m.d(ShippingConditions.class), conditionsObj, cache, flags));
                }
            }

            ShippingRate rateObj = object.getRate();
            if (rateObj == null) {
                proxy.setRate(null);
            } else {
                // Same reuse-or-copy rule for the rate link, going through h3_2 instead.
                ShippingRate cachetableRateDetailsRealmEntity = (ShippingRate) cache.get(rateObj);
                if (cachetableRateDetailsRealmEntity != null) {
                    proxy.setRate(cachetableRateDetailsRealmEntity);
                } else {
                    proxy.setRate(h3_2.copyOrUpdate(realm, (h3_2.a_2) realm.m.d(ShippingRate.class), rateObj, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the existing object key when the object already belongs to a realm at the same path.
     * Otherwise it creates a row, records its key in the cache and sets each non-null link; a null
     * link is left as createRow made it. Linked objects are inserted first through f3_2 or h3_2
     * unless the cache already has their key.
     */
    public static long insert(Realm realm, ShippingMethod2 object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm baseRealm = ((RealmObjectProxy) object).f6().e;
            if (baseRealm != null && baseRealm.d.c.equals(realm.d.c)) {
                return ((RealmObjectProxy) object).f6().c.getObjectKey();
            }
        }
        Table table = realm.D(ShippingMethod2.class);
        final long nativeTablePtr = table.b;
        final j3_2.a_2 columnInfo = (j3_2.a_2) realm.m.d(ShippingMethod2.class);
        long rawObjectKey = OsObject.createRow(table);
        // Cached before links are processed, so a cycle reaching this object again gets this key
        // instead of creating a second row.
        cache.put(object, rawObjectKey);

        // Insert object: conditions
        ShippingConditions conditionsObj = object.getConditions();
        if (conditionsObj != null) {
            Long cachetableRateConditionsRealmEntity = cache.get(conditionsObj);
            if (cachetableRateConditionsRealmEntity == null) {
                cachetableRateConditionsRealmEntity = f3_2.insert(realm, conditionsObj, cache);
            }
            Table.nativeSetLink(nativeTablePtr, columnInfo.conditionsColKey, rawObjectKey, cachetableRateConditionsRealmEntity, false);
        }

        // Insert object: rate
        ShippingRate rateObj = object.getRate();
        if (rateObj != null) {
            Long cachetableRateDetailsRealmEntity = cache.get(rateObj);
            if (cachetableRateDetailsRealmEntity == null) {
                cachetableRateDetailsRealmEntity = h3_2.insert(realm, rateObj, cache);
            }
            Table.nativeSetLink(nativeTablePtr, columnInfo.rateColKey, rawObjectKey, cachetableRateDetailsRealmEntity, false);
        }
        return rawObjectKey;
    }

    /**
     * Same steps as insert, except that linked objects go through insertOrUpdate and a null link
     * is explicitly nullified instead of being left alone.
     */
    public static long insertOrUpdate(Realm realm, ShippingMethod2 object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm baseRealm = ((RealmObjectProxy) object).f6().e;
            if (baseRealm != null && baseRealm.d.c.equals(realm.d.c)) {
                return ((RealmObjectProxy) object).f6().c.getObjectKey();
            }
        }
        Table table = realm.D(ShippingMethod2.class);
        final long nativeTablePtr = table.b;
        final j3_2.a_2 columnInfo = (j3_2.a_2) realm.m.d(ShippingMethod2.class);
        long rawObjectKey = OsObject.createRow(table);
        cache.put(object, rawObjectKey);

        // Insert object: conditions
        ShippingConditions conditionsObj = object.getConditions();
        if (conditionsObj != null) {
            Long cachetableRateConditionsRealmEntity = cache.get(conditionsObj);
            if (cachetableRateConditionsRealmEntity == null) {
                cachetableRateConditionsRealmEntity = f3_2.insertOrUpdate(realm, conditionsObj, cache);
            }
            Table.nativeSetLink(nativeTablePtr, columnInfo.conditionsColKey, rawObjectKey, cachetableRateConditionsRealmEntity, false);
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.conditionsColKey, rawObjectKey);
        }

        // Insert object: rate
        ShippingRate rateObj = object.getRate();
        if (rateObj != null) {
            Long cachetableRateDetailsRealmEntity = cache.get(rateObj);
            if (cachetableRateDetailsRealmEntity == null) {
                cachetableRateDetailsRealmEntity = h3_2.insertOrUpdate(realm, rateObj, cache);
            }
            Table.nativeSetLink(nativeTablePtr, columnInfo.rateColKey, rawObjectKey, cachetableRateDetailsRealmEntity, false);
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.rateColKey, rawObjectKey);
        }
        return rawObjectKey;
    }

    /**
     * Each element is cast to ShippingMethod2, so an element of any other model type throws
     * ClassCastException. Elements already in the cache are skipped, so an object repeated in the
     * iterator gets only one row. An element already in a realm at the same path has its existing
     * key cached and gets no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(ShippingMethod2.class);
        final long nativeTablePtr = table.b;
        final j3_2.a_2 columnInfo = (j3_2.a_2) realm.m.d(ShippingMethod2.class);
        ShippingMethod2 object = null;
        while (objects.hasNext()) {
            object = (ShippingMethod2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm baseRealm = ((RealmObjectProxy) object).f6().e;
                    if (baseRealm != null && baseRealm.d.c.equals(realm.d.c)) {
                        cache.put(object, ((RealmObjectProxy) object).f6().c.getObjectKey());
                        continue;
                    }
                }
                long rawObjectKey = OsObject.createRow(table);
                cache.put(object, rawObjectKey);

                ShippingConditions conditionsObj = object.getConditions();
                if (conditionsObj != null) {
                    Long cachetableRateConditionsRealmEntity = cache.get(conditionsObj);
                    if (cachetableRateConditionsRealmEntity == null) {
                        cachetableRateConditionsRealmEntity = f3_2.insertOrUpdate(realm, conditionsObj, cache);
                    }
                    Table.nativeSetLink(nativeTablePtr, columnInfo.conditionsColKey, rawObjectKey, cachetableRateConditionsRealmEntity, false);
                } else {
                    Table.nativeNullifyLink(nativeTablePtr, columnInfo.conditionsColKey, rawObjectKey);
                }

                ShippingRate rateObj = object.getRate();
                if (rateObj != null) {
                    Long cachetableRateDetailsRealmEntity = cache.get(rateObj);
                    if (cachetableRateDetailsRealmEntity == null) {
                        cachetableRateDetailsRealmEntity = h3_2.insertOrUpdate(realm, rateObj, cache);
                    }
                    Table.nativeSetLink(nativeTablePtr, columnInfo.rateColKey, rawObjectKey, cachetableRateDetailsRealmEntity, false);
                } else {
                    Table.nativeNullifyLink(nativeTablePtr, columnInfo.rateColKey, rawObjectKey);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object that is no longer valid prints "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links are shown only as their target table name or "null", never their contents, e.g.
        // "TableRateRealmEntity = proxy[{conditions:null},{rate:TableRateDetailsRealmEntity}]".
        StringBuilder stringBuilder = new StringBuilder("TableRateRealmEntity = proxy[");
        {
            stringBuilder.append("{conditions:");
            stringBuilder.append(getConditions() != null ? "TableRateConditionsRealmEntity" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{rate:");
            stringBuilder.append(getRate() != null ? "TableRateDetailsRealmEntity" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        j3_2 aTableRateRealmEntity = (j3_2)o;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aTableRateRealmEntity.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = this.proxyState.c.getTable().s();
        String otherTableName = aTableRateRealmEntity.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.getObjectKey() != aTableRateRealmEntity.proxyState.c.getObjectKey()) return false;

        return true;
    }

}
