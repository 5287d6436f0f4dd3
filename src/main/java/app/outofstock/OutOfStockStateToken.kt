/*
 * State view model holding a product visibility, with all behavior inherited from
 * BaseStateViewModel.
 */
package app.outofstock

import app.product.model.Product
import app.util2.BaseStateViewModel

internal class OutOfStockStateToken: BaseStateViewModel<Product.Visibility>()
