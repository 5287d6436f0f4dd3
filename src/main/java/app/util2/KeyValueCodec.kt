/*
 * Converts between maps and text made of comma-joined pairs separated by semicolons.
 */
package app.util2

object KeyValueCodec {

  @JvmStatic
  fun parseMap(text: String?): HashMap<String, String> {
    // Items without exactly one comma are dropped, and a repeated key keeps its last value.
    return (text ?: "")
        .split(";")
        .map { item -> item.split(",") }
        .filter { kv -> kv.size == 2 }
        .associate { kv -> kv[0] to kv[1] }
        .toMap(HashMap())
  }

  @JvmStatic
  fun <K, V> joinMap(map: Map<K, V>?): String {
    return (map ?: emptyMap<K, V>())
        .entries
        .joinToString(";") { entry -> "${entry.key},${entry.value}" }
  }
}
