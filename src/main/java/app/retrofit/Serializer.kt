/*
 * Sealed abstraction over a kotlinx StringFormat. serialize encodes a value to a string and wraps
 * it in a RequestBody of the given media type. deserialize reads a ResponseBody as a string and
 * decodes it. DefaultSerializer, the only subtype here, uses a supplied Json instance.
 */
package app.retrofit

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

internal sealed class Serializer {
  abstract val serializer: StringFormat
  internal abstract fun <T> serialize(mediaType: MediaType, typeSerializer: SerializationStrategy<in T>, value: T): RequestBody
  internal abstract fun <T> deserialize(deserializer: DeserializationStrategy<T>, body: ResponseBody): T

  internal class DefaultSerializer(
    json: Json,
  ) : Serializer() {
    override val serializer: StringFormat = json

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun <T> serialize(mediaType: MediaType, typeSerializer: SerializationStrategy<in T>, value: T): RequestBody {
      return RequestBody.create(mediaType, serializer.encodeToString(typeSerializer, value))
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun <T> deserialize(deserializer: DeserializationStrategy<T>, body: ResponseBody): T {
      // string() reads the whole body into memory and closes it. Malformed JSON makes
      // decodeFromString throw.
      return serializer.decodeFromString(deserializer, body.string())
    }

  }
}
