package serialization

import com.google.gson.Gson

/**
 * Reads and writes the app's small stored objects as JSON, the class first, then the text.
 * Written from its callers.
 */
class GsonHelper {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    fun toJson(value: Any): String = gson.toJson(value)
}
