package app.listeners;

import android.database.Cursor;
import eventstore.EventStore;
import logging.DroppedEvent;
import com.google.firebase.perf.config.RemoteConfigManager;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From PrimaryCallbackAdapter.java: datatransport's SQLiteEventStore (drops the events that reached the retry limit).
    static final class PrimaryCallbackAdapterLibraryPart implements EventStore.Transform {
        @Override
        public final Object apply(Object o) {
            EventStore store = (EventStore) target;
            // Rows are read from the cursor's current position onward, and the cursor is not closed
            // here.
            Cursor cursor = (Cursor) o;
            // Each row holds an event id and its name; all of them are dropped after too many retries.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                store.recordDroppedEvent(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
            }
            return null;
        }
    }

    // From ViewUpdateListener.java: Firebase Performance's RemoteConfigManager (hands the fetch result to its private handler).
    static final class ViewUpdateListenerLibraryPart implements app.tasks.SuccessListener {
        @Override
        public final void onSuccess(Object obj) {
            // Hands the Boolean success result directly to RemoteConfigManager.a together with the
            // target.
            RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
        }
    }
}
