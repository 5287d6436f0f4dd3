package app.account2

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util2.SplashIntentLauncher

/**
 * Starts the app over from its splash screen, for example after its data folder was wiped.
 * [totally] first asks every open activity to finish, so nothing of the old session stays on
 * screen; [fromUnauthorized] starts the splash as after a logout. [fromBackground] and
 * [fromWebView] only say where the restart came from and do not change it.
 */
fun restartApp(
    context: Context,
    totally: Boolean,
    fromUnauthorized: Boolean,
    fromBackground: Boolean,
    fromWebView: Boolean,
) {
    if (totally) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("finish_all_activities"))
    }
    SplashIntentLauncher().apply {
        afterLogout = fromUnauthorized
    }.start(context)
}
