package ui.text.font

/**
 * Specify font family with [name].
 */
class NamedFontFamily(val name: String) : FontFamily()
