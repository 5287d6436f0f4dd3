/*
 * Handles a tap on a product gallery tile, with behaviour set by the owning adapter's checkbox
 * mode. Outside that mode it reports the tapped position through the adapter's page callback.
 * Inside it passes the image to the checkbox callback, then redraws the tile's checked state from
 * the adapter's predicate. Each callback is optional and is skipped when null.
 */
package app.gallery4;

import android.view.View;

import app.product.media.ProductMediaImage;

import com.ecwid.android.ui.product.gallery.ProductGalleryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final ProductGalleryAdapter owner;
    public final ProductGalleryAdapter.ProductGalleryViewHolder viewHolder;
    public final ProductMediaImage item;

    public GalleryItemClickListener(ProductGalleryAdapter productGalleryAdapter, ProductGalleryAdapter.ProductGalleryViewHolder productGalleryViewHolder, ProductMediaImage productMediaImage) {
        this.owner = productGalleryAdapter;
        this.viewHolder = productGalleryViewHolder;
        this.item = productMediaImage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean checked;
        if (!this.owner.getShowCheckboxes()) {
            Function1<Integer, Unit> onPageSelected = this.owner.getOnPageSelected();
            if (onPageSelected != null) {
                // The position is read from the holder at click time rather than captured when the
                // tile was bound, so it follows moves of the tile; RecyclerView gives NO_POSITION
                // (-1) if the holder is not bound.
                onPageSelected.invoke(Integer.valueOf(this.viewHolder.getAdapterPosition()));
            }
        } else {
            Function1<ProductMediaImage, Unit> onCheckboxClick = this.owner.getOnCheckboxClick();
            if (onCheckboxClick != null) {
                onCheckboxClick.invoke(this.item);
            }
            // This runs after onCheckboxClick, so the tile shows whatever state that callback left
            // behind. With no isItemChecked predicate the tile is drawn unchecked.
            ProductGalleryItem productGalleryItem = this.viewHolder.getGalleryItem();
            Function1<ProductMediaImage, Boolean> isItemChecked = this.owner.isItemChecked();
            if (isItemChecked != null) {
                checked = isItemChecked.invoke(this.item).booleanValue();
            } else {
                checked = false;
            }
            productGalleryItem.setChecked(checked);
        }
    }
}
