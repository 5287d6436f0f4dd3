package push

import app.bridge.PushRegistrar
import com.google.android.gms.tasks.OnFailureListener

/**
 * Records that obtaining or handing over the push token failed.
 */
class TokenFailureListener(private val registrar: PushRegistrar) : OnFailureListener {
    override fun onFailure(e: Exception) {
        registrar.tracker.track("failure: ${e.message}")
    }
}
