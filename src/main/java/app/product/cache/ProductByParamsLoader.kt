/*
 * Builds a product entity spec backed by the pager that ProductsModel gives for a filter, and
 * shows it through ProductDetailsFragmentFactory.
 */
package app.product.cache

import app.entity2.EntityFragmentSpecImpl
import app.filter.ProductFilter
import app.product.model.Product
import app.product.repository.ProductsModel

class ProductByParamsLoader(filter: ProductFilter) :
    EntityFragmentSpecImpl<Product, Long>(ProductIdCacheStore(ProductsModel.getLoaderFor(filter)), ProductDetailsFragmentFactory) {

}
