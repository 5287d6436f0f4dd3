/*
 * Links one set element to its previous element (first) and next element (second); EndMarker means
 * there is no neighbour.
 */
package app.collections.persistent

import marker.EndMarker

internal class PersistentPair(
    internal val first: Any? = EndMarker,
    internal val second: Any? = EndMarker
)
