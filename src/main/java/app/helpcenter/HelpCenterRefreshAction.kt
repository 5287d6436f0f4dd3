/*
 * Refresh callback that rebuilds the help center fragment's views by calling its initViews when
 * invoked.
 */
package app.helpcenter

import com.ecwid.android.helpcenter.HelpCenterFragment

internal class HelpCenterRefreshAction(private val fragment: HelpCenterFragment): () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
