/*
 * Saves a product's ribbon text and its translations through the products model. The current
 * ribbon color is read from local storage on the IO dispatcher so that the edit keeps it. The
 * updated product that comes back is mapped into language values for the caller.
 */
package app.category2

import app.language.RibbonColor
import app.language.convert.AppUtils
import com.ecwid.android.multilingual.LanguageValue
import kotlinx.coroutines.coroutineScope as runSuspending
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import mapping.LanguageMapper
import app.product.model.ProductEditedData
import app.product.model.Ribbon
import app.product.repository.ProductsModel
import app.account2.ResourceStrings
import product.storage.ProductStorage

class NameSyncRequester : MultilingualNameUpdater {

    val api = ProductsModel.instance

    override suspend fun updateMultilingualName(
        entityId: String,
        newValue: LanguageValue?,
        newValueTranslated: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        // Throws IllegalArgumentException when entityId is not a whole number, such as "abc". This
        // happens before any storage or network call.
        val productId = requireNotNull(entityId.toLongOrNull())
        val product = runSuspending {
            async(Dispatchers.IO) { ProductStorage().getByProductId(productId) }.await()
        }
        val nameValue = newValue?.languageValue
        // An empty collection becomes null here, so the edit data carries no translation map at
        // all. Duplicate language codes keep the last value.
        val translatedNameValue = newValueTranslated
            .takeUnless(Collection<*>::isEmpty)
            ?.associate { it.languageCode to it.languageValue }
        // The stored ribbon's color wins over the default one
        val defaultColorValue = RibbonColor.RibbonColorCompanion.defaultColor.run {
            resolveColor(ResourceStrings)
        }
        val colorValue = product?.ribbon?.colorValue ?: defaultColorValue
        // With no primary text no ribbon is built, so the edit sends ribbon = null and the
        // resolved color goes unused.
        val ribbon = nameValue?.run {
            Ribbon(
                text = nameValue,
                colorValue = colorValue
            )
        }
        val data = ProductEditedData(
            ribbon = ribbon,
            ribbonTranslated = translatedNameValue
        )
        val updateResult = api.updateProduct(productId = productId, data = data)
        return if (updateResult.isSuccess) {
            val updatedProduct = updateResult.getOrThrow()
            val updatedValue = LanguageMapper.toLanguageValue(updatedProduct.ribbon?.let { AppUtils.blankToNull(it) })
            val updatedValueTranslated = LanguageMapper.toLanguageValues(updatedProduct.optionsTranslated)
            Result.success(
                MultilingualEntityUpdateResult(
                    updatedPrimaryLanguageValue = updatedValue,
                    updatedSecondaryLanguageValues = updatedValueTranslated
                )
            )
        } else {
            // A failed Result always holds an exception, so the non-null assertion holds on this
            // path.
            Result.failure(updateResult.exceptionOrNull()!!)
        }
    }
}
