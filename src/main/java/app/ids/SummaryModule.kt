/*
 * Koin factory that creates a fresh VariationEditViewModel from two passed ids on each request.
 */
package app.ids

import app.variations.edit.VariationEditViewModel
import org.koin.dsl.module

internal val module = module {

    factory { (productId: Long, variationId: Long) ->
        VariationEditViewModel(productId, variationId, get(), get(), get(), get(), get(), get())
    }
}
