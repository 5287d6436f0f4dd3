/*
 * Sets the incomplete-order button text; blank text, such as OrderIncompleteMessage's empty
 * result, leaves it unchanged.
 */
package app.devmode

import app.databinding.DevModeBinding

class StatusTextSetter(private val binding: DevModeBinding) : (String) -> Unit {
    override fun invoke(statusText: String) {
        if (statusText.isBlank().not()) {
            binding.incompleteOrderButton.text = statusText
        }

    }
}
