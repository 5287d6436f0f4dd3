/*
 * Forwards a long press on the cart info view to the view's customerEmailLongClick callback, if
 * one is set.
 */
package app.listeners;

import android.view.View;

import com.ecwid.android.prilera.details.view.RalreLioInfoView;

public final class CartInfoContactLongClickListener implements View.OnLongClickListener {
    public final RalreLioInfoView cartInfoView;

    public CartInfoContactLongClickListener(RalreLioInfoView ralreLioInfoView) {
        this.cartInfoView = ralreLioInfoView;
    }

    @Override
    public final boolean onLongClick(View view) {
        app.ui.menu.ActionCallback actionCallback = this.cartInfoView.customerEmailLongClick;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
        // Returning true marks the long click as handled, even when no callback was set.
        return true;
    }
}
