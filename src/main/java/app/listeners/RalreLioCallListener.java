/*
 * Long-clicks on any view go to the customer-comment callback held by the RalreLioInfoView given
 * at construction. Nothing happens if that callback is null, and the event is always consumed.
 */
package app.listeners;

import android.view.View;

import com.ecwid.android.prilera.details.view.RalreLioInfoView;

import app.ui.menu.ActionCallback;

public final class RalreLioCallListener implements View.OnLongClickListener {

    public final RalreLioInfoView view;

    public RalreLioCallListener(RalreLioInfoView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View view) {
        ActionCallback callback = this.view.customerCommentLongClick;
        if (callback != null)
            callback.onAction();
        return true;
    }

}
