package app.converters

/**
 * Shared object that several models create and keep as a field (orders, customers, order details,
 * cart); none of them reads a member of it.
 */
class CoroutineDispatcherHolder
