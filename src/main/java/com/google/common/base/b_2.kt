package com.google.common.base

import android.app.Activity
import app.listener2.ActivityProvider
import app.profile2.SiteModuleHolder

/**
 * App code the shrinker placed here: the activity provider the site settings module gives its
 * navigator. It asks the provider the name-and-address screen set in SiteModuleHolder, so it gives
 * null while no such screen is shown.
 */
class b_2 : ActivityProvider {
    override fun invoke(): Activity? = SiteModuleHolder.activityProvider?.invoke()
}
