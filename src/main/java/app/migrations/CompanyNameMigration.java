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
    public void apply(DynamicRealmObject dateSelectionListener) {
        String name = dateSelectionListener.getString("companyName");

        dateSelectionListener.setString("companyNameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
