package app.channel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/** Coroutine helpers reached as AwaitAllHelper. */
class AwaitAllHelper {

    companion object {
        /**
         * Waits for every deferred value and returns them in order; the first failure is thrown
         * and the others are cancelled with it, as with kotlinx.coroutines' awaitAll.
         */
        @JvmStatic
        suspend fun <T> awaitAll(deferreds: Collection<Deferred<T>>): List<T> = deferreds.awaitAll()
    }
}
