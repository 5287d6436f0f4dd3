package app.ribbon

import app.language.RibbonColor
import app.product.edit.ProductDisplayState

/**
 * Immutable UI state for the ribbon color editor.
 *
 * Tracks the current selection, edited text value, and number of pending background tasks.
 */
data class RibbonColorPickerState(
    val selectedRibbonColor: RibbonColor? = null,
    val defaultRibbonColor: RibbonColor = ProductDisplayState.DEFAULT_RIBBON_COLOR,
    val editedRibbonColorCode: String? = null,
    val incorrectColorCodeErrorsCounter: Int = 0,
    val backgroundTasksCounter: Int = 0,
) {
    /**
     * Indicates whether background work is currently in progress.
     */
    val hasTasks: Boolean = backgroundTasksCounter > 0

    /**
     * Indicates whether an edited color code is present.
     */
    val hasEditedCode: Boolean = editedRibbonColorCode != null

    /**
     * The color currently displayed to the user.
     *
     * Resolves to [selectedRibbonColor] if present; otherwise falls back to [defaultRibbonColor].
     */
    val effectiveColor: RibbonColor = selectedRibbonColor ?: defaultRibbonColor

    /**
     * Indicates whether one or more incorrect color codes have been recorded.
     */
    val hasErrors: Boolean = incorrectColorCodeErrorsCounter > 0
}
