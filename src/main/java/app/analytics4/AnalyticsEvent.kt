/*
 * Maps each analytics event the app reports to the snake_case name sent to trackers, and derives a
 * matching error event name by prefixing that name. Several wire names differ from their constant
 * names, so lookups against dashboards must go by eventName, not by the enum identifier.
 */
package app.analytics4

/**
 * eventName is the only string that leaves the app, so a constant can be renamed without changing
 * what is reported.
 */
enum class AnalyticsEvent constructor(val eventName: String) {
    //auth
    OPEN_APP("app_opened"),
    LOGIN("login"),
    LOGOUT("logout"),
    SIGN_UP("sign_up"),
    ERROR("error"),

    SELECT_CONTENT("select_content"),
    PULL_TO_REFRESH("pull_to_refresh"),

    TRIAL_STARTED("trial_started"),

    SHARE("share"),

    PUSH_NOTIFICATIONS_SETUP_CHANGED("push_notifications_setup_changed"),
    PUSH_TAPPED("push_tapped"),

    /**
     * The multi-account events use account_* names, and MULTI_ACCOUNT_LOGOUT_ALL reports
     * "account_delete_all" rather than a logout name.
     */
    MULTI_ACCOUNT_ADD("account_added"),
    MULTI_ACCOUNT_DELETE("account_deleted"),
    MULTI_ACCOUNT_SWITCH("account_switch"),
    MULTI_ACCOUNT_LOGOUT_ALL("account_delete_all"),

    IN_APPS_OPENED("billing_plans_opened"),
    IN_APPS_PLAN_SELECTED("billing_plan_selected"),
    IN_APPS_PLAN_CHANGED("billing_plan_changed"),

    ONBOARDING_CREATE_NEW_STORE("create_your_new_store"),
    ONBOARDING_LOGIN_STORE("log_in_your_store"),
    ONBOARDING_SIGN_UP_CLICKED("welcome_continue_select"),
    ONBOARDING_SALES_EXPERIENCE_SELECTED("business_option_select"),
    ONBOARDING_BUSINESS_AREA_SELECTED("vertical_option_select"),
    PUSH_RECEIVED_RAW("push_received_raw"),

    PUSH_RECEIVED_ORDER("push_received_order"),
    ONBOARDING_WEBSITE_SELECTED("website_option_select"),
    PUSH_RECEIVED("push_received"),
    PUSH_RECEIVED_MARKET_REDIRECT("push_received_market_redirect"),
    PUSH_RECEIVED_ARTICLE("push_received_article"),

    PACKAGE_NOT_FOUND("package_not_found"),
    PACKAGE_DISABLED("package_disabled"),

    PACKAGE_STATE("package_state"),
    TOKEN_RECEIVE("token_receive"),

    SHOPAPP_PROMO_TAP("shopapp_promo_tap"),
    SHOPAPP_PROMO_BUTTON("shopapp_promo_button"),

    INSTAGRAM_PROMO("instagram_promo"),
    INSTAGRAM_PROMO_TAP("instagram_promo_tap"),
    INSTAGRAM_PROMO_CLOSE("instagram_promo_close"),

    ADD_PRODUCT("add_product"),

    EDIT_IS("edit_IS"),

    OPEN_SITE("open_site"),

    OPEN_SHIPPING("open_shipping"),

    OPEN_PAYMENTS("open_payments"),

    CHANGE_INFO("change_info"),

    REMOVE_DEMOS("remove_demos"),

    CHANGE_DEMO("change_demo"),

    ORDERS_LIST_SORT_CHANGED("order_list_sort_changed"),

    TAP_BLOG_POST("tap_blog_post")
    ;

    /**
     * Builds the error variant by prefixing; for example LOGIN gives "error_login" and ERROR
     * itself gives "error_error".
     */
    fun getEventErrorName() = "error_$eventName"

}
