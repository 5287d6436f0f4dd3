/*
 * Deferred task that repeats an image upload: uploadProductImage records a fresh upload row and
 * id, UploadImageLambda sends the file under that id, and then the product is fetched again.
 */
package app.product3

import app.product.model.ProductDetails
import upload.model.ProductUploadingImage

internal class ReloadProductLambda(
        val upload: ProductUploadingImage,
        val repository: ProductRepository
) : () -> ProductDetails {

    override fun invoke(): ProductDetails {
        repository.runInSession(
                { repository.uploadProductImage(upload.productId, upload.imageFile, upload.isCoverImage, null) },
                UploadImageLambda(upload, repository)
        )

        return repository.getProduct(upload.productId)
    }
}
