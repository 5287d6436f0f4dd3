package app.variation.loader

import app.entity2.EntityFragmentSpecImpl
import app.helpers.AppHelpers
import model.ProductVariation

/**
 * Wires a CombinationLoader for this id to the shared AppHelpers key selector.
 */
class CombinationLoaderProvider(id : Long) : EntityFragmentSpecImpl<ProductVariation, Long>(
    CombinationLoader(id), AppHelpers.keySelector) {
}
