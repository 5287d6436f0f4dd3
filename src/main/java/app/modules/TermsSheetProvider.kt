/*
 * Navigation destination for the terms sheet. onPrepared does nothing, and createFragment ignores
 * the given factory and builds a new TermsAndPrivacyBottomSheet on each call. The companion holds
 * one shared instance.
 */
package app.modules

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ui.navigation.FragmentDestination
import com.ecwid.android.features.termsandprivacy.impl.TermsAndPrivacyBottomSheet

class TermsSheetProvider : FragmentDestination {
    override fun onPrepared() {}

    override fun createFragment(host: FragmentFactory): Fragment {
        return TermsAndPrivacyBottomSheet()
    }

    companion object {
        @JvmField
        val instance: TermsSheetProvider = TermsSheetProvider()
    }
}
