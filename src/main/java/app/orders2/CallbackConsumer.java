package app.orders2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {

    public final Function1 callback;

    /**
     * Takes an UpdateCallback and forwards each Rx value to it unchanged.
     */
    public CallbackConsumer(OrdersModel.UpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        callback.invoke(o);
    }
}
