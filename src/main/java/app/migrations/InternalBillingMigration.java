/*
 * Realm migration step that sets internalBilling to true on every row passed to it.
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class InternalBillingMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {
        row.setBoolean("internalBilling", true);
    }
}
