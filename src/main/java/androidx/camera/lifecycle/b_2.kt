package androidx.camera.lifecycle

import android.app.Activity
import app.listener2.ActivityProvider
import app.profile.ProfileFeatureHolder

/**
 * App code the shrinker placed here: the activity provider ProfileFeature gives its navigator.
 * It asks the provider the storefront screen set in ProfileFeatureHolder, so it gives null while
 * no such screen is shown.
 */
class b_2 : ActivityProvider {
    override fun invoke(): Activity? = ProfileFeatureHolder.activityProvider?.invoke()
}
