/*
 * A deep-link target, identified by the uriName that incoming links are matched against.
 */
package app.deeplink

interface DeepLinkTarget {
    val uriName: String
}
