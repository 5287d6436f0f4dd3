/*
 * Lists the billing options the app can offer, with helpers grouping in-app and any billing.
 */
package app.billing

enum class BillingMode {
  IN_APPS_WITH_GOOGLE,

  IN_APPS_WITH_WEB,

  DIRECTLY_WEB,

  NONE;

  val isAnyBilling: Boolean
    get() = this != NONE

  val isInAppBilling: Boolean
    get() = this == IN_APPS_WITH_GOOGLE || this == IN_APPS_WITH_WEB
}
