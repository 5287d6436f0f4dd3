/*
 * Identifies a store by its numeric id, and NONE uses -1 as the no-store value.
 */
package app.store3

data class Store(val storeId: Long) {

  companion object {
    val NONE = Store(-1)
  }

}
