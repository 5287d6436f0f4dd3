/*
 * Shows NotificationsSettingsFragment inside notifications_settings_container of its own layout,
 * rather than the shared fragment-holder layout the other screens here use.
 */
package com.ecwid.android.settings.notifications.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import fragments.FragmentHelper

class NotificationsSettingsActivity : BaseActivity() {

    companion object {
        /**
         * FragmentHelper.replace places the fragment in the container under this tag.
         */
        private const val notificationsFragmentTag = "notifications_settings"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_settings)

        FragmentHelper.replace(
                supportFragmentManager,
                R.id.notifications_settings_container,
                notificationsFragmentTag,
                { NotificationsSettingsFragment() }
        )
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    override fun onPause() {
        super.onPause()
    }

}
