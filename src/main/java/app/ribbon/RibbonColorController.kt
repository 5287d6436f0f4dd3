package app.ribbon

import app.base.BaseViewModel
import app.language.RibbonColor
import app.navigation4.NavigationHelper
import app.product.model.ProductEditedData
import app.product.model.Ribbon
import app.product.repository.ProductsModel
import color.ConvertibleColor
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Holds the ribbon color picker state for one product; productId is sent with every color
 * selection.
 */
class RibbonColorController(private val productId: Long) : BaseViewModel<RibbonColorPickerState, RibbonColorResult>() {
    private val productsModel: ProductsModel = ProductsModel.getInstance()
    override fun createInitialState(): RibbonColorPickerState = RibbonColorPickerState()

    fun setRibbonColor(ribbonColor: RibbonColor) {
        // Picking a color clears selectedColor and editedColorCode when they already equal the new
        // color, so no separate pending choice remains.
        updateState { state ->
            state.copy(
                selectedRibbonColor = state.selectedRibbonColor.takeIf { it != ribbonColor },
                defaultRibbonColor = ribbonColor,
                editedRibbonColorCode = state.editedRibbonColorCode.nullIfSameColor(ribbonColor)
            )
        }
        val action = RibbonColorSelected(productId, ribbonColor)

        // The result is emitted in its own coroutine, so setRibbonColor returns without waiting on
        // collectors.
        viewModelScope.launch {
            commands.emit(SetRibbonColorResult(action))
        }
    }

    /** Marks [color] as the chosen one (see SelectRibbonColorLambda). */
    fun selectRibbonColor(color: RibbonColor?) = updateState(SelectRibbonColorLambda(this, color))

    /** Stores the typed code (see UpdateEditedColorCodeLambda). */
    fun updateEditedCodeFromTextInput(editedCode: String) = updateState(UpdateEditedColorCodeLambda(this, editedCode))

    /** The edited code, or null when it already names [displayedColor]. */
    @JvmName("nullIfSameColorOf") fun nullIfSameColor(editedCode: String?, displayedColor: RibbonColor): String? = editedCode.nullIfSameColor(displayedColor)

    // Drops the edited code when it already matches the ribbon color's RGBA hex value
    private fun String?.nullIfSameColor(ribbonColor: RibbonColor): String? {
        // The ARGB color int becomes an RGBA hex string so it matches the edited code's format;
        // case is ignored.
        val color = ConvertibleColor.fromArgb(ribbonColor.defaultColor, ConvertibleColor.ColorFormat.ARGB).toHexString(ConvertibleColor.ColorFormat.RGBA)
        return takeIf { !color.equals(this, ignoreCase = true) }
    }

    /**
     * Saves the color together with the ribbon text in the view model's scope; loadRibbon closes
     * the screen once the update is done.
     */
    fun saveRibbonColor(ribbonColor: RibbonColor, text: String) {
        viewModelScope.launch { loadRibbon(ribbonColor, text) }
    }

    fun navigateBack() = NavigationHelper.getInstance().navigateBack()

    suspend fun loadRibbon(ribbonColor: RibbonColor, text: String) {
        // backgroundTaskCount counts running updates; each increment here is paired with the
        // decrement below.
        updateState { it.copy(backgroundTasksCounter = it.backgroundTasksCounter + 1) }
        val color = ribbonColor.defaultColor
        val ribbon = Ribbon(text, color)
        // A failed update yields null instead of throwing, and the screen still closes.
        val product = productsModel.updateProduct(productId, ProductEditedData(ribbon = ribbon)).getOrNull()

        updateState { it.copy(backgroundTasksCounter = it.backgroundTasksCounter - 1) }

        val modificationEvent = ItemDescriptor(productId)
        viewModelScope.launch {
            commands.emit(modificationEvent)
        }
        NavigationHelper.getInstance().navigateBack()
    }
}
