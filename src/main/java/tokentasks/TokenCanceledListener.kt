package tokentasks

import app.bridge.PushRegistrar
import com.google.android.gms.tasks.OnCanceledListener

/**
 * Records that the push token lookup was cancelled.
 */
class TokenCanceledListener(private val registrar: PushRegistrar) : OnCanceledListener {
    override fun onCanceled() {
        registrar.tracker.track("canceled")
    }
}
