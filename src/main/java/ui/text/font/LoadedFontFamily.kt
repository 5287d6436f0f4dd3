/*
 * Private FontFamilies subclass wrapping a Typeface, with value equality on that typeface.
 */
package ui.text.font

private class LoadedFontFamily(
    val typeface: Typeface,
) : FontFamilies() {
    /**
     * Two instances are equal exactly when their typefaces are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false
        if (typeface != other.typeface) return false
        return true
    }

    override fun hashCode(): Int = typeface.hashCode()

    override fun toString(): String = "LoadedFontFamily(typeface=$typeface)"
}
