/*
 * Shows a SettingsPassCodeFragment in the fragment-holder layout.
 */
package com.ecwid.android.passcode.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import fragments.FragmentHelper
import app.navigation2.LegacyNavigator

class SettingsPassCodeActivity : BaseActivity() {

    companion object {
        /**
         * This is the same tag text that ChangePassCodeActivity uses. Each activity has its own
         * fragment manager, so the two never look up each other's fragment.
         */
        private val fragmentTag = "PassCodeFragment"
    }

    init {
        // Created for its side effects; the instance is not kept.
        LegacyNavigator(this, R.id.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        FragmentHelper.replace(supportFragmentManager, R.id.container, fragmentTag, {
            SettingsPassCodeFragment()
        })
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    override fun onPause() {
        super.onPause()
    }

}
