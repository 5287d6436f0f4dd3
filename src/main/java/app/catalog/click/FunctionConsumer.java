/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer that passes each accepted value to
 * the callback; every type invokes the same callback, and any type other than 0 first reads
 * SyncService.INSTANCE, which initializes that class if it has not been yet.
 */
package app.catalog.click;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.sync5.SyncService;

public final class FunctionConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public FunctionConsumer(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        int type;
        Function1 callback;
        switch (type = this.type) {
            default:
                SyncService syncService = SyncService.INSTANCE;
                callback = this.callback;
                break;
            case 0:
                callback = this.callback;
                break;
        }
        callback.invoke(value);
    }
}
