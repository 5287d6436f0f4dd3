/*
 * Navigation destination that opens RelatedCategoryFragment for one product, with a new fragment
 * built each time createFragment runs.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.ui.product.relatedcategory.RelatedCategoryFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Passes the product id under "product_id".
 */
class RelatedCategoryScreen(val productId: Long) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = RelatedCategoryFragment().apply {
        // bundleOf stores the Long with putLong, and the this@ label reads the screen's productId
        // rather than any fragment member with the same name.
        arguments = bundleOf("product_id" to this@RelatedCategoryScreen.productId)
    }
}
