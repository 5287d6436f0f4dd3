/*
 * Contract reporting sign-in status and exposing nullable account and token accessors from
 * StoreSession.
 */
package app.contracts

import app.store4.StoreSession

interface AuthState {
    val account: StoreSession.StoreIdAccessor?

    fun isSignedIn(): Boolean

    val token: StoreSession.TokenAccessor?
}
