/*
 * Sort-key function that maps a category to its child count from CategoryRepository, narrowed to
 * Int.
 */
package app.catalog.click

import app.data.CategoryRepository
import com.ecwid.android.data.categories.objects.Category
import kotlin.jvm.internal.Lambda

object CategorySortKeyFunction:  Lambda<Int?>(1), kotlin.jvm.functions.Function1<Category, Int?> {
    override fun invoke(it: Category) = CategoryRepository.countChildren(it).toInt()
}
