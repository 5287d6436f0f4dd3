package push

import app.account.PushManager
import com.parse.ParseInstallation

/**
 * Unsubscribes this installation from the store's push channels, so a closed session gets no more
 * store pushes. Other channels (the blog's) stay.
 */
class ClearPushTask(private val pushManager: PushManager) : () -> Unit {
    override fun invoke() {
        val installation = ParseInstallation.getCurrentInstallation() ?: return
        val remaining = PushManager.getChannels(installation).filterNot { it in pushManager.channels }
        installation.put("channels", remaining)
        installation.save()
    }
}
