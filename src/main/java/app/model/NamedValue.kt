/*
 * Realm-persisted name and value pair exposed through explicit getters and setters over private
 * fields; both start as empty strings and accept null.
 */
package app.model

import io.realm.RealmObject

open class NamedValue : RealmObject() {
    fun getValue(): String? {
        return value
    }

    fun setValue(value: String?) {
        this.value = value
    }

    private var name: String? = ""
    private var value: String? = ""

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }
}
