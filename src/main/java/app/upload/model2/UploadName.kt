package app.upload.model2

/**
 * Holds the string as given; no validation or trimming is applied.
 */
internal class UploadName(val value: String)
