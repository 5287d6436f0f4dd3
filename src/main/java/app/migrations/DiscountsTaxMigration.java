/*
 * Realm migration step that sets both discountsAllowed and taxable to true on every row it visits.
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class DiscountsTaxMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {
        row.setBoolean("discountsAllowed", true);
        row.setBoolean("taxable", true);
    }
}
