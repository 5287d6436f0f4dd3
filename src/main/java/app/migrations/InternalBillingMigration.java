package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class InternalBillingMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject dateSelectionListener) {
        // Every migrated object gets true, whatever it held before.
        dateSelectionListener.setBoolean("internalBilling", true);
    }
}
