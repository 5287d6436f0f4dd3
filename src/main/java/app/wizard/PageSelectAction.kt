/*
 * Binds one wizard step to a step callback, producing a no-argument action.
 */
package app.wizard

import app.wizard2.WizardStep

class PageSelectAction(
    private val onClick: (WizardStep) -> Unit,
    private val item: WizardStep
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(item)
    }
}
