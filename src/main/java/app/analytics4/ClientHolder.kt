/*
 * Holds a NamedClient built from the name, exposed as a Java field.
 */
package app.analytics4

import client.NamedClient

class ClientHolder(name: String, index: Int) {
    @JvmField
    val analytics = NamedClient(name)
}
