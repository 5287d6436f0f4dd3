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

object OrderNotificationStats  {

	val LOG: Logger = LoggerFactory.getLogger("OrderNotificationStats")

	/**
	 * One hour in the default unit. If that unit is milliseconds, this is 3600000.
	 */
	val minSyncInterval = DateUtils2.defaultUnit.convert(1L, TimeUnit.HOURS)

	val syncStore: DeviceUtils = DeviceUtils()

	val syncKeys = TimeConstants

	val notificationRepository: OrdersStorage = OrdersStorage()
	val notificationMapper: OrdersNetworkApi = OrdersNetworkApi()
	val notificationFactory: ResettableLabel
	val notificationSender: TokenSink

	/**
	 * ensureInitialized runs before each provider is invoked.
	 */
	init {
		val providers = RepositoryFeature
		providers.checkInitialized()
		notificationFactory = providers.resettableLabelProvider.invoke()
		providers.checkInitialized()
		notificationSender = providers.tokenSinkProvider.invoke()
	}
}
