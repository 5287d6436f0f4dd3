package app.sync3

/** Bus event of a sync start (posted by CustomersSync and by ProductsModel), written from its callers; it carries no data. */
class SyncStartedEvent
