/*
 * Shows a BusinessInfoFragment in the fragment-holder layout and sends back presses to that
 * fragment's handleBack instead of the default behavior.
 */
package com.ecwid.android.profilesettings.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import fragments.FragmentHelper
import com.ecwid.android.profilesettings.view.BusinessInfoFragment

open class BusinessInfoActivity : BaseActivity() {

    companion object {

        /**
         * This tag is used both to add the fragment and to find it again on back press. If no
         * fragment carries this tag, a back press does nothing, because super is not called.
         */
        private const val FRAGMENT_TAG = "BUSINESS_INFO_FRAGMENT_TAG"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_fragment_holder)

        FragmentHelper.replace(supportFragmentManager, R.id.container, FRAGMENT_TAG, {
            BusinessInfoFragment.newInstance()
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    // Back navigation is left entirely to the fragment.
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as BusinessInfoFragment?)?.handleBack()
    }

}
