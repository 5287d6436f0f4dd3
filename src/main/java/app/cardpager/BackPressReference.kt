/*
 * Wraps CardWidgetPagerFragment.onBackPressed as a no-argument function; each invoke calls it
 * once.
 */
package app.cardpager

import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment

class BackPressReference(private val receiver: CardWidgetPagerFragment<*, *>) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
