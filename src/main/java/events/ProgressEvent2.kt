package events

/** Posted on the bus once the image under [key] has loaded. */
class ProgressEvent2(@JvmField val key: String)
