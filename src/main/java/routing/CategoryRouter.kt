/*
 * Fetches a stored router from ResultStore on construction and throws if it returns null.
 */
package routing

import app.async2.Router
import app.navigation2.ResultStore

class CategoryRouter {
    val router: Router = ResultStore.getState("categories_with_products_list_router")!!
}
