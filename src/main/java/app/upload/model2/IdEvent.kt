package app.upload.model2

/** Posted on the bus when the upload [id] starts. */
class IdEvent(val id: Long)
