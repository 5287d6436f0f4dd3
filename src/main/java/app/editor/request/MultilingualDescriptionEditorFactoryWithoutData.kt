/*
 * Navigation destination that opens the same description editor when no editor data exists, so the
 * fragment gets only the entity info.
 */
package app.editor.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorFragment
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import ui.navigation.FragmentDestination

class MultilingualDescriptionEditorFactoryWithoutData(
    val entityInfo: MultilingualEntityInfo,
) : FragmentDestination {
    /**
     * The supplied FragmentFactory is ignored, and the fragment is constructed directly.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return MultilingualDescriptionEditorFragment().apply {
            argumentEntityInfo = entityInfo
            // Editor data is set to null explicitly, unlike the sibling destination, which always
            // supplies it.
            argumentEditorData = null
        }
    }

    override fun tag(): String =
        FragmentKeys.FactoryNames.nameOf(this)

    override fun onPrepared() = Unit
}
