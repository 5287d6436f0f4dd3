/*
 * Refresh callback that rebuilds the ElleLia fragment's views by calling its initViews when
 * invoked.
 */
package app.ellelia

import com.ecwid.android.features.sitesettings.ui.ellelia.view.ElleLiaFragment

internal class ElleLiaRefreshAction(private val fragment: ElleLiaFragment): () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
