/*
 * Defines a Realm instance built on BaseRealm that exposes a mutable schema and creates
 * schema-less objects by table name. When it opens, it writes a schema version only if no other
 * reference to the same file is open, the configuration is writable and the file is still
 * unversioned. freeze reads the current version and asks the shared RealmCache for an instance of
 * this class at that version. The schema field is created in each constructor and serves both
 * getSchema and object creation.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.CheckedRow;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Locale;

public final class q_2 extends BaseRealm {

    public static final int n;
    /**
     * This schema is returned by getSchema, and v uses it to look up tables by name.
     */
    public final MutableRealmSchema m;

    static {
        n = 0;
    }

    public q_2(final RealmCache realmCache, OsSharedRealm.VersionID versionID) {
        super(realmCache, null, versionID);
        RealmConfiguration configuration = realmCache.configuration;

        // Writes the schema version when no other instance holds the Realm and it is still unversioned
        var callback = new Object() {
            public final void a(int transactionCount) {
                // A positive count means other references to this Realm exist, so no write
                // transaction is attempted.
                if (transactionCount > 0) {
                    return;
                }
                // A read-only configuration cannot open a write transaction, so the version is
                // left as it is.
                if (realmCache.configuration.readOnly) {
                    return;
                }
                BaseRealm realm = q_2.this;
                // A value of -1 marks an unversioned file; any other value returns early, before a
                // transaction is opened.
                if (OsObjectStore.getSchemaVersion(realm.sharedRealm) != -1L) {
                    return;
                }
                realm.sharedRealm.beginTransaction();
                // Checked again inside the write transaction
                if (OsObjectStore.getSchemaVersion(realm.sharedRealm) == -1L) {
                    OsObjectStore.f(realm.sharedRealm);
                }
                // The commit runs whether or not the inner check wrote anything, which closes the
                // transaction begun above.
                realm.sharedRealm.commitTransaction();
            }
        };

        // The cache lookup and the callback run under one lock on cachesList. When no cache exists
        // for the canonical path, no other instance is open, so the callback runs directly with a
        // count of 0.
        synchronized (RealmCache.cachesList) {
            RealmCache cachedRealmCache = RealmCache.getCache(configuration.canonicalPath, false);
            if (cachedRealmCache == null) {
                callback.a(0);
            } else {
                cachedRealmCache.doInvokeWithGlobalRefCount(callback);
            }
        }

        m = new MutableRealmSchema(this);
    }

    /**
     * If reading the version throws IllegalStateException, getSchemaVersion is called on the same
     * shared realm and the read is tried once more; a second failure propagates to the caller.
     */
    @Override
    public final BaseRealm freeze() {
        OsSharedRealm.VersionID versionID;
        try {
            versionID = this.sharedRealm.getVersionID();
        } catch (IllegalStateException e) {
            OsObjectStore.getSchemaVersion(sharedRealm);
            versionID = this.sharedRealm.getVersionID();
        }

        ArrayList caches = RealmCache.cachesList;
        final RealmConfiguration configuration = this.configuration;
        // Unlike the constructor's lookup, this call passes true and uses the result without a
        // null check, returning a cached or new q_2 for the same configuration at the captured
        // version.
        return (q_2) RealmCache.getCache(configuration.canonicalPath, true).doCreateRealmOrGetFromCache(configuration, q_2.class, versionID);
    }

    @Override
    public final RealmSchema getSchema() {
        return m;
    }

    /**
     * The method first checks the instance is valid, then refuses any table with a primary key.
     * For a table "Item" keyed on "id", it throws a RealmException naming both. Otherwise it
     * creates an empty row and wraps it as a CheckedRow inside a DynamicRealmObject.
     */
    public final DynamicRealmObject v(String table) {
        checkIfValid();
        Table tbl = m.getTable(table);
        final String primaryKeyFieldName = OsObjectStore.getPrimaryKeyForObject(sharedRealm, table);
        if (primaryKeyFieldName != null) {
            throw new RealmException(String.format(Locale.US,
                    "'%s' has a primary key field '%s', use  'createObject(String, Object)' instead.",
                    table,
                    primaryKeyFieldName));
        }

        UncheckedRow row = OsObject.create(tbl);
        CheckedRow row2 = new CheckedRow(row);
        return new DynamicRealmObject(this, row2);
    }

    /**
     * This constructor wraps an existing shared realm, skipping both the cache lookup and the
     * schema-version write.
     */
    public q_2(OsSharedRealm osSharedRealm) {
        super(osSharedRealm);
        m = new MutableRealmSchema(this);
    }

}
