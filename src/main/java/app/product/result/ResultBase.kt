/*
 * Abstract base that stores the name string each result subclass passes up.
 */
package app.product.result

abstract class ResultBase(
        val name: String
)
