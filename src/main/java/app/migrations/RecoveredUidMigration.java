package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

// (Its member apply(Object) was library code the shrinker merged in: MergedLibraryCode.java.)
public final class RecoveredUidMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {
        // recoveredPublicUid is overwritten with the String.valueOf text of what Zc returns for
        // recoveredOrderId.
        row.setString("recoveredPublicUid", String.valueOf(row.getLong("recoveredOrderId")));
    }
}
