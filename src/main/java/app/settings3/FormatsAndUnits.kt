/*
 * Bundles display formats for money, weight, dimensions, time, dates, order numbers and addresses
 * into one immutable value with a default for every field.
 */
package app.settings3

import java.math.BigDecimal

import app.account.settings2.Currency
import app.account.settings2.DateFormat2
import app.account.settings2.LengthUnit
import app.account.settings2.NumberFormat2
import app.account.settings2.TimeFormat
import app.account.settings2.WeightUnit

/**
 * Default arguments are evaluated in order, so constructing with only currency set takes that
 * currency's prefix and suffix, while an explicitly passed prefix or suffix overrides it
 * regardless of currency.
 */
data class FormatsAndUnits(
    val currency: Currency = Currency.USD,
    val currencyPrefix: String = currency.prefix,
    val currencySuffix: String = currency.suffix,
    val currencyPrecision: Int = 2,
    val currencyFormat: NumberFormat2 = NumberFormat2.GROUP_SPACE_DECIMAL_DOT,
    val currencyTruncateZeroFractional: Boolean = false,
    val currencyRate: BigDecimal = BigDecimal.ONE,
    val weightUnit: WeightUnit = WeightUnit.KILOGRAM,
    val weightPrecision: Int = 2,
    val weightFormat: NumberFormat2 = NumberFormat2.GROUP_SPACE_DECIMAL_DOT,
    val weightTruncateZeroFractional: Boolean = false,
    val dimensionsUnit: LengthUnit = LengthUnit.CM,
    val timeFormat: TimeFormat = TimeFormat.HH12MM_SS_COLON,
    val dateFormat: DateFormat2 = DateFormat2.DD_MM_YYYY,
    val timezone: String = "",
    val orderNumberPrefix: String = "",
    val orderNumberSuffix: String = "",
    val plainAddressFormat: String = "",
    val multilineAddressFormat: String = ""
)
