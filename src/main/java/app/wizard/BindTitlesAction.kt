/*
 * Copies the pair's first and second strings into the fragment's product name and price views,
 * skipping any view that is null.
 */
package app.wizard

import app.animation.FormStrings
import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.pages.WizardPageFragment

/**
 * Binds the step titles and update the UI.
 */
class BindTitlesAction(
    private val fragment: WizardPageFragment,
    private val item: FormStrings
) : () -> Unit {

    override fun invoke() {
        fragment.priceView?.text = item.second
        fragment.productNameView?.text = item.first
    }
}
