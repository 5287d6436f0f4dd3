/*
 * Follow-up that a subscription error may offer: open the web, contact support, or nothing.
 */
package app.billing.plan

enum class ResolutionAction {
    GO_TO_WEB,
    OPEN_SUPPORT,
    NONE
}
