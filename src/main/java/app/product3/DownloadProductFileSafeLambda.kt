/*
 * Uploads targetFile for the product with isCoverImage false, forwarding onProgress as
 * onCompletion and returning the Long from uploadProductImage.
 */
package app.product3

import java.io.File

class DownloadProductFileSafeLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val targetFile: File,
  private val onProgress: ((Long) -> Unit)?,
) : () -> Long {

  override fun invoke(): Long = this.repository.uploadProductImage(
    productId = this.productId,
    imageFile = this.targetFile,
    isCoverImage = false,
    onCompletion = this.onProgress
  )

}
