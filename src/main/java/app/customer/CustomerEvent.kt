package app.customer

/**
 * App code written from its callers: the type of the customer events the customer screens post
 * (CustomerCreated is one).
 */
interface CustomerEvent
