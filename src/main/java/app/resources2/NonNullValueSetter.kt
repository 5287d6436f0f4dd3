/*
 * Observer that copies only non-null values into target, with an unchecked cast to T.
 */
package app.resources2

import androidx.lifecycle.MediatorLiveData

class NonNullValueSetter<T>(private val target: MediatorLiveData<T>) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    if (value != null) {
      @Suppress("UNCHECKED_CAST")
      target.value = value as T
    }
  }
}
