/*
 * Joins both directions, with one descriptor satisfying the property inherited from each parent.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

interface SerializerDeserializer<T> : Serializer<T>, Deserializer<T> {

    override val descriptor: SerialDescriptor

}
