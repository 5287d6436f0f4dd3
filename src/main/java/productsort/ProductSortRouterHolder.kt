/*
 * Fetches the sort screen's Router from ResultStore once, when the holder is built.
 */
package productsort

import app.async2.Router
import app.navigation2.ResultStore

internal class ProductSortRouterHolder
{
    val router: Router = ResultStore.getState("products_sort_router")
}
