/*
 * Retrofit converter factory that looks up a kotlinx serializer for each requested Java Type in
 * the Json serializers module and pairs it with the shared Serializer. Request conversions get a
 * RequestBodyConverter with the factory's media type. Response conversions get a
 * JsonResponseBodyConverter.
 */
package app.retrofit

import app.network.converter.JsonResponseBodyConverter
import kotlinx.serialization.serializer
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class SerializerConverterFactory(
  private val mediaType: MediaType,
  converter: Serializer.DefaultSerializer,
) : Converter.Factory() {

  private val converter: Serializer = converter

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody> {
    // serializer(type) throws when no serializer exists for the type, so this factory never
    // returns null to let another factory take over.
    val serializer = converter.serializer.serializersModule.serializer(type)
    return RequestBodyConverter(mediaType, serializer, converter)
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *> {
    val serializer = converter.serializer.serializersModule.serializer(type)
    return JsonResponseBodyConverter(serializer, converter)
  }
}
