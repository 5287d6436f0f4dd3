package elsaren

import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment
import app.sitebuilder.res.ViewIds
import app.profile.StorefrontEvent

/**
 * Handles menu item clicks by translating view IDs to
 * [StorefrontEvent] events.
 */
internal class MenuClickHandler(
    private val receiver: WebsiteAndStorefrontFragment
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        // Maps each of the four menu IDs to one event, e.g. menu_share_link sends Continue (share).
        // Dismiss closes an open store and Refresh opens a closed one, matching the state in which
        // each of the two items is shown.
        val result = when (id) {
            ViewIds.menu_preview_website -> StorefrontEvent.Skip
            ViewIds.menu_share_link -> StorefrontEvent.Continue
            ViewIds.menu_close_storefront -> StorefrontEvent.Dismiss
            ViewIds.menu_open_storefront -> StorefrontEvent.Refresh
            else -> null
        }

        // Unknown IDs give null and are ignored, so the presenter never sees them.
        result?.let {
            receiver.presenter.onAction(it)
        }
    }
}
