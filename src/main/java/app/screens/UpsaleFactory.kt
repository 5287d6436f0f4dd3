/*
 * Builds the upsale screen from a UTM source and an optional analytics source string.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.analytics.AnalyticsSource
import com.ecwid.android.ui.upsale.UpsaleFragment
import ui.navigation.FragmentDestination
import com.ecwid.android.utm.UtmSource

class UpsaleFactory(val analyticsSource: String?, val upsaleInfo: UtmSource) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = UpsaleFragment()
        fragment.argSourceUtm = this.upsaleInfo
        // A null string leaves argAnalyticsSource null; otherwise the string is wrapped in a new
        // AnalyticsSource.
        fragment.argAnalyticsSource = this.analyticsSource?.let { AnalyticsSource(it) }
        return fragment
    }
}
