/*
 * Realm migration step that fills uniqueCouponCodeInsensitive with the Transliterator-normalized
 * uniqueCouponCode, keeping null as null. As an event listener it ignores every event.
 */
package app.migrations;

import events.Event;
import events.EventSource;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

public final class CouponCodeMigration implements RealmObjectSchema.Function, EventSource.Listener {
@Override
    public void apply(DynamicRealmObject row) {

        String name = row.getString("uniqueCouponCode");

        row.setString("uniqueCouponCodeInsensitive", name != null ? Transliterator.normalize(name) : null);
    }

@Override
    public void onEvent(Event event) {

    }
}
