/*
 * Entity fragment spec that pairs an entity store with a fragment factory, both cast to Any-typed
 * interfaces. The no-argument form uses the selected product's variation list with the AppHelpers
 * factory. The two-argument form picks its store and factory by kind and loads by id.
 */
package app.variation.loader

import app.entity2.EntityFragmentSpec.EntityStore
import app.entity2.EntityFragmentSpec.FragmentFactory
import app.entity2.EntityFragmentSpecImpl
import app.helpers.AppBridge
import app.orders.cache.OrderByIdFetcher
import app.product.cache.ProductDetailsFragmentFactory
import app.product.cache.ProductFallbackLoader
import helpers.AppHelpers

@Suppress("UNCHECKED_CAST")
class DefaultCombinationLoader : EntityFragmentSpecImpl<Any, Long> {

    constructor() : super(CombinationListSource() as EntityStore<Any, Long>, AppHelpers.ImageLoader as FragmentFactory<Any>)

    // Kind 1 loads through ProductFallbackLoader, any other kind through OrderByIdFetcher.
    constructor(kind: Int, id: Long) : super(
        (if (kind != 1) OrderByIdFetcher(id) else ProductFallbackLoader(id)) as EntityStore<Any, Long>,
        (if (kind != 1) AppBridge.quaternaryInstance else ProductDetailsFragmentFactory) as FragmentFactory<Any>
    )
}
