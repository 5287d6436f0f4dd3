/*
 * Forwards a click on a variation row to the adapter's onItemClick callback with the
 * ProductVariation at the holder's current adapter position. Nothing is sent when the position is
 * unknown, the callback is unset or the item list is null.
 */
package gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import model.ProductVariation;

public final class ImageSelectListener implements View.OnClickListener {
    public final VariationsAdapter.VariationViewHolder holder;
    public final VariationsAdapter owner;

    public ImageSelectListener(VariationsAdapter.VariationViewHolder variationViewHolder, VariationsAdapter variationsAdapter) {
        this.holder = variationViewHolder;
        this.owner = variationsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // NO_POSITION appears while the holder is detached or rebinding. It is mapped to null so
        // the click is dropped.
        Number position = this.holder.getAdapterPosition();
        int intValue = position.intValue();
        // intValue turns into a flag: 1 when a real position exists, 0 for NO_POSITION, and a 0
        // nulls position just below.
        if (intValue != RecyclerView.NO_POSITION) {
            intValue = 1;
        } else {
            intValue = 0;
        }
        ProductVariation productVariation = null;
        if (intValue == 0) {
            position = null;
        }
        if (position != null) {
            int index = position.intValue();
            Function1 onItemClick = this.owner.getOnItemClick();
            if (onItemClick != null) {
                List<ProductVariation> items = this.owner.getItems();
                if (items != null) {
                    // items.get has no bounds check here, so the position must still fall inside
                    // the list.
                    productVariation = items.get(index);
                }
                if (productVariation != null) {
                    onItemClick.invoke(productVariation);
                }
            }
        }
    }
}
