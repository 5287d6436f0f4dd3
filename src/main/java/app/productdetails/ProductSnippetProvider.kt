/*
 * Builds a short headline and subline for a product.
 */
package app.productdetails

import app.product.model.Product
import org.jsoup.Jsoup

class ProductSnippetProvider(
    private val product: Product
) : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        // Uses the code when it is non-empty, else the name; the headline keeps at most 30
        // characters.
        val title = if (product.code.isNullOrEmpty()) product.name else product.code!!
        val headline = title.take(30)
        val descriptionText = Jsoup.parse(product.thumbnailUrl).text()
        // A non-empty barcode takes priority; either way the subline is cut to 80 characters.
        val subline = if (product.barcode.isNullOrEmpty()) {
            descriptionText
        } else product.barcode!!

        return headline to subline.take(80)
    }
}
