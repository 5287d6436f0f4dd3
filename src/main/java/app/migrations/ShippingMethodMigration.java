/*
 * Realm migration step that copies each row's shippingMethodName, normalized by Transliterator,
 * into shippingMethodNameInsensitive; a null stays null.
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

public final class ShippingMethodMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("shippingMethodName");

        row.setString("shippingMethodNameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
