package blog

/** How much of the store's data a sync request covers; callers ask only for a full sync. */
enum class SyncMode {
    FULL,
}
