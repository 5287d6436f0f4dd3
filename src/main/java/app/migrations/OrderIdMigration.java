/*
 * Realm migration step that writes the numeric orderNumber as a decimal string into orderId; for
 * example, 1042 becomes "1042".
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class OrderIdMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {
        row.setString("orderId", String.valueOf(row.getLong("orderNumber")));
    }
}
