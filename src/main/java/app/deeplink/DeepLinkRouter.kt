/*
 * Turns an incoming Intent into a deep-link target and passes it to the handler registered for
 * that target. Handlers are indexed by target when the router is built. route first logs a
 * push-tap event from any extras. It then classifies a VIEW intent's URI by host, and for the
 * control-panel host also by path, logs OPEN_APP and dispatches. Null intents, non-VIEW intents
 * and intents without a URI go to fallback instead.
 */
package app.deeplink

import android.content.Intent
import app.account2.ResourceStrings
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty
import app.analytics4.ParamValue
import app.analytics4.ParamValue as PushTapType
import app.analytics4.ValueProvider
import app.bridge.PushNotificationType
import com.myeshop.android.R

class DeepLinkRouter(
        val handlers: List<DeepLinkHandler>,
        private val fallback: () -> Unit
) {
    /**
     * If two handlers list the same target, toMap keeps the later handler. Targets of different
     * types stay distinct keys even when their uriName is equal, such as the two DASHBOARD
     * constants.
     */
    val handlersByType = handlers.flatMap { h ->
        h.supportedTypes.map { domain ->
            Pair(domain, h)
        }
    }.toMap()

    private val controlPanelHost = ResourceStrings.getStringRes(R.string.control_panel_host)
    private val branchAppLinkHost = ResourceStrings.getStringRes(R.string.branch_app_link_host)

    fun route(intent: Intent?) {
        val isCommonLink = intent?.action == Intent.ACTION_VIEW
        val uri = intent?.data

        // logging push-notification event
        intent?.extras
                ?.let { extras ->
                    val notificationType = extras.getString("notification_type_extra")
                    PushNotificationType.values().find { enumType -> enumType.bundleName == notificationType }
                            .let { pushNotificationType ->
                                when (pushNotificationType ?: PushNotificationType.ORDER) {
                                    PushNotificationType.ORDER -> PushTapType.PUSH_NEW_ORDER
                                    PushNotificationType.ARTICLE -> PushTapType.PUSH_NEW_ARTICLE
                                    PushNotificationType.ORDER_REMINDER -> PushTapType.PUSH_ORDER_REMINDER
                                    PushNotificationType.OTHER -> null
                                }
                            }?.let { event ->
                                Analytics.createScreenLogger().logEventProperties(AnalyticsEvent.PUSH_TAPPED, EventProperty.TYPE to event)
                            }
                }

        if (isCommonLink && (uri != null)) {
            // parsing link for `control-panel` deep-links
            val deepLinkType = when (uri.host) {
                controlPanelHost -> {
                    val pathSegments = uri.pathSegments ?: emptyList()

                    // For example, /open/orders gives WebDeepLinkTarget.ORDERS, while
                    // /open/unknown, a bare /open or any other first segment gives
                    // UndefinedDeepLinkTarget.
                    if (pathSegments.getOrNull(0) == "open") {
                        val linkType: String? = pathSegments.getOrNull(1)

                        linkType?.let {
                            WebDeepLinkTarget.values().find { it.uriName == linkType }
                        } ?: UndefinedDeepLinkTarget
                    } else {
                        UndefinedDeepLinkTarget
                    }
                }
                branchAppLinkHost -> {
                    MainDeepLinkTarget.BRANCH
                }
                else -> MainDeepLinkTarget.values().find { it.uriName == uri.host } ?: UndefinedDeepLinkTarget
            }

            if (deepLinkType != MainDeepLinkTarget.BRANCH) {
                Analytics.createScreenLogger().logEventProperties(AnalyticsEvent.OPEN_APP, EventProperty.DEEPLINK to ValueProvider.ValueHolder(deepLinkType.uriName))
            }
            // If no handler is registered for the target, such as an unhandled
            // UndefinedDeepLinkTarget, nothing happens and fallback is not called.
            handlersByType[deepLinkType]?.openLink(uri, deepLinkType)
        } else {
            fallback()
        }
    }
}
