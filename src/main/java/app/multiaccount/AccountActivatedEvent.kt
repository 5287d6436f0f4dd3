/*
 * Immutable event that pairs an Account with an isPopup flag and is compared by value.
 */
package app.multiaccount

data class AccountActivatedEvent(val account: Account, val isPopup: Boolean)
