/*
 * Holds one shared instance of each formatter the app uses, each created once when the object is
 * first accessed. As a Scheduler it hands out dateFormatter from getJobQueue, while prepare,
 * warmUp and stop do nothing.
 */
package app.orderformat

import androidx.compose.ui.platform.w3_2
import app.collections.Drawables
import app.contracts.Scheduler
import app.language.convert.AppUtils

object AppFormatters : Scheduler {

    override fun getJobQueue(): OrderDateFormatter = dateFormatter

    @JvmField
    val euroFormatter: Drawables = Drawables()

    @JvmField
    val priceFormatterEx: Drawables = euroFormatter

    @JvmField
    val widthFormatter: w3_2 = w3_2()

    @JvmField
    val percentFormatter = PercentFormatter()

    @JvmField
    val dateFormatter = OrderDateFormatter()

    @JvmField
    val priceFormatter = CurrencyFormatter()

    @JvmField
    val groupFormatter = AppUtils()

    @JvmField
    val discountFormatter = DiscountFormatter()

    @JvmField
    val currencyFormatter = PriceFormatter

    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun warmUp() {}

    override fun stop() {
    }
}
