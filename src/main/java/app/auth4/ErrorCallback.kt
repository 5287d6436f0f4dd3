/*
 * Single-method callback that receives the Throwable when an operation fails.
 */
package app.auth4

interface ErrorCallback {

    fun onError(error: Throwable)
}
