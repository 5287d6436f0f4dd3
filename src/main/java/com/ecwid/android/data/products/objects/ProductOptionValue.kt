/*
 * Describes one choice of a product option: label text, a price modifier and its type, and a
 * default flag. PriceModifierType gives each type a Realm name, a JSON name and a display symbol,
 * read from EnumMaps built once in its companion.
 */
package com.ecwid.android.data.products.objects

import androidx.annotation.Keep
import injection.Injector
import app.orderformat.AppFormatters
import java.io.Serializable
import java.util.EnumMap

@Keep
data class ProductOptionValue(

    var text: String = "",

    var priceModifier: Double = 0.0,

    var priceModifierType: PriceModifierType = PriceModifierType.ABSOLUTE,

    var isDefault: Boolean = false

) : Serializable {

    enum class PriceModifierType {
        PERCENT,
        ABSOLUTE;

        companion object {
            val defaultType = ABSOLUTE
            /**
             * Set once in the init block below, so the absolute symbol keeps the currency read
             * when the companion was first touched, such as by the first symbol(), jsonName() or
             * realmName() call.
             */
            private val currency: String

            init {
                // The app component has to be ready before the currency can be read
                val holder = Injector.componentHolder
                holder.ensureReady()
                holder.componentFactory().initialize()
                currency = AppFormatters.euroFormatter.getCurrency()
            }

            /**
             * Companion members initialise in textual order, so currency is set before symbols
             * uses it; both constants are mapped in each map, so getValue does not throw.
             */
            val realmNames: Map<PriceModifierType, String> = EnumMap<PriceModifierType, String>(PriceModifierType::class.java).apply {
                putAll(arrayOf(
                    PERCENT to "percent",
                    defaultType to "absolute"
                ))
            }
            val jsonNames: Map<PriceModifierType, String> = EnumMap<PriceModifierType, String>(PriceModifierType::class.java).apply {
                putAll(arrayOf(
                    PERCENT to "PERCENT",
                    defaultType to "ABSOLUTE"
                ))
            }
            val symbols: Map<PriceModifierType, String> = EnumMap<PriceModifierType, String>(PriceModifierType::class.java).apply {
                putAll(arrayOf(
                    PERCENT to "%",
                    defaultType to currency
                ))
            }
        }

        val isPercent: Boolean
            get() = this == PERCENT

        fun jsonName() = jsonNames.getValue(this)

        fun realmName() = realmNames.getValue(this)

        fun symbol() = symbols.getValue(this)
    }

    companion object

    /**
     * Only the text counts, so a value with empty text but a nonzero priceModifier is still empty.
     */
    val isNotEmpty: Boolean
        get() = text.isNotEmpty()
}
