/*
 * Gives the tapped buttons and dashboard sections the names under which analytics reports them.
 */
package app.analytics4

enum class ButtonType constructor(val buttonName: String) {
    SECTION_TODAY("today"),
    SECTION_ORDERS("orders"),
    SECTION_PRODUCTS("products"),
    SECTION_DISCOUNT("discounts"),
    SECTION_STORE("store"),
    DONE("done"),
    REMOVE("remove"),
    SHARE("share"),
    SEARCH("search")
}
