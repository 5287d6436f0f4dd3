/*
 * Builds four Gson instances that differ in field naming, date pattern and whether nulls or NaN
 * and infinite floats are written; parse reads through nullSerializingGson.
 */
package apiconfig

import app.json.compression.CompressedFieldsTypeAdapterFactory
import java.util.Date
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

object JsonConfigs {
    val snakeCaseGson = GsonBuilder().apply {
        // Maps a Kotlin property such as userName to the JSON key user_name.
        setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        registerTypeAdapter(Date::class.java, DateTypeAdapter("yyyy-MM-dd HH:mm:ss Z"))
    }.create()

    val nullSerializingGson = GsonBuilder().apply {
        setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        registerTypeAdapterFactory(CompressedFieldsTypeAdapterFactory())
        registerTypeAdapter(Date::class.java, DateTypeAdapter("yyyy-MM-dd HH:mm:ss Z"))
        // Lets NaN and infinite Double or Float values be written instead of raising an error.
        serializeSpecialFloatingPointValues()
    }.create()

    val httpDateGson = GsonBuilder().apply {
        setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        registerTypeAdapterFactory(CompressedFieldsTypeAdapterFactory())
        // Uses a weekday and month-name pattern, unlike the numeric pattern the other instances
        // share.
        registerTypeAdapter(Date::class.java, DateTypeAdapter("EEE, dd MMM yyyy HH:mm:ss Z"))
        serializeSpecialFloatingPointValues()
    }.create()

    /** Reads [json] as a [T] with the field names as written; null for the JSON literal null. */
    inline fun <reified T> parse(json: String): T? = nullSerializingGson.fromJson(json, T::class.java)

    val dateOnlyGson = GsonBuilder().apply {
        // Writes null properties as explicit JSON nulls rather than omitting them.
        serializeNulls()
        setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        registerTypeAdapterFactory(CompressedFieldsTypeAdapterFactory())
        registerTypeAdapter(Date::class.java, DateTypeAdapter("yyyy-MM-dd HH:mm:ss Z"))
    }.create()
}
