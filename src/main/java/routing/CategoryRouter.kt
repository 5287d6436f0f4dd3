package routing

import app.async2.Router
import navigation.RouterRegistry

class CategoryRouter {
    /**
     * The router is looked up once, when this instance is constructed.
     */
    val router: Router = RouterRegistry.getRouter("categories_with_products_list_router")
}
