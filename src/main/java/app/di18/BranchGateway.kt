package app.di18

import android.app.Activity
import com.ecwid.android.intercommunication.AbstractApplication
import keyboard.KeyboardHelper
import app.auth4.AppHost

/**
 * The activity is fetched on each setBusy call and may be null. It is passed on as is.
 */
class BranchGateway(private val activityRef: () -> Activity?) : AppHost {
    override fun initSession() {
        KeyboardHelper.currentApplication().clearSession()
    }

    override fun setBusy(isInitializing: Boolean) {
        KeyboardHelper.currentApplication().updateActivityVisibility(activityRef(), isInitializing)
    }

    override fun closeSession() {
        KeyboardHelper.currentApplication().logout()
    }

    override fun finish() {
        activityRef()?.finish()
    }

    override fun getApplication(): AbstractApplication {
        return KeyboardHelper.currentApplication()
    }
}
