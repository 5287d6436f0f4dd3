package app.bridge

import app.order4.Order

/**
 * What runs with the result of a received new-order push: whether the order was already notified,
 * and the loaded order (null for a duplicate). Written from its callers (NotificationHandler,
 * OrderNotificationTask).
 */
interface EventBus : (Boolean, Order?) -> Unit
