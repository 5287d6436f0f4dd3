package app.order.listeners

import android.content.Intent
import android.net.Uri
import app.activity.ActivityLauncher

/** Opens an address in whichever map app handles geo: links. */
object MapOpener {
    fun openMap(address: String) {
        ActivityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }
}
