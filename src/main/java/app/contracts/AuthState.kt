package app.contracts

import app.store4.StoreSession

/**
 * Account and token may both be null; ModuleHolder fills this from StoreSession.
 */
interface AuthState {
    fun getAccount(): StoreSession.StoreIdAccessor?

    fun isSignedIn(): Boolean

    fun getToken(): StoreSession.TokenAccessor?
}
