package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

// (Its member then was library code the shrinker merged in: MergedLibraryCode.java.)
public final class VendorOrderIdMigration implements RealmObjectSchema.Function {

@Override
    public void apply(DynamicRealmObject dateSelectionListener) {
        // id takes vendorOrderNumber exactly as stored, including null.
        dateSelectionListener.setString("id", dateSelectionListener.getString("vendorOrderNumber"));
    }
}
