package app.coupons.handlers;

import app.sync5.SyncService;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConditionalFunctionConsumer implements Consumer {

    public final int tag;
    public final Function1 function;

    public ConditionalFunctionConsumer(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object arg) {
        Function1 f = this.function;
        // Any tag other than 0 reads SyncService.INSTANCE first, initializing that object if
        // needed; both paths then pass arg to the function.
        switch (tag) {
            case 0:
                f.invoke(arg);
                break;
            default:
                SyncService syncService = SyncService.INSTANCE;
                f.invoke(arg);
                break;
        }
    }
}
