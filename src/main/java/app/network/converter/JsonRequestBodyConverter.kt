/*
 * Serializes an outgoing Retrofit value into a UTF-8 JSON request body with a Gson TypeAdapter,
 * timing the work as a Firebase Performance trace named after the value's class.
 */
package app.network.converter

import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.nio.charset.Charset

internal class JsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    private val mediaType = "application/json; charset=UTF-8".toMediaType()
    private val charset = Charset.forName("UTF-8")

    override fun convert(value: T): RequestBody {
        // Trace name is limited to the last 92 characters of the class name
        val traceName = "Decode<" + value?.let { it::class.qualifiedName }.toString().takeLast(92) + ">"
        // A null value gives the trace name Decode<null>, because the null result of let is turned
        // into text.
        val trace = Trace.create(traceName).also { it.start() }

        val buffer = Buffer()
        val writer = buffer.outputStream().writer(charset)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the stream writer into the Buffer; reading the bytes
        // before this could give a truncated body.
        jsonWriter.close()

        val body = buffer.readByteString().toRequestBody(mediaType)
        trace.stop()
        return body
    }
}
