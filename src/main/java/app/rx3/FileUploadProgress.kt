/*
 * Immutable value that holds one upload progress reading as a Float.
 */
package app.rx3

data class FileUploadProgress(val progress: Float)
