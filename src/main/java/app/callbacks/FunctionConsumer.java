/*
 * Feeds each value an RxJava stream emits to the function given at construction and discards that
 * function's return value.
 */
package app.callbacks;

import com.ecwid.android.customers.creation.view.CustomerCreationFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    /**
     * The argument is kept only as a Function1, so accept can do no more than call invoke on it.
     */
    public FunctionConsumer(UpdateSubmitButtonState updateSubmitButtonState) {
        this.function = updateSubmitButtonState;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        CustomerCreationFragment.Companion companion = CustomerCreationFragment.Companion;
        this.function.invoke(value);
    }
}
