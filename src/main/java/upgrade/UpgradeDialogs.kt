package upgrade

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.applicationstatus.view.TrialUpgradeDialogFragment
import com.ecwid.android.upgrade.UpgradeDialogInfo

/**
 * Shows the upgrade dialog for a paid feature: a [TrialUpgradeDialogFragment] whose arguments
 * hold the [UpgradeDialogInfo] (title, description and the feature the upgrade flow opens for).
 */
object UpgradeDialogs {

    /** The same helper, for callers that hold it as a value. */
    @JvmField
    val instance: UpgradeDialogs = this

    /** The argument key TrialUpgradeDialogFragment reads its dialog info from. */
    private const val ARG_DIALOG_INFO = "dialog_info"

    private const val TAG = "upgrade_dialog"

    @JvmStatic
    fun show(activity: FragmentActivity, info: UpgradeDialogInfo) {
        val fragment = TrialUpgradeDialogFragment()
        fragment.arguments = bundleOf(ARG_DIALOG_INFO to info)
        fragment.show(activity.supportFragmentManager, TAG)
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity, info: UpgradeDialogInfo) = show(activity, info)

    @JvmStatic
    fun showUpgradeDialog(activity: FragmentActivity, info: UpgradeDialogInfo) = show(activity, info)
}
