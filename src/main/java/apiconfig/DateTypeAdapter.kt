package apiconfig

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Date
import s80.a0_2
import s80.j_2

class DateTypeAdapter(format: String) : a0_2<Date>() {
    override fun b(out: JsonWriter, value: Date?) = dateAdapter.b(out, value)
    /**
     * Any read failure, such as an unparseable date, yields null instead of throwing.
     */
    override fun a(`in`: JsonReader): Date? = runCatching { dateAdapter.a(`in`) }.getOrNull()
    val dateAdapter = j_2().apply { h = format }.a().g(Date::class.java)
}
