package app.order4

import android.content.Context
import android.content.res.Resources

data class OrderExtraField(val id: String, val title: String, val value: String, val section: OrderFieldSection,
    val customerInputType: String?, val orderBy: Long?) {
    /**
     * Case-insensitive match; a null input type gives false, so the field is not treated as a
     * date-time input.
     */
    val isDateTimeInput = "DATETIME".equals(customerInputType, ignoreCase = true)

    companion object {
        val specialFieldIds = setOf(
                "ecwid_order_pickup_time",
                "tips")

        /**
         * Localizes order field text.
         * Order fields contain strings in the format like: _msg_shopping_cart.online_payment_text
         * Such strings having _msg_ prefix are not found in our localization files
         * due to the peculiarity: in the localization files, these strings are named like shopping_cart_online_payment_text
         *
         * So, to find them in the localization files we have to convert them accordingly: scrape off _msg_ prefix and replace dots by underscores
         */
        fun localize(context: Context, key: String): String? {
            return try {
                // If "_msg_" is absent, substringAfter returns the whole key, so a plain key only
                // has its dots replaced.
                val locKey = key.substringAfter("_msg_").replace(".", "_")
                // getIdentifier returns 0 for an unknown name, and getString(0) throws
                // NotFoundException, which gives null.
                return context.getString(context.resources.getIdentifier(locKey, "string", context.packageName))
            }
            catch (e: Resources.NotFoundException) {
                null
            }
        }
    }
}
