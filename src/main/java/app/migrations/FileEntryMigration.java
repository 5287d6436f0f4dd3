package app.migrations;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import json.JsonEncoder;
import model.FileEntry;
import persistence.EventStore;
import reports.JsonTransform;
import transliteration.Transliterator;
import transport.Encoding;

import java.io.IOException;

/**
 * The Realm step fills nameInsensitive. The EventStore step turns a throwable into a db-open
 * timeout. The JSON step parses an object with filename and contents into a FileEntry.
 */
public final class FileEntryMigration implements RealmObjectSchema.Function, EventStore.Function,
        TextInputLayout.f_2, JsonTransform.ObjectParser {

    @Override
    public void apply(DynamicRealmObject dateSelectionListener) {
        String name = dateSelectionListener.getString("name");

        dateSelectionListener.setString("nameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }

@Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Encoding encoding = EventStore.encoding;
        // Always throws and never returns a value. The original throwable is kept as the cause.
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }

@Override
    public Object readFromJson(JsonReader reader) throws IOException {
        JsonEncoder encoder = JsonTransform.encoder;
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        // Keys may arrive in any order. Unknown keys are skipped, and a repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    reader.skipValue();
                } else {
                    String nextString = reader.nextString();
                    // contents arrives as Base64 text and is stored as the decoded raw bytes.
                    contents = Base64.decode(nextString, 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                filename = reader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        reader.endObject();
        // Every absent property is collected so that one exception names them all. If both are
        // absent the message is "Missing required properties: filename contents".
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (missing.isEmpty()) {
            return new FileEntry(filename, contents);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
}
