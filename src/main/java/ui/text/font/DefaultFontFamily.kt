/*
 * FontFamily subtype with no members; FontFamilies.defaultFamily holds one instance.
 */
package ui.text.font

class DefaultFontFamily : FontFamily()
