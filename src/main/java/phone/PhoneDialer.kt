package phone

import android.content.Intent
import android.net.Uri
import app.activity.ActivityLauncher

/**
 * Opens the dialer with a number filled in (written from its caller, the customer screen's phone
 * click); like the order contact menu's call item, it does not place the call.
 */
object PhoneDialer {
    @JvmStatic
    fun dial(number: String) {
        ActivityLauncher.launch(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$number")))
    }
}
