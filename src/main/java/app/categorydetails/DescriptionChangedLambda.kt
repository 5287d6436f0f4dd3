/*
 * Shows the edited description and switches between the description row and the add-description
 * button, depending on whether any real content remains.
 */
package app.categorydetails

import com.ecwid.android.categories.details.view.CategoryDetailsFragment
import views.setVisible

class DescriptionChangedLambda(private val fragment: CategoryDetailsFragment) : (String) -> Unit {

    override fun invoke(text: String) {

        // Escaped "\n" sequences alone do not count as a description
        val textIsNotEmpty = text.replace("\\n", "").isNotBlank()

        fragment.apply {
            descriptionView.updateValue(text, null)
            // Example: a literal backslash-n followed by spaces becomes blank, so the row hides
            // and the button shows.
            descriptionView.setVisible(textIsNotEmpty)
            addDescriptionButton.setVisible(!textIsNotEmpty)
        }
    }

}
