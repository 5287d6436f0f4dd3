/*
 * Target used whenever a link matches no known target; it is logged as undefined.
 */
package app.deeplink

object UndefinedDeepLinkTarget : DeepLinkTarget {
    override val uriName = "undefined"
}
