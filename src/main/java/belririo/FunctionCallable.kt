package belririo

import java.util.concurrent.Callable

/** Runs [block] as a Callable (e.g. for Single.fromCallable). [kind] tags the call site only. */
class FunctionCallable<T>(private val kind: Int, private val block: () -> T) : Callable<T> {
    override fun call(): T = block()
}
