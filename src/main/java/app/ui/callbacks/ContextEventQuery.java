/*
 * Query that reports whether any event row exists for a given transport context. It looks up the
 * context's id with EventStore.getContextId and, when an id is found, runs a one-row SELECT on the
 * events table. The answer comes back as a Boolean.
 */
package app.ui.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.encoding.Encoding;
import app.persistence.EventStore;
import app.transport.EventContext;

public final class ContextEventQuery implements EventStore.Query {
    public final Object context;
    public final Object database;

    /**
     * The first argument must be the EventStore and the second the EventContext, because apply
     * casts them back to exactly those types.
     */
    public ContextEventQuery(Object obj, Object obj2) {
        this.database = obj;
        this.context = obj2;
    }

    @Override // app.persistence.EventStore.Query
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.database;
        EventContext eventContext = (EventContext) this.context;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        Long contextId = EventStore.getContextId(db, eventContext);
        Boolean found;
        // A context with no stored id can have no events, so FALSE is returned without running the
        // query.
        if (contextId == null) {
            found = Boolean.FALSE;
        } else {
            Cursor cursor = eventStore.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                found = cursor.moveToNext();
            } finally {
                // The cursor is closed in finally, so it is released even when moveToNext throws;
                // LIMIT 1 means at most one row is ever read.
                cursor.close();
            }
        }
        return found;
    }
}
