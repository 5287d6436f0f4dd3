package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment
import ui.navigation.FragmentDestination

class DescriptionEditorScreen(
        private val productId: Long,
        private val description: String?
) : FragmentDestination {

    /**
     * The editor receives both the product id and the description text as given.
     */
    override fun createFragment(fragmentManager: FragmentFactory) =
            DescriptionEditorFragment.newInstance(productId, description)

    override fun onPrepared() {}
}
