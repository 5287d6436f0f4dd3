/*
 * Implements () -> Unit, so any no-argument callback can rebuild the fragment's views. Each call
 * re-runs initViews.
 */
package elsaren

import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment

/**
 * Callback that calls [WebsiteAndStorefrontFragment.initViews].
 */
internal class ReloadFragmentAction(
    val fragment: WebsiteAndStorefrontFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
