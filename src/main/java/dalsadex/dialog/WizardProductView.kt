/*
 * View contract for the wizard product dialog: loading display, step number and content, title,
 * messages and errors, enabling buttons, dismissal, and the current WizardStepType state. Its
 * WizardStep comes from app.wizard.model, not app.wizard2.
 */
package dalsadex.dialog

import app.animation.FormStrings
import app.wizard.model.WizardStep
import app.wizard2.WizardStepType

interface WizardProductView {
    fun showLoading()
    fun hideLoading()
    fun setStepNumber(stepNumber: Int)
    fun showStepContent(step: WizardStep, enteredString: String, doneAction: Boolean)
    fun setTitle(title: Int)
    fun hideContent()
    fun setLoading(isLoading: Boolean)
    fun showMessage(message: String)
    fun showError(message: FormStrings)
    fun clearErrors()
    fun dismiss()
    val state: WizardStepType
    fun setButtonsEnabled(enabled: Boolean)
}
