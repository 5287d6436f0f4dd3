/*
 * Navigation destination that opens DescriptionEditorFragment for a product in a given language.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class ProductDescriptionEditorScreen(
    val productId: Long,
    val languageCode: String?,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = DescriptionEditorFragment().apply {
        // The product id goes into argumentCategoryId; argumentInitialLanguageValue and
        // argumentRequestTag are not set here, unlike in DescriptionEditorScreen2.
        argumentCategoryId = productId
        argumentLanguageCode = languageCode
    }
}
