package storage

/**
 * The order status repository's storage handle, registered as a factory in TertiaryModules.
 * Written from its callers (OrderStatusRepository, AccountDefinition); they call no members.
 */
class RealmStorage
