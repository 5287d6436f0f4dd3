package apiconfig

import app.json.compression.CompressedFieldsTypeAdapterFactory
import java.util.Date
import s80.b_2
import s80.j_2

/**
 * Each instance differs only in naming policy, date pattern, compression factory and flags, so
 * changing one leaves the others unaffected.
 */
object JsonConfigs {
    val snakeCaseGson = j_2().apply {
        c = b_2.LOWER_CASE_WITH_UNDERSCORES
        b(DateTypeAdapter("yyyy-MM-dd HH:mm:ss Z"), Date::class.java)
    }.a()

    val nullSerializingGson = j_2().apply {
        c = b_2.IDENTITY
        e.add(CompressedFieldsTypeAdapterFactory())
        b(DateTypeAdapter("yyyy-MM-dd HH:mm:ss Z"), Date::class.java)
        l = true
    }.a()

    val httpDateGson = j_2().apply {
        c = b_2.IDENTITY
        e.add(CompressedFieldsTypeAdapterFactory())
        // Uses the weekday-and-month-name pattern instead of the numeric one the other instances
        // share.
        b(DateTypeAdapter("EEE, dd MMM yyyy HH:mm:ss Z"), Date::class.java)
        l = true
    }.a()

    val dateOnlyGson = j_2().apply {
        g = true
        c = b_2.IDENTITY
        e.add(CompressedFieldsTypeAdapterFactory())
        b(DateTypeAdapter("yyyy-MM-dd HH:mm:ss Z"), Date::class.java)
    }.a()
}
