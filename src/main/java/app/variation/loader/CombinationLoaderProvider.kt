package app.variation.loader

import app.entity2.EntityFragmentSpec
import app.entity2.EntityFragmentSpecImpl
import helpers.AppHelpers
import model.ProductVariation

/**
 * Wires a CombinationLoader for this id to the shared AppHelpers variation fragment factory.
 */
@Suppress("UNCHECKED_CAST")
class CombinationLoaderProvider(id : Long) : EntityFragmentSpecImpl<ProductVariation, Long>(
    CombinationLoader(id), AppHelpers.ImageLoader as EntityFragmentSpec.FragmentFactory<ProductVariation>) {
}
