/*
 * Bridges a Kotlin Function1 to an RxJava Consumer, passing each item on unchanged whatever the
 * tag.
 */
package app.cart.rx;

import io.reactivex.functions.Consumer;

import belririo.AsyncHelper;

import app.product.repository.ProductsModel;

import kotlin.jvm.functions.Function1;

public final class TaggedConsumer implements Consumer {

    public final int tag;
    public final Function1 function;

    public TaggedConsumer(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        Function1 f = this.function;
        // Tag 1 first reads AsyncHelper.INSTANCE, and any tag other than 0 or 1 reads
        // ProductsModel.instance, which loads those classes if they are not yet initialized; the
        // values read are not otherwise used.
        switch (tag) {
            case 0:
                f.invoke(arg);
                break;
            case 1:
                AsyncHelper helper = AsyncHelper.INSTANCE;
                f.invoke(arg);
                break;
            default:
                ProductsModel model = ProductsModel.instance;
                f.invoke(arg);
                break;
        }
    }
}
