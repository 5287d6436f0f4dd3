package app.migrations;

import android.database.Cursor;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import persistence.EventStore;
import transliteration.Transliterator;
import transport.Encoding;

import java.util.ArrayList;

/**
 * The Realm step fills nameInsensitive. The EventStore step concatenates the blobs in column 0 of
 * the cursor's rows.
 */
public final class BlobMergeMigration implements RealmObjectSchema.Function, EventStore.Function {
@Override
    public void apply(DynamicRealmObject dateSelectionListener) {

        String name = dateSelectionListener.getString("name");

        // A null name stays null rather than being normalized.
        dateSelectionListener.setString("nameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }

@Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.encoding;
        ArrayList chunks = new ArrayList();
        int totalLength = 0;
        // Reads from the cursor's current position to the end, and an empty cursor yields an empty
        // array. Sizes are summed first so the result is allocated once; 3-byte and 5-byte blobs
        // give 8 bytes.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            chunks.add(blob);
            totalLength += blob.length;
        }
        byte[] merged = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < chunks.size(); index++) {
            byte[] chunk = (byte[]) chunks.get(index);
            System.arraycopy(chunk, 0, merged, offset, chunk.length);
            offset += chunk.length;
        }
        return merged;
    }
}
