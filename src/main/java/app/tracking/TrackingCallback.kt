/*
 * Listener for the start, progress, timeout, success, failure and delivery events of a URL-based
 * operation.
 */
package app.tracking

interface TrackingCallback {
    fun onDelivered()
    fun onStart(url: String)
    fun onSuccess(url: String)
    fun onFailure(reason: String)
    fun onProgress(duration: Long)
    fun onTimeout(duration: Long)
}
