package splashscreen

import android.app.Activity
import java.lang.ref.WeakReference
import routing.RequestHandler
import routing.RequestResult
import routing.Router

/**
 * The splash's router. Its request handler takes the QR code scanner's result (request 101), as
 * the auth-link activity does: the scanned code is handed on, and a cancelled scan is handled
 * with no code. Every other result goes on to the activity.
 */
class SplashRouter(private val activity: WeakReference<Activity>) : Router {

    override fun requestHandler() = RequestHandler { requestCode, resultCode, data ->
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            RequestResult(true, data?.extras?.getString("result_code"))
        } else if (requestCode == 101 && resultCode == Activity.RESULT_CANCELED) {
            RequestResult(true, null)
        } else {
            RequestResult(false)
        }
    }
}
