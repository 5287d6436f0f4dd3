/*
 * Turns values into strings and back; encodeValue accepts serializers for supertypes of T.
 */
package app.serialization

interface StringFormat : Codec {

    fun <T> decodeValue(deserializer: Deserializer<T>, string: String): T

    fun <T> encodeValue(serializer: Serializer<in T>, value: T): String

}
