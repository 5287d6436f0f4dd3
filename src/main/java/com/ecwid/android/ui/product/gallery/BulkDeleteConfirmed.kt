/*
 * Runs as the positive callback of the bulk delete confirmation dialog. It reads the product id
 * and the grid's ordered images through the presenter's view, redraws the grid without the ids
 * held in the presenter's images collection, and starts a background delete of those ids. Results
 * reach ProductStatusHandler or ProductErrorPoster on the main thread, while the view leaves edit
 * mode and shows progress straight away.
 */
package com.ecwid.android.ui.product.gallery

import app.productgallery.ProductGalleryPresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import app.product.media.ProductMediaImage
import app.product.repository.ProductErrorPoster
import app.product.repository.ProductsModel
import app.product.repository.ProductStatusHandler
import app.product3.DeleteProductMediaImagesLambda

/**
 * Deletes all selected images of the product once the confirmation dialog is accepted.
 */
class BulkDeleteConfirmed(
    private val receiver: ProductGalleryPresenter?,
) : () -> Unit {

    override fun invoke() {
        // The cast needs a non-null receiver; each early return below leaves the view and the
        // images collection untouched when the product id, the view or the collected images are
        // missing.
        with(this.receiver as ProductGalleryPresenter) {
            if (galleryState == null || galleryState!!.productId == null) {
                return
            }
            val productId = galleryState!!.productId!!
            if (view == null) {
                return
            }
            val newImages = view!!.collectImages()
            if (newImages == null) {
                return
            }
            // Keeps each image whose productMediaId is not in images; for example, grid ids 1, 2,
            // 3 with images holding 2 yields 1 and 3 for the redraw.
            val removeImages = ArrayList<ProductMediaImage>()
            for (deleteImage in newImages) {
                if (!images.contains(deleteImage.productMediaId)) {
                    removeImages.add(deleteImage)
                }
            }
            if (view != null) {
                view!!.updateImages(galleryState?.uploadingImages, removeImages)
            }
            val deleteImageIds = ArrayList<Long>(images.size).apply {
                addAll(images.map { it.toLong() })
            }
            val successHandler = ProductStatusHandler(deleteImageIds, productId)
            val errorHandler = ProductErrorPoster(productId)
            Single.fromCallable(
                DeleteProductMediaImagesLambda(
                    ProductsModel.repository,
                    productId,
                    newImages,
                    deleteImageIds
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successHandler, errorHandler)
            if (view != null) {
                view!!.onLoadComplete()
            }
            // Clearing images here does not change the pending request, because deleteImageIds is
            // its own list copied from images above.
            images.clear()
            if (view != null) {
                view!!.showProgress()
            }
        }
    }
}
