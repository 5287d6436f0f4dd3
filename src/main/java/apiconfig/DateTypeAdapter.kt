/*
 * Serializes dates through a Gson date adapter built for the given pattern, and reads return null
 * instead of throwing when the text does not parse.
 */
package apiconfig

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Date
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter

class DateTypeAdapter(format: String) : TypeAdapter<Date>() {
    override fun write(out: JsonWriter, value: Date?) = dateAdapter.write(out, value)
    override fun read(`in`: JsonReader): Date? = runCatching { dateAdapter.read(`in`) }.getOrNull()
    val dateAdapter = GsonBuilder().apply { setDateFormat(format) }.create().getAdapter(Date::class.java)
}
