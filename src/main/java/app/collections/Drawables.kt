package app.collections

import app.account.settings2.Currency
import app.format2.PricePrefixFormatter

/**
 * Money formatter behind AppFormatters.euroFormatter. Amounts and the currency symbol follow the
 * store's account settings, which PricePrefixFormatter holds (number format, prefix, suffix).
 */
class Drawables {

    val delegate = PricePrefixFormatter

    /** The amount with the store currency's prefix and suffix; null formats as 0. */
    fun apply(value: Number?): String = delegate.formatNumber(value)

    /** The amount with the given currency's own prefix and suffix. */
    fun format(amount: Double?, currency: Currency?): String = delegate.formatAmount(amount, currency)

    /** The store currency's symbol: a currency fills either its prefix or its suffix. */
    fun currencySymbol(): String = delegate.getPattern().trim()

    /** The symbol shown after an amount input, whichever side amounts carry it on. */
    fun currencySuffix(): String = currencySymbol()

    fun currency(): String = currencySymbol()

    fun getCurrency(): String = currencySymbol()
}
