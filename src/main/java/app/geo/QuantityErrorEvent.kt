package app.geo

/** Posted when a bulk price quantity is already taken by another tier. Written from its callers. */
class QuantityErrorEvent
