/*
 * Lets an RxJava stream feed a Kotlin Function1, passing every accepted item straight to invoke.
 */
package app.cart.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer {

    public final int tag;
    public final Function1 function;

    public ForwardingConsumer(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        Function1 f = this.function;
        // The tag is checked, but case 0 and the default run the same call; anything the function
        // throws reaches the caller.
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
