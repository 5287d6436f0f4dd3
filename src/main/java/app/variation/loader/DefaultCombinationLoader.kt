package app.variation.loader

import app.converters.ExecutorKeys
import app.entity2.EntityFragmentSpecImpl
import app.helpers.AppHelpers
import app.helpers.CustomerMapper
import app.orders.cache.OrderByIdFetcher
import app.product.cache.ProductFallbackLoader

class DefaultCombinationLoader : EntityFragmentSpecImpl<Any, Long> {

    /**
     * Serves the selected product's variations through CombinationListSource.
     */
    constructor() : super(CombinationListSource(), AppHelpers.keySelector)

    // Kind 1 loads through ProductFallbackLoader, any other kind through OrderByIdFetcher.
    constructor(kind: Int, id: Long) : super(
        if (kind != 1) OrderByIdFetcher(id) else ProductFallbackLoader(id),
        if (kind != 1) ExecutorKeys.keySelector else CustomerMapper.keySelector
    )
}
