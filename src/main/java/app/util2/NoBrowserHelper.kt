/*
 * Opens links on behalf of callers and falls back to a dialog when no browser can handle them. The
 * dialog is shown through the given FragmentManager under a fixed tag.
 */
package app.util2

import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.a_2
import com.ecwid.android.utils.NoBrowserDialogFragment

object NoBrowserHelper {

    private val log: a_2 = a_2("NoBrowser")

    /** Runs [action] (opening a link); when no browser can take it, shows the no-browser dialog. */
    fun runOrShowNoBrowserDialog(fragmentManager: FragmentManager, action: () -> Unit) {
        try {
            action()
        } catch (e: android.content.ActivityNotFoundException) {
            showNoBrowserDialog(fragmentManager)
        }
    }

    @JvmStatic
    fun showNoBrowserDialog(fragmentManager: FragmentManager) {

        log.a("browser unavailable", null)

        NoBrowserDialogFragment().show(
            fragmentManager,
            "no_browser_dialog_fragment"
        )
    }
}
