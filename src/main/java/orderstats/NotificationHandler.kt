/*
 * Adapts a two-argument callback into a function over a pair, unpacking the duplicate flag and
 * order before forwarding them unchanged.
 */
package orderstats

import app.order4.Order

class NotificationHandler(
	callback: (Boolean, Order?) -> Unit
) : (Pair<Boolean, Order?>) -> Unit {

	val callback: (Boolean, Order?) -> Unit = callback

	override fun invoke(result: Pair<Boolean, Order?>) {
		val (isDuplicated, order) = result
		callback(isDuplicated, order)
	}
}
