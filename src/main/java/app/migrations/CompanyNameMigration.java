package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

/**
 * Mirrors companyName into companyNameInsensitive. (A JSON parser the shrinker merged in is
 * library code: MergedLibraryCode.java.)
 */
public final class CompanyNameMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {
        String name = row.getString("companyName");

        row.setString("companyNameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
