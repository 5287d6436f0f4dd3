/*
 * Declares a single callback that receives an Exception through onError.
 */
package dependencies

interface ErrorCallback {
    fun onError(error: Exception)
}
