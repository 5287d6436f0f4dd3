/*
 * Describes a product option: its name, type, choices and whether it is required. Unless passed
 * in, defaultChoice is the index of the first choice flagged isDefault, or -1.
 * requiredDefaultChoice turns a missing default into a usable index.
 */
package com.ecwid.android.data.products.objects

import io.realm.internal.Keep
import app.product.model.ItemDescriptor
import app.product.model.ProductOptionType
import java.io.Serializable

@Keep
data class ProductOption(
    var name: String,
    var type: ItemDescriptor,
    var choices: List<ProductOptionValue>,
    // Index of the choice marked as default, or -1 when none is
    var defaultChoice: Int? = choices.firstOrNull { it.isDefault }?.let { choices.indexOf(it) } ?: -1,
    var required: Boolean
) : Serializable {

    // Example: with defaultChoice -1, a required single-selection type gives 0, and anything else
    // gives null; a defaultChoice passed in as null is returned unchanged.
    val requiredDefaultChoice: Int?
        get() = if (defaultChoice == -1) {
            if (required && type.singleSelection()) {
                0
            } else {
                null
            }
        } else {
            defaultChoice
        }

    fun areValuesAvailable(): Boolean {
        return type == ProductOptionType.SIZE || type == ProductOptionType.SELECT || type == ProductOptionType.CHECKBOX || type == ProductOptionType.RADIO || choices.isNotEmpty()
    }

    fun selectionMandatory(): Boolean {
        return type == ProductOptionType.RADIO
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
