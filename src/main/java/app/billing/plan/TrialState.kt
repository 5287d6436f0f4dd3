/*
 * Either no trial, or a trial that ends at its expiration date.
 */
package app.billing.plan

import java.util.Date

sealed interface TrialState {
    object NotInTrial : TrialState
    data class Trial(val expirationDate: Date) : TrialState
}
