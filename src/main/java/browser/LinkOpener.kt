package browser

import android.content.Intent
import android.net.Uri
import app.activity.ActivityLauncher

/** Opens a web link in the app that handles it. Written from its caller (app/listeners/ClickDispatcher). */
object LinkOpener {
    @JvmStatic
    fun open(link: String) {
        ActivityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
