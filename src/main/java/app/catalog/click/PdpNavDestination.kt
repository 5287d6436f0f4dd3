package app.catalog.click

import app.screens.ProductDetailsTabScreen
import routing.CategoryRouter
import ui.navigation.FragmentDestination

/**
 * The product details screen opened from a category's product row. The details screen pages
 * through a single product, so the root category only tells where the click came from.
 */
fun CategoryRouter.providePdpNavDestination(productId: Long, rootCategoryIdOrNull: Long?): FragmentDestination =
    ProductDetailsTabScreen(productId)
