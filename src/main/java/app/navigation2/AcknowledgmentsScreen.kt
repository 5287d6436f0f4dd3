/*
 * Opens the acknowledgments screen as a separate activity, with no extras and without finishing
 * the current host.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.settings.AcknowledgmentsActivity
import ui.navigation.ExternalDestination

class AcknowledgmentsScreen : ExternalDestination {

    override fun createIntent(activity: FragmentActivity) = Intent(activity, AcknowledgmentsActivity::class.java)

    /**
     * Does nothing, so the calling activity stays on the back stack.
     */
    override fun finishHost() = Unit
}
