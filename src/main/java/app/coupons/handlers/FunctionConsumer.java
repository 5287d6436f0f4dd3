package app.coupons.handlers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {

    public final Function1 function;

    /**
     * Each accepted item goes straight to the function's invoke, unchanged.
     */
    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        this.function.invoke(arg);
    }
}
