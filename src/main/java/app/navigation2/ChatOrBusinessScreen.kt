/*
 * Picks one of two fragments by an integer kind: kind 0 shows the pre-chat fragment, and any other
 * value shows the business info fragment in address-only mode.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.profilesettings.view.BusinessInfoFragment
import com.ecwid.android.ui.supportchat.PreChatFragment
import ui.navigation.FragmentDestination

class ChatOrBusinessScreen(val kind: Int) : FragmentDestination {
    /**
     * Both branches yield this class's name, so the screen name is the same whatever the kind.
     */
    override fun getScreenName() = when (kind) {
        0 -> ChatOrBusinessScreen::class.java
        else -> ChatOrBusinessScreen::class.java
    }.name

    override fun createFragment(factory: FragmentFactory): Fragment = when (kind) {
        0 -> PreChatFragment()
        else -> {
            // Sets the business info fragment's edit_address_only argument to true.
            val bundle = bundleOf("edit_address_only" to true)
            val fragment = BusinessInfoFragment()
            fragment.arguments = bundle
            fragment
        }
    }

    override fun onPrepared() = Unit
}
