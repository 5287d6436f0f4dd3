/*
 * Holds the single shared store; initDispatcher runs once, when this object is first accessed.
 */
package app.raldalix

object RaldaLixFeatureHolder {
    val feature = RaldaLixFeature().also { it.initDispatcher() }
}
