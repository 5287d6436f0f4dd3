/*
 * Shows the free account screen by navigating the modal navigator to a new FreeAccountFragment the
 * first time fragments resume. The initialized flag is saved in the instance state, so a recreated
 * activity does not navigate again. The companion's active flag is set to true in onCreate and to
 * false in onDestroy.
 */
package com.ecwid.android.ui.freeaccount

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.main.EcwidSecondaryActivity
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys
import app.navigation4.NavigationHelper

/**
 * Activity that displays the free account screen.
 *
 */
class FreeAccountActivity() : EcwidSecondaryActivity() {
    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle means a fresh start, so navigation is still pending.
        initialized = savedInstanceState?.getBoolean(INITIALIZED) ?: false
        active = true
    }

    override fun onDestroy() {
        active = false
        super.onDestroy()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        if (!initialized) {
            // Set before navigating so a later resume of the same activity does not open the
            // screen a second time.
            initialized = true
            NavigationHelper.modalNavigator.navigateTo(FreeAccountFragmentProvider())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(INITIALIZED, initialized)
        super.onSaveInstanceState(outState)
    }

    /**
     * Ignores the passed FragmentFactory and always builds a FreeAccountFragment directly;
     * onPrepared does nothing.
     */
    class FreeAccountFragmentProvider(): FragmentDestination {
        override fun createFragment(starter: FragmentFactory): Fragment {
            return FreeAccountFragment()
        }

        override fun onPrepared() {

        }

        override fun getScreenName(): String {
            return FragmentKeys.FactoryNames.defaultKey(this)
        }
    }

    companion object {
        /**
         * Shared by all instances, so it reflects only the most recent onCreate or onDestroy call.
         */
        var active: Boolean = false

        private const val INITIALIZED = "initialized"
    }

}
