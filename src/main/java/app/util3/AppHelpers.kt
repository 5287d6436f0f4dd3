package app.util3

import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import app.notification.NotificationPartIds
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import money.Money
import money.toMoney
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/** Shared coroutine helpers the callers reach as AppHelpers. */
class AppHelpers {

    /** Puts up to three order images into the notification's image slots; empty slots are hidden. */
    fun setNotificationImages(views: RemoteViews, images: List<Bitmap>) {
        val slots = intArrayOf(
            NotificationPartIds.layout_notification_view_order_image_first,
            NotificationPartIds.layout_notification_view_order_image_second,
            NotificationPartIds.layout_notification_view_order_image_third,
        )
        slots.forEachIndexed { index, id ->
            val image = images.getOrNull(index)
            if (image != null) {
                views.setImageViewBitmap(id, image)
                views.setViewVisibility(id, View.VISIBLE)
            } else {
                views.setViewVisibility(id, View.GONE)
            }
        }
    }

    companion object {
        /** The shared instance the notification builder uses. */
        @JvmField
        val tertiaryInstance = AppHelpers()

        /** A scope over [context]; a Job is added when the context has none, so it can be cancelled. */
        @JvmStatic
        fun createScopeWithJob(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        /** The same as [createScopeWithJob]. */
        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        /** A scope holding [parent]'s context with [context] added on top (e.g. a child SupervisorJob). */
        @JvmStatic
        fun createScopeWithContext(parent: CoroutineScope, context: CoroutineContext): CoroutineScope =
            CoroutineScope(parent.coroutineContext + context)

        /** The same as [createScopeWithContext]. */
        @JvmStatic
        fun plus(parent: CoroutineScope, context: CoroutineContext): CoroutineScope =
            CoroutineScope(parent.coroutineContext + context)

        /** True while the scope's job is active (a scope without a job counts as active). */
        @JvmStatic
        fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

        /** A new job with no parent. */
        @JvmStatic
        fun createJob(): Job = Job()

        /** [value] split for storage into an unscaled long and a scale: 12.50 is 1250, scale 2. */
        @JvmStatic
        fun toMoney(value: BigDecimal): Money = value.toMoney()
    }
}
