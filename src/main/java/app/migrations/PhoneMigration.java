package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

/**
 * The Realm step mirrors phone into phoneInsensitive. (A selector and a JSON parser the shrinker
 * merged in are library code: MergedLibraryCode.java.)
 */
public final class PhoneMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("phone");

        row.setString("phoneInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
