/*
 * Asks Play Core for update info and posts an AppVersionEvent saying whether to show the update
 * notice. The notice is shown only when an update is available, the immediate update flow is
 * allowed, and the stored visibility preference is true.
 */
package app.ui.datepicker

import android.content.Context
import app.callbacks2.CallbackAdapter
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import org.greenrobot.eventbus.EventBus

internal class AppUpdateChecker {
    private val appVersionPrefs = AppVersionPrefs()

    fun checkForAppUpdate(context: Context) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(DateSelectedListener { appUpdateInfo ->
            appUpdateInfo as AppUpdateInfo
            val updateInfoAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val immediateUpdateAllowed =
                updateInfoAvailable && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

            val showAppVersionInfo =
                immediateUpdateAllowed &&
                        appVersionPrefs.isAppVersionUpdateVisible

            // post event logic
            EventBus.getDefault().post(AppVersionEvent(showAppVersionInfo))
        })

        // Failures are handed to CallbackAdapter; this method posts no event for them.
        appUpdateInfoTask.addOnFailureListener(CallbackAdapter(this))
    }
}
