/*
 * Long-clicks go to the customer-name callback of the RalreLioInfoView captured at construction.
 * The call is skipped when that callback is null, and every long-click returns true.
 */
package app.listeners;

import android.view.View;

import com.ecwid.android.prilera.details.view.RalreLioInfoView;

import app.ui.menu.ActionCallback;

public final class RalreLioPrimaryListener implements View.OnLongClickListener {

    public final RalreLioInfoView view;

    public RalreLioPrimaryListener(RalreLioInfoView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View view) {
        ActionCallback callback = this.view.customerNameLongClick;
        if (callback != null)
            callback.onAction();
        return true;
    }

}
