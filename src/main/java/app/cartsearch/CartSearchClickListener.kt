package app.cartsearch

import android.view.View
import com.ecwid.android.passcode.view.SettingsPassCodeFragment
import com.ecwid.android.ui.common.webview.EditStarterSiteWebViewFragment

/**
 * Click listener shared by several screens; kind selects the target and its action:
 * 4 SettingsPassCodeFragment (the row toggles its switch), 5 EditStarterSiteWebViewFragment
 * (switches the page's editor to edit mode).
 */
class CartSearchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (target as SettingsPassCodeFragment).passCodeSwitch.toggle()
            5 -> (target as EditStarterSiteWebViewFragment).webView
                .evaluateJavascript("starterSiteEditor.setState({ mode: 'edit' });", null)
        }
    }
}
