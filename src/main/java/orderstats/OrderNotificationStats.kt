/*
 * Holds process-wide shared dependencies for order notification handling: a logger, the minimum
 * sync interval, local order storage, the orders network API and two providers.
 * ReceiveNotification and SyncTimeUpdater read these fields directly. Tracker runs a
 * PrecomputeAction at most once per Tracker instance.
 */
package orderstats

import app.account2.RepositoryFeature
import app.contracts.ResettableLabel
import app.contracts.TokenSink
import app.device.DeviceUtils
import app.orders.network.OrdersNetworkApi
import app.orders.pickup.OrdersStorage
import app.schedule.TimeConstants
import app.util2.DateUtils2
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.sync5.PrecomputeAction

object OrderNotificationStats  {

	val LOG: Logger = LoggerFactory.getLogger("OrderNotificationStats")

	/**
	 * One hour expressed in DateUtils2.defaultUnit; SyncTimeUpdater does nothing until at least
	 * this much time has passed since the stored latest sync.
	 */
	val minSyncInterval = DateUtils2.defaultUnit.convert(1L, TimeUnit.HOURS)

	val deviceUtils: DeviceUtils = DeviceUtils()

	val syncKeys = TimeConstants

	/** Started by the first order push of the process: prunes the received-notification records as an orders sync does. */
	val tracker = Tracker()

	class Tracker {
		private val started = AtomicBoolean()
		fun isStarted() = started.get()
		// compareAndSet lets only the first caller run the action, even under concurrent calls;
		// every later call does nothing.
		fun start() { if (started.compareAndSet(false, true)) PrecomputeAction().run() }
	}

	val ordersStorage: OrdersStorage = OrdersStorage()
	val ordersApi: OrdersNetworkApi = OrdersNetworkApi()
	val notificationFactory: ResettableLabel
	val notificationSender: TokenSink

	/**
	 * checkInitialized is called before each provider is invoked, so both fields are set only
	 * after RepositoryFeature passes that check.
	 */
	init {
		val providers = RepositoryFeature
		providers.checkInitialized()
		notificationFactory = providers.resettableLabelProvider.invoke()
		providers.checkInitialized()
		notificationSender = providers.tokenSinkProvider.invoke()
	}
}
