/*
 * Function that takes a Unit result and does nothing with it.
 */
package app.util2

object UnitResultIgnorerB : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
    }
}
