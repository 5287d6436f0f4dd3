/*
 * Uploads a product image: the incoming value, read as a number, goes with the file to
 * ImageUpload.uploadImage, whose result is sent for the product through the remote API.
 */
package app.product3

import app.products.UploadProductImageCall
import app.rx3.ImageUpload
import app.util2.RetrofitCallUtils
import java.io.File

internal class FileStoreTask(
    private val repository: ProductRepository,
    private val productId: Long,
    private val file: File
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val imageUrl = (value as Number).toLong()
        RetrofitCallUtils.executeWith(UploadProductImageCall(repository.remote, this.productId, ImageUpload.uploadImage(this.file, imageUrl)))
    }
}
