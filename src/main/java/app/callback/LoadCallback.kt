package app.callback

/** Told how an image load ended. */
interface LoadCallback {
    fun onSuccess()

    fun onError()
}
