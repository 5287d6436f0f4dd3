/*
 * Implements (LearnMoreArticle) -> Unit, so it can be passed wherever such a callback is expected.
 * Each call wraps the article, unfiltered, in one event for the presenter.
 */
package elsaren

import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment
import app.content.LearnMoreArticle
import app.profile.StorefrontEvent

/**
 * Sends [StorefrontEvent.ViewArticle] for the selected [LearnMoreArticle]
 * to the fragment's presenter.
 */
internal class ItemSelectedHandler(
    val fragment: WebsiteAndStorefrontFragment
) : (LearnMoreArticle) -> Unit {
    override fun invoke(article: LearnMoreArticle) {
        val event = StorefrontEvent.ViewArticle(article)
        fragment.presenter.onAction(event)
    }
}
