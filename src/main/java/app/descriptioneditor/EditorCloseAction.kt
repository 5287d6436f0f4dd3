/*
 * Closes the description editor by simply navigating back; no draft handling happens here.
 */
package app.descriptioneditor

import app.navigation4.NavigationHelper
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment

class EditorCloseAction(val fragment: DescriptionEditorFragment) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigateBack()
    }
}
