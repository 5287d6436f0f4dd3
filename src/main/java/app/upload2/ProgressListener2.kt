package app.upload2

/** Told how far a transfer has come, as a fraction from 0 to 1. */
interface ProgressListener2 {
    fun onProgress(progress: Float)
}
