/*
 * Turns each ProfileEffect into an Android action. OpenUrl, ContactSupport and ShowMessage hand a
 * callback to ifActivityPresent, which supplies the activity the callback passes to
 * browserLauncher. ShareText calls activityProvider directly and does nothing when that returns
 * null. SignOut and CloseScreen use the fragment listener, while ShowHome and ReportIssue use
 * NavigationHelper.
 */
package app.profile

import android.content.Intent
import belririo.TypedNavigationHandler
import util.ifActivityPresent
import app.listener2.ActivityProvider
import app.listener2.ActivityListener
import app.listener2.FragmentActivityListener
import app.listener2.ListenerProvider
import app.navigation4.NavigationHelper
import app.sitebuilder.res.NameAddressOrBlogFactory

class ProfileUiHandler(
    val activityProvider: ActivityProvider
) : TypedNavigationHandler<ProfileMessage, ProfileEffect>(ProfileEffect::class.java) {
    /**
     * Both listeners are read from ListenerProvider.provider once, when the handler is built.
     */
    val navigator: FragmentActivityListener =
        ListenerProvider.provider.fragmentListener
    val browserLauncher: ActivityListener =
        ListenerProvider.provider.getActivityListener()

    override fun navigate(action: ProfileEffect) {
        when (action) {
            ProfileEffect.ShowHome -> {
                NavigationHelper.navigateBack()
            }
            is ProfileEffect.OpenUrl -> {
                ifActivityPresent(activityProvider, OpenUrlCallback(this, action.url))
            }
            is ProfileEffect.ShareText -> {
                // A text/plain ACTION_SEND puts the share URL in EXTRA_TEXT and the store name in
                // EXTRA_TITLE. createChooser is given a null chooser title.
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_TEXT, action.shareUrl)
                share.putExtra(Intent.EXTRA_TITLE, action.storeName)
                share.type = "text/plain"
                // activityProvider is invoked as a function, and a null result skips the share
                // without any message.
                val activity = activityProvider()
                activity?.startActivity(Intent.createChooser(share, null))
            }
            // SignOut and CloseScreen go through the fragment listener and need no activity; neither
            // ends the session (the store language row and the preview menu item send them).
            ProfileEffect.SignOut ->
                navigator.onFragmentAuthStarted()
            ProfileEffect.ContactSupport -> {
                ifActivityPresent(activityProvider, ContactSupportCallback(this))
            }
            ProfileEffect.ReportIssue -> {
                NavigationHelper.getModalNavigator().showDialog(
                    NameAddressOrBlogFactory())
            }
            ProfileEffect.CloseScreen ->
                navigator.onFragmentAuthFinished()
            is ProfileEffect.ShowMessage -> {
                ifActivityPresent(activityProvider, ShowMessageCallback(this, action))
            }
        }
    }
}
