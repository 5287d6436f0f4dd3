/*
 * Hosts the regional settings screen by setting its layout and placing an AldeTraFragment, built
 * by the given lambda, into the container under the "regional_settings" tag.
 */
package com.ecwid.android.settings.regional.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import fragments.showFragment

class AldeTraActivity : BaseActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set first, because it supplies the container that showFragment fills.
        setContentView(R.layout.activity_regional_settings)

        supportFragmentManager.showFragment(
            containerId = R.id.regional_settings_container,
            tag = "regional_settings",
            newFragment = { AldeTraFragment() }
        )
    }

}
