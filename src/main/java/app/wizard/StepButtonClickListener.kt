package app.wizard

import android.view.View
import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.pages.WizardPageFragment

/** A tap on the phone mockup hands the store URL to the step shown, which shares it. */
class StepButtonClickListener(
    private val fragment: WizardPageFragment,
    private val storeUrl: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.wizardStep.onShareClicked(fragment.requireActivity(), storeUrl)
    }
}
