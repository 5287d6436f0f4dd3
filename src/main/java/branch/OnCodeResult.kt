package branch

import java.net.HttpURLConnection
import app.branch2.BranchError

/**
 * The result of exchanging a Branch auth code: null on success, else the HTTP status code
 * (-1 when there is none). Written from its callers (BranchHandler and the auth-result listeners).
 */
class OnCodeResult(private val handler: BranchHandler) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        if (code == null) handler.launchApp()
        else if (code == HttpURLConnection.HTTP_PAYMENT_REQUIRED) {
            handler.listener.onError(null)
            handler.listener.onAuthRequired()
        } else {
            handler.handleBranchError(BranchError.EXPIRED_BRANCH_CODE)
        }
    }
}
