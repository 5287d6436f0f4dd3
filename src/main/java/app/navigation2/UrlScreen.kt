/*
 * Opens a URL in whatever app the system resolves for it, by using a view intent with no
 * component.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import ui.navigation.ExternalDestination

class UrlScreen(val url: String) : ExternalDestination {

    /**
     * The activity parameter is not needed, and Uri.parse does not validate the string, so a
     * malformed URL still produces an intent.
     */
    override fun createIntent(activity: FragmentActivity): Intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))

    override fun finishHost() = Unit
}
