package variations

import app.util2.RetrofitClients
import koin.ServiceLocator

/**
 * The variations API as the variation calls read it from the locator the repository hands them,
 * built anew from the default client on each read. Written from its callers.
 */
val ServiceLocator.variationApi: VariationApi
    get() = RetrofitClients.defaultApi.create(VariationApi::class.java)
