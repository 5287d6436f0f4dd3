/*
 * Sends one image file to the server for an upload id supplied by runInSession. Cover images go
 * through UploadProductImageCall and all other images through ProductCallWithBody; both carry the
 * body ImageUpload builds from the file and id, and both run via RetrofitCallUtils.executeWith.
 */
package app.product3

import app.products.ProductCallWithBody
import app.products.UploadProductImageCall
import app.rx3.ImageUpload
import app.util2.RetrofitCallUtils
import upload.model.ProductUploadingImage
import java.io.File

internal class UploadImageLambda(
        val upload: ProductUploadingImage,
        val repository: ProductRepository
) : (Long) -> Unit {

    override fun invoke(uploadId: Long) {
        val productId: Long = upload.productId
        val imageFile: File = upload.imageFile

        if (upload.isCoverImage) {
            RetrofitCallUtils.executeWith(UploadProductImageCall(
                    repository.remote,
                    productId,
                    ImageUpload.uploadImage(imageFile, uploadId)
            ))
        } else {
            RetrofitCallUtils.executeWith(ProductCallWithBody(
                    repository.remote,
                    productId,
                    ImageUpload.uploadImage(imageFile, uploadId)
            ))
        }
    }
}
