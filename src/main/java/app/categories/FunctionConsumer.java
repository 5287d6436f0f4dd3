/*
 * Consumer that forwards each value it receives to a Kotlin function. classId picks a branch of
 * the switch, but every branch ends by invoking the same callback with the value unchanged.
 */
package app.categories;

import app.sync5.SyncService;

import com.ecwid.android.features.order.editor.view.OrderEditorFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    /**
     * Chooses the branch in accept: 1 and 2 first read a static singleton or companion field,
     * while 0 and any other value go straight to the callback.
     */
    public final int classId;
    public final Function1 callback;

    public FunctionConsumer(int classId, Function1 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.classId) {
            case 0:
                this.callback.invoke(value);
                return;
            case 1:
                // Reading this static field makes sure the SyncService class is initialized before
                // the callback runs.
                SyncService syncService = SyncService.INSTANCE;
                this.callback.invoke(value);
                return;
            case 2:
                OrderEditorFragment.Companion companion = OrderEditorFragment.Companion;
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }
}
