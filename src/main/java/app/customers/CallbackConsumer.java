package app.customers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each emitted item, unchanged, to the given function.
 */
public final class CallbackConsumer implements Consumer {
    public CallbackConsumer(Function1 syncStartedHandler) {
        this.callback = syncStartedHandler;
    }

    @Override
    public final void accept(Object value) {
        this.callback.invoke(value);
    }

    public final Function1 callback;
}
