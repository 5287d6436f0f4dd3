package com.ecwid.android.security.storage

/**
 * Thrown when the stored realm key does not decode to a key Realm accepts (64 bytes).
 */
class RealmPasswordValidationException(message: String) : Exception(message)
