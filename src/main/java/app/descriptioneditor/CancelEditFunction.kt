/*
 * Cancels description editing: strips the draft's HTML to plain text and navigates back if nothing
 * remains, otherwise pushes the draft into the view and finishes.
 */
package app.descriptioneditor

import app.description.DescriptionEditorPresenter
import app.navigation4.NavigationHelper
import org.jsoup.Jsoup

class CancelEditFunction(private val presenter: DescriptionEditorPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.dismissLoader()
        val draftValue = presenter.draft.value ?: ""
        val htmlText = Jsoup.parse(draftValue).text().replace("\\s+".toRegex(), " ")

        if (htmlText.isBlank()) {
            NavigationHelper.navigateBack()
        } else {
            presenter.view?.setHtml(presenter.draft.value ?: "")
            presenter.view?.finish()
        }
    }
}
