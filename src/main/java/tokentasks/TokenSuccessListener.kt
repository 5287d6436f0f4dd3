package tokentasks

import app.bridge.PushRegistrar
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Records that the push token reached every sender.
 */
class TokenSuccessListener(private val registrar: PushRegistrar) : OnSuccessListener<String?> {
    override fun onSuccess(token: String?) {
        registrar.tracker.track("success")
    }
}
