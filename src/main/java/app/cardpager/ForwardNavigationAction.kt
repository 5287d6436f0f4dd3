/*
 * Function object that moves the pager's current host forward one page; with no host it does
 * nothing.
 */
package app.cardpager

import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment

/* Wrapped Lambda */
class ForwardNavigationAction(private val fragment: CardWidgetPagerFragment<*, *>) : () -> Unit {
    override fun invoke() {
        val currentScreen = fragment.getCurrentHost()
        currentScreen?.onNextPage()
    }
}
