/*
 * Navigation destination that opens the multilingual description editor. The new fragment receives
 * both the entity info and the prepared editor data as arguments.
 */
package app.editor.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorData
import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorFragment
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import ui.navigation.FragmentDestination

class MultilingualDescriptionEditorFactory(
    val entityInfo: MultilingualEntityInfo,
    val editorData: MultilingualDescriptionEditorData,
) : FragmentDestination {
    /**
     * The supplied FragmentFactory is never used. The fragment is constructed directly, and its
     * argument properties are set before it is returned.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return MultilingualDescriptionEditorFragment().apply {
            argumentEntityInfo = entityInfo
            argumentEditorData = editorData
        }
    }

    /**
     * The tag is derived from this destination object, so a fragment opened through it can be
     * found again by that tag.
     */
    override fun tag(): String =
        FragmentKeys.FactoryNames.nameOf(this)

    /**
     * This destination needs no work after preparation.
     */
    override fun onPrepared() = Unit
}
