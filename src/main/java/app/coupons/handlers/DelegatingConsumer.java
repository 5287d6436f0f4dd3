package app.coupons.handlers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements Consumer {

    public final Function1 function;

    public DelegatingConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        // Every item is passed unchanged to the function's invoke.
        this.function.invoke(arg);
    }
}
