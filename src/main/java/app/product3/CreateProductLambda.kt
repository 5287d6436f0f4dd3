/*
 * Creates a product on the server from ProductCreationData, then returns what syncProduct yields
 * for the new id, so the caller gets a Product rather than the raw create response. If the create
 * call throws, no sync happens.
 */
package app.product3

import app.product.model.Product
import app.product.model.ProductCreationData
import app.products.CreateProductAltCall
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.products.api.network.objects.CreateProductBody
import com.ecwid.android.data.products.api.network.objects.ProductCreateResponse

internal class CreateProductLambda(
  private val repository: ProductRepository,
  private val productParams: ProductCreationData,
) : () -> Product {

  override fun invoke(): Product {
    val body = CreateProductBody(
      name = this.productParams.name,
      nameTranslated = this.productParams.nameTranslated,
      quantity = this.productParams.quantity,
      unlimited = this.productParams.unlimited,
      price = this.productParams.price,
      isShippingRequired = this.productParams.isShippingRequired,
      categoryIds = this.productParams.categoryIds,
      attributes = this.productParams.upc?.let {
        // A non-null UPC becomes one attribute with alias UPC and a null id; a null UPC leaves
        // attributes null.
        listOf(
          CreateProductBody.AttributeValue(
            id = null, alias = "UPC", value = it,
          )
        )
      },
    )

    val callResult = RetrofitCallUtils.executeCall(
      CreateProductAltCall(
        this.repository.remote, body
      )
    )

    return this.repository.syncProduct((callResult as ProductCreateResponse).id)
  }

}
