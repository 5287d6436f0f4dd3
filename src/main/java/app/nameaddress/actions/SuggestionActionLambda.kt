/*
 * Callback for picking a Learn More article: it wraps the chosen LearnMoreArticle in
 * ProfileState.Selected and dispatches it to the fragment's store.
 */
package app.nameaddress.actions

import app.content.LearnMoreArticle
import app.profile2.ProfileState
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class SuggestionActionLambda(
    private val fragment: NameAndAddressFragment,
) : (LearnMoreArticle) -> Unit {

    override fun invoke(article: LearnMoreArticle) {
        fragment.store.onAction(ProfileState.Selected(article))
    }
}
