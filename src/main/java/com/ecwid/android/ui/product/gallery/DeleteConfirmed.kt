/*
 * Runs as the positive callback of the single-image delete dialog and acts on the pager page at
 * the presenter's imageCount. A page whose productMediaId is "0" triggers a product reload,
 * reported to ProductUpdateAction or UpdateErrorHandler. Any other id is parsed to a Long and
 * deleted through DeleteProductMediaImageLambda, reported to ProductSuccessHandler or
 * ProductErrorPoster. Both requests run on the io scheduler and report on the main thread. Nothing
 * is sent when the product id, the view or the image is missing.
 */
package com.ecwid.android.ui.product.gallery

import app.productgallery.ProductGalleryPresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.product.repository.ProductErrorPoster
import app.product.repository.ProductsModel
import app.product.repository.ProductSuccessHandler
import app.product.repository.ProductUpdateAction
import app.product.repository.UpdateErrorHandler
import app.product3.DeleteProductMediaImageLambda
import app.product3.ReloadProductLambda2

/**
 * Deletes the currently opened image once the confirmation dialog is accepted.
 * An image with id "0" is handled by a separate repository call.
 */
class DeleteConfirmed(
    private val receiver: ProductGalleryPresenter?,
) : () -> Unit {

    override fun invoke() {
        with(this.receiver as ProductGalleryPresenter) {
            if (galleryState == null || galleryState!!.productId == null) {
                return
            }
            val productId = galleryState!!.productId!!
            if (view == null) {
                return
            }
            // getImageAt returns null for an index outside the pager's list (imageCount 5 with
            // five images, for example), so the let block is skipped and no request is sent.
            val image = view!!.getImageAt(imageCount)
            image?.productMediaId?.let { id ->
                if (id == "0") {
                    val successHandler = ProductUpdateAction(productId)
                    val errorHandler = UpdateErrorHandler(productId)
                    Single.fromCallable(
                        ReloadProductLambda2(
                            ProductsModel.repository,
                            productId
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(successHandler, errorHandler)
                } else {
                    // Any id other than "0" must be numeric at this point; for example, "123"
                    // becomes 123L for the delete call.
                    val imageId = java.lang.Long.parseLong(id)
                    val successHandler = ProductSuccessHandler(productId)
                    val errorHandler = ProductErrorPoster(productId)
                    Single.fromCallable(
                        DeleteProductMediaImageLambda(
                            ProductsModel.repository,
                            productId,
                            imageId
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(successHandler, errorHandler)
                }
            }
        }
    }
}
