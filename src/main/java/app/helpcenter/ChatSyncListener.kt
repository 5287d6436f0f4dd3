/*
 * Callback taking a success flag; on success it opens the score dialog through the shared modal
 * navigator, otherwise it does nothing.
 */
package app.helpcenter

import app.navigation4.NavigationHelper
import app.satisfaction2.ScoreFragmentFactory

internal class ChatSyncListener(
        private val presenter: HelpCenterPresenter) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            NavigationHelper.modalNavigator
                    .showDialog(ScoreFragmentFactory())
        }
    }
}
