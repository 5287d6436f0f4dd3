/*
 * Fetches the categories router from ResultStore once, when the holder is constructed.
 */
package app.di8

import app.async2.Router
import app.navigation2.ResultStore

class CategoriesRouterHolder {

    val categoriesRouter: Router = ResultStore.getState("categories_router")

}
