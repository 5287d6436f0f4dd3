/*
 * Acts as an activity lifecycle listener that brings up the lock screen after the app has been
 * away too long. A pause records the current time in LockPreferences.counter, and a later resume
 * compares the time since then with the timeout. Both steps apply only to activities reporting
 * edge-to-edge enabled.
 */
package app.passcode

import android.content.Intent
import app.lock.LockPreferences
import com.ecwid.android.passcode.view.LockScreenActivity
import com.ecwid.android.ui.skeleton.activity.BaseActivity

object LockScreenGate : BaseActivity.LifecycleListener {

    private val lockHelper = LockPreferences()

    override fun onActivityPaused(activity: BaseActivity) {
        if (!activity.isEdgeToEdgeEnabled()) {
            return
        }

        LockPreferences.counter.set(System.currentTimeMillis())
    }

    override fun onActivityResumed(activity: BaseActivity) {
        if (!activity.isEdgeToEdgeEnabled()) {
            return
        }

        val enabled = lockHelper.isBiometricEnabled()
        val currentTime = System.currentTimeMillis()
        val lastTime = LockPreferences.counter.get()
        // The comparison is strict, so a gap exactly equal to TIMEOUT_MILLIS does not lock.
        // Biometrics must also be enabled for the lock screen to start.
        if (currentTime - lastTime > LockPreferences.TIMEOUT_MILLIS && enabled) {
            activity.startActivity(Intent(activity, LockScreenActivity::class.java))
        }
    }
}
