package belririo

import io.reactivex.functions.Consumer

/** Hands each value to [block] as an Rx Consumer. [kind] tags the call site only. */
class ConsumerAdapter<T>(private val block: (T) -> Unit, private val kind: Int) : Consumer<T> {
    override fun accept(value: T) {
        block(value)
    }
}
