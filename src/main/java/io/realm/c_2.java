/*
 * Adapts a k1_2 to the native migration callback: each onMigrationNeeded call wraps the shared
 * realm in a new q_2 and passes both schema versions to a.a.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class c_2 implements OsSharedRealm.MigrationCallback {
    public final k1_2 a;
    public c_2(k1_2 migration) {
        a = migration;
    }

    @Override
    public final void onMigrationNeeded(OsSharedRealm realm, long oldVersion, long newVersion) {
        q_2 dynamicRealm = new q_2(realm);
        a.a(dynamicRealm, oldVersion, newVersion);
    }
}
