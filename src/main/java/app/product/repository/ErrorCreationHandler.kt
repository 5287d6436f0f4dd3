package app.product.repository

import app.product3.ProductRepository

class ErrorCreationHandler(val requestId: Long) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Wraps the throwable as ProductResult.Error so that failures share the result-handling
        // path.
        ProductsModel.postResultEvent(
            requestId,
            ProductRepository.ProductResult.Error(e)
        )
    }
}
