package app.product3

import app.product.model.ProductDetails
import java.io.File

internal class DownloadProductFileForcedLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val targetFile: File,
  private val onProgress: ((Long) -> Unit)?,
) : () -> ProductDetails? {

  /**
   * Same upload as DownloadProductFileSafeLambda, but with isMedia true.
   */
  override fun invoke(): ProductDetails? = this.repository.uploadProductImage(
    productId = this.productId,
    targetFile = this.targetFile,
    isMedia = true,
    callback = this.onProgress
  )

}
