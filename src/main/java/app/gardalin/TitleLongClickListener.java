/*
 * Long-press handler that passes the text of a customer row's phone cell to the adapter's phone
 * callback, if one is set, and always reports the press as consumed.
 */
package app.gardalin;

import android.view.View;

import com.ecwid.android.general.base.views.OneLineView;

import kotlin.jvm.functions.Function1;

public final class TitleLongClickListener implements View.OnLongClickListener {

    public final GardaLinAdapter.CustomerInfoViewHolder holder;
    public final GardaLinAdapter owner;

    public TitleLongClickListener(GardaLinAdapter.CustomerInfoViewHolder holder, GardaLinAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        OneLineView titleView = holder.getPhoneCell();
        Function1 listener = owner.getOnPhoneNumberLongClick();
        String value = titleView.getValue();
        if (listener != null) {
            listener.invoke(value);
        }
        return true;
    }
}
