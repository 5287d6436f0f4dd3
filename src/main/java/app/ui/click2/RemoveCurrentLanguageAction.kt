/*
 * Builds an editor result from the current state, posts it on the default EventBus, then navigates
 * back.
 */
package app.ui.click2

import app.descriptions.MultilingualDescriptionEditorResult
import app.navigation4.NavigationHelper
import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorFragment
import org.greenrobot.eventbus.EventBus as EventDispatcher

class RemoveCurrentLanguageAction(
    val fragment: MultilingualDescriptionEditorFragment
) : () -> Unit {
    override fun invoke() {
        val state = fragment.viewModel.state.value
        // Without a primaryValue nothing is posted and no navigation happens.
        val newPrimaryValue = state.primaryValue ?: return
        // Drops every entry sharing primaryValue's code, e.g. codes en, fr, de with primary fr
        // leave en, de.
        val newFullDescriptions = state.fullDescriptions.filter {
            it.languageCode != newPrimaryValue.languageCode
        }

        EventDispatcher.getDefault().post(MultilingualDescriptionEditorResult(
                newPrimaryValue,
                newFullDescriptions
            ))

        NavigationHelper.navigateBack()
    }
}
