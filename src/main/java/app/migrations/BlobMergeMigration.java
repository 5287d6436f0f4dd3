package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

/**
 * The Realm step fills nameInsensitive. (An event-store step the shrinker merged in is library
 * code: MergedLibraryCode.java.)
 */
public final class BlobMergeMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("name");

        // A null name stays null rather than being normalized.
        row.setString("nameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
