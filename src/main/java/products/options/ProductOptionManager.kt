package products.options

import app.helpers.AppHelpers
import app.ids2.ItemId
import app.ids2.ProductId
import app.product.model.ProductEditedData
import app.product.model.ProductOptionType
import app.product.repository.ProductsModel
import app.product.result.EmptyProductResult
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import org.greenrobot.eventbus.EventBus

/**
 * Single shared instance, so pendingReset carries over from one call to the next.
 */
object ProductOptionManager {

    val store = ProductsModel.instance

    // set when the added option is the only one of its kind; consumed by updateOption
    var pendingReset = false

    /**
     * @param productId product to add the option to.
     * @param option added option.
     */
    fun addOption(productId: Long, option: ProductOption) {
        // The first matching branch wins, so an option that takes values but has no choices is
        // rejected before its name is checked.
        when {
            option.choices.isEmpty() && option.areValuesAvailable() ->
                postEvent(ProductId(productId))
            isNameTaken(productId, option.name, option) ->
                postEvent(AppHelpers())
            else -> {
                getOptions(productId)?.let {
                    // Adding needs an in-place mutable list; any other list type makes the call
                    // end without adding or syncing.
                    if (it !is ArrayList<ProductOption>) return
                    it.add(option)
                    // Counted after adding, so a count of 1 means the new option is the only one
                    // of its kind.
                    val resetRadio =
                        option.areValuesAvailable() && it.count { option -> option.areValuesAvailable() } == 1
                    val resetCheckBox =
                        !option.areValuesAvailable() && it.count { option -> !option.areValuesAvailable() } == 1
                    // Stays set until updateOption posts its event and clears it.
                    pendingReset = resetRadio || resetCheckBox
                    store.syncProductUpdate(
                        productId,
                        ProductEditedData(options = it)
                    )
                }
            }
        }
    }

    /**
     * Retrieves Option at the specified index and depending on the result of the check for choices:
     * 1. add value to option;
     * 2. replace option's list of choices with a list of only this value.
     *
     * @param option
     * Value's option index.
     * @param productId
     * Product id for product model.
     * @param value
     * Value to add(or add to list).
     * @param isPriceChanged
     * Whether the choices should be sorted by price modifier.
     */
    fun addValue(productId: Long, option: Int, value: ProductOptionValue, isPriceChanged: Boolean) {
        val options = getOptions(productId) ?: return
        getOptionAt(option, options)?.let {
            if (it.choices.isNotEmpty()) {
                // Throws ClassCastException if choices is not an ArrayList.
                val addTo = it.choices as ArrayList<ProductOptionValue>
                if (value.isDefault) addTo.forEach { option -> option.isDefault = false }
                addTo.add(value)
                // Sorting runs after adding, so the new value lands at its price position.
                if (isPriceChanged && addTo.size > 1) addTo.sortWith { item, otherItem ->
                    compareValues(item.priceModifier, otherItem.priceModifier)
                }
                // Recomputed after sorting; -1 when no choice is default. Example: prices 5 and 1
                // plus a new default at 3 sort to 1, 3, 5, giving 1.
                it.defaultChoice = addTo.indexOfFirst { choice -> choice.isDefault }
            } else {
                // The first value of an empty option always becomes its default.
                value.isDefault = true
                it.defaultChoice = 0
                it.choices = arrayListOf(value)
            }
        } ?: return
        store.syncProductUpdate(productId, ProductEditedData(options = options))
    }

    /**
     * @param productId needed for getting current product options & product itself.
     * @return true if no product variant uses the name of the option at [index].
     * @param index of the option to check.
     */
    fun isNameUnique(index: Int, productId: Long) =
        ProductsModel.getProductOrEmpty(productId).product?.let {
            // A missing product or an index out of range both count as unique.
            it.options?.getOrNull(index)?.let { option ->
                it.productVariants.none { variant ->
                    variant.options.find { valueObject -> valueObject.name == option.name } != null
                }
            } ?: true
        } ?: true

    /**
     * @param index to find wanted option.
     * @param options to search option to.
     * @return option or null if it was not found.
     */
    fun getOptionAt(index: Int, options: List<ProductOption>?) = options?.getOrNull(index)

    /**
     * @param productId to be received.
     * @param option to find index for.
     * @return index of the option or -1 if it was not in product options.
     */
    fun indexOfOption(productId: Long, option: ProductOption) =
        getOptions(productId)?.indexOf(option) ?: -1

    /**
     * @param productId to return options depending on it.
     * @return list of options located inside the product model.
     */
    fun getOptions(productId: Long) = ProductsModel.getProductOrEmpty(productId).product?.options

    /**
     * Retrieves all options of the product.
     * Depending on the values: gets the list of choices of the selected option.
     *
     * @param productId
     * Defines product to receive from.
     * @param index
     * Defines index of the wanted value.
     * @param option
     * Value's option.
     *
     * @return value of the option or **null** if it is not exists or even absent.
     */
    fun getOptionValue(index: Int, productId: Long, option: ProductOption) =
        getOptions(productId)?.find { it == option }?.choices?.getOrNull(index)

    /**
     * @param productId
     * To retrieve choices at the passed [option].
     * @param option
     * Allows to determine previously selected value's option.
     * @param value
     * Value to find index.
     *
     * @return index of the value according to its option.
     */
    fun indexOfValue(productId: Long, option: ProductOption, value: ProductOptionValue) =
        getOptionAt(indexOfOption(productId, option), getOptions(productId))?.choices?.indexOf(value) ?: -1

    /**
     * @param productId to receive the same as in our app.
     * @param name to compare with.
     * @param exceptional value to exclude from search.
     * @return if [name] is empty or option is already exists in store.
     */
    fun isNameTaken(productId: Long, name: String, exceptional: ProductOption) =
        if (name.isEmpty()) {
            // An empty name always counts as taken, so addOption rejects it.
            true
        } else if (getOptions(productId)?.minus(exceptional)?.isEmpty() == true) {
            // minus drops only the first element equal to exceptional; if nothing else remains, no
            // name can clash.
            false
        } else {
            getOptions(productId)?.minus(exceptional)?.any { it.name == name } ?: false
        }

    /**
     * Posts event by using [EventBus].
     *
     * @param event
     * Can be any object that signalizes the event.
     */
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * Removes by defined parameters and sync.
     *
     * @param productId to determine product which should be updated.
     * @param toRemove defines object to remove.
     * @param withValue defines which value should be removed.
     */
    fun removeValue(productId: Long, toRemove: ProductOption, withValue: ProductOptionValue) {
        val options = getOptions(productId) ?: return
        // Matches by equality, so every option equal to toRemove is changed.
        options.filter { it == toRemove }.forEach {
            // the last remaining choice is not removed; an event is posted instead
            if (it.choices.size == 1) {
                // Returns without syncing, leaving the single choice in place.
                postEvent(ProductId(productId))
                return
            } else {
                it.choices.run {
                    (this as ArrayList<ProductOptionValue>)
                    remove(withValue)
                    if (withValue.isDefault) {
                        // The new first choice becomes default; with no choices left, only
                        // defaultChoice is reset.
                        firstOrNull()?.isDefault = true
                        it.defaultChoice = 0
                    }
                }
            }
        }
        store.syncProductUpdate(productId, ProductEditedData(options = options))
    }

    /**
     * Replaces the choices of the option at [atPosition] with the choices of [newOption].
     *
     * @param atPosition to determine option index.
     * @param productId to receive from.
     * @param newOption whose choices should be used.
     */
    fun replaceChoices(atPosition: Int, productId: Long, newOption: ProductOption) {
        val options = getOptions(productId) ?: return
        getOptionAt(atPosition, options)?.let {
            // The option now holds the same list instance as newOption.
            it.choices = newOption.choices
        } ?: return
        store.syncProductUpdate(productId, ProductEditedData(options = options))
    }

    /**
     * Defines which [option] at the passed index should be used.
     * Sets [value] default.
     *
     * @param options
     * Options of the product.
     * @param option
     * Index of the option to update.
     * @param value
     * Value that should become default.
     */
    fun selectDefaultValue(options: List<ProductOption>, option: Int, value: ProductOptionValue) {
        getOptionAt(option, options)?.let {
            // indexOf gives -1 when value is not a choice, and then every choice ends up
            // non-default.
            val newDefaultValue = it.choices.indexOf(value)
            it.defaultChoice = newDefaultValue
            // updating choices
            it.choices.map { choice -> choice.isDefault = choice == value }
        } ?: return
    }

    /**
     * Replaces old option by new option.
     *
     * @param position of the [oldOption].
     * @param productId to receive [oldOption] from product's studio.
     * @param newOption which should replace old one.
     */
    fun updateOption(position: Int, productId: Long, newOption: ProductOption) {
        var addDefault = false
        val options = getOptions(productId) ?: return
        // -1 is what indexOfOption returns for an unknown option; any other out-of-range position
        // still throws.
        if (position == -1 || options.isEmpty()) return
        val oldOption = options[position]
        if (oldOption.choices.isEmpty() && oldOption.areValuesAvailable()) {
            postEvent(ProductId(productId))
            return
        }
        // Checkbox options are left without a default.
        if (oldOption.defaultChoice == -1 && oldOption.areValuesAvailable() && oldOption.type != ProductOptionType.CHECKBOX)
            addDefault = true
        if (oldOption.required) {
            val newChoices = oldOption.choices
            newChoices.forEach { it.isDefault = false }
            newChoices.run {
                oldOption.defaultChoice = -1
            }
        } else if (addDefault) {
            // choices is non-empty here, since an option that takes values but has no choices
            // returned above.
            selectDefaultValue(options, position, oldOption.choices.first())
        }
        // Clears the flag set by addOption, so the event is posted once per reset.
        if (pendingReset) {
            postEvent(ItemId(productId))
            pendingReset = false
        }
        // Copies fields into the existing instance, so the options list keeps the same object;
        // these values replace the default changes made above.
        oldOption.name = newOption.name
        oldOption.type = newOption.type
        oldOption.choices = newOption.choices
        oldOption.required = newOption.required
        oldOption.defaultChoice = newOption.defaultChoice
        store.syncProductUpdate(productId, ProductEditedData(options = options))
    }

    /**
     * Sets the selected [value] as default and syncs product's studio.
     *
     * @param productId to receive from.
     * @param option to set default at.
     * @param value which is selected.
     * @param isPriceChanged whether the choices should be sorted by price modifier.
     *
     * Posts [ProductUpdateError] with [ProductUpdateError.ProductNotFoundException] if the option is not located in selected product.
     */
    fun setDefaultValue(productId: Long, option: Int, value: ProductOptionValue, isPriceChanged: Boolean) {
        // When options is null, the option lookup fails and the not-found error is posted.
        val options = getOptions(productId)
        val newData = ProductEditedData(options = options)
        getOptionAt(option, options)?.let {
            val newChoices = it.choices as ArrayList<ProductOptionValue>
            // A single choice is always made default.
            if (newChoices.size == 1) value.isDefault = true
            // A non-default value leaves the other choices' flags unchanged.
            if (value.isDefault) newChoices.forEach { setAsDefault ->
                setAsDefault.isDefault = setAsDefault == value
            }
            if (isPriceChanged && newChoices.size > 1) newChoices.sortWith(PriceModifierComparator<ProductOptionValue>())
            // Recomputed after sorting so the index matches the new order.
            it.defaultChoice = newChoices.indexOfFirst { choice -> choice.isDefault }
            store.syncProductUpdate(productId, newData)
            return
        }
        // Reached when options is null or the index is out of range.
        postEvent(ProductUpdateError(productId, newData, EmptyProductResult, ProductUpdateError.ProductNotFoundException()))
    }
}
