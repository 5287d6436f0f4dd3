package app.customers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Every kind value (0, 1 or any other) reaches the same callback.invoke(value), so kind only picks
 * between identical branches.
 */
public final class IndexedConsumer implements Consumer {
    public IndexedConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(value);
                break;
            case 1:
                this.callback.invoke(value);
                break;
            default:
                this.callback.invoke(value);
                break;
        }
    }

    public final Function1 callback;
    public final int kind;
}
