package app.wizard

import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.pages.WizardPageFragment

/**
 * Invokes the page's [WizardPageFragment.extraAction], then skips the current wizard step.
 *
 * @property fragment the source fragment hosting the callback methods.
 */
class DismissPageAction(private val fragment: WizardPageFragment) : () -> Unit {

    /**
     * Selection fires before the skip, and a null extraAction goes straight to onSkip.
     */
    override fun invoke() {
        fragment.extraAction?.invoke()
        fragment.wizardStep.onSkip(fragment.requireActivity())
    }
}
