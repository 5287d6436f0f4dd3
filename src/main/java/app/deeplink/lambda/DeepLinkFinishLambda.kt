package app.deeplink.lambda

import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity

class DeepLinkFinishLambda(private val activity: DeepLinkHandlingActivity) : () -> Unit
{
    // Only finishes the wrapped activity; nothing else is started.
    override fun invoke() : Unit =
        with(activity) { finish(); }
}
