package app.deeplink.lambda

import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity

class DeepLinkCloseLambda(private val activity: DeepLinkHandlingActivity) : () -> Unit
{
    // Does the same as DeepLinkFinishLambda: only finishes the activity.
    override fun invoke() : Unit =
        with(activity) { finish(); }
}
