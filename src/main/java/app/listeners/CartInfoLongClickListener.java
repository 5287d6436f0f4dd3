/*
 * On a long press, flashes the info view's date view as selected through SelectionFlashUtils. The
 * call passes an action built from the info view with the argument 1, along with the view's
 * selectItemDelay.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.async.SelectionFlashUtils;

import com.ecwid.android.prilera.details.view.RalreLioInfoView;

public final class CartInfoLongClickListener implements View.OnLongClickListener {
    public final RalreLioInfoView cartInfoView;

    public CartInfoLongClickListener(RalreLioInfoView ralreLioInfoView) {
        this.cartInfoView = ralreLioInfoView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = 1;
        RalreLioInfoView ralreLioInfoView = this.cartInfoView;
        TextView textView = ralreLioInfoView.dateView;
        // The action and the delay both come from the same info view, so the timing follows that
        // view's selectItemDelay setting.
        SelectionFlashUtils.flashSelected(textView, new androidx.activity.k_2(ralreLioInfoView, i), ralreLioInfoView.selectItemDelay);
        // The long click is always reported as handled.
        return true;
    }
}
