/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so each emitted item goes to the function
 * unchanged.
 */
package app.cart.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchConsumer implements Consumer {

    public final int tag;
    public final Function1 function;

    public DispatchConsumer(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        Function1 f = this.function;
        // Both branches make the same call, so the tag does not change behavior; an exception from
        // the function propagates to the emitter.
        switch (tag) {
            case 0:
                f.invoke(arg);
                break;
            default:
                f.invoke(arg);
                break;
        }
    }
}
