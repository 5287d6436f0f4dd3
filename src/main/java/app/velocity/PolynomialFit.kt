/*
 * Fitted polynomial coefficients with a confidence; index 1 is read as velocity.
 */
package app.velocity

data class PolynomialFit(val coefficients: List<Float>, val confidence: Float)
