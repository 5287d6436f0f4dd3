/*
 * Callbacks for the edit-site wizard: item list changes and completion.
 */
package app.wizard.editsite

import app.wizard2.WizardStep

interface WizardEditSiteListener {
    fun onItemsChanged(items: List<WizardStep>)
    fun onDone()
}
