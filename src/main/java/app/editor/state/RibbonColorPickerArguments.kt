/*
 * Carries a ribbon colour and optional text to the picker destination.
 */
package app.editor.state

import app.language.RibbonColor

data class RibbonColorPickerArguments(val ribbonColor: RibbonColor, val ribbonText: String?)
