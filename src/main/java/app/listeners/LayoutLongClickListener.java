/*
 * Handles long-clicks on one of two layout types, chosen by kind, by running that layout's stored
 * action callback. The long-click is always reported as consumed.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.ecwid.android.prilera.details.view.RalreLioInfoView;
import com.ecwid.android.orders.view.OrderPostalView;

import app.ui.menu.ActionCallback;
import app.async.SelectionFlashUtils;

public final class LayoutLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final LinearLayout layout;

    public LayoutLongClickListener(LinearLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public boolean onLongClick(View view) {
        LinearLayout layout = this.layout;
        // Kind 0 expects an RalreLioInfoView, any other kind an OrderPostalView; a mismatched
        // layout throws ClassCastException.
        switch (this.kind) {
            case 0:
                RalreLioInfoView ralreLioInfoView = (RalreLioInfoView) layout;
                ActionCallback callback = ralreLioInfoView.customerPhoneLongClick;
                // If the phone callback field is unset, the long-click does nothing but is still
                // consumed.
                if (callback != null)
                    callback.onAction();
                return true;
            default:
                OrderPostalView orderPostalView = (OrderPostalView) layout;
                ActionCallback action = orderPostalView.getTrackingLongClicks().getFirstCallback();
                // The tracking callback is read once, when the long-click happens. It is wrapped
                // so that flashSelected decides when it runs, using the view, the wrapped action
                // and the view's own select-item delay.
                Runnable flashableAction = () -> action.onAction();
                SelectionFlashUtils.flashSelected(view, flashableAction, orderPostalView.getSelectItemDelay());
                return true;
        }
    }
}
