/*
 * Defines two option kinds. Each kind has a lowercase name, looked up from an EnumMap, and can
 * switch to the other kind.
 */
package app.product.model

import java.util.EnumMap

enum class OptionType {
    SELECTION, INPUT;

    /**
     * Switches the kind: SELECTION gives INPUT, and INPUT gives SELECTION.
     */
    val anotherType get() = when(this) {
        SELECTION -> INPUT
        INPUT -> SELECTION
    }

    /**
     * getValue throws for a missing key, but both constants are put into names below.
     */
    fun getName(): String = names.getValue(this)

    companion object {
        val defaultType = OptionType.SELECTION
        val names: Map<OptionType, String> = EnumMap<OptionType, String>(OptionType::class.java).apply {
            putAll(arrayOf(
                defaultType to "selection",
                INPUT to "input"
            ))
        }
    }
}
