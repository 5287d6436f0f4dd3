/*
 * Routes Koin log messages to Android Log under the "[Koin]" tag, choosing the priority by level.
 */
package branoro

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger(level: Level) : Logger(level) {
    override fun display(level: Level, msg: String) {
        // Messages below the configured level are dropped, going by the enum order of Level.
        if (this.level <= level) {
            when (level) {
                Level.DEBUG -> Log.d("[Koin]", msg)
                Level.INFO -> Log.i("[Koin]", msg)
                Level.ERROR -> Log.e("[Koin]", msg)
                else -> {
                    Log.e("[Koin]", msg)
                }
            }
        }
    }

}
