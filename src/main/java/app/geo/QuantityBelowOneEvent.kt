package app.geo

/** Posted when an entered bulk price quantity is below two. Written from its callers. */
class QuantityBelowOneEvent
