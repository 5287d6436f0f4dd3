/*
 * Result that carries a typed payload alongside the name passed to ResultBase.
 */
package app.product.result

class PayloadResult<P>(
        name: String,
        val payload: P
) : ResultBase(name)
