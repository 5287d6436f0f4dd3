package app.customers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Every kind value (0, 1 or any other) reaches the same callback.invoke(obj), so kind only picks
 * between identical branches.
 */
public final class IndexedConsumer implements Consumer {
    public IndexedConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(obj);
                break;
            case 1:
                function1.invoke(obj);
                break;
            default:
                function1.invoke(obj);
                break;
        }
    }

    public final Function1 callback;
    public final int kind;
}
