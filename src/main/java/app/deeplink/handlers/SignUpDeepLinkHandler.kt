/*
 * Handles sign-up links by checking the store session: a signed-in user triggers onSignedIn, while
 * anyone else is sent to the splash flow with sign-up requested.
 */
package app.deeplink.handlers

import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.store4.StoreSession
import app.util2.SplashIntentLauncher
import com.ecwid.android.EcwidApplication
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity

class SignUpDeepLinkHandler(
    private val auth: StoreSession,
    private val activity: DeepLinkHandlingActivity,
    private val app: EcwidApplication,
    private val onSignedIn: () -> Unit,
) : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        MainDeepLinkTarget.SIGN_UP,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
        if (auth.isSignedIn()) {
            onSignedIn()
        } else {
            // openSignUp is set before start so the launched splash sees it; the deep-link
            // activity is finished only on this branch and is not finished here on the signed-in
            // path.
            SplashIntentLauncher().apply { openSignUp = true }.start(app).also {
                activity.finish()
            }
        }
    }
}
