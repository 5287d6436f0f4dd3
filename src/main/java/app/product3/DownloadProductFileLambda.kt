/*
 * Runs a cover-image upload of targetFile inside repository.runInSession, pairing it with a
 * FileStoreTask for the same product and file, then returns the product details from getProduct.
 * The refetch happens only after runInSession returns.
 */
package app.product3

import app.product.model.ProductDetails
import java.io.File

internal class DownloadProductFileLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val targetFile: File,
  private val onProgress: ((Long) -> Unit)?,
) : () -> ProductDetails {

  override fun invoke(): ProductDetails {
    this.repository.runInSession(
      block = DownloadProductFileForcedLambda(
        repository = this.repository, productId = this.productId, targetFile = this.targetFile, onProgress = this.onProgress
      ),
      action = FileStoreTask(
        repository = this.repository, productId = this.productId, file = this.targetFile
      )
    )
    return this.repository.getProduct(this.productId)
  }

}
