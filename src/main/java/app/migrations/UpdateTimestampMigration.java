/*
 * Realm migration step that flags rows for update based on their updateTimestamp.
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class UpdateTimestampMigration implements RealmObjectSchema.Function {

    public final long threshold;

    public UpdateTimestampMigration(long threshold) {
        this.threshold = threshold;
    }

@Override
    public void apply(DynamicRealmObject row) {

        // The bound is inclusive. With a threshold of 1000, a row stamped 1000 gets needUpdate
        // true, while a row stamped 999 is left as it was, not set to false.
        if (row.getLong("updateTimestamp") >= threshold) {
            row.setBoolean("needUpdate", true);
        }

    }
}
