/*
 * Decodes a Retrofit response body by one of two paths fixed at construction: a Gson TypeAdapter
 * read that is timed as a Firebase trace, or a hand-off to a Serializer with a kotlinx
 * deserialization strategy.
 */
package app.network.converter

import app.retrofit.Serializer
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * kind selects the decoding path: 0 is Gson plus TypeAdapter, 1 is KSerializer plus
 * Serializer.
 */
internal class JsonResponseBodyConverter private constructor(
    private val delegate: Any,
    private val context: Any,
    private val kind: Int,
) : Converter<ResponseBody, Any?> {
    /**
     * Gson path: the adapter is stored as delegate and the Gson instance as context.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) : this(adapter, gson, 0)
    /**
     * Serializer path: the Serializer is stored as delegate and the KSerializer as context, which
     * is later cast to DeserializationStrategy.
     */
    constructor(dcontext: KSerializer<*>, serializer: Serializer) : this(serializer, dcontext, 1)

    override fun convert(value: ResponseBody): Any? {
        return if (kind == 0) {
            val trace = Trace.create("Decode<" + "unknown".takeLast(92) + ">").apply { start() }

            val gson = context as Gson
            val reader = gson.newJsonReader(value.charStream())
            val adapter = delegate as TypeAdapter<*>

            // use closes the response body whether decoding returns or throws.
            val decoded = value.use {
                val result = adapter.read(reader)
                // Content after the first JSON value, such as a second object, fails the whole
                // decode instead of being dropped silently.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonIOException("JSON document was not fully consumed.")
                }
                result
            }

            // The real type is only known after decoding, so the trace is renamed afterwards
            val name = "Decode<" + decoded?.let { it::class.qualifiedName }.toString().takeLast(92) + ">"
            // The trace's private name field is set by reflection; if that fails, the error is
            // reported as non-fatal and the trace keeps the name Decode<unknown>.
            try {
                val field = trace.javaClass.getDeclaredField("name").apply { isAccessible = true }
                field.set(trace, name)
            } catch (e: Throwable) {
                val ex = IllegalStateException("Filed to change trace name", e)
                NonFatalExceptionsManager.reportNonFatal(ex)
            }

            trace.stop()
            decoded
        } else {
            val serializer = delegate as Serializer
            serializer.deserialize(context as DeserializationStrategy<Any?>, value)
        }
    }
}
