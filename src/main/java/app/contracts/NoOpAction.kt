/*
 * One shared zero-argument function that does nothing; the private constructor leaves instance as
 * the way to get it.
 */
package app.contracts

class NoOpAction private constructor() : Function0<Unit> {

    override fun invoke() {}

    companion object {
        @JvmField
        val instance: NoOpAction = NoOpAction()
    }
}
