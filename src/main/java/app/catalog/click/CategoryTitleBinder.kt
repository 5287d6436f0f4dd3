/*
 * Function that writes the string it receives into the holder's count view.
 */
package app.catalog.click

import kotlin.jvm.internal.Lambda

class CategoryTitleBinder(val holder: CatalogAdapter.CategoryViewHolder) : Lambda<Unit>(1),
    kotlin.jvm.functions.Function1<String, Unit>{

    override fun invoke(it: String) = holder.countView.setText(it)
}
