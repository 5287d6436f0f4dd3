/*
 * Contract for controlling one audio recording, including its output file, volume and elapsed
 * time.
 */
package app.audio.recording

import java.io.File

interface AudioRecorder {
    fun pause()
    fun setOutputFile(outputFile: File?)

    val elapsedMillis: Long
    fun close()

    fun setVolume(volume: Float)
    val outputFile: File?
    fun resume()
    fun start()
}
