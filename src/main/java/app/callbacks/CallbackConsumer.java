/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each emitted value goes to the
 * function and its result is dropped.
 */
package app.callbacks;

import com.ecwid.android.customers.creation.view.CustomerCreationFragment;
import com.ecwid.android.data.orders.objects.status.PaymentStatus;

import app.checkout2.OrderEditorMiddleware;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {
    /**
     * 0 selects the first case in accept, and every other value, negative ones included, falls to
     * the default case; both cases end by invoking the function with the value.
     */
    public final int kind;
    public final Function1 function;

    public CallbackConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                CustomerCreationFragment.Companion companion = CustomerCreationFragment.Companion;
                this.function.invoke(value);
                return;
            default:
                PaymentStatus.AwaitingPayment awaitingPayment = OrderEditorMiddleware.Companion.getAwaitingPaymentStatus();
                this.function.invoke(value);
                return;
        }
    }
}
