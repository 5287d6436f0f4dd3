package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

/**
 * The Realm step fills countryNameInsensitive. (A JSON step and an event-store step the shrinker
 * merged in are library code: MergedLibraryCode.java.)
 */
public final class CountryNameMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("countryName");

        row.setString("countryNameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
