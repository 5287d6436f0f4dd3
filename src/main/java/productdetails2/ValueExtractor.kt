/*
 * A string function that maps a product file to its name.
 */
package productdetails2

import app.product.model.ProductFile

object ValueExtractor : (ProductFile) -> String {
    override fun invoke(file: ProductFile) = file.name
}
