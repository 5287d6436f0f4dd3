/*
 * A no-argument callback that calls the given editor fragment's initViews whenever invoked.
 */
package app.ui.click2

import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorFragment

class FragmentRetryAction(val fragment: MultilingualDescriptionEditorFragment) : () -> Unit {
    override fun invoke() = fragment.initViews()
}
