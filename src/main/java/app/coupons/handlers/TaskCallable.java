/*
 * Runs a deferred storage upload as a Callable chosen by tag; tag 0 sends the argument under a
 * string key to the remote StorageApi and returns Unit.
 */
package app.coupons.handlers;

import app.storage3.StorageApi;

import app.util2.RetrofitClients;

import java.util.concurrent.Callable;

import kotlin.Unit;

import retrofit2.Retrofit;

public final class TaskCallable implements Callable {

    public final int tag;
    public final Object target;
    public final Object key;
    public final Object argument;

    public TaskCallable(Object target, int tag, Object key, Object argument) {
        this.tag = tag;
        this.target = target;
        this.key = key;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        Object arg = this.argument;
        // Tag 0 needs a StorageHolder and String key, or the casts throw. (The other tags were
        // library code the shrinker merged in: MergedLibraryCode.java.)
        switch (tag) {
            case 0:
                StorageHolder holder = (StorageHolder) target;
                String key = (String) this.key;
                // The getClass call only throws NullPointerException when the holder's storage is
                // null; its result is unused.
                holder.getStorage().getClass();
                Retrofit retrofit = RetrofitClients.defaultApi;
                if (retrofit == null) retrofit = null;
                // Creates a StorageApi from the shared default Retrofit client and uploads the
                // argument under the key.
                retrofit.create(StorageApi.class).putData(key, arg);
                return Unit.INSTANCE;
        }
        // Any tag other than 0 makes no request and returns null.
        return null;
    }
}
