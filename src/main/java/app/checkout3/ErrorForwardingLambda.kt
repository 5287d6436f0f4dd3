/*
 * Adapts a LoadErrorPoster to a (Throwable) -> Unit callback that passes the error through.
 */
package app.checkout3

import app.orders2.LoadErrorPoster

class ErrorForwardingLambda(val onError: LoadErrorPoster):(Throwable) -> Unit{

    override fun invoke(err: Throwable) {
        onError.invoke(err)
    }

}
