/*
 * Long-press handler for two kinds of list rows: it reads the text shown in a row's cell and hands
 * it to a callback held by the row's adapter. The int id picks which adapter and view holder pair
 * the stored references are cast to, so one class serves both the customer name row and order
 * field rows.
 */
package app.gardalin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.orderfields.OrderFieldsAdapter;

import com.ecwid.android.general.base.views.OneLineView;

import kotlin.jvm.functions.Function1;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int id;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;

    public ItemLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int id) {
        this.id = id;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Returns true in every case, even with no callback set, so the long press is always consumed
     * and is not also handled as a click.
     */
    @Override
    public boolean onLongClick(View view) {
        int id = this.id;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;

        // Id 0 must come with a GardaLinAdapter and its CustomerInfoViewHolder. Any other
        // id needs an OrderFieldsAdapter and an OrderFieldViewHolder, or the casts throw
        // ClassCastException.
        switch (id) {
            case 0: {
                GardaLinAdapter.CustomerInfoViewHolder infoHolder = (GardaLinAdapter.CustomerInfoViewHolder) holder;
                GardaLinAdapter previewAdapter = (GardaLinAdapter) adapter;
                OneLineView nameView = infoHolder.getNameCell();
                // The callback receives the name cell's current text; its return value is ignored.
                Function1 listener = previewAdapter.getOnCustomerNameLongClick();
                String value = nameView.getValue();
                if (listener != null) {
                    listener.invoke(value);
                }
                return true;
            }

            default: {
                OrderFieldsAdapter.OrderFieldViewHolder fieldHolder = (OrderFieldsAdapter.OrderFieldViewHolder) holder;
                OrderFieldsAdapter fieldsAdapter = (OrderFieldsAdapter) adapter;
                OneLineView valueView = fieldHolder.getValueView();
                // Other rows pass the value cell's displayed text to the adapter's copy callback.
                Function1 listener = fieldsAdapter.getOnCopyListener();
                String value = valueView.getValue();
                if (listener != null) {
                    listener.invoke(value);
                }
                return true;
            }
        }
    }
}
