/*
 * Turns a clicked learn-more article into an ArticleClicked event, which it sends to the
 * fragment's store.
 */
package torvetor

import com.ecwid.android.features.sitesettings.ui.torvetor.view.TorveTorFragment
import app.content.LearnMoreArticle
import app.data.helpers.PlatformViewEvent

class PlatformActionLambda(private val fragment: TorveTorFragment) :
    Function1<LearnMoreArticle, Unit> {

    override fun invoke(article: LearnMoreArticle) {
        fragment.store.onAction(PlatformViewEvent.ArticleClicked(article))
    }
}
