/*
 * Re-runs the fragment's view setup when invoked as a no-argument callback.
 */
package aldetra

import com.ecwid.android.settings.regional.view.AldeTraFragment

class RefreshSettingsAction(val fragment: AldeTraFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
