package script

import android.view.View
import app.profile.StorefrontEvent
import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment

/**
 * A click group the shrinker merged (one class, a case per caller). Only the storefront screen's
 * case (3) is written: a tap on the cover image sends Submit, the one storefront event no other
 * control sends, which opens the storefront's admin page.
 */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> (target as WebsiteAndStorefrontFragment).presenter.onAction(StorefrontEvent.Submit)
        }
    }
}
