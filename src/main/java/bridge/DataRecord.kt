package bridge

import apiconfig.JsonConfigs
import startup.AppInitializer

/**
 * State of the new-order push handling: the parser, and the order ids already handled, which are
 * read and added under [lock]. Written from its caller (PushReceiver).
 */
class DataRecord {
    val parser = JsonConfigs
    val lock = Any()
    val receivedOrderIds: MutableSet<String> = HashSet()
    val appState = AppInitializer
}
