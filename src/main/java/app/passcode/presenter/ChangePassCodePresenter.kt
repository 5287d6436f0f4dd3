/*
 * Drives the change-passcode fragment from EventBus events received between register and
 * unregister. When the old code is confirmed, the mode decides the step: CHANGE_PASS advances the
 * fragment to entering a new code, the turn-off and fingerprint modes write LockPreferences, and
 * the turn-on modes do nothing here. A failed confirmation shows an error. After the passcode
 * model updates, it navigates back and tells listeners through InputCancelled. Because fragment is
 * null after unregister, the UI calls through fragment?. are skipped.
 */
package app.passcode.presenter

import app.lock.LockPreferences
import app.navigation4.NavigationHelper
import com.ecwid.android.passcode.view.ChangePassCodeFragment
import com.google.android.gms.internal.measurement.z2_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import passcode.PassCodeConfirmEvent
import passcode.PassCodeModelUpdatedEvent
import java.io.Serializable

/**
 * Presenter class for change passcode fragment
 */
class ChangePassCodePresenter(
        val mode: ChangePassCodeFragment.Purpose
) {

    val lockPreferences = LockPreferences()
    private val analytics = z2_2()
    private val eventBus = EventBus.getDefault()

    var fragment: ChangePassCodeFragment? = null

    var passCode: String? = null

    fun register(fragment: ChangePassCodeFragment) {
        this.fragment = fragment
        // The fragment is assigned before registering so that any event delivered afterwards finds
        // it; unregister reverses this order.
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
        fragment = null
    }

    /** Restores the first entry of a new code kept across state saving, if any. */
    fun initWithState(passCode: String?) {
        this.passCode = passCode
    }

    fun onBackPressed() = NavigationHelper.navigateBack()

    @Subscribe
    fun onOldPassCodeConfirmed(event: PassCodeConfirmEvent) {
        if (event.success) {
            when (mode) {
                ChangePassCodeFragment.Purpose.CHANGE_PASS -> fragment?.switchStage(ChangePassCodeFragment.Stage.ENTER_NEW, true)
                ChangePassCodeFragment.Purpose.TURN_ON_PASS -> {}
                ChangePassCodeFragment.Purpose.TURN_ON_FINGERPRINT_AND_PASS -> {}
                ChangePassCodeFragment.Purpose.TURN_OFF_PASS -> lockPreferences.save(false, false)
                ChangePassCodeFragment.Purpose.TURN_ON_FINGERPRINT -> lockPreferences.save(true)
                ChangePassCodeFragment.Purpose.TURN_OFF_FINGERPRINT -> lockPreferences.save(false)
            }
        } else {
            fragment?.showError()
        }
    }

    @Subscribe
    fun onPassCodeModelUpdated(event: PassCodeModelUpdatedEvent) {
        NavigationHelper.navigateBack()
        // This is posted on the LockPreferences bus, where SettingsPassCodePresenter receives it
        // and refreshes its switches.
        lockPreferences.eventBus.post(LockPreferences.InputCancelled)
    }

    /**
     * It is Serializable so the first entry can be kept in saved state and later passed back
     * through initWithState.
     */
    data class PresenterState(val passCode: String?) : Serializable
}
