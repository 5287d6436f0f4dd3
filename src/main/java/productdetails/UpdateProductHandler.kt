package productdetails

import app.product.model.ProductEditedData
import app.product.result.PayloadResult
import app.product.result.ResultBase

/**
 * The handler ProductDetailsPresenter registers for its "updateProduct" results (written from that
 * caller): the result carries the edited data of the update, which is sent again.
 */
class UpdateProductHandler(private val presenter: ProductDetailsPresenter) : (ResultBase) -> Unit {
    override fun invoke(result: ResultBase) {
        @Suppress("UNCHECKED_CAST")
        val data = (result as PayloadResult<ProductEditedData>).payload
        presenter.sendProductUpdate(data)
    }
}
