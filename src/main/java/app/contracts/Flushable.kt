/*
 * Single-method flushing contract; ModuleHolder receives one implementation through init.
 */
package app.contracts

interface Flushable {
    fun flush()
}
