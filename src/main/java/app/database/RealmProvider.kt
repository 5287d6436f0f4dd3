package app.database

/** A realm source of the given kind; its callers only create it. */
class RealmProvider(val kind: Int)
