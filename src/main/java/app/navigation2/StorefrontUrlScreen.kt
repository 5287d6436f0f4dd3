/*
 * External destination that opens StorefrontActivity and passes the given product URL as the
 * product_url extra.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.storefront.view.StorefrontActivity
import ui.navigation.ExternalDestination

class StorefrontUrlScreen(val productUrl: String) : ExternalDestination {

    override fun createIntent(activity: FragmentActivity): Intent {
        return Intent(activity, StorefrontActivity::class.java).putExtra("product_url",productUrl)
    }

}
