package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

/**
 * The Realm step mirrors email into emailInsensitive. (An event-store step and a JSON step the
 * shrinker merged in are library code: MergedLibraryCode.java.)
 */
public final class EmailMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("email");

        row.setString("emailInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
