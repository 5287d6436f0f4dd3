/*
 * Base class for editors of a single option value. Subclasses supply navigate, validate and save,
 * and share applyInput, which turns duplicate or empty text into view feedback and a false result,
 * and syncChoices.
 */
package app.productoption

import app.option.view.OptionValueView

abstract class OptionValueEditor(
    val view: OptionValueView,
    var details: ProductOptionValueDetails,
) {
    fun applyInput(text: String, duplicate: Boolean): Boolean {
        return if (duplicate) {
            view.dismiss()
            false
        } else {
            if (text.length == 0) {
                view.showSummary()
            }
            text.length > 0
        }
    }


    abstract fun navigate()
    abstract fun validate(text: String): Boolean
    abstract fun save()

    fun syncChoices() {
        if (details.isDefault) {
            details.choices.forEach {
                // This makes the edited value the only default, and does nothing when the edited
                // value is not the default.
                it.isDefault = (it == details.optionValue)
            }
        }
    }

}
