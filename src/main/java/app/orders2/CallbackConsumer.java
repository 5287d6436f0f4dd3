package app.orders2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {

    public final Function1 callback;

    /**
     * Takes a callback and forwards each Rx value to it unchanged.
     */
    public CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        callback.invoke(o);
    }
}
