/*
 * Dispatches each accepted item to a stored handler, whose type depends on the tag: a Function1
 * for tags 0 and 1, a ResultConsumer otherwise.
 */
package app.coupons.handlers;

import app.categories.CategoryManager;

import functions.ResultConsumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ObjectDispatchConsumer implements Consumer {

    public final int tag;
    /**
     * Its actual type must match the tag, or accept throws ClassCastException.
     */
    public final Object value;

    public ObjectDispatchConsumer(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final void accept(Object arg) {
        Object f = this.value;
        // Tag 1 reads CategoryManager.INSTANCE before invoking, initializing that object if
        // needed; the value read is unused.
        switch (tag) {
            case 0:
                ((Function1) f).invoke(arg);
                break;
            case 1:
                Function1 ff1 = (Function1)f;
                CategoryManager categoryManager = CategoryManager.INSTANCE;
                ff1.invoke(arg);
                break;
            default:
                ((ResultConsumer)f).accept(arg);
                break;
        }
    }
}
