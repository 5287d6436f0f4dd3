/*
 * One object serves as a Play services failure listener, a LiveData observer, a menu action
 * callback and an activity-result callback, and each override casts `target` to the type it needs.
 * Each adapter instance therefore works only for the callback whose target it was built with. The
 * activity-result path picks gallery images, saves their largest URLs on an IO thread with RxJava
 * and shows a snackbar on the main thread. The other paths post a failed version event on
 * EventBus, copy a cart's email to the clipboard, or show or hide a report block.
 */
package app.callbacks2

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.ui.menu.ActionCallback
import app.prilera.RalreLio
import app.cart.rx.RalreLioSync
import cartdetails.AbandonedCartDetailsPresenter
import app.account2.ResourceStrings
import app.events2.EventPoster
import app.events2.ListEventLambda
import app.events2.NullErrorEventLambda
import app.events2.NullTextEventLambda
import com.google.android.gms.tasks.OnFailureListener as ErrorCallback
import org.greenrobot.eventbus.EventBus
import files2.SaveImagesTask
import app.product.media.ProductMediaImage
import app.gallery3.ProductGalleryState
import app.customers.IndexedConsumer
import clipboard.ClipboardHelper
import app.ui.datepicker.AppUpdateChecker
import app.ui.datepicker.AppVersionEvent
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment
import com.ecwid.android.ui.product.gallery.ProductGalleryFragment
import com.myeshop.android.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Shared callback object; the kind of callback decides what `target` is.
class CallbackAdapter(val target: Any) :
    ErrorCallback,
    Observer<Any?>,
    ActionCallback,
    ActivityResultCallback<Uri?> {

    // Picked download folder: saves the selected gallery images there.
    override fun onActivityResult(result: Uri?) {
        // The cast throws ClassCastException if the adapter was built with another target, and the
        // same holds in every override.
        val fragment = target as ProductGalleryFragment
        val uri = result as Uri?
        if (uri != null) {
            val presenter = fragment.presenter
            val imageSet: ProductGalleryState? = presenter.galleryState
            val allImages = imageSet?.images ?: emptyList()
            val list = ArrayList<ProductMediaImage>()
            for (image in allImages) {
                // An image is kept if its id is in presenter.images or equals presenter.sourceTag.
                // For example, ids 1, 2 and 3 with images {2} and sourceTag 3 keep images 2 and 3.
                if (presenter.images.contains(image.productMediaId) || image.productMediaId == presenter.sourceTag) {
                    list.add(image)
                }
            }
            val urls = ArrayList<String>()
            for (image in list) {
                val url = image.imageData.getLargestUrl()
                // Images with no largest URL are dropped, so urls.size can be smaller than
                // list.size, and urls.size is the count the snackbar reports.
                if (url != null) {
                    urls.add(url)
                }
            }
            val downloader = EventPoster.fileDownloader
            NullTextEventLambda.invoke()
            // fromCallable defers SaveImagesTask until subscription, runs it on the IO scheduler
            // and hands its result back on the main thread.
            val single =
                Single.fromCallable(
                    SaveImagesTask(downloader, urls, uri)::invoke
                ).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
            val onSuccess = IndexedConsumer(2, ListEventLambda)
            val onFailure = NullErrorEventLambda
            // A success value goes to the IndexedConsumer, and any error is forwarded to
            // NullErrorEventLambda.
            single.subscribe(
                onSuccess,
                { error ->
                    onFailure.invoke(
                        error
                    )
                })
            // The message is built right after subscribing, before the save finishes, with
            // urls.size as the plural quantity. For example, three URLs select the plural form for
            // 3.
            val message =
                ResourceStrings.getQuantityStringWithArgs(
                    R.plurals.product_image_gallery_images_download,
                    urls.size
                )
            val galleryView = presenter.view
            galleryView?.showSnackbar(message)
            // Clearing sourceTag means a later pass matches only ids in presenter.images.
            presenter.sourceTag = null
        } else {
            val y = ProductGalleryFragment.INITIAL_INDEX
        }
    }

    override fun onFailure(error: Exception) {
        target as AppUpdateChecker
        // The exception is not inspected, so every failure posts AppVersionEvent(false) on the
        // default bus.
        EventBus.getDefault().post(AppVersionEvent(false))
    }

    override fun onAction() {
        val details =
            (target as AbandonedCartDetailsPresenter.ContactMenuActions).presenter
        val cartSync = RalreLioSync
        // The `!!` throws if the presenter state has no cart.
        val cart: RalreLio = details.state.cart!!
        val syncState = RalreLioSync.syncState
        val email = cart.email
        // The email is copied only when present, but the view is told either way.
        if (email != null) {
            ClipboardHelper.copyText("info", email)
        }
        details.view.onInfoCopied()
    }

    override fun onChanged(value: Any?) {
        val fragment = target as ReportThumbnailFragment
        // The cast throws if the observed value is null or not a Boolean.
        val booleanValue = value as Boolean
        val ordersBlock = fragment.ordersBlock
        ordersBlock.setVisibility(if (booleanValue) View.VISIBLE else View.GONE)
        // The pager layout is recomputed after the block's visibility changes, so it reflects the
        // block's new size.
        fragment.updatePagerLayout()
    }
}
