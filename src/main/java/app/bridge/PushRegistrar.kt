package app.bridge

import app.push.IntercomTokenSender
import app.push.ParseTokenSender
import app.push.PushTokenForwarder
import app.push.PushTokenSender
import com.ecwid.android.EcwidApplication
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import com.parse.ParseInstallation
import push.TokenFailureListener
import push.TokenHandler
import tokentasks.TokenCanceledListener
import tokentasks.TokenContinuation
import tokentasks.TokenSuccessListener
import org.slf4j.LoggerFactory

/**
 * Hands the device's push token to every service that delivers pushes to the app.
 */
class PushRegistrar(application: EcwidApplication) {

    /** Parse, Intercom and the support chat, in that order. */
    val senders: List<PushTokenSender> = listOf(
        ParseTokenSender(),
        IntercomTokenSender(application),
        PushTokenForwarder(),
    )

    val tracker = RegistrationTracker()

    /** A device without a push token registers one with every push service. */
    fun start() {
        if (ParseInstallation.getCurrentInstallation().deviceToken.isNullOrBlank()) {
            tracker.track("start")
            val registration = FirebaseMessaging.getInstance().token
                .continueWith(TokenContinuation(TokenHandler(this)))
            registration.addOnSuccessListener(TaskExecutors.MAIN_THREAD, TokenSuccessListener(this))
            registration.addOnCanceledListener(TaskExecutors.MAIN_THREAD, TokenCanceledListener(this))
            registration.addOnFailureListener(TokenFailureListener(this))
        }
    }

    /**
     * Logs the steps of a token registration.
     */
    class RegistrationTracker {
        private val logger = LoggerFactory.getLogger("PushRegistrar")

        fun track(step: String) {
            logger.info("push token registration: {}", step)
        }
    }
}
