package app.sync3

/** Bus event of the customers sync (posted by CustomersSync), written from its callers; it carries no data. */
class SyncFinishedEvent
