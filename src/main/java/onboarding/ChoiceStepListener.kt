/*
 * Callbacks a choice step sends its host: a picked answer, going back, and product select or clear
 * actions.
 */
package onboarding

import app.onboarding4.OnboardingAnswer
import app.storesetup.ProductClearedAction
import app.storesetup.ProductSelectedAction

interface ChoiceStepListener {
    fun onChoiceSelected(choice: OnboardingAnswer)

    fun onStepSelected(clearedAction: ProductClearedAction)

    fun onBack()
    fun onStepChanged(productSelectedAction: ProductSelectedAction)
}
