/*
 * Fixed parameter values for analytics events; implementing ValueProvider lets them be passed
 * wherever a free-form ValueHolder is accepted.
 */
package app.analytics4

enum class ParamValue(override val valueName: String) : ValueProvider {
    LOGIN_TYPE_QR_CODE("code"),
    LOGIN_TYPE_OAUTH("email"),

    ENABLED("enabled"),
    DISABLED("disabled"),

    IMAGE("image"),
    RESET("reset"),
    QR("qr"),

    PUSH_NEW_ORDER("new_order"),
    PUSH_NEW_ARTICLE("article"),
    PUSH_ORDER_REMINDER("order_reminder"),
}
