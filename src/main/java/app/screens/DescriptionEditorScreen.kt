package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment
import ui.navigation.FragmentDestination

class DescriptionEditorScreen(
        private val productId: Long,
        private val description: String?
) : FragmentDestination {

    /**
     * The editor receives the product id and, as its second value, the language to edit (null: the main one).
     */
    override fun createFragment(factory: FragmentFactory) =
            DescriptionEditorFragment.newInstance(productId, description)

    override fun onPrepared() {}
}
