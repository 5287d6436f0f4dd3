/*
 * Adapts an ErrorReporter to a (Throwable) -> Unit callback that passes the error through.
 */
package app.checkout3

import app.checkout2.ErrorReporter

class ErrorCallbackLambda(val onError: ErrorReporter):(Throwable) -> Unit{
    override fun invoke(err: Throwable) {
        onError(err)
    }

}
