package observers

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [block]; written from its caller, the variation
 * screen, which fills in the scanned code this way.
 */
class FunctionObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
