/*
 * Adds a new value to a product option. For an option that is not yet saved, the value is appended
 * to the in-memory choice list and the view is refreshed; otherwise the addition goes to
 * ProductOptionManager. validate rejects text that matches any existing choice, and applyInput
 * then rejects empty text.
 */
package app.productoption

import app.navigation2.ResultStore
import app.option.view.OptionValueView
import products.options.ProductOptionManager

class AddOptionValueEditor(view: OptionValueView, details: ProductOptionValueDetails) : OptionValueEditor(view, details) {
    override fun navigate() {
        ResultStore.getState("product_option_value_router").exit()
    }

    override fun validate(text: String): Boolean {
        val choices = details.choices
        val duplicateName = choices.any { v -> v.text == text }
        return applyInput(text, duplicateName)
    }

    override fun save() {
        if (details.optionDetails.isNew()) {
            val addedValues = details.optionDetails.option.choices.toMutableList()
            // The list is read before the new value is added, so this check passes only when the
            // new value will be the first choice.
            if (addedValues.isEmpty() && !details.optionDetails.option.required) {
                // The first value becomes the default unless the option is required
                details.optionValue.isDefault = true
            }
            addedValues.add(details.optionValue)
            details.optionDetails.option.choices = addedValues
            // This must follow the assignment above: syncChoices reads details.choices, which is
            // the option's current list, so only now does it see the added value.
            syncChoices()
            val option = details.optionDetails.option
            view.setProductOption(option)
        } else {
            val productId = details.optionDetails.productId
            val position = details.optionDetails.position
            val value = details.optionValue
            ProductOptionManager.addValue(productId, position, value, false)
        }
    }

}
