package viewmodel

import app.barcode.Barcode
import app.product.model.ProductAttribute
import com.ecwid.android.general.base.views.OneLineTitleEditView

/**
 * What the product attributes screen asks of its view model: closing, saving, focus and value
 * changes of the UPC, brand and other attribute fields, and the barcode scanner.
 */
sealed interface ProductAttributesIntent {
    /** Back: asks before dropping unsaved edits. */
    object ConfirmClose : ProductAttributesIntent
    /** The editor's cancel: drops the edits. */
    object Close : ProductAttributesIntent
    object SubmitEdit : ProductAttributesIntent
    object FinishEdit : ProductAttributesIntent
    /** "Keep" in the discard dialog. */
    object Save : ProductAttributesIntent
    object UpcFocusGained : ProductAttributesIntent
    object BrandFocusGained : ProductAttributesIntent
    /** A click on the read-only UPC or brand row (multilingual stores): opens its editor. */
    object FocusUpc : ProductAttributesIntent
    object FocusBrand : ProductAttributesIntent
    object ProcessBarcode : ProductAttributesIntent
    data class UpdateUpcValue(val value: String) : ProductAttributesIntent
    data class UpdateBrandValue(val value: String) : ProductAttributesIntent
    data class FocusOtherAttribute(val view: OneLineTitleEditView, val isFocused: Boolean) : ProductAttributesIntent
    data class UpdateOtherAttribute(val attribute: ProductAttribute) : ProductAttributesIntent
    data class DeleteOtherAttribute(val attribute: ProductAttribute) : ProductAttributesIntent
    data class ApplyScannedBarcode(val barcode: Barcode?) : ProductAttributesIntent
}
