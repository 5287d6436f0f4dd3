/*
 * Invokes the adapter's onEmpty callback, if one is set, when called.
 */
package ordereditor

class OnCloseCallback(private val adapter: ProductListAdapter) : () -> Unit {
  override fun invoke() {
    adapter.onEmpty?.invoke()
  }
}
