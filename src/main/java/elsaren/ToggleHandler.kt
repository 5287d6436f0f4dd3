/*
 * Implements (Boolean) -> Unit. Each call wraps the received flag, unchanged, in one
 * ToggleVisibility event and forwards it to the presenter of the fragment given at construction.
 */
package elsaren

import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment
import app.profile.StorefrontEvent

/**
 * Sends [StorefrontEvent.ToggleVisibility] to the fragment's presenter.
 */
internal class ToggleHandler(
    val fragment: WebsiteAndStorefrontFragment
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        val event = StorefrontEvent.ToggleVisibility(state)
        fragment.presenter.onAction(event)
    }
}
