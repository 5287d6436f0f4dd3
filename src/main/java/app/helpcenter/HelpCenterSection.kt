/*
 * Lists the help center's sections: plan and billing topics, subscription freezing, search, top
 * articles and video guides.
 */
package app.helpcenter

internal enum class HelpCenterSection {
    PLANS_AND_FEATURES,
    BILLING_CYCLE,
    PURCHASE_PLAN,
    CHANGE_PLAN,
    UPDATE_PAYMENT_DETAILS,
    RESOLVE_PAYMENT_ERRORS,
    VIEW_RECEIPTS,
    FREEZE_SUBSCRIPTION,
    SEARCH,
    TOP_ARTICLES,
    VIDEO_GUIDES,
}
