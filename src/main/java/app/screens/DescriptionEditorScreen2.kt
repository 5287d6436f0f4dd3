/*
 * Navigation destination that opens DescriptionEditorFragment to edit text in a given language,
 * passing on the language code, the starting text and a request tag.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Sets the DescriptionEditorFragment args, with the category id fixed to 0.
 */
class DescriptionEditorScreen2(
    val languageCode: String?,
    val languageValue: String,
    val requestTag: String,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = DescriptionEditorFragment().apply {
        argumentCategoryId = 0L
        // A null languageCode is passed on as null; languageValue goes into
        // argumentInitialLanguageValue and requestTag is copied unchanged.
        argumentLanguageCode = languageCode
        argumentInitialLanguageValue = languageValue
        argumentRequestTag = requestTag
    }
}
