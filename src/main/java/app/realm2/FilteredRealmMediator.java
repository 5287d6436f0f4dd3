/*
 * Wraps another n_2 and limits it to a fixed set of model classes. Calls are forwarded to the
 * delegate after checking that the class involved is in that set. The set is computed once in the
 * constructor as the intersection of the requested classes and those reported by the delegate's j.
 * j returns that set and g filters the delegate's map to it, so both report only allowed classes.
 * A class outside the set raises IllegalArgumentException before the delegate is reached. f, n and
 * t forward without any check.
 */
package app.realm2;

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Util;
import io.realm.internal.n_2;
import io.realm.p1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilteredRealmMediator extends n_2 {
    public final n_2 delegate;
    /**
     * Unmodifiable after construction, and empty when the delegate is null, in which case every
     * checked call throws.
     */
    public final Set<Class<? extends RealmModel>> allowedClasses;

    public FilteredRealmMediator(n_2 delegate, HashSet<Class<? extends RealmModel>> allowClasses) {
        this.delegate = delegate;
        // Requested classes that the delegate does not know are dropped silently. For example,
        // requesting A and B when the delegate knows A and C leaves only A.
        Set<Class<? extends RealmModel>> intersection = new HashSet<>();

        // set allowedClasses
        if (delegate != null) {
            Set<Class<? extends RealmModel>> availableModels = delegate.j();
            for (Class<? extends RealmModel> clazz : allowClasses) {
                if (availableModels.contains(clazz)) {
                    intersection.add(clazz);
                }
            }
        }
        this.allowedClasses = Collections.unmodifiableSet(intersection);
    }

    @Override
    public RealmModel c(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // The runtime class goes through Util.getOriginalModelClass, so the check compares model
        // classes rather than the instance's own class.
        checkClassInSchema(Util.getOriginalModelClass(obj.getClass()));
        return delegate.c(realm, obj, update, cache, flags);
    }

    @Override
    public ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo columnsInfo) {
        // Here clazz is checked as given, without getOriginalModelClass, unlike in m and r.
        checkClassInSchema(clazz);
        return delegate.d(clazz, columnsInfo);
    }

    @Override
    public RealmModel e(RealmModel realmObject, HashMap cacheData) {
        checkClassInSchema(Util.getOriginalModelClass(realmObject.getClass()));
        return delegate.e(realmObject, cacheData);
    }

    @Override
    public <T extends RealmModel> Class<T> f(String className) {
        // There is no check here, so class names outside the allowed set still resolve through the
        // delegate.
        return delegate.f(className);
    }

    @Override
    public HashMap g() {
        // Each call builds a new mutable HashMap, copying only the entries whose key is allowed.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = delegate.g();

        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> schemaInfoMap =
                new HashMap<>();
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry
                : infoMap.entrySet()) {
            if (allowedClasses.contains(entry.getKey())) {
                schemaInfoMap.put(entry.getKey(), entry.getValue());
            }
        }
        return schemaInfoMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> j() {
        return allowedClasses;
    }

    @Override
    public String m(Class<? extends RealmModel> clazz) {
        checkClassInSchema(clazz);
        // The check uses clazz itself, but the delegate receives its original model class.
        return delegate.m(Util.getOriginalModelClass(clazz));
    }

    @Override
    public boolean n(Class<? extends RealmModel> clazz) {
        return delegate.n(clazz);
    }

    @Override
    public long o(
            Realm realm,
            ProfileRealmEntity obj,
            HashMap cache) {
        checkClassInSchema(Util.getOriginalModelClass(obj.getClass()));
        return delegate.o(realm, obj, cache);
    }

    @Override
    public long p(Realm realm, p1_2 obj, HashMap cache) {
        checkClassInSchema(Util.getOriginalModelClass(obj.getClass()));
        return delegate.p(realm, obj, cache);
    }

    @Override
    public void q(
            Realm realm,
            ArrayList objects) {
        // Only the first element's class is checked. An empty list makes next() throw
        // NoSuchElementException before the delegate is called.
        checkClassInSchema(
                Util.getOriginalModelClass(((RealmModel) objects.iterator().next()).getClass()));
        delegate.q(realm, objects);
    }

    @Override
    public <E extends RealmModel> boolean r(Class<E> clazz) {
        checkClassInSchema(Util.getOriginalModelClass(clazz));
        return delegate.r(clazz);
    }

    @Override
    public <E extends RealmModel> E s(
            Class<E> clazz,
            Object primaryKey,
            Row row,
            ColumnInfo columnInfo,
            boolean acceptDefaultValue,
            List<String> excludeFields) {
        checkClassInSchema(clazz);
        return delegate.s(clazz, primaryKey, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public boolean t() {
        // Returns true when there is no delegate, and otherwise the delegate's answer.
        return (delegate == null || delegate.t());
    }

    @Override
    public void u(
            Realm realm,
            RealmModel obj,
            RealmModel newObj,
            HashMap cache,
            Set flags) {
        checkClassInSchema(Util.getOriginalModelClass(newObj.getClass()));
        delegate.u(realm, obj, newObj, cache, flags);
    }

    public void checkClassInSchema(Class<? extends RealmModel> clazz) {
        // The message uses the simple name, so a class Foo gives "Foo is not part of the schema
        // for this Realm".
        if (!allowedClasses.contains(clazz)) {
            throw new IllegalArgumentException(
                    clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }
}
