package app.callbacks2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import com.ecwid.android.multiaccount.AccountListItemView;
import com.myeshop.android.R;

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
import app.multiaccount.Account;
import app.util3.AppHelpers;

/**
 * Single object that serves several callback interfaces; each method casts first and second to its
 * own types.
 */
public final class MultiHandler implements CallbackToFutureAdapter.Resolver, androidx.appcompat.widget.x0.a_2, EventStore.Function {
    public final Object first;
    public final Object second;

    public MultiHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        StoreConfig storeConfig = eventStore.config;
        // The first batch comes from the context's own priority, and the remaining room is then
        // filled from the other priorities in enum order.
        ArrayList events = eventStore.loadEvents(sQLiteDatabase, eventContext, storeConfig.getLoadBatchSize());
        DeliveryPriority[] priorities = DeliveryPriority.values();
        for (DeliveryPriority priority : priorities) {
            // The context's own priority is skipped here because it has already been loaded.
            if (priority != eventContext.getPriority()) {
                // Remaining room in the batch. Example: batch size 10 with 7 events loaded leaves
                // 3 for the next priority; at 0 the loop stops.
                int size = storeConfig.getLoadBatchSize() - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(sQLiteDatabase, eventContext.withPriority(priority), size));
            }
        }
        HashMap map = new HashMap();
        StringBuilder sbAppend = new StringBuilder("event_id IN (");
        // Builds "event_id IN (...)" from the loaded ids, with a separator only between ids and
        // never after the last one.
        for (int i2 = 0; i2 < events.size(); i2++) {
            sbAppend.append(((PersistedEvent) events.get(i2)).getId());
            if (i2 < events.size() - 1) {
                sbAppend.append((char) 44);
            }
        }
        sbAppend.append((char) 41);
        EventStore.tryWithCursor(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sbAppend.toString(), null, null, null, null), new ReportChartListener(map));
        // Events that have metadata are replaced in place with a copy carrying that metadata, so
        // list order is kept; events without metadata stay as they were.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            if (map.containsKey(persistedEvent.getId())) {
                LoggedEvent.Builder eventBuilder = persistedEvent.getEvent().toBuilder();
                for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) map.get(persistedEvent.getId())) {
                    eventBuilder.addMetadata(metadata.key, metadata.value);
                }
                listIterator.set(new StoredEvent(persistedEvent.getId(), persistedEvent.getContext(), eventBuilder.build()));
            }
        }
        return events;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AccountListItemView accountListItemView = (AccountListItemView) this.first;
        Account account = (Account) this.second;
        int i = AccountListItemView.DEFAULT_VALUE;
        switch (menuItem.getItemId()) {
            // Returns the listener's result; menu ids not listed here are reported as not handled.
            case R.id.menu_account_activate:
                return accountListItemView.onActivateClickListener.invoke(account).booleanValue();
            case R.id.menu_account_delete:
                return accountListItemView.onDeleteClickListener.invoke(account).booleanValue();
            default:
                return false;
        }
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraXInitializer cameraXInitializer = (CameraXInitializer) this.first;
        Context context = (Context) this.second;
        // Chaining happens under CameraXInitializer.LOCK so that it sees a consistent
        // initializationFuture.
        synchronized (CameraXInitializer.LOCK) {
            FutureChain initChain = FutureChain.from(CameraXInitializer.initializationFuture);
            ReloadCallback reloadCallback = new ReloadCallback(cameraXInitializer, context);
            MainExecutor mainExecutor = AppHelpers.getInstance();
            // The reload runs after the current initialization future; PushClient then receives
            // the completer with the outcome. Both listeners run on the main executor.
            ChainedFuture chainedFuture = new ChainedFuture<>(reloadCallback, initChain);
            initChain.addListener(chainedFuture, mainExecutor);
            PushClient pushClient = new PushClient(cameraXInitializer, completer);
            MainExecutor mainExecutor2 = AppHelpers.getInstance();
            chainedFuture.addListener(new Futures.CallbackListener<>(chainedFuture, pushClient), mainExecutor2);
            // Returned string is the label for the resulting future.
            return "CameraX-initialize";
        }
    }
}
