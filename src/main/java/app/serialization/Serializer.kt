/*
 * Writes a value of T to a ValueEncoder; the descriptor describes the shape written.
 */
package app.serialization

import branch.referrer.ValueEncoder
import kotlinx.serialization.descriptors.SerialDescriptor

interface Serializer<T> {

    val descriptor: SerialDescriptor

    /**
     * Serialize value.
     */
    fun serialize(encoder: ValueEncoder, value: T)

}
