package app.upload2

/** Told once a transfer has finished. */
interface CompletionListener {
    fun emitComplete()
}
