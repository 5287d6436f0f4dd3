/*
 * Gives the gallery screen the router stored in ResultStore under its key.
 */
package app.productgallery

import app.async2.Router
import app.navigation2.ResultStore

class ProductGalleryRouterProvider {
    val router: Router = ResultStore.getState("product_gallery_router")
}
