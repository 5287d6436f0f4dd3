package app.product.repository;

import io.reactivex.functions.Action;

/**
 * RxJava Action that clears ProductsModel's sync-running flag by setting it to false.
 */
public final class ResetFlagAction implements Action {
  @Override
  public final void run() {
    ProductsModel.INSTANCE.getSyncRunning().set(false);
  }
}
