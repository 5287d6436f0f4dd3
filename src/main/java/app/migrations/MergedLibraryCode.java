/*
 * Groups small callbacks that keep no fields. JSON readers build a file entry or a binary image
 * record from one object, or pass the reader to JsonTransform. Cursor functions read one long or
 * join blobs, and one function lists transport contexts that have events. Other functions wrap a
 * throwable in SynchronizationException, continuations complete with null, and a transformer
 * encodes a message into bytes. Each takes its whole input as an argument and returns or throws at
 * once.
 */
package app.migrations;

import java.io.ByteArrayOutputStream;
import transport.Transformer;
import serialization.Serializers;
import messaging.Message;
import encoders.StreamEncoder;
import tasks.ResultContinuation;
import tasks.AsyncResults;
import tasks.AsyncResult;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.textfield.TextInputLayout;
import io.intercom.android.sdk.state.State;
import io.intercom.android.sdk.store.Store;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonEncoder;
import model.BinaryImage;
import model.FileEntry;
import model.TextEncoding;
import persistence.EventStore;
import reports.JsonTransform;
import transport.Encoding;

// Library code the shrinker merged into the Realm migration steps of this folder, moved here
// unchanged so the app's own steps can compile: datatransport's SQLiteEventStore functions,
// Crashlytics' report JSON parsers and an Intercom store selector (named per part). Nothing in the
// app reaches them and the libraries have no public API for them, so this file stays out of the
// build (build-excludes.txt).
final class MergedLibraryCode {

    // From PhoneMigration.java: its Crashlytics report JSON transform's ObjectParser, Intercom store Selector members.
    static final class PhoneMigrationLibraryPart implements JsonTransform.ObjectParser, Store.Selector {

    /**
     * Throws ClassCastException for any value that is not a State.
     */
    @Override
        public Object transform(Object value) {
            return ((State) value).programmaticCarouselState();
        }

    @Override
        public Object readFromJson(JsonReader reader) {
            return JsonTransform.readValue(reader);
        }
    }

    // From CompanyNameMigration.java: its Crashlytics report JSON transform's ObjectParser members.
    static final class CompanyNameMigrationLibraryPart implements JsonTransform.ObjectParser {

    @Override
        public Object readFromJson(JsonReader reader) {
            return JsonTransform.readObject(reader);
        }
    }

    // From StateProvinceMigration.java: its datatransport SQLiteEventStore's Function, Crashlytics report JSON transform's ObjectParser members.
    static final class StateProvinceMigrationLibraryPart implements EventStore.Function, JsonTransform.ObjectParser {

    /**
     * Reads only the next row and returns its first column as a Long, or 0L when no row is left.
     */
    @Override
        public Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            Encoding encoding = EventStore.encoding;
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        }

    @Override
        public Object readFromJson(JsonReader reader) {
            return JsonTransform.readValue(reader);
        }
    }

    // From BlobMergeMigration.java: its datatransport SQLiteEventStore's Function members.
    static final class BlobMergeMigrationLibraryPart implements EventStore.Function {

    /**
     * Two passes allocate the result once. For example, blobs of 3 and 5 bytes give an 8-byte
     * array, with the second blob at offset 3. A cursor with no rows gives an empty array.
     */
    @Override
        public Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            Encoding encoding = EventStore.encoding;
            ArrayList chunks = new ArrayList();
            int totalLength = 0;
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

    // From FileEntryMigration.java: its datatransport SQLiteEventStore's Function, Material TextInputLayout internal interface, Crashlytics report JSON transform's ObjectParser members.
    static final class FileEntryMigrationLibraryPart implements EventStore.Function, TextInputLayout.f_2, JsonTransform.ObjectParser {

    /**
     * Never returns; the given throwable becomes the cause of the thrown exception.
     */
    @Override
        public Object apply(Object obj) {
            Throwable th = (Throwable) obj;
            Encoding encoding = EventStore.encoding;
            throw new SynchronizationException("Timed out while trying to open db.", th);
        }

    /**
     * Keys may come in any order, unknown keys are skipped, and a repeated key keeps its last
     * value. contents is Base64-decoded before it is stored.
     */
    @Override
        public Object readFromJson(JsonReader reader) throws IOException {
            JsonEncoder encoder = JsonTransform.encoder;
            reader.beginObject();
            String filename = null;
            byte[] contents = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if (!nextName.equals("filename")) {
                    if (!nextName.equals("contents")) {
                        reader.skipValue();
                    } else {
                        String nextString = reader.nextString();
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
            // Names every missing field. For example, with neither field present the message is
            // "Missing required properties: filename contents".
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

    // From CountryNameMigration.java: its datatransport SQLiteEventStore's Function, Crashlytics report JSON transform's ObjectParser members.
    static final class CountryNameMigrationLibraryPart implements EventStore.Function, JsonTransform.ObjectParser {

    /**
     * Fills a BinaryImage.Builder from one JSON object, skipping unknown keys. The uuid value is
     * Base64-decoded and turned into text with TextEncoding.CHARSET.
     */
    @Override
        public Object readFromJson(JsonReader reader) throws IOException {
            JsonEncoder encoder = JsonTransform.encoder;
            BinaryImage.Builder builder = new BinaryImage.Builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // Acts as a no-match marker: it reaches the default branch, so the value is
                // skipped.
                char index = 65535;
                // The hash only narrows the choice and equals confirms it, so another name with
                // the same hash keeps the no-match marker.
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
                        builder.size = reader.nextLong();
                        break;
                    case 2:
                        String nextString2 = reader.nextString();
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
            return builder.build();
        }

    /**
     * DISTINCT lists each context once even when several events reference it, and contexts without
     * events are left out by the join.
     */
    @Override
        public Object apply(Object obj) {
            SQLiteDatabase database = (SQLiteDatabase) obj;
            Encoding encoding = EventStore.encoding;
            Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            return (List) EventStore.withCursor(rawQuery, new android.support.v4.media.session.h_2());
        }
    }

    // From EmailMigration.java: its datatransport SQLiteEventStore's Function, Crashlytics report JSON transform's ObjectParser members.
    static final class EmailMigrationLibraryPart implements EventStore.Function, JsonTransform.ObjectParser {

    /**
     * Never returns; the given throwable becomes the cause.
     */
    @Override
        public Object apply(Object obj) {
            Throwable th = (Throwable) obj;
            Encoding encoding = EventStore.encoding;
            throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
        }

    @Override
        public Object readFromJson(JsonReader reader) {
            return JsonTransform.readObject(reader);
        }
    }

    // From InstantSiteMigration2.java: its member then, a Play services task continuation
    // (completes with null).
    static final class InstantSiteMigration2LibraryPart implements ResultContinuation {

/**
 * Ignores value and completes with null.
 */
@Override
    public AsyncResult then(final Object value) {
        return AsyncResults.completed(null);
    }
    }

    // From VendorOrderIdMigration.java: its member then, a Play services task continuation
    // (completes with null).
    static final class VendorOrderIdMigrationLibraryPart implements ResultContinuation {

@Override
    public AsyncResult then(final Object value) {
        return AsyncResults.completed(null);
    }
    }

    // From RecoveredUidMigration.java: its member apply(Object), Firebase Messaging's transport
    // transformer (encodes a message into bytes).
    static final class RecoveredUidMigrationLibraryPart implements Transformer {

/**
 * Each call encodes into its own stream, so every result is a new array. A non-Message argument
 * throws ClassCastException, which is not caught.
 */
@Override
    public Object apply(Object obj) {
        Message message = (Message) obj;
        StreamEncoder encoder = Serializers.encoder;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.encode(message, stream);
        } catch (IOException e) {
            // whatever was written before the failure is returned
        }
        return stream.toByteArray();
    }
    }
}
