/*
 * Adapts a Kotlin Function1 into an RxJava Consumer for use by the name-and-address screen code,
 * forwarding each item unchanged.
 */
package app.coupons.handlers;

import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class NameAddressConsumer implements Consumer {

    public final int tag;
    public final Function1 function;

    public NameAddressConsumer(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        Function1 f = this.function;
        // Any tag other than 0 first reads NameAndAddressFragment.Companion, which initializes
        // that class if needed; every tag then calls the function with the same argument.
        switch (tag) {
            case 0:
                f.invoke(arg);
                break;
            default:
                NameAndAddressFragment.Companion companion = NameAndAddressFragment.Companion;
                f.invoke(arg);
                break;
        }

    }
}
