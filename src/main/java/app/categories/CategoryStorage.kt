package app.categories

/** The sync's category store; its callers only create it. */
class CategoryStorage
