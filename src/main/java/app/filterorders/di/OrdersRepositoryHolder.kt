package app.filterorders.di

/**
 * Holds the configured repository to load order data.
 */
class OrdersRepositoryHolder(
    internal val repository: OrderRealmQueries
)
