/*
 * Realm-stored record pairing a version, defaulting to 1, with a string value, read and written
 * through short-named accessors.
 */
package app.cache

import io.realm.RealmObject

open class KeyValueRecord : RealmObject() {

  var version: Long = 1

  var value: String = ""

  init {
    b(1L)
    D4("")
  }

  fun D4(b: String) {
    value = b
  }

  fun a(): Long = version

  fun b(a: Long) {
    version = a
  }

  fun xa(): String = value

}
