/*
 * Plugs Gson into Retrofit: for each body type Retrofit asks about, it looks up a Gson TypeAdapter
 * and wraps it, with the Gson instance, in the matching JSON request or response converter.
 */
package app.network.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        // TypeToken keeps generic type arguments, so a type such as List<Foo> resolves to an
        // adapter for its element type as well.
        val jsonType = TypeToken.get(type)
        val adapter = gson.getAdapter(jsonType)
        return JsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *> {
        val jsonType = TypeToken.get(type)
        val adapter = gson.getAdapter(jsonType)
        return JsonResponseBodyConverter(gson, adapter)
    }
}
