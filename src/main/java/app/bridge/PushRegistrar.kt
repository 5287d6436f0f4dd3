package app.bridge

import app.push.IntercomTokenSender
import app.push.ParseTokenSender
import app.push.PushTokenForwarder
import app.push.PushTokenSender
import com.ecwid.android.EcwidApplication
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
