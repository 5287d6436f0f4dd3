/*
 * Loads one variation by id. It queries the user Realm for the first ProductVariant whose
 * combinationId equals the id, converts it with DataMappers.toCartCombination, and returns null
 * when none matches.
 */
package app.variation.loader

import app.converters.DataMappers
import app.database.RealmManager
import app.entity2.EntityHolder
import app.model.ProductVariant
import product.storage.ProductStorage
import model.ProductVariation

class CombinationLoader(id : Long) : EntityHolder<ProductVariation, Long>(id) {

    private val converter: ProductStorage = ProductStorage()

    override fun loadEntity( entityId : Long) : ProductVariation? {
        RealmManager.getUserRealmInstance().use { realm ->
            val query = realm.where(ProductVariant::class.java)
            query.equalTo("combinationId", entityId)
            val result = query.findFirst()

            // Conversion happens inside use, before the Realm instance is closed.
            return if (result != null) DataMappers.toCartCombination(result) else null
        }
    }
}
