/*
 * Hosts the account list screen and navigates to it only once per activity instance. The
 * initialized flag is saved with the instance state, so recreation does not open the screen a
 * second time.
 */
package com.ecwid.android.multiaccount.list

import android.os.Bundle
import com.ecwid.android.ui.main.EcwidSecondaryActivity
import app.navigation4.NavigationHelper
import app.screens.MultipleAccountListScreen

class MultipleAccountListActivity : EcwidSecondaryActivity() {

    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start, so the screen will be opened; a restored bundle
        // carries the flag written by onSaveInstanceState.
        initialized = savedInstanceState?.getBoolean("initialized") ?: false
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        if (!initialized) {
            initialized = true

            NavigationHelper.navigator
                .navigateTo(MultipleAccountListScreen(true))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("initialized", initialized)

        super.onSaveInstanceState(outState)
    }
}
