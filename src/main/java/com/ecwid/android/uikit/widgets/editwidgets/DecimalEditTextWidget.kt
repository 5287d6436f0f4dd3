/*
 * Edits a Double through NumberEditTextWidget and always shows it with two fraction digits. The
 * init block takes the DecimalType from XML and builds a DecimalFormat. Its separators come from
 * the account's currency format for PRICE, from its weight format for every other type, and from a
 * fixed format in the layout editor. parseValue reads typed text as a count of hundredths, and
 * isValidValue caps values at the type's maxValue.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import android.content.Context
import android.util.AttributeSet
import app.account.settings2.AccountSettingsManager
import app.account.settings2.NumberFormat2
import app.language.convert.AppUtils
import java.text.DecimalFormat
import uikit.R

public class DecimalEditTextWidget(context: Context, attrs: AttributeSet) : NumberEditTextWidget<Double>(context, attrs) {

    public enum class DecimalType(public val maxValue: Double) {
        PERCENT(100.0),
        WEIGHT(99999.99), //5 digits
        PRICE(1_000_000_000.0), //10 integer digits
        DIMENSION(99999.99), //5 digits
        UNDEFINED(1_000_000_000.0)
    }

    private lateinit var decimalFormat: DecimalFormat

    var decimalType: DecimalType = DecimalType.UNDEFINED

    init {
        val defaultValue = decimalType
        context.obtainStyledAttributes(attrs, R.styleable.DecimalEditTextWidget, 0, 0).apply {
            val index = getInt(R.styleable.DecimalEditTextWidget_decimalType, defaultValue.ordinal)
            // The attribute value is used as an ordinal, so the XML enum order must match the
            // order of DecimalType entries.
            decimalType = DecimalType.values()[index]

            decimalFormat = DecimalFormat().apply {
                decimalFormatSymbols = AppUtils.toDecimalFormatSymbols(
                    if (isInEditMode) {
                        NumberFormat2.GROUP_SPACE_DECIMAL_DOT
                    } else {
                        when (decimalType) {
                            DecimalType.PRICE -> AccountSettingsManager.currentSettings.formatsAndUnits.currencyFormat
                            else -> AccountSettingsManager.currentSettings.formatsAndUnits.weightFormat
                        }
                    })
                setDecimalSeparatorAlwaysShown(true)
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            recycle()
        }
    }

    override fun parseValue(value: String): Double? {
        val decimalSeparatorChanger: (String) -> String = {
            it.replace(decimalFormat.decimalFormatSymbols.decimalSeparator.toString(), "")
        }
        val thousandsDelimiterSeparatorChanger: (String) -> String = {
            it.replace(decimalFormat.decimalFormatSymbols.groupingSeparator.toString(), "")
        }
        // Both separators are stripped before the result is divided by 100. With comma grouping
        // and a dot decimal, "1,234.56" becomes "123456" and then 1234.56, while "5" becomes 0.05.
        // Text that is not numeric gives null.
        return value.run(decimalSeparatorChanger)
            .run(thousandsDelimiterSeparatorChanger)
            .toDoubleOrNull()
            ?.div(100)
    }

    override fun formatValue(value: Double?): String {
        // A null value is shown as zero with two fraction digits in the chosen separators.
        return decimalFormat.format(value ?: 0.0)
    }

    override fun isZero(value: Double?): Boolean {
        return (value ?: 0.0) == 0.0
    }

    override val layoutRes: Int
        get() = R.layout.v_decimal_edit_text_widget

    override fun isValidValue(value: Double?): Boolean {
        // A null value counts as valid; under PERCENT, 100.5 is rejected.
        return value?.let {
            it <= decimalType.maxValue
        } ?: true
    }

}
