package livedata

import androidx.lifecycle.Observer

/** Hands on each value a LiveData emits, skipping nulls; written from its callers. */
class NotNullObserver<T>(private val onValue: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) onValue(value)
    }
}
