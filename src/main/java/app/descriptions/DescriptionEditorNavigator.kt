package app.descriptions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation4.NavigationHelper
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment
import ui.navigation.FragmentDestination

/**
 * Opens the description editor on one language of an entity of [entityType]. A product or an
 * existing category saves its description itself; a category still being created gets the text
 * back as a "multilingual" editor result, which its language source applies.
 */
class DescriptionEditorNavigator(private val entityType: String) {

    /** The main language is opened without a language code. */
    fun openMainLanguage(entityId: String, languageValue: String) = open(entityId, null, languageValue)

    fun openTranslation(entityId: String, languageCode: String, languageValue: String) =
        open(entityId, languageCode, languageValue)

    private fun open(entityId: String, languageCode: String?, languageValue: String) {
        NavigationHelper.instance.navigateTo(object : FragmentDestination {
            override fun createFragment(factory: FragmentFactory): Fragment = DescriptionEditorFragment().apply {
                when (entityType) {
                    "PRODUCT_DESCRIPTION" -> argumentProductId = entityId.toLong()
                    "CATEGORY_DESCRIPTION" -> argumentCategoryId = entityId.toLong()
                    else -> argumentRequestTag = "multilingual"
                }
                argumentLanguageCode = languageCode
                argumentInitialLanguageValue = languageValue
            }
        })
    }
}
