package product.gallery

import android.view.View
import androidx.activity.result.i_2
import androidx.viewpager.widget.ViewPager
import app.gallery2.PhotoPickerHelper
import app.gallery2.toMessageResId
import app.product.media.ProductMediaImage
import app.product.repository.ProductsModel
import app.productgallery.ProductGalleryPresenter
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker
import com.ecwid.android.ui.product.gallery.ProductGalleryFragment
import com.myeshop.android.R
import upload.model.ProductUploadingImage
import java.io.File

// The product gallery screen's listeners, written from ProductGalleryFragment.setupListeners and
// setupViews, which hand each one to the view it serves.

/** Back on the navigation toolbar. */
class NavigationBackRef(private val presenter: ProductGalleryPresenter) : () -> Unit {
    override fun invoke() = presenter.onBackClick()
}

/** Back on the toolbar over an opened image. */
class NavigationBackAltRef(private val presenter: ProductGalleryPresenter) : () -> Unit {
    override fun invoke() = presenter.onImageBackClick()
}

/** Done on the editor toolbar: saves the order the grid shows. */
class SaveSortRef(private val presenter: ProductGalleryPresenter) : () -> Unit {
    override fun invoke() = presenter.onSaveOrderClick()
}

class RetryUploadClickRef(private val presenter: ProductGalleryPresenter) : (ProductUploadingImage) -> Unit {
    override fun invoke(image: ProductUploadingImage) = presenter.retryUpload(image)
}

class RemoveUploadClickRef(private val presenter: ProductGalleryPresenter) : (ProductUploadingImage) -> Unit {
    override fun invoke(image: ProductUploadingImage) = presenter.removeUpload(image)
}

class IsImageSelectedRef(private val presenter: ProductGalleryPresenter) : (ProductMediaImage) -> Boolean {
    override fun invoke(image: ProductMediaImage) = presenter.isImageSelected(image)
}

/** Any item of the navigation toolbar's menu opens the editor (selection and reordering). */
class SortMenuHandler(private val fragment: ProductGalleryFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) = fragment.presenter.openEditor()
}

/** The editor toolbar's menu: save the selected images to a folder, or delete them. */
class UploadMenuHandler(private val fragment: ProductGalleryFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        when (itemId) {
            R.id.menu_images_gallery_item_save -> fragment.presenter.onSaveImagesClick(null)
            R.id.menu_images_gallery_item_delete -> fragment.presenter.view?.showDeleteConfirmation(true)
        }
    }
}

/** The menu of the toolbar over an opened image. */
class ImageMenuHandler(private val fragment: ProductGalleryFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        val presenter = fragment.presenter
        when (itemId) {
            R.id.menu_product_gallery_image_item_show_gallery -> presenter.view?.exitTransition()
            R.id.menu_product_gallery_image_item_main -> presenter.makeCurrentImageMain()
            R.id.menu_product_gallery_image_item_save ->
                presenter.onSaveImagesClick(presenter.view?.getImageAt(presenter.imageCount)?.productMediaId)
            R.id.menu_product_gallery_image_item_delete -> presenter.view?.showDeleteConfirmation(false)
        }
    }
}

/** A picked or photographed image is queued for upload to the product. */
class UploadImageHandler(private val fragment: ProductGalleryFragment) : (File, String) -> Unit {
    override fun invoke(file: File, source: String) {
        ProductsModel.putPendingFile(fragment.getProductId(), file, false)
    }
}

class FragmentResultHandler(private val fragment: ProductGalleryFragment) : (PhotoPickerHelper.ImageLoadError) -> Unit {
    override fun invoke(error: PhotoPickerHelper.ImageLoadError) {
        i_2.showMessage(error.toMessageResId())
    }
}

/** A tap on a grid image opens it in the pager. */
class PageSelectedHandler(private val fragment: ProductGalleryFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.presenter.isFirstLoad = true
        fragment.selectImage(position)
        fragment.updateTitle(position)
    }
}

/** A long press starts a new selection in the editor; the pressed image is then toggled. */
class LongPressClearHandler(private val fragment: ProductGalleryFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.openEditor()
}

class ImageToggleSelectionHandler(private val fragment: ProductGalleryFragment) : (ProductMediaImage) -> Unit {
    override fun invoke(image: ProductMediaImage) = fragment.presenter.toggleSelection(image)
}

/** A tap on an opened image shows or hides the toolbar over it. */
class ToolbarVisibilityHandler(private val fragment: ProductGalleryFragment) : () -> Unit {
    override fun invoke() {
        val toolbar = fragment.cardWidget.transparentToolbar
        toolbar.visibility = if (toolbar.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }
}

class GalleryPageChangeListener(private val fragment: ProductGalleryFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) = fragment.updateTitle(position)
}

/** The "into" side of the grid-to-pager transition: the zoomable image of the page at a position. */
class PagerItemViewFinder(private val fragment: ProductGalleryFragment) : SimpleTracker() {
    override fun getViewAt(position: Int): View? = fragment.galleryAdapter.findPage(position)?.gestureImageView
}
