package app.migrations;

import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import persistence.EventStore;
import reports.JsonTransform;
import transliteration.Transliterator;
import transport.Encoding;

/**
 * The Realm step mirrors email into emailInsensitive. The EventStore step never returns and
 * instead reports a lock-acquire timeout.
 */
public final class EmailMigration implements RealmObjectSchema.Function, EventStore.Function, JsonTransform.ObjectParser {
@Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Encoding encoding = EventStore.encoding;
        // Always throws. The original throwable is kept as the cause.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
    }

@Override
    public Object readFromJson(JsonReader reader) {
        return JsonTransform.readObject(reader);
    }

@Override
    public void apply(DynamicRealmObject dateSelectionListener) {

        String name = dateSelectionListener.getString("email");

        dateSelectionListener.setString("emailInsensitive", name != null ? Transliterator.normalize(name) : null);
    }
}
