package catalog

import app.language.RibbonColor
import app.language.convert.AppUtils
import app.product.model.Product

/** Product checks for the edit menu, written from its caller. */
object ProductUtils {

    /**
     * True when the product has a ribbon (text that is not blank, in a standard color) or a
     * subtitle: the edit menu then offers the ribbons and subtitle row, which the add menu offers
     * in the opposite case.
     */
    fun isDimmed(product: Product): Boolean {
        val ribbon = product.ribbon
        val hasRibbon = ribbon != null && AppUtils.blankToNull(ribbon) != null &&
            RibbonColor.fromColor(ribbon.colorValue) != null
        val description = product.description
        val hasSubtitle = description != null && !description.isBlank()
        return hasRibbon || hasSubtitle
    }
}
