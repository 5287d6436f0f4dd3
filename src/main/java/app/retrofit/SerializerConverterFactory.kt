package app.retrofit

import app.http.Converter
import app.http.RetrofitBuilderHolder
import app.network.converter.JsonResponseBodyConverter
import app.serializers.CoroutineDelays
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

internal class SerializerConverterFactory(
  private val mediaType: MediaType,
  converter: Serializer.DefaultSerializer,
) : Converter.Factory() {

  private val converter: Serializer = converter

  /**
   * The serializer is looked up from the format's module for the reflected type, and a new
   * converter is built per call.
   */
  override fun requestBodyConverter(type: Type): Converter<Any?, RequestBody> {
    val serializer = CoroutineDelays.serializer(converter.serializer.serializersModule, type)
    return RequestBodyConverter(mediaType, serializer, converter)
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: RetrofitBuilderHolder,
  ): Converter<ResponseBody, *> {
    val serializer = CoroutineDelays.serializer(converter.serializer.serializersModule, type)
    // Response bodies are decoded by the same shared format as request bodies.
    return JsonResponseBodyConverter(serializer, converter)
  }
}
