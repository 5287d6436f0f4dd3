package app.upload.model2

/**
 * Not a data class, so two instances compare by identity.
 */
internal class UploadId(val value: String)
