/*
 * Realm migration step that copies each row's paymentMethod, normalized by Transliterator, into
 * paymentMethodInsensitive; a null stays null.
 */
package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

public final class PaymentMethodMigration implements RealmObjectSchema.Function {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("paymentMethod");

        row.setString("paymentMethodInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
