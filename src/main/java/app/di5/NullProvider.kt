/*
 * Ignores the serializer list it is given and always returns its provider field, which is fixed at
 * null.
 */
package app.di5

import app.serialization.SerializerDeserializer

internal class NullProvider : Function1<List<SerializerDeserializer<*>>, SerializerDeserializer<Any>?> {
    val provider: SerializerDeserializer<Any>? = null

    override fun invoke(serializers: List<SerializerDeserializer<*>>): SerializerDeserializer<Any>? {
        return provider
    }
}
