package upgrade

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import dialogs.DialogManager
import com.ecwid.android.applicationstatus.view.TrialUpgradeDialogFragment
import com.ecwid.android.upgrade.UpgradeDialogInfo

/**
 * Shows the dialog that offers a plan upgrade for a feature the current plan lacks.
 */
object UpgradeDialogs : DialogManager {
    @JvmField
    val instance: UpgradeDialogs = this

    private const val TAG = "upgrade_dialog"

    /**
     * Opens the upgrade dialog described by [info] over [activity]. While one is showing, a second
     * request is ignored.
     */
    @JvmStatic
    fun show(activity: FragmentActivity, info: UpgradeDialogInfo) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) {
            return
        }
        TrialUpgradeDialogFragment().apply {
            arguments = bundleOf("dialog_info" to info)
        }.show(fragmentManager, TAG)
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity, info: UpgradeDialogInfo) = show(activity, info)

    override fun showUpgradeDialog(activity: FragmentActivity, info: UpgradeDialogInfo) = show(activity, info)
}
