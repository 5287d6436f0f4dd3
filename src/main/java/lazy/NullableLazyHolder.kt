/*
 * Holds a single m2_2 built around a supplier that always returns null.
 */
package lazy

import z0.m2_2

object NullableLazyHolder {

    val holder = m2_2(NullSupplier)


    private object NullSupplier : () -> Nothing? {

        override fun invoke(): Nothing? {
            return null
        }
    }
}
