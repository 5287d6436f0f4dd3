/*
 * Passes the ShowMessage text, an article link from ViewArticle, to browserLauncher.openUrl once
 * an activity is supplied.
 */
package app.profile

import android.app.Activity

class ShowMessageCallback(
    val owner: ProfileUiHandler,
    val effect: ProfileEffect.ShowMessage
) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        owner.browserLauncher.openUrl(activity, effect.text)
    }
}
