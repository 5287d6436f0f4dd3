/*
 * Starts a drag of the tile's view holder through the adapter's ItemTouchHelper when a move
 * gesture arrives while checkboxes are shown.
 */
package app.gallery4;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class GalleryTouchListener implements View.OnTouchListener {
    public final ProductGalleryAdapter owner;
    public final ProductGalleryAdapter.ProductGalleryViewHolder viewHolder;

    public GalleryTouchListener(ProductGalleryAdapter productGalleryAdapter, ProductGalleryAdapter.ProductGalleryViewHolder productGalleryViewHolder) {
        this.owner = productGalleryAdapter;
        this.viewHolder = productGalleryViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ProductGalleryAdapter owner = this.owner;
        // Start dragging on a move gesture while in selection mode
        if (owner.getShowCheckboxes() && motionEvent.getActionMasked() == 2) {
            ItemTouchHelper dragHelper = owner.getDragHelper();
            dragHelper.startDrag(this.viewHolder);
        }
        // Always false, so the touch is not consumed and the view's own click and long-click
        // handling still receives the event.
        return false;
    }
}
