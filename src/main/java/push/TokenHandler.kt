package push

import app.bridge.PushRegistrar

/**
 * Passes a newly obtained push token to every sender of the registrar and returns it.
 */
class TokenHandler(private val registrar: PushRegistrar) : (String?) -> String? {
    override fun invoke(token: String?): String? {
        registrar.senders.forEach { it.sendToken(token) }
        return token
    }
}
