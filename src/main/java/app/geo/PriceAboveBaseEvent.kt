package app.geo

/** Posted when an entered bulk price is not below the product's base price. Written from its callers. */
class PriceAboveBaseEvent
