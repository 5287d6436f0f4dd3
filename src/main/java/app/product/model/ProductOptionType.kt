/*
 * Lists the product option kinds and gives each a localized description plus the names used for
 * Realm storage, JSON and the API. These names come from three fixed lookup tables, one per naming
 * scheme, built once in the companion object as EnumMaps. The overridden accessors read the tables
 * with getValue.
 */
package app.product.model

import app.account2.ResourceStrings
import app.resources.StringIds
import java.util.EnumMap

enum class ProductOptionType(private val descriptionRes: Int): ItemDescriptor {
    SIZE(StringIds.product_options_create_option_details_size),
    SELECT(StringIds.product_options_create_option_details_drop_down_list),
    RADIO(StringIds.product_option_radio_buttons),
    CHECKBOX(StringIds.product_option_checkboxes),
    TEXTFIELD(StringIds.product_option_text_input),
    TEXTAREA(StringIds.product_option_text_area),
    DATE(StringIds.product_option_date),
    FILES(StringIds.product_option_files);

    /**
     * Read from ResourceStrings on every access rather than stored, using the resource id passed
     * to each constant.
     */
    override val description: String
        get() = ResourceStrings.getStringRes(descriptionRes)

    companion object {
        val realmNames = EnumMap<ProductOptionType, String>(ProductOptionType::class.java).apply {
            putAll(
                mapOf(
                    SIZE to "size",
                    SELECT to "select",
                    RADIO to "radio",
                    CHECKBOX to "checkbox",
                    TEXTFIELD to "text_field",
                    TEXTAREA to "text_area",
                    DATE to "date",
                    FILES to "files"
                )
            )
        }

        val jsonNames = EnumMap<ProductOptionType, String>(ProductOptionType::class.java).apply {
            putAll(
                mapOf(
                    SIZE to  "SIZE",
                    SELECT to "SELECT",
                    RADIO to   "RADIO",
                    CHECKBOX to "CHECKBOX",
                    TEXTFIELD to "TEXTFIELD",
                    TEXTAREA to "TEXTAREA",
                    DATE to    "DATE",
                    FILES to   "FILES"
                )
            )
        }

        // Several kinds share a name here: SELECT and RADIO both map to CHOICE, and TEXTFIELD and
        // TEXTAREA both map to TEXT, so an apiName cannot be turned back into a single constant.
        private val apiNames = EnumMap<ProductOptionType, String>(ProductOptionType::class.java).apply {
            putAll(
                mapOf(
                    SIZE to "SIZE",
                    SELECT to "CHOICE",
                    RADIO to "CHOICE",
                    CHECKBOX to "CHOICES",
                    TEXTFIELD to "TEXT",
                    TEXTAREA to "TEXT",
                    DATE to "DATE",
                    FILES to "FILES"
                )
            )
        }
    }


    /**
     * getValue throws NoSuchElementException if a constant is added without a matching entry in
     * the table it reads.
     */
    override fun apiName(): String = apiNames.getValue(this)
    override fun jsonName(): String = jsonNames.getValue(this)
    override fun realmName(): String = realmNames.getValue(this)
    /**
     * Only RADIO requires a choice; SELECT allows one value but returns false here.
     */
    override fun selectionMandatory(): Boolean = this == RADIO
    /**
     * SIZE, SELECT and RADIO allow one value; CHECKBOX, TEXTFIELD, TEXTAREA, DATE and FILES return
     * false. A new list is built on each call.
     */
    override fun singleSelection(): Boolean = this in listOf(SIZE, SELECT, RADIO)
}
