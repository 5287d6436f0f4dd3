package elsaren

import android.view.View
import app.profile.StorefrontEvent
import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment

/**
 * Sends the row's fixed [StorefrontEvent] to the fragment's presenter (written from its caller).
 */
internal class StorefrontClickListener(
    private val fragment: WebsiteAndStorefrontFragment,
    private val event: StorefrontEvent,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter.onAction(event)
    }
}
