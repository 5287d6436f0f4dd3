/*
 * Event that pairs an upload id with its latest progress value.
 */
package app.rx3

data class ImageUploadProgress(val uploadId: Long, val progress: Float)
