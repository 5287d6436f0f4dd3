package app.orderstatus.data

/**
 * The order status repository's cache handle, registered as a factory in TertiaryModules.
 * Written from its callers (OrderStatusRepository, SessionDefinition); they call no members.
 */
class OrderStatusRepositoryCache
