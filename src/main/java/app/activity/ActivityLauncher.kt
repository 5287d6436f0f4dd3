package app.activity

import android.content.Intent
import app.account2.RepositoryFeature

/** Starts an activity from outside one (written from its caller): the application starts it in a new task, as its handleIntent does. */
object ActivityLauncher {
    @JvmStatic
    fun launch(intent: Intent) = RepositoryFeature.application.handleIntent(intent)
}
