/*
 * Realm migration step that copies each row's affiliateId into affiliateIdInsensitive after
 * normalizing it with Transliterator; a null stays null.
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

public final class AffiliateIdMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("affiliateId");

        row.setString("affiliateIdInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
