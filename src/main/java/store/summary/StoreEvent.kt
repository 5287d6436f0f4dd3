package store.summary

/**
 * Every action the store summary feature handles: summary events from SummaryController, sync
 * actions and the SummaryUpdate actions its reducer applies.
 */
sealed class StoreEvent
