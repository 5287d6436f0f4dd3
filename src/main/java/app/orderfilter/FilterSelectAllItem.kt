package app.orderfilter

import branch.referrer.AbstractReferrerHandler

/**
 * Stateless singleton, so every use shares this one instance.
 */
object FilterSelectAllItem : AbstractReferrerHandler()
