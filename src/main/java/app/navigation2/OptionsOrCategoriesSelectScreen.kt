/*
 * Serves two pickers for a product, chosen by which constructor is used: a String selection opens
 * the product options list, and a Long selection opens category selection.
 */
package app.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.ui.product.options.optionslist.view.ProductOptionsListFragment
import com.ecwid.android.ui.selection2.view.category.CategoriesSelectFragment
import ui.navigation.FragmentDestination

/**
 * Private, so kind always matches the runtime type of selection that the casts below expect.
 */
class OptionsOrCategoriesSelectScreen private constructor(
    val kind: Int,
    val productId: Long,
    val selection: Any?,
) : FragmentDestination {
    override fun getScreenName() = when (kind) {
        0 -> OptionsOrCategoriesSelectScreen::class.java
        else -> OptionsOrCategoriesSelectScreen::class.java
    }.name

    /**
     * Kind 0: selection is the selectable type, passed on as a string argument.
     */
    constructor(
        productId: Long,
        selection: String,
    ) : this(0, productId, selection)

    /**
     * Kind 1: a null selection resolves to this constructor, because the String overload does not
     * accept null.
     */
    constructor(
        productId: Long,
        selection: Long?,
    ) : this(1, productId, selection)

    override fun createFragment(factory: FragmentFactory): Fragment = when (kind) {
        0 -> {
            val selectableType = selection as String
            val fragment = ProductOptionsListFragment()
            val bundle = Bundle()
            bundle.putLong("product_id", productId)
            bundle.putString("selectable_type", selectableType)
            fragment.arguments = bundle
            fragment
        }
        else -> {
            // For example, selection 7 gives [7] and null gives an empty list.
            val selectedIds = listOfNotNull(selection as Long?)
            val fragment = CategoriesSelectFragment()
            fragment.arguments = bundleOf(
                "productIdKey" to productId,
                "isForRelatedCategoryKey" to true,
                "selectedIdsKey" to selectedIds.toTypedArray(),
            )
            fragment
        }
    }

    override fun onPrepared() = Unit
}
