/*
 * Realm migration step that sets billingPageAvailable to true on every row it is applied to.
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class BillingPageMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {
        row.setBoolean("billingPageAvailable", true);
    }
}
