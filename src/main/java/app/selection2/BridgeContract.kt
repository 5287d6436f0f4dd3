package app.selection2

/**
 * What every event about a changed customer is; the customer list refreshes on any of them.
 * Written from its callers.
 */
interface BridgeContract
