/*
 * Signals each failure to the emitter as a new StorageError, discarding the original throwable.
 */
package app.coupons.handlers

import ga.StorageError
import v10.Emitter

internal class EmitErrorFunction(val emitter: Emitter<StorageError>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        emitter.error(StorageError())
    }
}
