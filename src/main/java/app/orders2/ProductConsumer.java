/*
 * An Rx Consumer that forwards each value unchanged to a Kotlin callback, once per call.
 */
package app.orders2;

import com.ecwid.android.products.creation.view.ProductCreatingFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ProductConsumer implements Consumer {

    public final int variant;
    public final Function1 callback;

    public ProductConsumer(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        // Variant 0 calls the callback directly. Every other variant first reads
        // ProductCreatingFragment.Companion, leaves that value unused, and then calls the same
        // callback with the same value.
        switch (variant) {
            case 0:
                callback.invoke(o);
                return;
            default:
                // reading the companion makes sure the fragment class is initialised
                ProductCreatingFragment.Companion companion = ProductCreatingFragment.Companion;
                callback.invoke(o);
                return;
        }
    }
}
