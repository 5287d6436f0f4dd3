/*
 * Copies a FormatsAndUnits settings object into flat, nullable fields that Realm can persist. The
 * mapping constructor copies each value: currency, weight and dimensions units are stored by their
 * name, and number formats are reduced to their group and decimal separators. The currency rate is
 * split by toMoney into a scale and an unscaled long.
 */
package com.ecwid.android.accountsettings.storage.entity

import androidx.annotation.Keep
import io.realm.RealmObject
import money.toMoney
import app.settings3.FormatsAndUnits

@Keep
open class FormatsAndUnitsRealmEntity : RealmObject {

    /**
     * Declared first so it is already null when the fields below copy it, which leaves every
     * string field null until the mapping constructor sets it.
     */
    private var defaultString: String? = null

    var currency: String? = defaultString

    var currencyPrefix: String? = defaultString

    var currencySuffix: String? = defaultString

    /**
     * Default used only when Realm builds the object through the no-arg constructor.
     */
    var currencyPrecision: Int = 2

    var currencyGroupSeparator: String? = defaultString

    var currencyDecimalSeparator: String? = defaultString

    var currencyTruncateZeroFractional: Boolean = false

    /**
     * Paired with currencyRateScale; both come from toMoney on the rate, and the defaults hold
     * unscaled 1 with scale 0.
     */
    var currencyRateUnscaled: Long = 1L

    var currencyRateScale: Int = 0

    var weightUnit: String? = defaultString

    var weightPrecision: Int = 2

    var weightGroupSeparator: String? = defaultString

    var weightDecimalSeparator: String? = defaultString

    var weightTruncateZeroFractional: Boolean = false

    var dimensionsUnit: String? = defaultString

    var timeFormat: String? = defaultString

    var dateFormat: String? = defaultString

    var timezone: String? = defaultString

    var orderNumberPrefix: String? = defaultString

    var orderNumberSuffix: String? = defaultString

    var plainAddressFormat: String? = defaultString

    var multilineAddressFormat: String? = defaultString

    /**
     * Realm creates instances through this no-arg constructor.
     */
    constructor()

    constructor(formatsAndUnits: FormatsAndUnits) : this() {
        // Only the name is kept, so reading it back means looking it up by that string.
        currency = formatsAndUnits.currency.name
        currencyPrefix = formatsAndUnits.currencyPrefix
        currencySuffix = formatsAndUnits.currencySuffix
        currencyPrecision = formatsAndUnits.currencyPrecision
        formatsAndUnits.currencyFormat.let { format ->
            currencyGroupSeparator = format.groupSeparator
            currencyDecimalSeparator = format.decimalSeparator
        }
        currencyTruncateZeroFractional = formatsAndUnits.currencyTruncateZeroFractional
        // Inside run, scale and unscaled are read from the Money receiver and then assigned to
        // this entity's fields.
        formatsAndUnits.currencyRate.toMoney().run {
            currencyRateScale = scale
            currencyRateUnscaled = unscaled
        }
        weightUnit = formatsAndUnits.weightUnit.name
        weightPrecision = formatsAndUnits.weightPrecision
        formatsAndUnits.weightFormat.let { format ->
            weightGroupSeparator = format.groupSeparator
            weightDecimalSeparator = format.decimalSeparator
        }
        weightTruncateZeroFractional = formatsAndUnits.weightTruncateZeroFractional
        dimensionsUnit = formatsAndUnits.dimensionsUnit.name
        timeFormat = formatsAndUnits.timeFormat.format
        dateFormat = formatsAndUnits.dateFormat.format
        timezone = formatsAndUnits.timezone
        orderNumberPrefix = formatsAndUnits.orderNumberPrefix
        orderNumberSuffix = formatsAndUnits.orderNumberSuffix
        plainAddressFormat = formatsAndUnits.plainAddressFormat
        multilineAddressFormat = formatsAndUnits.multilineAddressFormat
    }
}
