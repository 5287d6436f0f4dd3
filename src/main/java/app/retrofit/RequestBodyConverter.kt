/*
 * Retrofit converter that builds a request body by passing its media type, its serialization
 * strategy and the value to the Serializer.
 */
package app.retrofit

import retrofit2.Converter
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody

internal class RequestBodyConverter<T>(
  private val mediaType: MediaType,
  private val typeAdapter: SerializationStrategy<T>,
  private val converter: Serializer,
) : Converter<T, RequestBody> {
  override fun convert(value: T): RequestBody {
    return converter.serialize(mediaType, typeAdapter, value)
  }
}
