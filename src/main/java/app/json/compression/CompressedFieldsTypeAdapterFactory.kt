/*
 * Gson factory for types that implement CompressedFieldsSetter. It reads each object into a
 * JsonObject tree once and lets the normal adapter build the instance from that tree. It then
 * removes every property whose name matches a field of the result and stores the leftover
 * properties on the instance. Other types get the normal adapter unchanged, and writing is always
 * passed straight to the normal adapter.
 */
package app.json.compression

import app.compression.CompressedFieldsSetter
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Field

class CompressedFieldsTypeAdapterFactory: TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the returned adapter never calls back into it.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        if (!CompressedFieldsSetter::class.java.isAssignableFrom(type.rawType)) {
            return delegateAdapter
        } else {
            val compressedAdapter = gson.getAdapter(JsonObject::class.java)
            return CompressedFieldsTypeAdapter(delegateAdapter, compressedAdapter)
        }
    }

    class CompressedFieldsTypeAdapter<T>(
        private val delegate: TypeAdapter<T>,
        private val metadataAdapter: TypeAdapter<JsonObject>
    ) : TypeAdapter<T>() {

        override fun write(writer: JsonWriter, value: T) {
            delegate.write(writer, value)
        }

        override fun read(reader: JsonReader): T {
            // A JSON null yields null without touching the delegate or compressedFields.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                @Suppress("UNCHECKED_CAST")
                return null as T
            }
            val parsedFields: JsonObject = metadataAdapter.read(reader)
            val result = try {
                val fieldsReader: JsonReader =
                    JsonTreeReader(parsedFields)
                delegate.read(fieldsReader)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }

            // Drop every property that maps onto a field of the result; what is left stays compressed
            val fields: Array<Field> = result!!::class.java.fields
            for (field in fields) {
                parsedFields.remove(field.name)
            }

            // fields covers public fields, including inherited ones, and declaredFields adds this
            // class's own non-public fields.
            val declaredFields: Array<Field> = result::class.java.declaredFields
            for (field in declaredFields) {
                parsedFields.remove(field.name)
            }

            if (result is CompressedFieldsSetter) {
                result.compressedFields = parsedFields
            }
            return result
        }
    }
}
