package app.cart

/** Bus event of the abandoned-cart sync (posted by RalreLioSync), written from its callers; it carries no data. */
class SyncErrorEvent
