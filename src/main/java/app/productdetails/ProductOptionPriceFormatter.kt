/*
 * Renders an option's price modifier as signed text: the magnitude becomes a percent or an amount,
 * then fills a plus or minus string resource.
 */
package app.productdetails

import app.account2.ResourceStrings
import app.orderformat.AppFormatters
import app.resources.StringIds
import com.ecwid.android.data.products.objects.ProductOptionValue
import kotlin.math.abs

object ProductOptionPriceFormatter {

    fun formatModifier(modifier: Double, modifierType: ProductOptionValue.PriceModifierType): String {
        val modifierFormatted = when (modifierType) {
            ProductOptionValue.PriceModifierType.PERCENT -> {
                // abs drops the sign here because the chosen template supplies it.
                AppFormatters.percentFormatter.apply(abs(modifier))
            }
            ProductOptionValue.PriceModifierType.ABSOLUTE -> {
                AppFormatters.euroFormatter.apply(abs(modifier))
            }
        }
        // Zero is not positive and takes the minus template; for example, -5.0 ABSOLUTE formats
        // 5.0 and fills the minus template.
        val formatString = if (modifier > 0) {
            ResourceStrings.getStringRes(StringIds.product_option_price_modifier_plus)
        } else {
            ResourceStrings.getStringRes(StringIds.product_option_price_modifier_minus)
        }

        return formatString.format(modifierFormatted)
    }
}
