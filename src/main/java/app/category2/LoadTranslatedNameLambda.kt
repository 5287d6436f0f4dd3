/*
 * Looks up the value of a product's attribute whose attribute id equals languageId. The storage
 * read runs on the IO dispatcher, and the call suspends until it finishes.
 */
package app.category2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import product.storage.ProductStorage

class LoadTranslatedNameLambda(
    private val entityId: Long,
    private val languageId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) = scope
        .async(Dispatchers.IO) { FindTranslatedNameLambda(entityId, languageId)() }
        .await()

    class FindTranslatedNameLambda(
        private val entityId: Long,
        private val languageId: Long
    ) {
        // Returns null when the product is missing, has no attributes, or has no matching
        // attribute; if several match, the first one wins.
        suspend operator fun invoke(): String? = ProductStorage()
            .getByProductId(entityId)
            ?.attributes
            ?.firstOrNull { it.attributeId == languageId }
            ?.value
    }
}
