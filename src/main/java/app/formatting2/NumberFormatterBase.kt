/*
 * Shared base for Number formatters, where one DecimalFormat holds the symbols from the latest
 * settings. formatValue and measureLength both route through format, so a measured length always
 * matches the rendered text.
 */
package app.formatting2

import app.account.settings2.AccountSettings
import app.account.settings2.NumberFormat2
import app.language.convert.AppUtils
import java.text.DecimalFormat

abstract class NumberFormatterBase : EventAwareFormatter<Number>() {
    protected val formatter: DecimalFormat = DecimalFormat()

    override fun formatValue(value: Number): String = format(value)

    override fun applySettings(settings: AccountSettings) {
        // Only the symbols are replaced; the pattern and other formatter state carry over between
        // settings updates.
        formatter.decimalFormatSymbols = AppUtils.toDecimalFormatSymbols(getFormatSettings(settings))
    }

    override fun measureLength(value: Number): Int = formattedLength(value)

    /**
     * Получает длину отформатированного числа
     */
    open fun formattedLength(value: Number): Int = format(value).length

    /**
     * Форматирует данное число
     * @param value число для отображения
     * @return отформатированное число (или 0 если value == null)
     */
    fun format(value: Number?): String = formatter.format(value ?: 0)

    /**
     * Defaults to the currency format; subclasses override it to choose another format from the
     * same settings.
     */
    open fun getFormatSettings(settings: AccountSettings): NumberFormat2 =
        settings.formatsAndUnits.currencyFormat
}
