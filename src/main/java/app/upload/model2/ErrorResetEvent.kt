package app.upload.model2

/** Posted on the bus when a file upload fails; it carries no data. */
class ErrorResetEvent
