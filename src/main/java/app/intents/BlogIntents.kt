package app.intents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bridge.PushNotificationType

/**
 * The two intents of a blog article notification (written from its caller, the dev-mode sample
 * notification, like the pushed article's in FieldMode): tapping opens the article, the share
 * action shares its link.
 */
object BlogIntents {
    @JvmStatic
    fun createOpenIntent(extras: Bundle, url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtras(extras)
            .putExtra("notification_type_extra", PushNotificationType.ARTICLE.bundleName)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    @JvmStatic
    fun createShareIntent(url: String, title: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url),
            null,
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
