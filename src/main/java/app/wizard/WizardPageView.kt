/*
 * Declares page display calls: save toggle, content, empty and loading states, hints, closing.
 */
package app.wizard

import app.animation.FormStrings

interface WizardPageView {
    fun setSaveEnabled(enabled: Boolean)

    fun showContent()

    fun showEmpty()

    fun showLoading()

    fun hideLoading()

    fun showHint(message: String, type: FormStrings)

    fun close()
}
