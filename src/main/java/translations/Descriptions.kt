package translations

import app.analytics4.AnalyticsScreen2
import app.ui.click2.DescriptionType
import com.ecwid.android.multilingual.LanguageValue
import product.wizard.MoneyUtils

/**
 * Reloaded translations of a product or category description: the languages whose text changed
 * against the previous ones are logged for that description's editor screen.
 */
fun applyDescriptions(
    type: DescriptionType,
    descriptions: List<LanguageValue>,
    previousDescriptions: List<LanguageValue>,
) {
    val screen = if (type == DescriptionType.PRODUCT_DESCRIPTION) {
        AnalyticsScreen2.PRODUCT_DESCRIPTION
    } else {
        AnalyticsScreen2.CATEGORY_DESCRIPTION
    }
    MoneyUtils.trackLocalizedNamesChange(screen, previousDescriptions, descriptions)
}
