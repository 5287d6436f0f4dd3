/*
 * Builds a category row's subtitle from the subcategory count passed in and the size of the
 * category's product id list. It picks an empty-category text, a single plural phrase, or both
 * phrases joined by a comma.
 */
package app.catalog.click

import app.account2.ResourceStrings as ResourceHelper
import com.ecwid.android.data.categories.objects.Category
import com.myeshop.android.R
import kotlin.jvm.internal.Lambda

class CategorySubtitleFormatter(
    val parentHolder: CatalogAdapter.CategoryViewHolder,
    val category: Category
) :
    Lambda<String>(1), kotlin.jvm.functions.Function1<Int, String> {

    override operator fun invoke(subcategoryCount: Int): String {
        val productCount = category.productIds.size
        val subcategoryTitle : String = ResourceHelper.getQuantityStringWithArgs(R.plurals.plurals_subcategory,
            subcategoryCount
        )
        val productTitle : String = ResourceHelper.getQuantityStringWithArgs(R.plurals.plurals_product,
            productCount
        )
        val connectedItemsIsEmpty = category.productIds.isEmpty()
        val categoryIsEmpty = subcategoryCount == 0
        // This is true when there are products but no subcategories. For example, 0 subcategories
        // and 3 products yield only the product phrase.
        val hasSubcategoriesOnly = (subcategoryCount == 0) && (productCount != 0)
        val hasProductOnly =  (subcategoryCount != 0) && (productCount == 0)
        // Example: 2 subcategories and 1 product match none of the flags, so they fall to the else
        // branch, which joins both plural strings.
        val text = when {
            //Category is empty
            categoryIsEmpty && connectedItemsIsEmpty -> ResourceHelper.getStringRes(R.string.categories_empty_list_title)
            //Show subtitle like: "2 subcategories"
            hasProductOnly -> subcategoryTitle
            //Show subtitle like: "1 product"
            hasSubcategoriesOnly -> productTitle
            //Show subtitle like: "2 subcategories, 1 product"
            else -> "${subcategoryTitle}, $productTitle"
        }
        return text
    }
}
