/*
 * Groups callback and runnable objects that each keep one target object and cast it inside their
 * single method to the type that method works on. The first runnable picks its work by an integer
 * code; the event-loading function fills one batch of stored events across delivery priorities and
 * adds each event's metadata to it. The two completer resolvers chain a completer onto CameraX's
 * initialization or shutdown future while holding CameraXInitializer.LOCK. The last two runnables
 * either analyse the one pending image frame under the data source's lock or cancel a surface
 * future.
 */
package app.callbacks2;

import android.util.Log;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.eventpriority.DeliveryPriority;
import app.events.EventContext;
import app.events.LoggedEvent;
import app.eventstore.EventStore;
import app.eventstore.PersistedEvent;
import app.eventstore.StoreConfig;
import app.eventstore.StoredEvent;
import app.executors.MainExecutor;
import app.futures.ChainedFuture;
import app.futures.FutureChain;
import app.futures.Futures;
import app.listeners.ReportChartListener;
import app.util3.AppHelpers;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own branches can compile: each part below calls a private member of a library class
// (named per part). Nothing in the app reaches it and the library has no public API for it, so
// this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From UiTaskRunner.java, run: Firebase Installations (a registration refresh) and Firebase
    // Messaging (the service connection's wake-lock timeout).
    static final class UiTaskRunnerLibraryPart {
        /**
         * Selects the branch of run: 2 takes the Firebase Installations path, and every other
         * value takes the Firebase Messaging path.
         */
        public final int type;
        /**
         * Cast in each branch to that branch's type, so a target that does not match type throws
         * ClassCastException.
         */
        public final Object target;

        public final void run() {
        switch (this.type) {
            case 2:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.target;
                Object obj = com.google.firebase.installations.a_2.m;
                installations.b(false);
                break;
            default:
                com.google.firebase.messaging.c_2.a_2 intentHolder = (com.google.firebase.messaging.c_2.a_2) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentHolder.a.getAction() + " Releasing WakeLock.");
                intentHolder.b.d(null);
                break;
        }
        }
    }

    // From MultiHandler.java: datatransport's SQLiteEventStore event loading (apply) and CameraX's initialization chaining (attachCompleter).
    static final class MultiHandlerLibraryPart implements CallbackToFutureAdapter.Resolver, EventStore.Function {
        @Override
        public final Object apply(Object obj) {
            EventStore eventStore = (EventStore) this.first;
            EventContext eventContext = (EventContext) this.second;
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
            StoreConfig storeConfig = eventStore.config;
            // The first load takes up to the full batch size from the context's own priority, so
            // those events come first in the result.
            ArrayList events = eventStore.loadEvents(sQLiteDatabase, eventContext, storeConfig.getLoadBatchSize());
            DeliveryPriority[] priorities = DeliveryPriority.values();
            // Tops the batch up from the other priorities in values() order, skipping the
            // context's own priority. Example: with a batch size of 100, 70 events first and 30
            // from the next priority, the remaining count becomes 0 and the loop breaks.
            for (DeliveryPriority priority : priorities) {
                if (priority != eventContext.getPriority()) {
                    int size = storeConfig.getLoadBatchSize() - events.size();
                    if (size <= 0) {
                        break;
                    }
                    events.addAll(eventStore.loadEvents(sQLiteDatabase, eventContext.withPriority(priority), size));
                }
            }
            HashMap map = new HashMap();
            // Builds a selection such as "event_id IN (4,9,12)". The separator goes between ids
            // only, so there is none after the last id, and the parenthesis is closed after the
            // loop.
            StringBuilder sbAppend = new StringBuilder("event_id IN (");
            for (int i2 = 0; i2 < events.size(); i2++) {
                sbAppend.append(((PersistedEvent) events.get(i2)).getId());
                if (i2 < events.size() - 1) {
                    sbAppend.append((char) 44);
                }
            }
            sbAppend.append((char) 41);
            // Reads the metadata rows of just these ids; the listener puts them into map, which is
            // then read as a set of Metadata for each event id.
            EventStore.tryWithCursor(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sbAppend.toString(), null, null, null, null), new ReportChartListener(map));
            // A ListIterator is used so that set can replace an event in place. This keeps the
            // order and the size of the batch unchanged.
            ListIterator listIterator = events.listIterator();
            while (listIterator.hasNext()) {
                PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                if (map.containsKey(persistedEvent.getId())) {
                    LoggedEvent.Builder eventBuilder = persistedEvent.getEvent().toBuilder();
                    for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) map.get(persistedEvent.getId())) {
                        eventBuilder.addMetadata(metadata.key, metadata.value);
                    }
                    // Only events that have metadata are rebuilt; events without metadata stay as
                    // they were loaded.
                    listIterator.set(new StoredEvent(persistedEvent.getId(), persistedEvent.getContext(), eventBuilder.build()));
                }
            }
            // Returns the same list that was filled above, now holding the rebuilt events.
            return events;
        }

        @Override
        public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
            CameraXInitializer cameraXInitializer = (CameraXInitializer) this.first;
            Context context = (Context) this.second;
            // Reads initializationFuture and chains onto it under the same lock that the shutdown
            // resolver holds, so the two do not interleave.
            synchronized (CameraXInitializer.LOCK) {
                FutureChain initChain = FutureChain.from(CameraXInitializer.initializationFuture);
                ReloadCallback reloadCallback = new ReloadCallback(cameraXInitializer, context);
                MainExecutor mainExecutor = AppHelpers.getInstance();
                ChainedFuture chainedFuture = new ChainedFuture<>(reloadCallback, initChain);
                // ReloadCallback runs on the main executor once initialization finishes, and
                // chainedFuture then carries its outcome.
                initChain.addListener(chainedFuture, mainExecutor);
                PushClient pushClient = new PushClient(cameraXInitializer, completer);
                MainExecutor mainExecutor2 = AppHelpers.getInstance();
                // PushClient receives the completer and is told the result of chainedFuture. The
                // returned string is the adapter's label for this future.
                chainedFuture.addListener(new Futures.CallbackListener<>(chainedFuture, pushClient), mainExecutor2);
                return "CameraX-initialize";
            }
        }
    }

    // From PermissionHandler.java: its member attachCompleter, CameraX's shutdown (completes once
    // the shutdown future does).
    static final class PermissionHandlerLibraryPart implements CallbackToFutureAdapter.Resolver {
        public final Object owner;

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraXInitializer cameraXInitializer = (CameraXInitializer) this.owner;
        // The listener holds the completer and is added to shutdownFuture, which is read under
        // LOCK.
        synchronized (CameraXInitializer.LOCK) {
            CameraXInitializer.shutdownFuture.addListener(new ShutdownListener(cameraXInitializer, completer), AppHelpers.getInstance());
        }
        return "CameraX shutdown";
    }
    }

    // From TaskRunner.java: its type 0, CameraX's non-blocking image analyzer (analyzes the frame
    // posted last once the previous analysis is done).
    static final class TaskRunnerLibraryPart implements Runnable {
        public final Object target;

        TaskRunnerLibraryPart(Object target) {
            this.target = target;
        }

        @Override
        public final void run() {
            switch (0) {
            case 0:
                CustomersDataSource customersDataSource = (CustomersDataSource) this.target;
                // Clearing pendingTask and taking pendingFrame happen under one lock, so a frame
                // posted meanwhile is either taken now or waits for a new task.
                synchronized (customersDataSource.lock) {
                    customersDataSource.pendingTask = null;
                    ImageFrame image = customersDataSource.pendingFrame;
                    if (image != null) {
                        // The frame slot is emptied before processing, so each frame is processed
                        // once. When no frame is pending, nothing is processed.
                        customersDataSource.pendingFrame = null;
                        customersDataSource.processFrame(image);
                    }
                }
                break;
            }
        }
    }

    // From UiTaskRunner.java: its type 0, CameraX's SurfaceRequest (cancels the surface future
    // once the request's termination future completes).
    static final class UiTaskRunnerLibraryPart implements Runnable {
        public final Object target;

        UiTaskRunnerLibraryPart(Object target) {
            this.target = target;
        }

        /**
         * Cancels the surface future with interruption allowed.
         */
        @Override
        public final void run() {
            switch (0) {
            case 0:
                ((SurfaceRequest) this.target).surfaceFuture.cancel(true);
                break;
            }
        }
    }
}
