/*
 * Shows the help center's new-message counter from the view model's badge state, setting the
 * counter's visibility and text on each emission.
 */
package app.helpcenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import views.ViewUtils
import com.ecwid.android.helpcenter.HelpCenterFragment

internal class HelpCenterStateCollector(private val fragment: HelpCenterFragment) {

    suspend fun collect() {
        // Suspends the caller until the view is destroyed, stopping collection below RESUMED and
        // restarting it each time the view is resumed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.badgesState.collect {
                ViewUtils.setVisible(fragment.newMessageCounter, it.isHelpCenterVisible)
                fragment.newMessageCounter.text = it.helpCenterCounter
            }
        }
    }
}
