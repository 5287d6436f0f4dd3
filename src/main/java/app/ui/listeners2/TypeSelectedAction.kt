/*
 * Changes the option's type when a dropdown entry is picked, taking the new type from the list for
 * the current type's family.
 */
package app.ui.listeners2

import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment
import app.product.model.ProductOptionType
import product.options.ProductOptionDefaults

class TypeSelectedAction(private val fragment: ProductOptionDetailsFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.presenter.let { presenter ->
            if (!presenter.handleBack()) {
                val type = presenter.editor?.state?.option?.type
                // Choice types (size, select, radio) share one list, and text field and text area
                // share another. Any other type, including null, selects dateTypes.
                val newTypes = when (type) {
                    ProductOptionType.SIZE,
                    ProductOptionType.SELECT,
                    ProductOptionType.RADIO -> ProductOptionDefaults.choiceTypes
                    ProductOptionType.CHECKBOX -> ProductOptionDefaults.checkboxTypes
                    ProductOptionType.FILES -> ProductOptionDefaults.fileTypes
                    ProductOptionType.TEXTFIELD,
                    ProductOptionType.TEXTAREA -> ProductOptionDefaults.textInputTypes
                    else -> ProductOptionDefaults.dateTypes
                }
                // For example, a RADIO option with index 0 becomes choiceTypes[0]. The index must
                // be a valid position in the chosen list, and the assignment is skipped when the
                // editor, state or option is null.
                presenter.editor?.state?.option?.type = newTypes[index]
            }
        }
    }
}
