package ui.text.font

abstract class FontFamilies {
    /**
     * Each family is created once, when the companion is first used, so every caller gets the same
     * instance.
     */
    companion object {
        /** Returns a font family that is a sans serif font. */
        val sansSerif = NamedFontFamily("sans-serif")

        /** Returns the default font family. */
        val defaultFamily: DefaultFontFamily = DefaultFontFamily()

        /** Returns a font family that is a serif font. */
        val serif = NamedFontFamily("serif")

        /** Returns a font family that is a monospace font. */
        val monospace = NamedFontFamily("monospace")

        /** Returns font family that is hand-writing style font. */
        val cursive = NamedFontFamily("cursive")
    }
}
