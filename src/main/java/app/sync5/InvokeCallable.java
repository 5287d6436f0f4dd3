/*
 * Wraps a two-argument action as a callable. When called, it runs the action with the held
 * cancellable and sync listener, so the action can be deferred and run through callable-based
 * APIs.
 */
package app.sync5;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeCallable implements Callable {
    public final Function2 action;
    public final SyncCancellable cancellable;
    public final SyncService.SyncListener listener;

    public InvokeCallable(Function2 action, SyncCancellable syncCancellable, SyncService.SyncListener syncListener) {
        this.action = action;
        this.cancellable = syncCancellable;
        this.listener = syncListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.action.invoke(this.cancellable, this.listener);
        // Unit marks that the call yields no meaningful result.
        return Unit.INSTANCE;
    }
}
