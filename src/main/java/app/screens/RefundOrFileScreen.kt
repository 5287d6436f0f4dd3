/*
 * One class serves two destinations. The public constructors store a type tag together with either
 * a FileData or an order id as a Serializable value, and createFragment switches on that tag. A
 * file opens FileFragment with the FileData in its arguments. An order id is formatted into a
 * REFUND_ORDER URL by buildSsoUrl and shown in WebViewFragment, with only the page URL set.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.settings.SsoUrlBuilder
import app.sharing.FileData
import com.ecwid.android.ui.common.webview.WebViewArgs
import com.ecwid.android.ui.common.webview.WebViewFragment
import com.ecwid.android.ui.files.view.FileFragment
import java.io.Serializable
import ui.navigation.FragmentDestination

// Opens either a file screen or the refund page of an order, depending on valueType
class RefundOrFileScreen private constructor(private val valueType: Int, private val value: Serializable) : FragmentDestination {

    /**
     * These are the tags the constructors record. Any value other than TYPE_FILE is handled as a
     * refund, so the private constructor must only ever receive these two tags.
     */
    companion object {
        private const val TYPE_FILE = 0
        private const val TYPE_REFUND_ORDER = 1
    }

    constructor(file: FileData) : this(TYPE_FILE, file)
    constructor(orderId: String) : this(TYPE_REFUND_ORDER, orderId)

    /**
     * Both branches return the class name, so a file screen and a refund screen share the same
     * key.
     */
    override fun key(): String = when (valueType) {
        TYPE_FILE -> RefundOrFileScreen::class.java.name
        else -> RefundOrFileScreen::class.java.name
    }

    override fun createFragment(factory: FragmentFactory): Fragment {
        return when (valueType) {
            TYPE_FILE -> {
                // The cast holds because the public constructors only set each tag together with
                // its matching value type.
                val file = value as FileData
                val bundle = Bundle().apply {
                    putSerializable("file", file)
                }
                FileFragment().apply {
                    arguments = bundle
                }
            }
            else -> {
                val orderId = value as String
                val url = SsoUrlBuilder.buildSsoUrl(
                    SsoUrlBuilder.formatAction(SsoUrlBuilder.SettingsAction.REFUND_ORDER, orderId),
                    null,
                    false
                )
                val args = WebViewArgs(pageUrl = url)
                WebViewFragment.newInstance(args)
            }
        }
    }

    override fun onPrepared() {}
}
