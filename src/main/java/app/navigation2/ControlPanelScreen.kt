package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.WebViewScreen
import app.settings.SsoUrlBuilder
import ui.navigation.FragmentDestination

/** Opens the control panel at [place] (a deep link's place segment) in a web view, signed in by SSO. */
class ControlPanelScreen(val place: String) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
        WebViewScreen(SsoUrlBuilder.buildSsoUrl(place, null, true), "").createFragment(factory)

    override fun onPrepared() {}
}
