/*
 * Sets a product's categories on the server and returns an event built from the product as
 * syncProduct then reports it. parentCategoryId may be null and is sent as given alongside the
 * ids.
 */
package app.product3

import app.data.CategoryRepository
import app.product.event2.ProductCategoriesUpdated
import app.products.UpdateProductCategoriesCall
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.products.api.network.objects.UpdateProductCategoriesBody

internal class UpdateProductCategoriesLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val parentCategoryId: Long?,
  private val categoryIds: Collection<Long>,
) : () -> ProductCategoriesUpdated {

  override fun invoke(): ProductCategoriesUpdated {
    val body = UpdateProductCategoriesBody(
      parentCategoryId = this.parentCategoryId, ids = this.categoryIds
    )

    RetrofitCallUtils.executeCall(
      UpdateProductCategoriesCall(
        service = this.repository.remote, productId = this.productId, productCategories = body
      )
    )

    val productDetails = this.repository.syncProduct(this.productId)

    // Categories are derived from the synced details, not from categoryIds, so the event shows
    // what the product holds after the update.
    return ProductCategoriesUpdated(
      productId = this.productId,
      product = productDetails,
      categories = CategoryRepository.toCategories(productDetails)
    )
  }

}
