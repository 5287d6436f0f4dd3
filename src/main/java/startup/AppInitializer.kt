package startup

import app.account2.AppEcwidModule

/**
 * Starts the app's modules when a push is handled before the app started them. Written from its
 * caller (PushReceiver).
 */
object AppInitializer {
    /** True once the app's modules have started. */
    fun isReady(): Boolean = AppEcwidModule.started

    fun initialize() {
        AppEcwidModule.start()
    }
}
