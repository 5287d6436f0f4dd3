package app.model2

import io.realm.RealmObject

/** Whether the supported payment methods are available and connected. */
open class PaymentSettings : RealmObject() {

	private var available: Boolean = false
	/**
	 * Public accessors over the private fields. Both flags default to false until set.
	 */
	var supportedPaymentMethodsAreAvailable: Boolean
		get() = available
		set(value) { available = value }

	private var connected: Boolean = false
	var supportedPaymentMethodsAreConnected: Boolean
		get() = connected
		set(value) { connected = value }

}
