/*
 * Lists the screens analytics can attribute events to, each with the display name that is
 * reported.
 */
package app.analytics4

/**
 * Names mix title-case labels such as "Order List" with snake_case ones such as "edit_order", so
 * each must be copied exactly when matching reports.
 */
enum class AnalyticsScreen2 constructor(
    val screenName: String
) {
    SPLASH("Splash"),
    DASHBOARD("Dashboard"),
    HELP_CENTER("Get Help"),
    FREE_USER("Free User"),
    MULTIPLE_ACCOUNT_LIST("Multiple Account List"),
    ORDER_EDITOR("edit_order"),
    ORDER_CREATION("new_order"),
    ORDER_LIST("Order List"),
    ORDER_LIST_ORDER_FILTER("Order List / Order Filter"),
    ORDER_DETAILS("Order Details"),
    ORDER_DETAILS_MAP("order_details_map"),
    PRODUCT_LIST("Product List"),
    CUSTOMER_LIST("customers"),
    STORE("Store"),
    BILLING_AND_PLANS("Billing Plans List"),
    APP_SETTING("App Settings"),
    WELCOME("Welcome"),
    SCANNER("scanner"),

    /**
     * WITHOUT_SCREEN reports the literal "NO_SCREEN" rather than null or an empty name.
     */
    WITHOUT_SCREEN("NO_SCREEN"),
    SHOP_APP_LANDING("shop_app_landing"),


    //Product editor
    PRODUCT_NAME("product_name"),
    PRODUCT_RIBBON("ribbon"),
    PRODUCT_SUBTITLE("subtitle"),
    PRODUCT_ATTRIBUTE("edit_attributes"),
    SEO_TITLE("page_title"),
    SEO_DESCRIPTION("meta_description"),
    CATEGORY_NAME("category_name"),
    PRODUCT_DESCRIPTION("product_description"),
    CATEGORY_DESCRIPTION("category_description")
}
