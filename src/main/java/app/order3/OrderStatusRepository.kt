package app.order3

import app.tracking.TrackingCallback

/**
 * Written from its callers (the scanner module builds one, shared by every finder presenter, from
 * the tracking callback it is given).
 */
class OrderStatusRepository(val trackingCallback: TrackingCallback)
