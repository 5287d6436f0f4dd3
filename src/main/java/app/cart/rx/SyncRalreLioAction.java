/*
 * When run, logs that the abandoned-cart sync finished and posts a new SyncErrorEvent through the
 * shared RalreLioSync instance.
 */
package app.cart.rx;

import app.cart.SyncErrorEvent;

import io.reactivex.functions.Action;

public final class SyncRalreLioAction implements Action {
    @Override
    public final void run() {
        RalreLioSync.log.info("Sync abandoned cart complete");
        SyncErrorEvent syncErrorEvent = new SyncErrorEvent();
        RalreLioSync.INSTANCE.post(syncErrorEvent);
    }
}
