/*
 * Defines a fixed two-step onboarding wizard: store name and address first, then edit site. Both
 * steps share the same edit-site layout.
 */
package onboarding.wizard

import app.wizard.editsite.WizardEditSiteListener
import app.wizard2.WizardStep
import app.wizard2.WizardStepType
import com.myeshop.android.R

class WizardSteps(val settings: WizardEditSiteListener) {

    companion object {
        val steps = listOf(
            WizardStep(R.layout.view_wizard_edit_site, WizardStepType.STORE_NAME_AND_ADDRESS),
            WizardStep(R.layout.view_wizard_edit_site, WizardStepType.EDIT_SITE),
        )
    }

}
