/*
 * RxJava Action that, when run, posts a new ProductsSyncCompleteEvent through the shared
 * ProductsModel instance.
 */
package app.product.repository;

import io.reactivex.functions.Action;

import products.ProductsSyncCompleteEvent;

public final class PostEventAction implements Action {
  @Override
  public final void run() {
    ProductsModel.instance.postEvent(new ProductsSyncCompleteEvent());
  }
}
