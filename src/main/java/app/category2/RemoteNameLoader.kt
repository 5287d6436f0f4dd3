/*
 * Updates one attribute value of a product, together with its translations, through the products
 * model. Both IDs are parsed from entityId. When no new primary value is given, the current value
 * is read from local storage on the IO dispatcher, so the edit still sends one. The same attribute
 * is then looked up in the returned product to build the result.
 */
package app.category2

import com.ecwid.android.multilingual.LanguageValue
import kotlinx.coroutines.coroutineScope as runSuspending
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import mapping.LanguageMapper
import app.product.model.ProductAttributeEditedData
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import product.storage.ProductStorage

class RemoteNameLoader : MultilingualNameUpdater {

    val api = ProductsModel.instance

    override suspend fun updateMultilingualName(
        entityId: String,
        newValue: LanguageValue?,
        newValueTranslated: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        // entityId has the form "<productId>;<attributeId>"
        val (productIdPart, attributeIdPart) = entityId.split(";")
        // For "12;34" this gives product 12 and attribute 34. A non-numeric part throws
        // NumberFormatException. A string with no ";" throws at the destructuring above, and any
        // parts past the second are ignored.
        val productId = productIdPart.toLong()
        val attributeId = attributeIdPart.toLong()
        // Without a new default value, the stored attribute value is kept
        val defaultValue = newValue?.languageValue
            ?: runSuspending {
                async(Dispatchers.IO) {
                    // If the product or the attribute is not stored locally, defaultValue stays
                    // null.
                    ProductStorage().getByProductId(productId)
                        ?.attributes
                        ?.firstOrNull { it.attributeId == attributeId }
                        ?.value
                }.await()
            }
        val translatedData = newValueTranslated
            .takeUnless(Collection<*>::isEmpty)
            ?.associate { it.languageCode to it.languageValue }
        val attributeData = ProductAttributeEditedData(
            attributeId = attributeId,
            value = defaultValue,
            valueTranslated = translatedData
        )
        val data = ProductEditedData(attributes = listOf(attributeData))
        val updateResult = api.updateProduct(productId = productId, data = data)
        return if (updateResult.isSuccess) {
            val product = updateResult.getOrThrow()
            // If the response lacks the attribute, the result is built from a null value and an
            // empty map.
            val attribute = product.attributes.firstOrNull { it.attributeId == attributeId }
            val updatedValue = LanguageMapper.toLanguageValue(attribute?.value)
            val updatedValueTranslated = LanguageMapper.toLanguageValues(attribute?.valueTranslated ?: emptyMap())
            Result.success(
                MultilingualEntityUpdateResult(
                    updatedPrimaryLanguageValue = updatedValue,
                    updatedSecondaryLanguageValues = updatedValueTranslated
                )
            )
        } else {
            Result.failure(updateResult.exceptionOrNull()!!)
        }
    }
}
