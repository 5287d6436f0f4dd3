package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

// (Its member then was library code the shrinker merged in: MergedLibraryCode.java.)
public final class InstantSiteMigration2 implements RealmObjectSchema.Function {

@Override
    public void apply(DynamicRealmObject row) {
        // Every migrated object gets true unconditionally.
        row.setBoolean("instantSiteAvailable", true);
    }
}
