/*
 * Long-press handler that passes the text of a customer row's email cell to the adapter's email
 * callback, if one is set, and always reports the press as consumed.
 */
package app.gardalin;

import android.view.View;

import com.ecwid.android.general.base.views.OneLineView;

import kotlin.jvm.functions.Function1;

public final class SubtitleLongClickListener implements View.OnLongClickListener {

    public final GardaLinAdapter.CustomerInfoViewHolder holder;
    public final GardaLinAdapter owner;

    public SubtitleLongClickListener(GardaLinAdapter.CustomerInfoViewHolder holder, GardaLinAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        OneLineView subtitleView = holder.getEmailCell();
        Function1 listener = owner.getOnEmailAddressLongClick();
        String value = subtitleView.getValue();
        if (listener != null) {
            listener.invoke(value);
        }
        return true;
    }
}
