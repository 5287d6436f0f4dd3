/*
 * Text-change callback that clears the name section's error text; the new text itself is ignored.
 */
package app.categorydetails

import com.ecwid.android.categories.details.view.CategoryDetailsFragment

class ClearErrorTextLambda(private val fragment: CategoryDetailsFragment) : (String) -> Unit {

    override fun invoke(text: String) {
        fragment.nameSection.setErrorText(null)
    }

}
