/*
 * Reads a value of T from a ValueDecoder; the descriptor describes the shape read.
 */
package app.serialization

import branch.referrer.ValueDecoder
import kotlinx.serialization.descriptors.SerialDescriptor

interface Deserializer<T> {

    /**
     * Deserialize value.
     */
    fun deserialize(decoder: ValueDecoder): T

    val descriptor: SerialDescriptor

}
