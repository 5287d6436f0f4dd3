/*
 * Drives the product option editor. attach reads the option type from the view and opens either
 * the input or the selection editor; in selection mode it also hides layouts for kinds the product
 * already has and sets canSubmit. createOption and createOptionFromKind build a new ProductOption,
 * keep it in option and push a details screen on the modal navigator. Back either returns from
 * custom options mode to the selection editor when canSubmit is false, or exits the modal flow.
 * Every method except attach does nothing without a view, and reset clears it.
 */
package app.productoption2

import app.account2.ResourceStrings
import app.navigation2.ProductOptionDetailsScreen
import app.navigation4.NavigationHelper
import app.optioneditor.ProductOptionEditor
import app.product.model.OptionType
import app.product.model.ProductOptionType
import app.product.options.ProductOptionInputType
import app.product.repository.ProductsModel
import logging.Logger2
import app.util2.EnumLookup
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import presenter.ViewContract
import products.options.ProductOptionManager

class ProductOptionPresenter : ViewContract<Any> {
    val logger = Logger2("Product Option Creation")

    var view: ProductOptionEditor? = null

    var option: ProductOption? = null

    /**
     * Set only by attach in selection mode, and only when the product has an options list;
     * otherwise it keeps its previous value.
     */
    var canSubmit = false

    val eventBus get() = NavigationHelper.getModalNavigator()

    override fun reset() {
        view = null
    }

    fun onBackClick() {
        logger.logBack()
        view?.let { view ->
            val mode = view.getOptionsMode()
            // In custom options mode without canSubmit, back returns to the selection editor
            // instead of leaving; every other case exits the modal flow.
            if(mode == ProductOptionEditor.OptionsMode.CUSTOM_OPTIONS && !canSubmit) {
                view.showSelectionEditor()
            }else {
                eventBus.exit()
            }
        }
    }

    fun attach(editor: Any?) {
        // This cast throws if editor is null or is not a ProductOptionEditor.
        view = editor as ProductOptionEditor
        val optionType = EnumLookup.find(OptionType.names, view!!.getOptionType(), OptionType.defaultType)

        when(optionType) {
            OptionType.INPUT -> {
                view?.showInputEditor()
            }
            OptionType.SELECTION -> {
                view?.showSelectionEditor()
                // Shadows the property with a non-null local, so the code below needs no further
                // null checks.
                val view = view ?: return

                val options = ProductOptionManager.getOptions(view.getProductId())
                if (options != null) {
                    options.forEach {
                        val optionKind = ProductOptionInputType.Companion.getCustomOptionType(it.name)
                        val productOptionType = it.type

                        when {
                            // A size match by either name kind or option type hides the size
                            // layout, while color and style are matched only by name kind.
                            optionKind == ProductOptionInputType.SIZE || productOptionType == ProductOptionType.SIZE -> view.hideSizeLayout()
                            optionKind == ProductOptionInputType.COLOR -> view.hideColorLayout()
                            optionKind == ProductOptionInputType.STYLE -> view.hideStyleSelection()
                        }
                    }

                    // Without custom options access, a product without details counts as restricted
                    canSubmit = view.isOptionValid() || !(ProductsModel.getInstance().getOrCreateProduct(view.getProductId()).product?.isDiscounted ?: true)
                    // canSubmit is true if the view reports a valid option, or else if the
                    // product's isDiscounted is explicitly false. A missing product or flag counts
                    // as true and blocks submission. The product is looked up only when the option
                    // is not valid.
                    if(canSubmit) view.showCustomSelectionEditor()
                }
            }
            else -> {}
        }
    }

    fun createOption(name: String, optionType: ProductOptionType ) {
        val view = view ?: return

        // The new option starts with no values, 0 and false, and is kept in option before
        // navigation.
        option = ProductOption(
            name,
            optionType,
            emptyList(),
            0,
            false
        )

        var facilityId = view.getProductId()
        var editedProduct = option

        val newName = editedProduct!!.name
        // Checks the product's existing options for an exactly equal name; on a match, the name is
        // cleared, so adding "Size" when "Size" exists opens details with a blank name.
        var contains = false
        val productOptions = ProductOptionManager.getOptions(facilityId)
        if(productOptions != null) {
            for (i in productOptions) {
                if (i.name == newName) {
                    contains = true
                    break;
                }
            }
        }
        val optionName = if(!contains) editedProduct.name else ""

        // editedProduct is the same object as option, so clearing its name also changes the stored
        // option.
        editedProduct?.name = optionName
        val navMan = NavigationHelper.getModalNavigator()
        navMan.navigateTo(ProductOptionDetailsScreen(
            facilityId, editedProduct
        ))
    }

    fun createOptionFromKind(optionKind: ProductOptionInputType, type: ProductOptionType, values: List<ProductOptionValue>) {
        // Uses the kind's shown name (empty for a custom option) and skips the duplicate-name check that createOption does.
        val name = optionKind.getName()
        option = ProductOption(
            name,
            type,
            values,
            0,
            false
        )

        // Without a view this returns after option has already been replaced, so no details screen
        // opens.
        var facilityId = view?.getProductId()?: return


        val manager = NavigationHelper.getModalNavigator()
        manager.navigateTo(ProductOptionDetailsScreen(
            facilityId, option!!
        ))

    }

    companion object {
        /**
         * Turns a string-array resource into values with 0.0 as the numeric field, marking only
         * the first as default; an empty array gives an empty list.
         */
        fun createOptionValues(arrayResId: Int): ArrayList<ProductOptionValue> {
            val valuesRes = ResourceStrings.getStringArray(arrayResId)
            val values = ArrayList<ProductOptionValue>(valuesRes.size)
            var i = 0
            valuesRes.forEach {
                values.add(ProductOptionValue(
                    it, 0.0, isDefault = i == 0
                ))
                i++
            }
            return values
        }
    }
}
