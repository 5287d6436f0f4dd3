package converters

import io.realm.RealmDictionary

/** A plain copy of the dictionary; entries whose value is null are left out. */
fun RealmDictionary<String>.toStringMap(): Map<String, String> {
    val copy = LinkedHashMap<String, String>()
    for ((key, value) in this) {
        if (value != null) copy[key] = value
    }
    return copy
}
