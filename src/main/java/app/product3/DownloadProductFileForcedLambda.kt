/*
 * Uploads targetFile as the product's cover image through uploadProductImage, passing onProgress
 * as its onCompletion callback and returning the Long that call gives back.
 */
package app.product3

import java.io.File

internal class DownloadProductFileForcedLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val targetFile: File,
  private val onProgress: ((Long) -> Unit)?,
) : () -> Long {

  override fun invoke(): Long = this.repository.uploadProductImage(
    productId = this.productId,
    imageFile = this.targetFile,
    isCoverImage = true,
    onCompletion = this.onProgress
  )

}
