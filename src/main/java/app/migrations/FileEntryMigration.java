package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

/**
 * The Realm step fills nameInsensitive. (An event-store step and a JSON step the shrinker merged
 * in are library code: MergedLibraryCode.java.)
 */
public final class FileEntryMigration implements RealmObjectSchema.Function {

    @Override
    public void apply(DynamicRealmObject row) {
        String name = row.getString("name");

        row.setString("nameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
