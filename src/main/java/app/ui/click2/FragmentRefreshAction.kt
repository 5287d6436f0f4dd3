/*
 * Wraps the editor fragment as a no-argument callback that re-runs its initViews each time it is
 * invoked.
 */
package app.ui.click2

import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorFragment

class FragmentRefreshAction(
    val fragment: MultilingualDescriptionEditorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
