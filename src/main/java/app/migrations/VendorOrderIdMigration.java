package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

// (Its member then was library code the shrinker merged in: MergedLibraryCode.java.)
public final class VendorOrderIdMigration implements RealmObjectSchema.Function {

@Override
    public void apply(DynamicRealmObject row) {
        // id takes vendorOrderNumber exactly as stored, including null.
        row.setString("id", row.getString("vendorOrderNumber"));
    }
}
