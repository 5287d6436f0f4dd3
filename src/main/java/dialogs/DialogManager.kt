package dialogs

import androidx.fragment.app.FragmentActivity
import com.ecwid.android.upgrade.UpgradeDialogInfo

/** Opens the plan-upgrade dialog for a feature the current plan lacks. */
interface DialogManager {
    fun showUpgradeDialog(activity: FragmentActivity, info: UpgradeDialogInfo)
}
