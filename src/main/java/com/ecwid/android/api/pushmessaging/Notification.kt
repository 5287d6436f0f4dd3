/*
 * Base push payload shared by the blog and new-order notifications. It holds a link and a list of
 * event types, each read by Gson from its JSON string name.
 */
package com.ecwid.android.api.pushmessaging

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Base push notification class.
 *
 */
@Keep
open class Notification {

    /**
     * Gson matches each constant by its serialized name, so "order.created" becomes ORDER_CREATE;
     * an unlisted name yields a null entry.
     */
    @Keep
    enum class NotificationType {

        @SerializedName("product.created")
        PRODUCT_CREATE,

        @SerializedName("product.updated")
        PRODUCT_UPDATE,

        @SerializedName("product.deleted")
        PRODUCT_DELETE,

        @SerializedName("order.created")
        ORDER_CREATE,

        @SerializedName("order.updated")
        ORDER_UPDATE,

        @SerializedName("order.deleted")
        ORDER_DELETE,

        @SerializedName("category.created")
        CATEGORY_CREATE,

        @SerializedName("category.updated")
        CATEGORY_UPDATE,

        @SerializedName("category.deleted")
        CATEGORY_DELETE,

        @SerializedName("blog")
        BLOG_ARTICLE,

        @SerializedName("dump")
        SYSTEM_DUMP,

        @SerializedName("requestsLog")
        SYSTEM_REQUESTS_LOG,

        @SerializedName("performanceLog")
        SYSTEM_PERFORMANCE_LOG,

    }

    var link: String? = null

    /**
     * This stays null when the payload has no types field.
     */
    var types: List<NotificationType>? = null
}
