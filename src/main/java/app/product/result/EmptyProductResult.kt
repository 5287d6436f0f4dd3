/*
 * Shared singleton result whose name is the empty string.
 */
package app.product.result

object EmptyProductResult : ResultBase("")
