/*
 * As a LiveData observer, target is a Function1 that receives each value, and both type branches
 * act alike. As an ActionCallback, target must be a ReportsDetailHolder that is also a
 * ReportsDetailState.Listener.
 */
package reports.detail.pager;

import androidx.lifecycle.Observer;

import app.order.ReportsDetailHolder;
import app.order.ReportsDetailState;
import app.ui.menu.ActionCallback;

import kotlin.jvm.functions.Function1;

public final class TaggedChangeObserver implements Observer, ActionCallback {
    public final int type;
    public final Object target;

    public TaggedChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                ((Function1)target).invoke(value);
                break;
            default:
                ((Function1)target).invoke(value);
                break;
        }
    }

    @Override
    public void onAction() {
        // Works only in the holder role; with a Function1 target, these casts throw
        // ClassCastException.
        ReportsDetailState state = ((ReportsDetailState.Listener) ((ReportsDetailHolder) target)).this$0;
        ReportsDetailState.FieldMode.apply(state.pendingState, state.form.person);
    }
}
