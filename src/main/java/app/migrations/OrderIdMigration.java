package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class OrderIdMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject dateSelectionListener) {
        // orderId is overwritten on every object with the String.valueOf text of what Zc returns
        // for orderNumber.
        dateSelectionListener.setString("orderId", String.valueOf(dateSelectionListener.getLong("orderNumber")));
    }
}
