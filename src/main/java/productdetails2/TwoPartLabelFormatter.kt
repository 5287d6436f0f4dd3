/*
 * Formats an attribute as name and value through the two-string colon pattern resource; a null
 * value becomes an empty string.
 */
package productdetails2

import com.myeshop.android.R
import app.product.model.ProductAttribute
import app.account2.ResourceStrings as ResourceHelper

object TwoPartLabelFormatter : (ProductAttribute) -> String {
    override fun invoke(attribute: ProductAttribute): String {
        return ResourceHelper.formatString(R.string.pattern_two_string_with_colon, attribute.name, attribute.value ?: "")
    }
}
