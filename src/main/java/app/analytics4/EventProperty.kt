/*
 * Defines the parameter keys attached to analytics events; propertyName is the key string that is
 * sent.
 */
package app.analytics4

/**
 * Keys do not always match the constant name: IS_NOTIFICATION_ENABLED sends
 * "is_notifications_enabled" and DEEPLINK sends "deep_link".
 */
enum class EventProperty constructor(val propertyName: String) {
    SCREEN_NAME("screen_name"),
    CONTENT_NAME("content_name"),
    REGISTRATION_SIGN_UP_METHOD("sign_up_method"),
    TYPE("type"),
    STATE("state"),
    SOURCE("source"),
    VALUE("value"),

    //settings value
    MODE("mode"),
    NAME("name"),
    COUNT("count"),

    //in apps
    PLAN_NAME("plan_name"),
    OLD_PLAN_NAME("old_plan_name"),
    PLAN_PERIOD("plan_period"),
    OLD_PLAN_PERIOD("old_plan_period"),
    CHANNEL_TYPE("channel_type"),

    /**
     * The PUSH_ prefix is dropped from these keys, so the reported names are bare message_id,
     * sent_time and receive_time.
     */
    PUSH_MESSAGE_ID("message_id"),
    PUSH_SENT_TIME("sent_time"),
    PUSH_RECEIVE_TIME("receive_time"),
    CLEANED_SIZE("cleaned_size"),
    IS_IN_BACKGROUND("is_in_background"),
    IS_DUPLICATED("is_duplicated"),
    IS_NOTIFICATION_ENABLED("is_notifications_enabled"),
    IS_TESTING_UI("is_testing_ui"),
    ORDER_ID("order_id"),
    ARTICLE_LINK("article_link"),

    PACKAGE_NAME("package_name"),
    LOCATION("location"),

    DEEPLINK("deep_link"),

    ACCOUNT_STATUS("account_status"),
    PREV_ACCOUNT_STATUS("prev_account_status"),

    SORT_TYPE("sort_type"),
}
