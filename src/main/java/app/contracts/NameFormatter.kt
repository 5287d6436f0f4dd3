package app.contracts

import app.logging4.UuidSupplier

/**
 * formatName accepts null; getDefaultName needs no input at all.
 */
interface NameFormatter {
    fun formatName(name: UuidSupplier?): String

    fun getDefaultName(): String
}
