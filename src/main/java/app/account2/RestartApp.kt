package app.account2

import android.content.Context
import app.util2.SplashIntentLauncher

/**
 * Restarts the app from its splash screen, clearing the activities above it. [fromUnauthorized]
 * opens the splash as after a logout. The other flags say where the restart comes from; the
 * splash screen starts the same way for each.
 */
fun restartApp(
    context: Context,
    totally: Boolean,
    fromUnauthorized: Boolean,
    fromBackground: Boolean,
    fromWebView: Boolean
) {
    val launcher = SplashIntentLauncher()
    launcher.afterLogout = fromUnauthorized
    launcher.start(context)
}
