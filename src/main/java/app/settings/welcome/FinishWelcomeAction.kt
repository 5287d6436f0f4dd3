/*
 * Action that ends the welcome flow by rebuilding the fragment's views through initViews.
 */
package app.settings.welcome

import com.ecwid.android.settings.welcome.WelcomeFragment

class FinishWelcomeAction(private val fragment: WelcomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
