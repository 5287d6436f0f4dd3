/*
 * Adapts a step callback into a no-argument action bound to one step.
 */
package app.wizard

import app.wizard2.WizardStep

class PageRemoveAction(
    private val onClick: (WizardStep) -> Unit,
    private val item: WizardStep
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(item)
    }
}
