/*
 * Opens the store page for a package, preferring a market URI and falling back to a web store URL
 * when no activity handles the first. buildStoreIntent returns whichever intent resolves first, or
 * null when neither does, and openStore launches that intent.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.LoggerFactory

object MarketLauncher {

  private val logger by lazy { LoggerFactory.create("MarketLaunchUtils") }

  fun buildStoreIntent(context: Context, packageName: String): Intent? {
    val packageManager = context.packageManager

    val marketUri = Uri.parse("market://details?id=$packageName")
    val marketIntent = Intent(Intent.ACTION_VIEW)
      .setData(marketUri)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // A null result from resolveActivity means no installed activity can handle this intent.
    val pickedMarketIntent = marketIntent.resolveActivity(packageManager) != null
    if (pickedMarketIntent) {
      logger.info("Best intent for $packageName is 'market://'")
      return marketIntent
    }

    val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    val webIntent = Intent(Intent.ACTION_VIEW)
      .setData(webUri)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val pickedWebIntent = webIntent.resolveActivity(packageManager) != null
    if (pickedWebIntent) {
      logger.info("Best intent for $packageName is 'https://'")
      return webIntent
    }

    logger.info("No intents found for $packageName, null returned")
    return null
  }

  @JvmStatic
  fun openStore(context: Context, packageName: String) {
    val intent = buildStoreIntent(context, packageName)
    if (intent == null) {
      return
    }

    try {
      // NEW_TASK lets a non-activity context start this; any failure is logged, not rethrown.
      context.startActivity(intent)
    } catch (e: Exception) {
      logger.error("Unable to start activity for $packageName", e)
    }
  }
}
