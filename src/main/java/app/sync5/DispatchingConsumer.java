/*
 * Rx consumer whose variant picks how each emitted value is handled. Variants 0 and 1 pass the
 * value to a held one-argument function. Any other variant treats the value as a throwable and
 * reports it as a non-fatal error.
 */
package app.sync5;

import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer implements Consumer {
    public final int variant;
    public final Object target;

    public DispatchingConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int variant = this.variant;
        Object target = this.target;
        // The variant selects which callback handles the value.
        switch (variant) {
            case 0:
                ((Function1) target).invoke(value);
                return;
            case 1:
                Function1 function1 = (Function1) target;
                ProductDisplayFragment.Companion companion = ProductDisplayFragment.Companion;
                function1.invoke(value);
                return;
            default:
                // The value must be a Throwable here, or the cast throws a ClassCastException.
                NonFatalExceptionsManager.reportNonFatal((Throwable) value);
                return;
        }
    }
}
