package product.gallery

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.product.media.ProductMediaImage
import com.ecwid.android.ui.product.gallery.GalleryPagerImageView
import upload.model.ProductUploadingImage

/**
 * Pages of the product gallery's full-screen pager: the stored images, then the images still
 * uploading. Written from its callers (ProductGalleryFragment, ProductGalleryBottomSheetCallback).
 *
 * Until [fullyLoaded] is set the adapter reports no pages, so the pager holds no heavy image views
 * while the grid is shown; the screen sets it before it opens an image.
 */
class GalleryPagerAdapter(
    private val pager: ViewPager,
    @JvmField val images: ArrayList<ProductMediaImage>,
    @JvmField val uploadingImages: ArrayList<ProductUploadingImage>,
) : PagerAdapter() {
    @JvmField
    var fullyLoaded = false

    /** Called when a page is tapped. */
    var onClick: (() -> Unit)? = null

    fun count(): Int = count

    override fun getCount(): Int = if (fullyLoaded) images.size + uploadingImages.size else 0

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = GalleryPagerImageView(container.context)
        // The tag lets the transition find the page of a position.
        page.tag = position
        if (position < images.size) {
            page.loadUrl(images[position].imageData.getLargestUrl())
        } else {
            page.loadFile(uploadingImages[position - images.size].imageFile)
        }
        page.gestureImageView.setOnClickListener { onClick?.invoke() }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /** Positions change when images are added, moved or deleted, so every page is rebuilt. */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    /** The page view of [position], or null while it is not laid out in the pager. */
    fun findPage(position: Int): GalleryPagerImageView? {
        for (i in 0 until pager.childCount) {
            val child = pager.getChildAt(i)
            if (child is GalleryPagerImageView && child.tag == position) return child
        }
        return null
    }
}
