/*
 * An IOException subtype that carries an integer code; the message defaults to empty and the code
 * to 0.
 */
package com.ecwid.android.security.storage

import java.io.IOException

class EncryptionException(message: String = "", val code: Int = 0) : IOException(message, null)
