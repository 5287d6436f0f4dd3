/*
 * Holds states. Each createResult call returns a new MediatorLiveData that mirrors the non-null
 * values of states while it is observed.
 */
package app.resources2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class PendingStateViewModel<T> : ViewModel() {
  val states = MutableLiveData<T>()

  fun createResult(): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()
    val setter = NonNullValueSetter(result)
    result.addSource(states, setter)
    return result
  }
}
