package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.common.webview.WebViewArgs
import com.ecwid.android.ui.common.webview.WebViewFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class WebViewScreen(val url: String, val title: String) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)
    override fun onPrepared() {}
    /**
     * The url and title are passed as given (the web page fragment of this version has no close-button option).
     */
    override fun createFragment(factory: FragmentFactory): Fragment = WebViewFragment.newInstance(
        WebViewArgs(
            pageUrl = url,
            title = title,
        )
    )
}
