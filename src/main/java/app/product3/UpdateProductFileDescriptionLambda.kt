/*
 * Updates a product file's description on the server, syncs the product, and returns an event
 * describing the change.
 */
package app.product3

import app.product.event2.ProductFileDescriptionUpdated
import app.products.UpdateProductFileCall
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.products.api.network.objects.UpdateProductFileDescriptionBody

internal class UpdateProductFileDescriptionLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val fileId: Long,
  private val description: String,
) : () -> ProductFileDescriptionUpdated {

  override fun invoke(): ProductFileDescriptionUpdated {
    RetrofitCallUtils.executeCall(
      UpdateProductFileCall(
        service = this.repository.remote,
        productId = this.productId,
        fileId = this.fileId,
        fileDescription = UpdateProductFileDescriptionBody(description = this.description)
      )
    )

    // The synced product is discarded: the returned event echoes the input values, so it does not
    // show what the server stored.
    this.repository.syncProduct(this.productId)

    return ProductFileDescriptionUpdated(
      productId = this.productId, fileId = this.fileId, description = this.description
    )
  }

}
