/*
 * Mirrors the lock and biometric flags from LockPreferences into the settings fragment's controls.
 * refreshSwitches reads both flags, sets the two switches without their change handling, and
 * enables the change button. It runs again whenever a passcode dialog is cancelled or the passcode
 * model updates.
 */
package app.passcode.presenter

import app.lock.LockPreferences
import com.ecwid.android.passcode.view.SettingsPassCodeFragment
import com.google.android.gms.internal.measurement.z2_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import passcode.PassCodeModelUpdatedEvent
import logging.Logger2 as ScreenTracker

/**
 * Presenter class for settings passcode dialog
 */
class SettingsPassCodePresenter(private val fragmentState: SettingsPassCodeFragment) {

    val lockPreferences = LockPreferences()
    private val screenTracker = ScreenTracker("App Settings / Passcode Settings")
    val analytics = z2_2()

    fun refreshSwitches() {
        val fingerprintEnabled = lockPreferences.isBiometricEnabled()
        val passCodeEnabled = lockPreferences.isLockEnabled()
        val finger = fragmentState.fingerprintSwitch
        // These !! require the fragment's views to exist, so a refresh must only happen while the
        // fragment has its views.
        finger!!.setCheckedSilently(fingerprintEnabled)
        val passCode = fragmentState.passCodeSwitch
        passCode!!.setCheckedSilently(passCodeEnabled)
        val changePass = fragmentState.changePassCodeButton
        changePass!!.isEnabled = fingerprintEnabled
    }

    /**
     * Delivery on MAIN keeps the switch updates on the UI thread even when the event is posted
     * from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onInputCancelled(event: LockPreferences.InputCancelled) {
        refreshSwitches()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onModelUpdated(event: PassCodeModelUpdatedEvent) {
        refreshSwitches()
    }
}
