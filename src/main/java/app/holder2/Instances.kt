/*
 * Holds a single shared Instances reference in Holder.instance, exposed to Java as a plain field
 * and null until some code assigns it.
 */
package app.holder2

interface Instances {
  object Holder {
    @JvmField
    var instance: Instances? = null
  }
}
