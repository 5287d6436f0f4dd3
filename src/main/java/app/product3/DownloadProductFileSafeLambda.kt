package app.product3

import app.product.model.ProductDetails
import java.io.File

class DownloadProductFileSafeLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val targetFile: File,
  private val onProgress: ((Long) -> Unit)?,
) : () -> ProductDetails? {

  /**
   * Uploads targetFile as a non-media image (isMedia false) and reports progress to onProgress
   * when it is given.
   */
  override fun invoke(): ProductDetails? = this.repository.uploadProductImage(
    productId = this.productId,
    targetFile = this.targetFile,
    isMedia = false,
    callback = this.onProgress
  )

}
