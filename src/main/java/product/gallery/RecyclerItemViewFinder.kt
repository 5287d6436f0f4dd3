package product.gallery

import android.view.View
import app.gallery4.ProductGalleryAdapter
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker
import com.ecwid.android.ui.product.gallery.ProductGalleryFragment

/**
 * The "from" side of the gallery's grid-to-pager transition: the image of the grid cell at a
 * position, or null while that cell is not laid out.
 */
class RecyclerItemViewFinder(private val fragment: ProductGalleryFragment) : SimpleTracker() {
    override fun getViewAt(position: Int): View? {
        val holder = fragment.imagesRecyclerView.findViewHolderForLayoutPosition(position)
        return (holder as? ProductGalleryAdapter.ProductGalleryViewHolder)?.galleryItem?.imageView
    }
}
