/*
 * Maps TaxZone objects onto rows of a "ZoneRealmEntity" table that has two string columns and
 * three string value-list columns. Managed proxies read and write one row in place, and static
 * helpers copy plain objects into a Realm. The static schema and the nested column-info class name
 * the same five properties, and every accessor and helper finds its column through the indices
 * that column info holds. A proxy takes its columnInfo and proxyState from the thread-local
 * context in BaseRealm.j when realm$injectObjectContext runs, and the accessors depend on both.
 * The insert helpers share a cache map from source object to row key, so an object met more than
 * once maps to one row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.TaxZone;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed TaxZone subclass; each list getter keeps the wrapper it builds in a field, so it builds
 * that wrapper at most once per proxy.
 */
public final class p3_2 extends TaxZone
        implements RealmObjectProxy {

    /**
     * Built once in the static block; holds the table name and the five property definitions, with
     * 5 passed to the builder as the property count.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;
    /**
     * Set by realm$injectObjectContext from the context; every getter and setter reads its column
     * index from here, so it must be set before any accessor runs.
     */
    public ZoneRealmEntityColumnInfo columnInfo;

    /**
     * Filled by getTags on its first call and returned unchanged on later calls.
     */
    public RealmList<String> stateOrProvinceCodesList;
    /**
     * Filled by getBlocked on its first call and returned unchanged on later calls.
     */
    public RealmList<String> postCodesList;
    /**
     * Filled by getFavorites on its first call and returned unchanged on later calls.
     */
    public RealmList<String> countryCodesList;
    /**
     * Stays null until realm$injectObjectContext assigns it; that method uses this null check so
     * its setup runs only once.
     */
    public ProxyState<TaxZone> proxyState;
    static {
        OsObjectSchemaInfo.Builder objectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("ZoneRealmEntity", 5);
        // id passes true as the last flag, which matches setId4 throwing on null; name passes
        // false there, and realmSet$name accepts null.
        objectSchemaInfoBuilder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        objectSchemaInfoBuilder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // The three value lists pass false for that flag, and the insert helpers and setters send
        // null elements through a separate call from non-null ones.
        objectSchemaInfoBuilder.addPersistedValueListProperty("countryCodes", RealmFieldType.STRING_LIST, false);
        objectSchemaInfoBuilder.addPersistedValueListProperty("stateOrProvinceCodes", RealmFieldType.STRING_LIST, false);
        objectSchemaInfoBuilder.addPersistedValueListProperty("postCodes", RealmFieldType.STRING_LIST, false);
        objectSchemaInfo = objectSchemaInfoBuilder.build();
    }

    public p3_2() {
        proxyState.c();
    }

    /**
     * Returns the input unchanged when it is a non-frozen proxy whose realm string equals this
     * realm's, and throws IllegalArgumentException when the first pair of compared values differs.
     * Otherwise it looks in cache for an earlier copy; if there is none, it builds a row from id,
     * name and three lists with OsObjectBuilder, wraps the row in a new proxy while the
     * thread-local context holds it, and records the pair in cache.
     */
    public static TaxZone copyOrUpdate(Realm realm, ZoneRealmEntityColumnInfo columnInfo, TaxZone newObject, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // This is the same string that equals compares as the realm path, so a proxy from
                // a realm with another path is copied rather than returned.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.j;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A cache hit returns the proxy built earlier for the same source object, so an object
        // reached twice yields one row.
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(newObject);
        if (obj != null) {
            return (TaxZone) obj;
        }

        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        TaxZone realmObject;
        if (cachedProxy != null) {
            realmObject = (TaxZone) cachedProxy;
        } else {
            Table table = realm.D(TaxZone.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The builder receives id, name and the three lists from the source's getters before
            // D() produces the row.
            builder.z(columnInfo.idIndex, newObject.getId5());
            builder.z(columnInfo.nameIndex, newObject.realmGet$name());
            builder.B(columnInfo.countryCodesIndex, newObject.getFavorites());
            builder.B(columnInfo.stateOrProvinceCodesIndex, newObject.getTags());
            builder.B(columnInfo.postCodesIndex, newObject.getBlocked());

            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext rootContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            // The context is given realm, row and column info before the proxy is built, and a()
            // is called only after it; realm$injectObjectContext reads these same context fields.
            rootContext.b(realm, row, realm.m.d(TaxZone.class), false, Collections.emptyList());
            realmObject = new p3_2();
            rootContext.a();
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    /**
     * Produces an unmanaged TaxZone from a managed one and keys it in cache by the source object
     * together with the depth it was copied at; a null input returns null.
     */
    public static TaxZone copy(TaxZone newObject, int maxDepth, HashMap cache) {
        if (maxDepth <= Integer.MAX_VALUE && newObject != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
            TaxZone cachedObject;
            if (cacheData == null) {
                cachedObject = new TaxZone();
                cache.put(newObject, new RealmObjectProxy.CacheData<>(maxDepth, cachedObject));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedModel = cacheData.b;
                // Reuses the cached copy when the requested depth is at least the stored minDepth.
                // For example, with stored 2, a request of 3 returns the cached object, while a
                // request of 1 refills it and stores 1.
                if (maxDepth >= minDepth) {
                    return (TaxZone) cachedModel;
                }
                cachedObject = (TaxZone) cachedModel;
                cacheData.a = maxDepth;
            }

            RealmObjectProxy realmObject = (RealmObjectProxy) newObject;
            Realm realm = (Realm) realmObject.realmGet$proxyState().e;
            // Deep copy of the id
            cachedObject.setId4(newObject.getId5());
            // Deep copy of the name
            cachedObject.realmSet$name(newObject.realmGet$name());
            // Deep copy of the country codes
            cachedObject.setBlocked(new RealmList<String>());
            cachedObject.getFavorites().addAll(newObject.getFavorites());
            // Deep copy of the state or province codes
            cachedObject.setFavorites(new RealmList<String>());
            cachedObject.getTags().addAll(newObject.getTags());
            // Deep copy of the post codes
            cachedObject.setTags(new RealmList<String>());
            cachedObject.getBlocked().addAll(newObject.getBlocked());

            return cachedObject;
        }
        return null;
    }

    /**
     * Adds one row for a plain object and returns its key; a non-frozen proxy already in a realm
     * with the same path string returns its own key and adds nothing. Null id or name values are
     * skipped, so those columns are not written for the new row, and a null list leaves its column
     * untouched.
     */
    public static long insert(Realm realm, TaxZone object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.D(TaxZone.class);
        long tableNativePtr = table.b;
        ZoneRealmEntityColumnInfo columnInfo = (ZoneRealmEntityColumnInfo) realm.m.d(TaxZone.class);
        long objectKey = OsObject.createRow(table);
        // Maps the source object to its new key, the same mapping insertList checks so it does not
        // insert an object twice.
        cache.put(object, objectKey);
        String realmGet$id = object.getId5();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGet$name, false);
        }

        RealmList<String> realmGet$countryCodes = object.getFavorites();
        if (realmGet$countryCodes != null) {
            OsList countryCodesOsList = new OsList(table.u(objectKey), columnInfo.countryCodesIndex);
            Iterator<String> it = realmGet$countryCodes.iterator();
            while (it.hasNext()) {
                String _countryCodesItem = it.next();
                // Null elements go through h() and all others through l().
                if (_countryCodesItem == null) {
                    countryCodesOsList.h();
                } else {
                    countryCodesOsList.l(_countryCodesItem);
                }
            }
        }

        RealmList<String> realmGet$stateOrProvinceCodes = object.getTags();
        if (realmGet$stateOrProvinceCodes != null) {
            OsList stateOrProvinceCodesOsList = new OsList(table.u(objectKey), columnInfo.stateOrProvinceCodesIndex);
            Iterator<String> it = realmGet$stateOrProvinceCodes.iterator();
            while (it.hasNext()) {
                String _stateOrProvinceCodesItem = it.next();
                if (_stateOrProvinceCodesItem == null) {
                    stateOrProvinceCodesOsList.h();
                } else {
                    stateOrProvinceCodesOsList.l(_stateOrProvinceCodesItem);
                }
            }
        }

        RealmList<String> realmGet$postCodes = object.getBlocked();
        if (realmGet$postCodes != null) {
            OsList postCodesOsList = new OsList(table.u(objectKey), columnInfo.postCodesIndex);
            Iterator<String> it = realmGet$postCodes.iterator();
            while (it.hasNext()) {
                String _postCodesItem = it.next();
                if (_postCodesItem == null) {
                    postCodesOsList.h();
                } else {
                    postCodesOsList.l(_postCodesItem);
                }
            }
        }
        return objectKey;
    }

    /**
     * Same early return and row creation as insert, but null id and name are written out
     * explicitly as null. Each list also has K() called on it before any elements are added, even
     * when the source list is null.
     */
    public static long insertOrUpdate(Realm realm, TaxZone object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.D(TaxZone.class);
        long tableNativePtr = table.b;
        ZoneRealmEntityColumnInfo columnInfo = (ZoneRealmEntityColumnInfo) realm.m.d(TaxZone.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$id = object.getId5();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
        }

        OsList countryCodesOsList = new OsList(table.u(objectKey), columnInfo.countryCodesIndex);
        // K() runs ahead of the null check, so a null source list still reaches this call.
        countryCodesOsList.K();
        RealmList<String> realmGet$countryCodes = object.getFavorites();
        if (realmGet$countryCodes != null) {
            Iterator<String> it = realmGet$countryCodes.iterator();
            while (it.hasNext()) {
                String _countryCodesItem = it.next();
                if (_countryCodesItem == null) {
                    countryCodesOsList.h();
                } else {
                    countryCodesOsList.l(_countryCodesItem);
                }
            }
        }

        OsList stateOrProvinceCodesOsList = new OsList(table.u(objectKey), columnInfo.stateOrProvinceCodesIndex);
        stateOrProvinceCodesOsList.K();
        RealmList<String> realmGet$stateOrProvinceCodes = object.getTags();
        if (realmGet$stateOrProvinceCodes != null) {
            Iterator<String> it = realmGet$stateOrProvinceCodes.iterator();
            while (it.hasNext()) {
                String _stateOrProvinceCodesItem = it.next();
                if (_stateOrProvinceCodesItem == null) {
                    stateOrProvinceCodesOsList.h();
                } else {
                    stateOrProvinceCodesOsList.l(_stateOrProvinceCodesItem);
                }
            }
        }

        OsList postCodesOsList = new OsList(table.u(objectKey), columnInfo.postCodesIndex);
        postCodesOsList.K();
        RealmList<String> realmGet$postCodes = object.getBlocked();
        if (realmGet$postCodes != null) {
            Iterator<String> it = realmGet$postCodes.iterator();
            while (it.hasNext()) {
                String _postCodesItem = it.next();
                if (_postCodesItem == null) {
                    postCodesOsList.h();
                } else {
                    postCodesOsList.l(_postCodesItem);
                }
            }
        }
        return objectKey;
    }

    /**
     * Writes each object from the iterator in the manner of insertOrUpdate, looking up the table,
     * native pointer and column info once for the whole batch. Objects already in cache are
     * skipped, so an object that repeats in the iterator, or that was cached earlier, yields at
     * most one row.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.D(TaxZone.class);
        long tableNativePtr = table.b;
        ZoneRealmEntityColumnInfo columnInfo = (ZoneRealmEntityColumnInfo) realm.m.d(TaxZone.class);

        TaxZone object = null;
        while (objects.hasNext()) {
            object = (TaxZone) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm gets no new row; its existing key is cached, so its
            // later repeats hit the containsKey check above.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey());
                continue;
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$id = object.getId5();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
            }

            OsList countryCodesOsList = new OsList(table.u(objectKey), columnInfo.countryCodesIndex);
            countryCodesOsList.K();
            RealmList<String> realmGet$countryCodes = object.getFavorites();
            if (realmGet$countryCodes != null) {
                Iterator<String> it = realmGet$countryCodes.iterator();
                while (it.hasNext()) {
                    String _countryCodesItem = it.next();
                    if (_countryCodesItem == null) {
                        countryCodesOsList.h();
                    } else {
                        countryCodesOsList.l(_countryCodesItem);
                    }
                }
            }

            OsList stateOrProvinceCodesOsList = new OsList(table.u(objectKey), columnInfo.stateOrProvinceCodesIndex);
            stateOrProvinceCodesOsList.K();
            RealmList<String> realmGet$stateOrProvinceCodes = object.getTags();
            if (realmGet$stateOrProvinceCodes != null) {
                Iterator<String> it = realmGet$stateOrProvinceCodes.iterator();
                while (it.hasNext()) {
                    String _stateOrProvinceCodesItem = it.next();
                    if (_stateOrProvinceCodesItem == null) {
                        stateOrProvinceCodesOsList.h();
                    } else {
                        stateOrProvinceCodesOsList.l(_stateOrProvinceCodesItem);
                    }
                }
            }

            OsList postCodesOsList = new OsList(table.u(objectKey), columnInfo.postCodesIndex);
            postCodesOsList.K();
            RealmList<String> realmGet$postCodes = object.getBlocked();
            if (realmGet$postCodes != null) {
                Iterator<String> it = realmGet$postCodes.iterator();
                while (it.hasNext()) {
                    String _postCodesItem = it.next();
                    if (_postCodesItem == null) {
                        postCodesOsList.h();
                    } else {
                        postCodesOsList.l(_postCodesItem);
                    }
                }
            }
        }
    }

    /**
     * Reads the postCodes column, which toString labels postCodes. The wrapper built on the first
     * call is kept in postCodesList, so later calls return that same instance without reading the
     * column again.
     */
    @Override
    public final RealmList<String> getBlocked() {
        proxyState.e.e();
        // use the cached value if available
        if (postCodesList != null) {
            return postCodesList;
        }
        OsList osList = proxyState.c.getValueList(columnInfo.postCodesIndex, RealmFieldType.STRING_LIST);
        postCodesList = new RealmList<String>(proxyState.e, osList, String.class);
        return postCodesList;
    }

    /**
     * While proxyState.b is set, returns without writing unless f is set and the set g lacks the
     * name checked below. Otherwise K() is called on the target value list, and then each element
     * of value is added in order; a null value stops right after K().
     */
    @Override
    public final void setBlocked(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("countryCodes")) {
                return;
            }
        }

        proxyState.e.e();
        OsList russianDollList = proxyState.c.getValueList(columnInfo.countryCodesIndex, RealmFieldType.STRING_LIST);
        russianDollList.K();
        if (value == null) {
            return;
        }
        Iterator<String> russianDollListIterator = value.iterator();
        while (russianDollListIterator.hasNext()) {
            String utf8Value = russianDollListIterator.next();
            if (utf8Value == null) {
                russianDollList.h();
            } else {
                russianDollList.l(utf8Value);
            }
        }
    }

    /**
     * Reads the countryCodes column, which toString labels countryCodes, and keeps the first
     * wrapper it builds in countryCodesList.
     */
    @Override
    public final RealmList<String> getFavorites() {
        proxyState.e.e();
        // use the cached value if available
        if (countryCodesList != null) {
            return countryCodesList;
        }
        OsList osList = proxyState.c.getValueList(columnInfo.countryCodesIndex, RealmFieldType.STRING_LIST);
        countryCodesList = new RealmList<String>(proxyState.e, osList, String.class);
        return countryCodesList;
    }

    /**
     * Same guard, K() call and element loop as setBlocked, with "stateOrProvinceCodes" as the name
     * checked against g.
     */
    @Override
    public final void setFavorites(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("stateOrProvinceCodes")) {
                return;
            }
        }

        proxyState.e.e();
        OsList russianDollList = proxyState.c.getValueList(columnInfo.stateOrProvinceCodesIndex, RealmFieldType.STRING_LIST);
        russianDollList.K();
        if (value == null) {
            return;
        }
        Iterator<String> russianDollListIterator = value.iterator();
        while (russianDollListIterator.hasNext()) {
            String utf8Value = russianDollListIterator.next();
            if (utf8Value == null) {
                russianDollList.h();
            } else {
                russianDollList.l(utf8Value);
            }
        }
    }

    /**
     * Reads the stateOrProvinceCodes column, which toString labels stateOrProvinceCodes, and keeps
     * the first wrapper it builds in stateOrProvinceCodesList.
     */
    @Override
    public final RealmList<String> getTags() {
        proxyState.e.e();
        // use the cached value if available
        if (stateOrProvinceCodesList != null) {
            return stateOrProvinceCodesList;
        }
        OsList osList = proxyState.c.getValueList(columnInfo.stateOrProvinceCodesIndex, RealmFieldType.STRING_LIST);
        stateOrProvinceCodesList = new RealmList<String>(proxyState.e, osList, String.class);
        return stateOrProvinceCodesList;
    }

    /**
     * Same guard, K() call and element loop as setBlocked, with "postCodes" as the name checked
     * against g.
     */
    @Override
    public final void setTags(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("postCodes")) {
                return;
            }
        }

        proxyState.e.e();
        OsList russianDollList = proxyState.c.getValueList(columnInfo.postCodesIndex, RealmFieldType.STRING_LIST);
        russianDollList.K();
        if (value == null) {
            return;
        }
        Iterator<String> russianDollListIterator = value.iterator();
        while (russianDollListIterator.hasNext()) {
            String utf8Value = russianDollListIterator.next();
            if (utf8Value == null) {
                russianDollList.h();
            } else {
                russianDollList.l(utf8Value);
            }
        }
    }

    /**
     * Reads the id column of the row held in proxyState.c.
     */
    @Override
    public final String getId5() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.idIndex);
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths. When b and f are both set, the
     * value is written through the row's table by object key instead of through the row.
     */
    @Override
    public final void setId4(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().K(value, columnInfo.idIndex, row.getObjectKey());
            return;
        }

        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.c.setString(columnInfo.idIndex, value);
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    /**
     * Unlike setId4, null is accepted on both paths and stored as null, matching the optional name
     * column in the static block.
     */
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.nameIndex, row.getObjectKey());
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.nameIndex, value);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The body runs at most once per proxy, because a non-null proxyState makes later calls return
     * at once. It copies column info, realm, row and two more values from the thread-local
     * context, so the context must hold this object's row when it runs.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (ZoneRealmEntityColumnInfo) context.c;
        this.proxyState = new ProxyState<TaxZone>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns "Invalid object" for an invalid object; otherwise it gives id, name and only the
     * sizes of the three lists, e.g. ZoneRealmEntity =
     * proxy[{id:a},{name:null},{countryCodes:RealmList<String>[2]},...].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ZoneRealmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null name is printed as the text "null".
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCodes:");
        stringBuilder.append("RealmList<String>[").append(getFavorites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateOrProvinceCodes:");
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCodes:");
        stringBuilder.append("RealmList<String>[").append(getBlocked().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key in the 17/31 scheme, so two proxies of one
     * row hash alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR of its high and low 32 bits; key 4294967298 (high
        // 1, low 2) contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another p3_2 with the same realm path, equal q() results and version IDs, a
     * table of the same name and the same object key; field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p3_2 aZone = (p3_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aZone.proxyState.e;
        String path1 = realm.d.c;
        String path2 = otherRealm.d.c;
        // Null-aware: two null paths count as equal, and a null path never equals a non-null one.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aZone.proxyState.c.getTable().s();
        // Table names are compared with the same null-aware rule as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.getObjectKey() != aZone.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the five properties, looked up by name in the
     * "ZoneRealmEntity" schema that the static block builds.
     */
    public static final class ZoneRealmEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long countryCodesIndex;
        public long stateOrProvinceCodesIndex;
        public long postCodesIndex;

        public ZoneRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the number of addColumnDetails calls that follow.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZoneRealmEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.countryCodesIndex = addColumnDetails("countryCodes", "countryCodes", objectSchemaInfo);
            this.stateOrProvinceCodesIndex = addColumnDetails("stateOrProvinceCodes", "stateOrProvinceCodes", objectSchemaInfo);
            this.postCodesIndex = addColumnDetails("postCodes", "postCodes", objectSchemaInfo);
        }

        /**
         * Copies all five indices from src to dst; both arguments must be
         * ZoneRealmEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ZoneRealmEntityColumnInfo src = (ZoneRealmEntityColumnInfo) rawSrc;
            final ZoneRealmEntityColumnInfo dst = (ZoneRealmEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.countryCodesIndex = src.countryCodesIndex;
            dst.stateOrProvinceCodesIndex = src.stateOrProvinceCodesIndex;
            dst.postCodesIndex = src.postCodesIndex;
        }
    }
}
