/*
 * Sends a product's new name and translated names to the products model. On success, the returned
 * product's name and translations become the primary and secondary values of the result. A failed
 * update is passed back as a failed result with the same exception.
 */
package app.category2

import com.ecwid.android.multilingual.LanguageValue
import mapping.LanguageMapper
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel

class NameUpdateRequester : MultilingualNameUpdater {

    val api = ProductsModel.instance

    override suspend fun updateMultilingualName(
        entityId: String,
        newValue: LanguageValue?,
        newValueTranslated: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        // entityId must parse as a Long, for example "42". Otherwise requireNotNull throws before
        // the request is built.
        val productId = requireNotNull(entityId.toLongOrNull())
        val nameValue = newValue?.languageValue
        // An empty collection maps to null rather than an empty map. Duplicate language codes keep
        // the last value.
        val translatedNameValue = newValueTranslated
            .takeUnless(Collection<*>::isEmpty)
            ?.associate { it.languageCode to it.languageValue }
        val data = ProductEditedData(
            name = nameValue,
            nameTranslated = translatedNameValue
        )
        val updateResult = api.updateProduct(productId = productId, data = data)
        return if (updateResult.isSuccess) {
            val product = updateResult.getOrThrow()
            val updatedValue = LanguageMapper.toLanguageValue(product.name)
            val updatedValueTranslated = LanguageMapper.toLanguageValues(product.nameTranslated)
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
