/*
 * Imports a chosen image file for the variation: it records the file in state and logs it, then
 * applies ClearVariationLambda when getOrNull yields null, otherwise ImageImportedLambda and then
 * applyImageResult with the details.
 */
package app.variations.edit

import java.io.File

suspend fun VariationEditViewModel.selectVariation(file: File) {
    // Set before the import starts.
    updateState { it.copy(uploadingVariationImage = file) }
    val logMsg = "onVariationImageFileSelected(file=$file)"
    logger.info(logMsg)
    val result = variationService.importProductFile(productId, variationId, file)
    val details = result.getOrNull()
    if (details == null) {
        updateState(ClearVariationLambda)
    } else {
        updateState(ImageImportedLambda)
        applyImageResult(details)
    }
}
