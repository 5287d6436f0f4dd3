package app.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import json.JsonEncoder;
import model.BinaryImage;
import model.TextEncoding;
import persistence.EventStore;
import reports.JsonTransform;
import transliteration.Transliterator;
import transport.Encoding;

import java.io.IOException;
import java.util.List;

/**
 * The Realm step fills countryNameInsensitive. The JSON step builds a BinaryImage. The EventStore
 * step lists the transport contexts that have events.
 */
public final class CountryNameMigration implements RealmObjectSchema.Function, EventStore.Function, JsonTransform.ObjectParser {
@Override
    public void apply(DynamicRealmObject dateSelectionListener) {

        String name = dateSelectionListener.getString("countryName");

        dateSelectionListener.setString("countryNameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }

@Override
    public Object readFromJson(JsonReader reader) throws IOException {
        JsonEncoder encoder = JsonTransform.encoder;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        reader.beginObject();
        // Keys may arrive in any order. Unknown keys are skipped, and a repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // No case below matches 65535, so any key not recognized falls through to default and
            // is skipped.
            char index = 65535;
            // The hash only selects a candidate case. The equals check inside it confirms the key,
            // so a different key with the same hash keeps the unmatched value.
            switch (nextName.hashCode()) {
                case 3373707:
                    if (nextName.equals("name")) {
                        index = 0;
                        break;
                    }
                    break;
                case 3530753:
                    if (nextName.equals("size")) {
                        index = 1;
                        break;
                    }
                    break;
                case 3601339:
                    if (nextName.equals("uuid")) {
                        index = 2;
                        break;
                    }
                    break;
                case 1153765347:
                    if (nextName.equals("baseAddress")) {
                        index = 3;
                        break;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    String nextString = reader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                case 1:
                    // size and baseAddress must be JSON numbers that fit in a long. nextLong
                    // throws otherwise.
                    builder.size = reader.nextLong();
                    break;
                case 2:
                    String nextString2 = reader.nextString();
                    // uuid arrives as Base64 text. The decoded bytes are turned into a string
                    // using TextEncoding.CHARSET.
                    builder.uuid = new String(Base64.decode(nextString2, 2), TextEncoding.CHARSET);
                    break;
                case 3:
                    builder.baseAddress = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // build() receives only the fields that were seen. An absent field is left to the builder
        // to handle.
        return builder.build();
    }

@Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.encoding;
        // The join returns each transport context that has at least one event, and distinct keeps
        // every context to one row.
        Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        // The cursor is passed to EventStore.withCursor with an h_2 instance, and the result is
        // cast to List.
        return (List) EventStore.withCursor(rawQuery, new android.support.v4.media.session.h_2());
    }
}
