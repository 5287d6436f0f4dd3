/*
 * Callback contract with five handlers. Each handler takes one onboarding or store-setup value
 * type, so an implementer receives each value through the handler whose parameter type matches it.
 */
package app.option.listener

import app.onboarding.OnboardingAldeTra
import app.onboarding.OnboardingSetupChoices
import app.storesetup.NavigateBackAction
import app.storesetup.NavigateNextAction
import app.storesetup.StepChangedAction

interface OptionValueListener {
    fun onOptionSelected( value : OnboardingSetupChoices)
    fun onColorPicked( value : NavigateBackAction)
    fun onPriceChanged( value : StepChangedAction)
    fun onTextEntered( value : NavigateNextAction)
    fun onRangeChanged( value: OnboardingAldeTra)
}
