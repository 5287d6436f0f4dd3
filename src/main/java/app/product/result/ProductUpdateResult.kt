/*
 * Result whose name is fixed, so every instance carries the same name string.
 */
package app.product.result

class ProductUpdateResult : ResultBase("ProductDetailsPresenter.updateProduct")
