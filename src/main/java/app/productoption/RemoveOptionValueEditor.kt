/*
 * Edits or removes an existing option value. navigate removes the value at its position, either
 * locally for an unsaved option or through ProductOptionManager otherwise. validate checks the
 * text against the other choices and checks name uniqueness through the manager. save replaces the
 * value in place locally, or sets it as the default remotely.
 */
package app.productoption

import app.option.view.OptionValueView
import products.options.ProductOptionManager

class RemoveOptionValueEditor(view: OptionValueView, details: ProductOptionValueDetails) : OptionValueEditor(view, details) {
    override fun navigate() {
        if (details.optionDetails.isNew()) {
            // details.position must be a valid index into choices, or removeAt throws.
            val updatedValues = details.choices.toMutableList().apply {
                removeAt(details.position)
            }
            details.optionDetails.option.apply {
                choices = updatedValues
                if (details.isDefault && updatedValues.isNotEmpty()) {
                    // For example, removing the default B at index 1 of [A, B, C] leaves [A, C]; A
                    // becomes the default and defaultChoice becomes 0.
                    defaultChoice = 0
                    choices.first().isDefault = true
                }
                view.setProductOption(this)
            }
        } else {
            val productId = details.optionDetails.productId
            val option = details.optionDetails.option
            val value = details.optionValue
            ProductOptionManager.removeValue(productId, option, value)
        }
    }

    override fun validate(text: String): Boolean {
        val option = details.optionDetails.option
        // getOrNull makes an out-of-range position return false instead of throwing.
        val value = option.choices.getOrNull(details.position)
        if (value == null) {
            return false
        }
        // Subtracting the current value leaves it out, so keeping its own name does not count as a
        // duplicate.
        val duplicateName = (option.choices - value).any { v ->
            v.text == text
        }
        val isOptionValuesUnique =
            details.optionDetails.position.let { options ->
                val productId = details.optionDetails.productId
                ProductOptionManager.isNameUnique(options, productId)
            }
        if (!isOptionValuesUnique) {
            view.showProgress()
            return false
        }
        return applyInput(text, duplicateName)
    }

    override fun save() {
        if (details.optionDetails.isNew()) {
            val addedValues = details.choices.toMutableList().apply {
                removeAt(details.position)
                add(details.position, details.optionValue)
            }
            details.optionDetails.option.choices = addedValues
            syncChoices()
            val option = details.optionDetails.option
            view.setProductOption(option)

        } else {
            val productId = details.optionDetails.productId
            val position = details.optionDetails.position
            val value = details.optionValue
            ProductOptionManager.setDefaultValue(productId, position, value, false)
        }
    }

}
