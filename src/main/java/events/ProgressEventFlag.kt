package events

/** Posted on the bus when an image load ends; [loaded] tells whether the image is in. */
class ProgressEventFlag(@JvmField val loaded: Boolean)
