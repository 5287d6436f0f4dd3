package products

/** Bus event of the products sync (posted by ProductsModel when a sync starts); it carries no data. */
class SyncStartedEvent
