/*
 * Shows a ChangePassCodeFragment in the fragment-holder layout, picking its mode from the intent's
 * "purpose" extra.
 */
package com.ecwid.android.passcode.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import fragments.FragmentHelper
import app.navigation2.LegacyNavigator

class ChangePassCodeActivity : BaseActivity() {

    private val fragmentTag = "PassCodeFragment"

    init {
        // Created for its side effects; the instance is not kept.
        LegacyNavigator(this, R.id.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        // With no "purpose" extra, the nullable cast yields null and CHANGE_PASS is used. An extra
        // of any other type makes the cast throw ClassCastException.
        val purpose = intent.getSerializableExtra("purpose") as ChangePassCodeFragment.Purpose? ?: ChangePassCodeFragment.Purpose.CHANGE_PASS
        FragmentHelper.replace(supportFragmentManager, R.id.container, fragmentTag, {
            ChangePassCodeFragment.newInstance(purpose)
        })
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    override fun onPause() {
        super.onPause()
    }

}
