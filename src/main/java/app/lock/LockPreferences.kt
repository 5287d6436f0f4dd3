package app.lock

import app.cache.PasscodeSettings
import app.cache.RealmModelProvider
import app.cache.TextSetter
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import passcode.PassCodeModelUpdatedEvent

class LockPreferences {
    val eventBus: EventBus = EventBus.getDefault()
    private val store: PasscodeSettings = PasscodeSettings()

    /**
     * Both the stored flag and the device's current biometric state must agree; a stored true
     * alone is not enough.
     */
    fun isLockEnabled(): Boolean {
        val allowed = store.isFingerprintEnabled
        val ready = BiometricSupport.isReady()

        return allowed && ready
    }

    fun isBiometricEnabled(): Boolean {
        return store.isPasscodeEnabled
    }

    fun save(lock: Boolean? = null, biometric: Boolean? = null, passcode: String? = null) {
        if (lock != null) {
            store.isFingerprintEnabled = lock
        }
        if (biometric != null) {
            store.isPasscodeEnabled = biometric
        }

        // Runs on every save, including when passcode is null.
        RealmModelProvider
                .execute(TextSetter(passcode))

        // Posted after the flags are set, so listeners read the updated values.
        eventBus.post(PassCodeModelUpdatedEvent())
    }

    /**
     * Records when the lock screen goes away, as LockScreenGate does for the app's other screens,
     * so the screen behind it is not locked again at once.
     */
    fun onDestroy() {
        counter.set(System.currentTimeMillis())
    }

    /** Posted when a passcode entry is given up; the settings screen re-reads its switches. */
    object InputCancelled

    companion object {
        /**
         * 2 minutes, which is 120,000 ms.
         */
        val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(2)

        val counter = AtomicLong(0L)
    }
}
