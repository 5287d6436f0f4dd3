/*
 * Handles a long press on a gallery tile. In checkbox mode it returns false and leaves the event
 * unconsumed. Otherwise it marks the tile from the adapter's isItemChecked predicate, then invokes
 * the add-image callback and the checkbox callback in that order, each only if it is set.
 */
package app.gallery4;

import android.view.View;

import app.product.media.ProductMediaImage;

import com.ecwid.android.ui.product.gallery.ProductGalleryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryItemLongClickListener implements View.OnLongClickListener {
    public final ProductGalleryAdapter owner;
    public final ProductGalleryAdapter.ProductGalleryViewHolder viewHolder;
    public final ProductMediaImage item;

    public GalleryItemLongClickListener(ProductGalleryAdapter productGalleryAdapter, ProductGalleryAdapter.ProductGalleryViewHolder productGalleryViewHolder, ProductMediaImage productMediaImage) {
        this.owner = productGalleryAdapter;
        this.viewHolder = productGalleryViewHolder;
        this.item = productMediaImage;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean showCheckboxes;
        showCheckboxes = this.owner.getShowCheckboxes();
        if (showCheckboxes) {
            return false;
        }
        ProductGalleryItem productGalleryItem = this.viewHolder.getGalleryItem();
        Function1<ProductMediaImage, Boolean> isItemChecked = this.owner.isItemChecked();
        // A missing predicate counts as unchecked. The tile is redrawn before the callbacks run,
        // so it shows the state from before onCheckboxClick.
        productGalleryItem.setChecked(isItemChecked != null && isItemChecked.invoke(this.item).booleanValue());
        Function0<Unit> onAddImageClick = this.owner.getOnAddImageClick();
        if (onAddImageClick != null) {
            onAddImageClick.invoke();
        }
        Function1<ProductMediaImage, Unit> onCheckboxClick = this.owner.getOnCheckboxClick();
        if (onCheckboxClick != null) {
            onCheckboxClick.invoke(this.item);
            // Both remaining paths return true, so the long press is consumed whether or not a
            // checkbox callback exists.
            return true;
        }
        return true;
    }
}
