/*
 * Called with an id, builds an upload body from targetFile and that id via ImageUpload, then sends
 * it for productId through ProductCallWithBody, returning nothing.
 */
package app.product3

import app.products.ProductCallWithBody
import app.rx3.ImageUpload
import app.util2.RetrofitCallUtils
import java.io.File

internal class SaveDownloadedFileLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val targetFile: File,
) : (Long) -> Unit {

  override fun invoke(id: Long) {
    val body = ImageUpload.uploadImage(targetFile, id)

    RetrofitCallUtils.executeWith(
      factory = ProductCallWithBody(
        this.repository.remote, this.productId, body
      )
    )
  }

}
