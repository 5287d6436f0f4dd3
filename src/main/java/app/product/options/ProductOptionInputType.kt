/*
 * Lists the kinds of product option a customer can pick or fill in, each with a label read from
 * string resources. getName looks the label up in a private map, and getCustomOptionType goes the
 * other way, scanning the constants in declaration order for the first whose label matches.
 */
package app.product.options

import com.myeshop.android.R
import app.account2.ResourceStrings
import java.util.EnumMap

enum class ProductOptionInputType {
    COLOR,
    SIZE,
    STYLE,
    DATE,
    TEXT,
    FILE_UPLOAD,
    DEFAULT_NAME;

    fun getName(): String {
        return names.getValue(this)
    }

    companion object {
        /** The kind whose shown name equals [name], or null for any other name. */
        fun getCustomOptionType(name: String?): ProductOptionInputType? = values().firstOrNull { it.getName() == name }

        /**
         * Built once, when the companion is first used, so labels keep the locale of that moment;
         * every constant has an entry, so getValue in getName never throws.
         */
        private val names: Map<ProductOptionInputType, String> = arrayOf(
            COLOR to ResourceStrings.getStringRes(R.string.product_options_create_option_customer_selection_color),
            SIZE to ResourceStrings.getStringRes(R.string.product_options_create_option_customer_selection_size),
            STYLE to ResourceStrings.getStringRes(R.string.product_options_create_option_customer_selection_style),
            DATE to ResourceStrings.getStringRes(R.string.product_options_create_option_details_customer_input_date),
            TEXT to ResourceStrings.getStringRes(R.string.product_options_create_option_details_customer_input_text),
            FILE_UPLOAD to ResourceStrings.getStringRes(R.string.product_options_create_option_details_customer_input_file_upload),
            DEFAULT_NAME to ""
        ).toMap(EnumMap(ProductOptionInputType::class.java))
    }
}
