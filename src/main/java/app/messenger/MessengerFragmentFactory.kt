/*
 * Describes a navigation destination that builds a MessengerChooserFragment when asked. It passes
 * the title as the phone argument, the messenger items, and the screen type as the messaging
 * source. The fragment is built directly, and the FragmentFactory given to createFragment is not
 * used.
 */
package app.messenger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import app.navigation.ScreenType
import com.ecwid.android.externalmessaging.impl.presentation.MessengerChooserFragment
import com.ecwid.android.externalmessaging.impl.presentation.MessengerItem
import ui.navigation.FragmentDestination

class MessengerFragmentFactory(
    items: ArrayList<MessengerItem>,
    private val title: String,
    private val callback: ScreenType
) :
    FragmentDestination {

    private val items: List<MessengerItem> = items

    override fun getScreenName(): String {
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        val fragment = MessengerChooserFragment()
        fragment.phoneArg = title
        fragment.messengersArg = items
        fragment.messagingSourceArg = callback
        return fragment
    }
}
