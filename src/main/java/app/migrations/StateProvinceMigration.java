package app.migrations;

import android.database.Cursor;
import android.util.JsonReader;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import persistence.EventStore;
import reports.JsonTransform;
import transliteration.Transliterator;
import transport.Encoding;

/**
 * The Realm step fills stateOrProvinceNameInsensitive. The JSON step delegates to
 * JsonTransform.readValue.
 */
public final class StateProvinceMigration implements RealmObjectSchema.Function, EventStore.Function, JsonTransform.ObjectParser {
@Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.encoding;
        // Reads column 0 of the next row as a long. When no row is left the result is 0L, which
        // looks the same as a stored 0.
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

@Override
    public Object readFromJson(JsonReader reader) {
        return JsonTransform.readValue(reader);
    }

@Override
    public void apply(DynamicRealmObject dateSelectionListener) {

        String name = dateSelectionListener.getString("stateOrProvinceName");

        dateSelectionListener.setString("stateOrProvinceNameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
